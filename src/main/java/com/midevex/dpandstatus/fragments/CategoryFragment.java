/*
 * Shows the ten quote categories as a one-column list and opens Status_Text_Activity for the
 * tapped one, passing its label under "status_items". StatusTextFragment also reads categories and
 * categoryQuotes: it finds a label's index in categories and takes the array at that index. Both
 * arrays must therefore keep the same length and order. Taps reach the fragment through
 * RecyclerTouchListener, which reports the row's adapter position.
 */
package com.midevex.dpandstatus.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.midevex.dpandstatus.R;
import com.midevex.dpandstatus.activities.Status_Text_Activity;
import com.midevex.dpandstatus.adapters.StatusTextAdapter;
import com.midevex.dpandstatus.content.QuoteTexts;
import com.midevex.dpandstatus.listeners.ClickListener;
import com.midevex.dpandstatus.listeners.RecyclerTouchListener;

/**
 * The "STATUS" tab: a list of the quote categories. A tap opens that category.
 */
public class CategoryFragment extends Fragment {
    /**
     * Row order on screen and the label sent with a tap both come from this array, so renaming an
     * entry changes the key that other screens look up.
     */
    static final String[] categories = {"Attitude", "Funny", "Love", "Friendship", "Life", "Sad", "Mother", "Father", "Good Morning", "Good Night"};
    // The same label-to-array pairing as Status_Text_Activity, index for index with categories.
    static final String[][] categoryQuotes = {QuoteTexts.attitudeQuotes, QuoteTexts.funnyQuotes,
            QuoteTexts.loveQuotes, QuoteTexts.friendshipQuotes, QuoteTexts.lifeQuotes, QuoteTexts.sadQuotes,
            QuoteTexts.motherQuotes, QuoteTexts.fatherQuotes, QuoteTexts.morningQuotes, QuoteTexts.nightQuotes};

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView recyclerView = (RecyclerView) inflater.inflate(R.layout.fragment_list, container, false);
        // One span makes this a plain single-column list.
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        // The adapter gets only the labels; the quote arrays are not needed until a category is
        // opened.
        recyclerView.setAdapter(new StatusTextAdapter(getActivity(), categories));
        recyclerView.addOnItemTouchListener(new RecyclerTouchListener(getActivity(), recyclerView, new ClickListener() {
            @Override
            public void onClick(View view, int position) {
                Intent intent = new Intent(getActivity(), Status_Text_Activity.class);
                // The label travels, not the index: tapping row 4 sends "Life".
                intent.putExtra("status_items", categories[position]);
                startActivity(intent);
            }

            // Long presses are ignored.
            @Override
            public void onLongClick(View view, int position) {
            }
        }));
        return recyclerView;
    }
}
