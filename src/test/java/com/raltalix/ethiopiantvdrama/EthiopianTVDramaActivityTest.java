/*
 * Checks that the start screen shows five category buttons and that tapping the third one starts
 * DramaNameActivity with that category's label as the DRAMA extra.
 */
package com.raltalix.ethiopiantvdrama;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EthiopianTVDramaActivityTest {

    @Test
    public void tappingACategoryOpensItsNames() {
        EthiopianTVDramaActivity activity = Robolectric.buildActivity(EthiopianTVDramaActivity.class).setup().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The first child of the content view is the activity's root layout, and its direct
        // children are the category buttons.
        ViewGroup categories = (ViewGroup) content.getChildAt(0);
        assertEquals(5, categories.getChildCount());
        // Index 2 is the book-narration category, whose label UtilityTest maps to book_name.
        Button book = (Button) categories.getChildAt(2);

        book.performClick();

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(DramaNameActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("የመጽሐፍ ትረካዎች", started.getStringExtra("DRAMA"));
    }
}
