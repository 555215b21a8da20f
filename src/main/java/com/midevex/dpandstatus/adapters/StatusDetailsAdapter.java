/*
 * Shows each string of an array as a text row. The row's inner layout is set to 15% of the screen
 * height every time a row is bound.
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

public class StatusDetailsAdapter extends RecyclerView.Adapter<StatusDetailsAdapter.StatusDetailsHolder> {
    private Context context;
    private String[] texts;

    public StatusDetailsAdapter(Context context, String[] texts) {
        this.texts = texts;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return texts.length;
    }

    @Override
    public StatusDetailsHolder onCreateViewHolder(ViewGroup p, int viewType) {
        View v = LayoutInflater.from(p.getContext()).inflate(R.layout.status_details, p, false);
        StatusDetailsHolder postHolder = new StatusDetailsHolder(v);
        return postHolder;
    }

    @Override
    public void onBindViewHolder(StatusDetailsHolder h, int position) {
        // Multiplying before dividing keeps integer precision. A 1920 px tall screen gives 1920 *
        // 15 / 100 = 288 px, whereas computing 15 / 100 first would give 0.
        int lay_height = context.getResources().getDisplayMetrics().heightPixels * 15 / 100;
        h.layout.getLayoutParams().height = lay_height;
        // Concatenating with "" turns a null array entry into the text "null" instead of throwing.
        h.text.setText("" + texts[position]);
    }

    class StatusDetailsHolder extends RecyclerView.ViewHolder {
        TextView text;
        RelativeLayout layout;

        StatusDetailsHolder(View itemView) {
            super(itemView);
            text = (TextView) itemView.findViewById(R.id.tx_details);
            layout = (RelativeLayout) itemView.findViewById(R.id.rl_detail);
        }
    }
}
