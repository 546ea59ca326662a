/*
 * Checks the pieces of Utility that the screens use: the category-to-resource-name mapping, the
 * formatting of view counts and dates, and the red spans that mark each card label.
 */
package com.raltalix.ethiopiantvdrama;

import static org.junit.Assert.assertEquals;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import com.google.api.client.util.DateTime;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class UtilityTest {
    private final Utility utility = new Utility();

    @Test
    public void mapsEachCategoryToItsNameList() {
        assertEquals("drama_name_tv", utility.getFileName("የቲቪ ተከታታይ ድራማዎች"));
        assertEquals("drama_name_radio", utility.getFileName("የሬዲዬ ተከታታይ ድራማዎች"));
        assertEquals("book_name", utility.getFileName("የመጽሐፍ ትረካዎች"));
        assertEquals("game_name", utility.getFileName("የጥያቄ እና መልስ እና የጫወታ ሾዎ"));
        assertEquals("short_comedy", utility.getFileName("አጭጭር ኮሜዲዎች"));
        // An empty name falls back to the TV-drama list, while an unknown name gives an empty
        // string.
        assertEquals("drama_name_tv", utility.getFileName(""));
        assertEquals("", utility.getFileName("ሌላ"));
    }

    @Test
    public void formatsViewCountsAndDates() {
        assertEquals("1,234,567", utility.getDecimalFormat(BigInteger.valueOf(1234567)));
        // A missing count is shown as 0 rather than throwing.
        assertEquals("0", utility.getDecimalFormat(null));
        assertEquals("Mon Mar 04 10:15:30 2019",
                utility.changeToReadingDateFormat(DateTime.parseRfc3339("2019-03-04T10:15:30Z")));
    }

    @Test
    public void highlightsTheCardLabels() {
        String text = "ርህሰ : ሰንሰለት\nያየዉ ሰው ብዛት : 5\nመግለጫ : ክፍል 1\nየታተመበት ቀን : Fri";
        // Each span runs from the start of a label through its " :". For example, "መግለጫ" has 4
        // characters plus 2, giving an end of +6, and "የታተመበት ቀን" has 9 plus 2, giving +11. The
        // expected list follows the order that getSpans returns, which is not the order of the
        // labels in the text.
        assertEquals(List.of(text.indexOf("ርህሰ"), text.indexOf("ርህሰ") + 5,
                        text.indexOf("መግለጫ"), text.indexOf("መግለጫ") + 6,
                        text.indexOf("የታተመበት ቀን"), text.indexOf("የታተመበት ቀን") + 11,
                        text.indexOf("ያየዉ ሰው ብዛት"), text.indexOf("ያየዉ ሰው ብዛት") + 12),
                redSpans(utility.getSpannableString(text)));
        // Without the first label, the other labels are still marked.
        String rest = text.substring(4);
        // rest starts with ": ሰንሰለት", so the expected spans leave out the first label and keep the
        // other three.
        assertEquals(List.of(rest.indexOf("መግለጫ"), rest.indexOf("መግለጫ") + 6,
                        rest.indexOf("የታተመበት ቀን"), rest.indexOf("የታተመበት ቀን") + 11,
                        rest.indexOf("ያየዉ ሰው ብዛት"), rest.indexOf("ያየዉ ሰው ብዛት") + 12),
                redSpans(utility.getSpannableString(rest)));
    }

    private static List<Integer> redSpans(SpannableString text) {
        List<Integer> bounds = new ArrayList<>();
        for (ForegroundColorSpan span : text.getSpans(0, text.length(), ForegroundColorSpan.class)) {
            // Only red spans are counted, so any span in another colour does not affect the
            // bounds.
            if (span.getForegroundColor() == Color.RED) {
                bounds.add(text.getSpanStart(span));
                bounds.add(text.getSpanEnd(span));
            }
        }
        return bounds;
    }
}
