/*
 * Pairs drawable ids with captions in square cells half the screen width on a side. Glide loads
 * the image, and the caption sits in a strip 5% of the screen height tall. The item count follows
 * the image array, and the same position indexes both arrays.
 */
package com.midevex.dpandstatus.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.midevex.dpandstatus.R;
import com.bumptech.glide.Glide;

public class TextImageAdapter extends RecyclerView.Adapter<TextImageAdapter.TextImageHolder> {
    private Context context;
    private String[] texts;
    private int[] imageIds;

    public TextImageAdapter(Context context, int[] images, String[] texts) {
        imageIds = images;
        this.texts = texts;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // Only imageIds sets the count. Binding then reads texts[position], so texts must be at
        // least as long as imageIds or binding throws ArrayIndexOutOfBoundsException.
        return imageIds.length;
    }

    @Override
    public TextImageHolder onCreateViewHolder(ViewGroup p, int viewType) {
        View v = LayoutInflater.from(p.getContext()).inflate(R.layout.dp_img_txt_layout, p, false);
        // Both sides are half the screen width, for example 540 by 540 on a 1080 px wide screen.
        v.getLayoutParams().height = context.getResources().getDisplayMetrics().widthPixels / 2;
        v.getLayoutParams().width = context.getResources().getDisplayMetrics().widthPixels / 2;
        TextImageHolder postHolder = new TextImageHolder(v);
        return postHolder;
    }

    @Override
    public void onBindViewHolder(TextImageHolder h, int position) {
        // Shows ic_stub while the image loads and the launcher icon if it fails.
        Glide.with(context).load(imageIds[position])
                .placeholder(R.drawable.ic_stub).error(R.mipmap.ic_launcher).into(h.image);
        // The caption strip is 5% of the screen height, for example 96 px on a 1920 px tall
        // screen. It is recomputed on every bind.
        int lay_height = context.getResources().getDisplayMetrics().heightPixels * 5 / 100;
        h.layout.getLayoutParams().height = lay_height;
        // A null caption is shown as the text "null".
        h.text.setText("" + texts[position]);
    }

    class TextImageHolder extends RecyclerView.ViewHolder {
        ImageView image;
        TextView text;
        RelativeLayout layout;

        TextImageHolder(View itemView) {
            super(itemView);
            image = (ImageView) itemView.findViewById(R.id.dp_img_txt);
            text = (TextView) itemView.findViewById(R.id.dp_txt);
            layout = (RelativeLayout) itemView.findViewById(R.id.txt_lay_out);
        }
    }
}
