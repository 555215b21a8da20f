/*
 * Robolectric tests that open a category screen from an intent extra, tap the third row to open a
 * single-item viewer, step it with the next and previous buttons, then press back. They check that
 * the viewer shows the tapped index of the matching content array, that stepping stops at either
 * end of that array, and that back removes the viewer's views.
 */
package com.midevex.dpandstatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import com.midevex.dpandstatus.activities.Dp_Images_Activity;
import com.midevex.dpandstatus.activities.Status_Text_Activity;
import com.midevex.dpandstatus.content.ImageResources;
import com.midevex.dpandstatus.content.QuoteTexts;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ViewersTest {

    @Before
    public void offline() {
        Screens.setOnline(false);
    }

    @Test
    public void imageViewerStepsWithinItsCategoryAndBackShowsTheGrid() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Dp_Images_Activity.class).putExtra("dp_items", "Cute");
        Dp_Images_Activity activity = Screens.start(Dp_Images_Activity.class, intent);
        RecyclerView grid = activity.findViewById(R.id.dp_img_recycle_view);
        Screens.tapRow(grid, 2);
        ImageView image = activity.findViewById(R.id.viewer_image);
        // The shadow reports which resource id the drawable was built from, so row 2 of the "Cute"
        // grid must show friendshipImages[2].
        assertEquals(ImageResources.friendshipImages[2], shadowOf(image.getDrawable()).getCreatedFromResId());
        activity.findViewById(R.id.next).performClick();
        assertEquals(ImageResources.friendshipImages[3], shadowOf(image.getDrawable()).getCreatedFromResId());
        activity.findViewById(R.id.previous).performClick();
        assertEquals(ImageResources.friendshipImages[2], shadowOf(image.getDrawable()).getCreatedFromResId());
        // Starting at index 3, this clicks next more times than the steps left to the end, so the
        // check below shows next stops at the last image and does not wrap.
        for (int i = 0; i < ImageResources.friendshipImages.length; i++) {
            activity.findViewById(R.id.next).performClick();
        }
        int last = ImageResources.friendshipImages.length - 1;
        assertEquals(ImageResources.friendshipImages[last], shadowOf(image.getDrawable()).getCreatedFromResId());

        activity.onBackPressed();
        // Runs work posted to the main looper by the back press before the views are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(activity.findViewById(R.id.viewer_image));
        // The same RecyclerView instance comes back, so the grid was kept, not rebuilt.
        assertEquals(grid, activity.findViewById(R.id.dp_img_recycle_view));
    }

    @Test
    public void quoteViewerStepsWithinItsCategoryAndBackShowsTheList() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Status_Text_Activity.class).putExtra("status_items", "Sad");
        Status_Text_Activity activity = Screens.start(Status_Text_Activity.class, intent);
        Screens.tapRow((RecyclerView) activity.findViewById(R.id.status_text_recycle_view), 2);
        TextView quote = activity.findViewById(R.id.viewer_text);
        assertEquals(QuoteTexts.sadQuotes[2], quote.getText().toString());
        activity.findViewById(R.id.next).performClick();
        assertEquals(QuoteTexts.sadQuotes[3], quote.getText().toString());
        // Five previous clicks from index 3 would reach -2, so expecting index 0 shows previous
        // stops at the first quote.
        for (int i = 0; i < 5; i++) {
            activity.findViewById(R.id.previous).performClick();
        }
        assertEquals(QuoteTexts.sadQuotes[0], quote.getText().toString());

        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(activity.findViewById(R.id.viewer_text));
    }
}
