/*
 * Shows the eight DP categories in a two-column grid, each cell with the first picture of its
 * array, and opens Dp_Images_Activity for the tapped one with its label under "dp_items".
 * ImageViewerFragment resolves a label the same way: it finds the label's index in categories and
 * takes the array at that index in categoryImages. The two arrays must therefore stay
 * index-aligned.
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
import com.midevex.dpandstatus.activities.Dp_Images_Activity;
import com.midevex.dpandstatus.adapters.TextImageAdapter;
import com.midevex.dpandstatus.content.ImageResources;
import com.midevex.dpandstatus.listeners.ClickListener;
import com.midevex.dpandstatus.listeners.RecyclerTouchListener;

/**
 * The "DP" tab: a grid of the DP categories, each shown with the first picture of the array that
 * Dp_Images_Activity pairs with its label. A tap opens that category.
 */
public class ImageGridFragment extends Fragment {
    /**
     * The pairing is by position only, not by name: "Friends" at index 2 takes loveImages at index
     * 2.
     */
    static final String[] categories = {"Latest", "Love", "Friends", "Cute", "Romantic", "Art", "Best Quotes", "Flowers"};
    // The same label-to-array pairing as Dp_Images_Activity, index for index with categories.
    static final int[][] categoryImages = {ImageResources.attitudeImages, ImageResources.funnyImages,
            ImageResources.loveImages, ImageResources.friendshipImages, ImageResources.lifeImages,
            ImageResources.sadImages, ImageResources.motherImages, ImageResources.fatherImages};

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView recyclerView = (RecyclerView) inflater.inflate(R.layout.fragment_list, container, false);
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        // Each category array must hold at least one resource id, because index 0 of each is read
        // for the cover; an empty array throws here.
        int[] pictures = new int[categories.length];
        for (int i = 0; i < categories.length; i++) {
            pictures[i] = categoryImages[i][0];
        }
        // pictures and categories have the same length and order, so cell i shows picture i over
        // label i.
        recyclerView.setAdapter(new TextImageAdapter(getActivity(), pictures, categories));
        recyclerView.addOnItemTouchListener(new RecyclerTouchListener(getActivity(), recyclerView, new ClickListener() {
            @Override
            public void onClick(View view, int position) {
                Intent intent = new Intent(getActivity(), Dp_Images_Activity.class);
                // Tapping cell 2 sends "Friends".
                intent.putExtra("dp_items", categories[position]);
                startActivity(intent);
            }

            @Override
            public void onLongClick(View view, int position) {
            }
        }));
        return recyclerView;
    }
}
