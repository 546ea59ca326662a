/*
 * Opens DramaNameActivity for the short-comedy category and compares its buttons, one by one and
 * in order, with the lines of short_comedy.txt. It then checks that tapping a button starts
 * DramaDetailActivity with that button's name as GET_DRAMA.
 */
package com.raltalix.ethiopiantvdrama;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DramaNameActivityTest {

    @Test
    public void showsAButtonPerNameAndOpensTheTappedShow() throws Exception {
        // The file is read by a path relative to the working directory, so the test must run from
        // the module's folder. readAllLines keeps blank lines, so a blank line would need a button
        // of its own.
        List<String> names = Files.readAllLines(Paths.get("src/main/res/raw/short_comedy.txt"), StandardCharsets.UTF_8);
        DramaNameActivity activity = Robolectric.buildActivity(DramaNameActivity.class,
                new Intent().putExtra("DRAMA", "አጭጭር ኮሜዲዎች")).setup().get();

        assertEquals("አጭጭር ኮሜዲዎች", ((TextView) activity.findViewById(R.id.text_drama_title)).getText().toString());
        LinearLayout buttons = activity.findViewById(R.id.linear_lay_drama);
        assertEquals(names.size(), buttons.getChildCount());
        for (int i = 0; i < names.size(); i++) {
            assertEquals(names.get(i), ((Button) buttons.getChildAt(i)).getText().toString());
        }

        // The second button is tapped, so the started intent must carry names.get(1).
        buttons.getChildAt(1).performClick();

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(DramaDetailActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(names.get(1), started.getStringExtra("GET_DRAMA"));
    }
}
