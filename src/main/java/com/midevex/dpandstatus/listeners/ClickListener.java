package com.midevex.dpandstatus.listeners;

import android.view.View;

/**
 * Receives taps and long presses on the rows of a RecyclerView, with the row's adapter position.
 */
public interface ClickListener {
    void onClick(View view, int position);

    void onLongClick(View view, int position);
}
