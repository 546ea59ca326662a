/*
 * Drives DramaDetailActivity against the local Data API server that DataApiServerRule starts and
 * points youtube.root.url at. Each test opens the screen for a show, waits until the progress bar
 * stops being visible, and then reads the text of every card in the RecyclerView. The checks cover
 * the default order, an empty result, paging through 60 videos, view counts past the int range,
 * removed videos, the play intent a tap starts, and the spinner's sort orders.
 */
package com.raltalix.ethiopiantvdrama;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DramaDetailActivityTest {
    /**
     * These are the episode titles from the default catalogue, as the first line of a card shows
     * them after titles() strips the label.
     */
    private static final String PART_1 = "ሰንሰለት ምዕራፍ 1 ክፍል 1 - Senselet Drama Part 1";
    private static final String PART_2 = "ሰንሰለት ምዕራፍ 1 ክፍል 2 - Senselet Drama Part 2";
    private static final String PART_3 = "ሰንሰለት ምዕራፍ 1 ክፍል 3";
    private static final String PART_4 = "Senselet Drama Part 4";

    /**
     * The rule starts a fresh server for each test, so a catalogue swapped in with use() never
     * reaches another test.
     */
    @Rule
    public final DataApiServerRule server = new DataApiServerRule();

    @Test
    public void listsTheShowsEpisodesMostViewedFirst() throws Exception {
        DramaDetailActivity activity = open("ሰንሰለት");

        List<String> cards = cardTexts(activity);
        // The initial listing comes back most viewed first, which puts PART_3 ahead of PART_1.
        assertEquals(List.of(PART_3, PART_1, PART_2, PART_4), titles(cards));
        assertTrue(cards.get(0).contains("2,345,678"));
        // The card shows the date in the same format that UtilityTest checks for
        // changeToReadingDateFormat.
        assertTrue(cards.get(0).contains("Fri Jan 19 18:00:00 2018"));
    }

    @Test
    public void aShowWithNoVideosListsNothing() throws Exception {
        // A show that no catalogue line matches gives an empty list rather than an error.
        assertEquals(List.of(), cardTexts(open("ችሎት")));
    }

    @Test
    public void pagesThroughMoreThanFiftyVideos() throws Exception {
        Path catalogue = Files.createTempFile("catalogue", ".tsv");
        List<String> rows = new ArrayList<>();
        for (int i = 1; i <= 60; i++) {
            // Each row has the fields id, title, description, date and views. Views are 1000 + i,
            // so episode 60 has the most at 1060. The day is i % 28 + 1, which stays between 1 and
            // 28; for example, i = 60 gives day 05. The id is zero-padded, as in dana0000060.
            rows.add(String.format("dana%07d\tዳና ክፍል %d\tDana Drama\t2015-01-%02dT10:00:00Z\t%d", i, i, i % 28 + 1, 1000 + i));
        }
        Files.write(catalogue, rows, StandardCharsets.UTF_8);
        server.use(catalogue);

        List<String> titles = titles(cardTexts(open("ዳና")));

        assertEquals(60, titles.size());
        // Sixty distinct titles means no video was dropped or shown twice as the results were
        // paged.
        assertEquals(60, new HashSet<>(titles).size());
        // Episode 60 has the highest count, 1060, so it must lead a list that is sorted by views.
        assertEquals("ዳና ክፍል 60", titles.get(0));
    }

    @Test
    public void listsViewCountsPastTheIntRangeAndSkipsRemovedEpisodes() throws Exception {
        server.use(Paths.get("src/test/resources/huge-and-removed.tsv"));

        List<String> cards = cardTexts(open("ሰንሰለት"));

        // Only the two episodes that videos.list still returns remain on the list.
        assertEquals(List.of(PART_1, PART_3), titles(cards));
        // 3,000,000,000 is more than Integer.MAX_VALUE (2,147,483,647), so the count must not pass
        // through an int on its way to the card.
        assertTrue(cards.get(0).contains("3,000,000,000"));
    }

    @Test
    public void tappingACardPlaysItsVideo() throws Exception {
        RecyclerView list = open("ገመና").findViewById(R.id.recycler_view);

        // Tapping the second card (index 1) must play the show's second video, gmna0000002.
        list.getChildAt(1).performClick();

        Intent play = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, play.getAction());
        // Only the end of the data string is checked, so the test does not depend on the URI
        // scheme that YouTubeIntents puts in front of the id.
        assertTrue(play.getDataString().endsWith("gmna0000002"));
    }

    @Test
    public void sortsTheEpisodesByDateAndByViews() throws Exception {
        DramaDetailActivity activity = open("ሰንሰለት");

        // Spinner positions 0, 1 and 2 must give these three orders; position 2 repeats the
        // view-count order of the first listing.
        assertEquals(List.of(PART_4, PART_3, PART_2, PART_1), titles(sort(activity, 0)));
        assertEquals(List.of(PART_1, PART_2, PART_3, PART_4), titles(sort(activity, 1)));
        assertEquals(List.of(PART_3, PART_1, PART_2, PART_4), titles(sort(activity, 2)));
    }

    /** Opens the episodes screen and waits until the search task has handed over its list. */
    private static DramaDetailActivity open(String show) throws InterruptedException {
        DramaDetailActivity activity = Robolectric.buildActivity(DramaDetailActivity.class,
                new Intent().putExtra("GET_DRAMA", show)).setup().get();
        ProgressBar bar = activity.findViewById(R.id.progressbar);
        // The loop sleeps so that the search can make progress, then idles the paused main looper
        // to run anything posted back. It stops once the bar is GONE or INVISIBLE. After 60
        // seconds the assertion fails the test instead of letting it hang.
        long deadline = System.currentTimeMillis() + 60_000;
        while (bar.getVisibility() == View.VISIBLE) {
            assertTrue("search did not finish", System.currentTimeMillis() < deadline);
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return activity;
    }

    private static List<String> sort(DramaDetailActivity activity, int label) {
        ((Spinner) activity.findViewById(R.id.spinner_sorted)).setSelection(label);
        activity.findViewById(R.id.btn_sort).performClick();
        // Idling runs whatever the click posted to the main looper, so the cards are read only
        // after the sort has taken effect.
        shadowOf(Looper.getMainLooper()).idle();
        return cardTexts(activity);
    }

    private static List<String> cardTexts(DramaDetailActivity activity) {
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i).findViewById(R.id.text_card_video)).getText().toString());
        }
        return texts;
    }

    /** The title line of each card, as GetYoutubeData.getVideoDescriptions writes it. */
    private static List<String> titles(List<String> cards) {
        List<String> titles = new ArrayList<>();
        for (String card : cards) {
            // The title is the text between the "ርህሰ : " label and the first newline. A card with
            // no newline would make indexOf return -1, and substring would then throw.
            titles.add(card.substring("ርህሰ : ".length(), card.indexOf('\n')));
        }
        return titles;
    }
}
