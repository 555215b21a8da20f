/*
 * Shows one quote of a status category at a time, with Previous and Next buttons. Its arguments
 * must carry "category" (a label from CategoryFragment.categories), plus "pos" and "size". The
 * label's index in that array selects the quotes array at the same index in categoryQuotes.
 */
package com.midevex.dpandstatus.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.midevex.dpandstatus.R;

import java.util.Arrays;

/**
 * Shows the quote at "pos" of the category's array; Previous and Next step within 0 to
 * "size" - 1.
 */
public class StatusTextFragment extends Fragment {
    private String[] quotes;
    private int pos;
    private int size;
    private TextView textView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_status_text, container, false);
        Bundle bundle = getArguments();
        // An unknown label makes indexOf return -1, and this lookup throws.
        quotes = CategoryFragment.categoryQuotes[Arrays.asList(CategoryFragment.categories).indexOf(bundle.getString("category"))];
        // Read from the arguments on every view creation, so button steps do not survive a rebuilt
        // view.
        pos = bundle.getInt("pos");
        // Next is bounded by this value rather than quotes.length, so it must not exceed the
        // array's length.
        size = bundle.getInt("size");
        textView = (TextView) view.findViewById(R.id.viewer_text);
        textView.setText(quotes[pos]);
        view.findViewById(R.id.previous).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (pos > 0) {
                    textView.setText(quotes[--pos]);
                }
            }
        });
        view.findViewById(R.id.next).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (pos < size - 1) {
                    // The pre-increment advances pos before reading: with size 5, pos 3 shows
                    // index 4, and at pos 4 nothing happens.
                    textView.setText(quotes[++pos]);
                }
            }
        });
        return view;
    }
}
