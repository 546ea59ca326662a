/*
 * Calls GetYoutubeData's search entry points directly against the local Data API server. The
 * checks cover the show-title filter, the reuse of a cached list, an empty result when the service
 * returns an error, and the handling of huge view counts and removed videos.
 */
package com.raltalix.ethiopiantvdrama;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GetYoutubeDataTest {
    @Rule
    public final DataApiServerRule server = new DataApiServerRule();

    @Test
    public void keepsTheShowsTitlesOnceAndCachesThem() {
        GetYoutubeData getYoutubeData = new GetYoutubeData();

        ArrayList<VideoSearch> videos = getYoutubeData.getNextPageToken2("ሰንሰለት");

        // The stand-in also returns "snsltbts001", whose title names neither of the show's words.
        assertEquals(List.of("snslt000003", "snslt000001", "snslt000002", "snslt000004"), ids(videos));
        // assertSame, not assertEquals, is used here: a second call, even for another show, hands
        // back the very same list instance as the first call.
        assertSame(videos, getYoutubeData.getNextPageToken2("ገመና"));
    }

    @Test
    public void aServiceErrorGivesAnEmptyList() {
        // The server answers this unknown path with a 404 JSON error. The rule's after() clears
        // the property, so the change does not outlast the test.
        System.setProperty("youtube.root.url", server.rootUrl() + "missing/");

        assertEquals(List.of(), ids(new GetYoutubeData().getNextPageToken1("ገመና")));
    }

    @Test
    public void keepsViewCountsPastTheIntRangeAndSkipsRemovedVideos() throws Exception {
        server.use(Paths.get("src/test/resources/huge-and-removed.tsv"));

        assertEquals(List.of("snslt000001", "snslt000003"), ids(new GetYoutubeData().getNextPageToken1("ሰንሰለት")));
        // Both entry points must drop the removed video and keep the one whose count is past the
        // int range, in the same order.
        assertEquals(List.of("snslt000001", "snslt000003"), ids(new GetYoutubeData().getSearchData("ሰንሰለት")));
    }

    private static List<String> ids(List<VideoSearch> videos) {
        List<String> ids = new ArrayList<>();
        for (VideoSearch video : videos) {
            ids.add(video.getVideoID());
        }
        return ids;
    }
}
