/*
 * Shows an array of drawable resource ids as square image cells, each half the screen width on a
 * side. Glide loads each image, showing ic_stub while it loads and the launcher icon if loading
 * fails.
 */
package com.midevex.dpandstatus.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.midevex.dpandstatus.R;
import com.bumptech.glide.Glide;

public class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.ImageHolder> {
    private Context context;
    private int[] imageIds;

    public ImageAdapter(Context context, int[] images) {
        imageIds = images;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return imageIds.length;
    }

    @Override
    public ImageHolder onCreateViewHolder(ViewGroup p, int viewType) {
        View v = LayoutInflater.from(p.getContext()).inflate(R.layout.dp_img_layout, p, false);
        // Both sides are widthPixels / 2, so two cells span the screen width. On a 1080 px wide
        // screen, for example, each cell is 540 by 540.
        v.getLayoutParams().height = context.getResources().getDisplayMetrics().widthPixels / 2;
        v.getLayoutParams().width = context.getResources().getDisplayMetrics().widthPixels / 2;
        ImageHolder postHolder = new ImageHolder(v);
        return postHolder;
    }

    @Override
    public void onBindViewHolder(ImageHolder h, int position) {
        // The position indexes imageIds directly. Glide's into() replaces any load still pending
        // on a recycled holder's ImageView.
        Glide.with(context).load(imageIds[position])
                .placeholder(R.drawable.ic_stub).error(R.mipmap.ic_launcher).into(h.image);
    }

    class ImageHolder extends RecyclerView.ViewHolder {
        ImageView image;

        ImageHolder(View itemView) {
            super(itemView);
            image = (ImageView) itemView.findViewById(R.id.dp_img);
        }
    }
}
