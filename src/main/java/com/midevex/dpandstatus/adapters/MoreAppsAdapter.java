/*
 * Lists AppInfo entries as cells with an app name and an image loaded from the entry's URL. Cell
 * and image sizes are fixed from the screen's pixel size, read from the context's display metrics
 * in the constructor. Those sizes are applied once per holder, when it is created.
 */
package com.midevex.dpandstatus.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.midevex.dpandstatus.R;
import com.midevex.dpandstatus.parser.AppInfo;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class MoreAppsAdapter extends RecyclerView.Adapter<MoreAppsAdapter.MoreAppsHolder> {
    Context context;
    ArrayList<AppInfo> apps;
    int screenWidth, screenHeight;

    /**
     * The screen size is taken from the context's display metrics. It must be set here, before any
     * holder exists, because the holder constructor reads it.
     */
    public MoreAppsAdapter(Context context, ArrayList<AppInfo> apps, int width, int height) {
        this.context = context;
        this.apps = apps;
        DisplayMetrics displayMetrics = context.getResources()
                .getDisplayMetrics();
        screenWidth = displayMetrics.widthPixels;
        screenHeight = displayMetrics.heightPixels;
    }

    @Override
    public MoreAppsHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.more_apps_adapter_text_image, parent, false);
        MoreAppsHolder holder = new MoreAppsHolder(v);
        return holder;
    }

    @Override
    public void onBindViewHolder(MoreAppsHolder holder, int position) {
        holder.text.setText(apps.get(position).getAppName());
        // Glide is given the application context, so its requests are tied to the application's
        // lifetime rather than the activity's. The placeholder and the error image are both
        // ic_stub, so a failed URL looks the same as a load in progress.
        Glide.with(context.getApplicationContext())
                .load(apps.get(position).getImgUrl())
                .placeholder(R.drawable.ic_stub)
                .error(R.drawable.ic_stub)
                .into(holder.image);
    }

    @Override
    public int getItemCount() {
        return apps.size();
    }

    /**
     * This is an inner, non-static class so its constructor can read the adapter's screenWidth and
     * screenHeight.
     */
    public class MoreAppsHolder extends RecyclerView.ViewHolder {
        ImageView image;
        TextView text;
        RelativeLayout layout;

        public MoreAppsHolder(View itemView) {
            super(itemView);
            image = (ImageView) itemView.findViewById(R.id.imageView);
            text = (TextView) itemView.findViewById(R.id.textInListView);
            layout = (RelativeLayout) itemView.findViewById(R.id.main_rel);
            // The cell's width is a fifth of the screen height and its height is 22% of the screen
            // height. On a 1920 px tall screen that gives 384 by 422 (42240 / 100, truncated). The
            // image is a square a quarter of the screen width, for example 270 px on a 1080 px
            // wide screen.
            layout.getLayoutParams().width = screenHeight / 5;
            layout.getLayoutParams().height = (screenHeight * 22 / 100);
            image.getLayoutParams().width = screenWidth / 4;
            image.getLayoutParams().height = screenWidth / 4;
        }
    }
}
