/*
 * Shows one image of a DP category at a time, with Previous and Next buttons. The arguments must
 * carry "category" (a label from ImageGridFragment.categories), "pos" and "size". The label picks
 * the array through the same index that fragment uses, and pos is the only state the buttons
 * change.
 */
package com.midevex.dpandstatus.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.midevex.dpandstatus.R;

import java.util.Arrays;

/**
 * Shows large the image at "pos" of the category's array; Previous and Next step within 0 to
 * "size" - 1.
 */
public class ImageViewerFragment extends Fragment {
    private int[] images;
    private int pos;
    private int size;
    private ImageView imageView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_image_viewer, container, false);
        Bundle bundle = getArguments();
        // A label that is not in categories gives index -1, and this line throws.
        images = ImageGridFragment.categoryImages[Arrays.asList(ImageGridFragment.categories).indexOf(bundle.getString("category"))];
        // pos is read anew each time the view is created, so steps taken with the buttons are lost
        // when the view is rebuilt.
        pos = bundle.getInt("pos");
        // size comes from the arguments, not from images.length, so Next stays in bounds only
        // while size is at most the array's length.
        size = bundle.getInt("size");
        imageView = (ImageView) view.findViewById(R.id.viewer_image);
        imageView.setImageResource(images[pos]);
        view.findViewById(R.id.previous).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (pos > 0) {
                    // The pre-decrement moves pos before the lookup: at pos 3 this shows index 2,
                    // and at pos 0 nothing happens.
                    imageView.setImageResource(images[--pos]);
                }
            }
        });
        view.findViewById(R.id.next).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (pos < size - 1) {
                    imageView.setImageResource(images[++pos]);
                }
            }
        });
        return view;
    }
}
