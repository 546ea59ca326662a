/*
 * Checks that CardViewDramaActivity's layout has each of its five card views, found by id, with
 * the expected widget type.
 */
package com.raltalix.ethiopiantvdrama;

import static org.junit.Assert.assertTrue;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.google.android.youtube.player.YouTubeThumbnailView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CardViewDramaActivityTest {

    @Test
    public void showsTheCardWithItsViews() {
        // setup() takes the activity through create, start and resume, so its layout is already
        // inflated when the lookups below run.
        CardViewDramaActivity activity = Robolectric.buildActivity(CardViewDramaActivity.class).setup().get();

        assertTrue(activity.findViewById(R.id.card_view) instanceof CardView);
        assertTrue(activity.findViewById(R.id.relativeLayoutThumbnailView) instanceof RelativeLayout);
        assertTrue(activity.findViewById(R.id.youTubeThumbnailView_video_card) instanceof YouTubeThumbnailView);
        assertTrue(activity.findViewById(R.id.image_card_view) instanceof ImageView);
        assertTrue(activity.findViewById(R.id.text_card_video) instanceof TextView);
    }
}
