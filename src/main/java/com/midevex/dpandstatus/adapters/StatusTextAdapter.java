/*
 * Shows each string of an array as a row one tenth of the screen height tall. That height is set
 * on the inflated row when the holder is created, and again on the inner layout each time a row is
 * bound.
 */
package com.midevex.dpandstatus.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.midevex.dpandstatus.R;

public class StatusTextAdapter extends RecyclerView.Adapter<StatusTextAdapter.StatusTextHolder> {
    private Context context;
    private String[] texts;

    public StatusTextAdapter(Context context, String[] texts) {
        this.texts = texts;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return texts.length;
    }

    @Override
    public StatusTextHolder onCreateViewHolder(ViewGroup p, int viewType) {
        View v = LayoutInflater.from(p.getContext()).inflate(R.layout.status_txt_layout, p, false);
        // A tenth of the screen height, for example 192 px on a 1920 px tall screen. It is set
        // once per holder, on the row's root view.
        int height = context.getResources().getDisplayMetrics().heightPixels * 10 / 100;
        v.getLayoutParams().height = height;
        StatusTextHolder postHolder = new StatusTextHolder(v);
        return postHolder;
    }

    @Override
    public void onBindViewHolder(StatusTextHolder h, int position) {
        // The inner RelativeLayout gets the same 10% height on every bind, so it matches the root
        // row set at creation.
        int lay_height = context.getResources().getDisplayMetrics().heightPixels * 10 / 100;
        h.layout.getLayoutParams().height = lay_height;
        // A null entry is shown as the text "null" rather than throwing.
        h.text.setText("" + texts[position]);
    }

    class StatusTextHolder extends RecyclerView.ViewHolder {
        TextView text;
        RelativeLayout layout;
        StatusTextHolder(View itemView) {
            super(itemView);
            text = (TextView) itemView.findViewById(R.id.status_txt);
            layout = (RelativeLayout) itemView.findViewById(R.id.status_txt_lay_out);
        }
    }
}
