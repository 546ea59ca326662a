/*
 * Searches the YouTube Data API for videos that match keywords, asks for each hit's statistics in
 * a second request, and turns the results into VideoSearch records. These records are sorted by
 * view count or publication date and formatted as Ethiopic-script display strings. getSearchData
 * reads a single page, while getNextPageToken2 walks the result pages through getNextPageToken1
 * and caches that list in videoSearchArrayList2. sortVideoIds is shared state: getSearchData,
 * getNextPageToken1, getSortByDateTime and getVideoDescriptions each rewrite it so that it lists
 * video ids in the order of the list just returned, so callers should read getSortVideoIds right
 * after the call whose order they want. initYouTube builds the API client before each search, and
 * getRawId reads line lists from raw resources.
 */
package com.raltalix.ethiopiantvdrama;

import android.content.Context;
import android.os.Build;
import android.os.StrictMode;
import android.widget.Button;

import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerView;
import com.google.api.client.googleapis.json.GoogleJsonResponseException;
import com.google.api.client.http.HttpRequest;
import com.google.api.client.http.HttpRequestInitializer;
import com.google.api.client.http.javanet.NetHttpTransport;
import com.google.api.client.json.jackson2.JacksonFactory;
import com.google.api.services.youtube.YouTube;
import com.google.api.services.youtube.YouTubeRequestInitializer;
import com.google.api.services.youtube.model.SearchListResponse;
import com.google.api.services.youtube.model.SearchResult;
import com.google.api.services.youtube.model.Video;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.math.BigInteger;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetYoutubeData {

    private YouTubePlayerView youTubePlayerView;
    private YouTubePlayer.OnInitializedListener onInitializedListener;
    private Utility utility = new Utility();
    private YouTube youtube;
    /**
     * Items of the most recent search page; getSearchData and getNextPageToken1 overwrite it on
     * each page, so it holds only one page at a time.
     */
    private List<SearchResult> listVideos;
    /**
     * Filled only by getSearchData and never cleared, so it grows with each call on this instance.
     */
    private ArrayList<VideoSearch> videoSearchArrayList = new ArrayList<>();
    /**
     * Cache of the last page walk: getNextPageToken1 replaces it, and getNextPageToken2 returns it
     * unchanged while it holds at least one video, whatever keywords are passed.
     */
    private ArrayList<VideoSearch> videoSearchArrayList2 = new ArrayList<>();
    /**
     * Page size sent with every search request; it is a long because setMaxResults takes a Long.
     */
    private long maxResult = 50L;
    /**
     * Video ids in the order of the list returned by whichever of getSearchData,
     * getNextPageToken1, getSortByDateTime or getVideoDescriptions ran last.
     */
    private ArrayList<String> sortVideoIds = new ArrayList<>();

    private List<String> videoDescriptionList = new ArrayList<>();
    Button buttonMusic;

    private ArrayList<String> getMillionsViewsVideoId() {
        ArrayList<String> videoIdList = new ArrayList<>();
        return videoIdList;
    }

    /**
     * Runs one search page ordered by view count and returns it re-sorted. Results are appended to
     * videoSearchArrayList, which is never cleared, so repeated calls accumulate entries from
     * earlier searches. sortVideoIds then holds the ids of the returned list, in its order.
     */
    ArrayList<VideoSearch> getSearchData(String searchingMaterial) {
        // Builds a fresh client first so youtube is set before the request below; neither the
        // accumulated list nor sortVideoIds is reset here.
        initYouTube();
        try {
            YouTube.Search.List requestList = youtube.search().list("id,snippet");
            requestList.setKey(YouTubeConfig.getApiKey());
            requestList.setType("video");
            requestList.setOrder("viewCount");
            requestList.setQ(searchingMaterial);
            // The field mask trims each item to the id, title, description, date and default
            // thumbnail URL that VideoSearch keeps, plus the paging fields.
            requestList.setFields("items(id/kind,id/videoId,snippet/title,snippet/description,snippet/publishedAt," +
                    "snippet/thumbnails/default/url),nextPageToken,pageInfo,prevPageToken");
            requestList.setMaxResults(maxResult);
            SearchListResponse listResponseSearchListResponse = requestList.execute();
            SearchListResponse listResponse = requestList.execute();
            // Only the first page is read: no page token is ever set, so at most maxResult hits
            // are used.
            listVideos = listResponse.getItems();
            for (int i = 0; i < listVideos.size(); i++) {
                // Search results carry no view counts, so each hit costs one more videos request
                // for its statistics.
                YouTube.Videos.List videoRequest = youtube.videos().list("statistics");
                videoRequest.setId(listVideos.get(i).getId().getVideoId());
                VideoSearch videoSearch = new VideoSearch();
                videoRequest.setKey(YouTubeConfig.getApiKey());
                List<Video> videoList = videoRequest.execute().getItems();
                // A video removed after it was indexed has no statistics item: skip it.
                if (videoList.isEmpty())
                    continue;
                Video video = videoList.get(0);
                double vsize;
                if (video.getStatistics().getViewCount() != null) {
                    vsize = Double.parseDouble(video.getStatistics().getViewCount().toString());
                }
                // The view count is stored as the API gives it, and it is null when the statistics
                // omit it.
                videoSearch.setNoOfViews(video.getStatistics().getViewCount());
                videoSearch.setPublishedDate(listVideos.get(i).getSnippet().getPublishedAt());
                videoSearch.setVideoDescription(listVideos.get(i).getSnippet().getDescription());
                videoSearch.setVideoID(listVideos.get(i).getId().getVideoId());
                videoSearch.setVideoThumbnail(listVideos.get(i).getSnippet().getThumbnails());
                videoSearch.setVideoTitle(listVideos.get(i).getSnippet().getTitle());
                videoSearchArrayList.add(videoSearch);
            }

        } catch (IOException ex) {
            // After a failed request the method still sorts and returns whatever the list already
            // holds, including videos from earlier calls.
            System.err.println(ex.toString());
        }

        //sort the videos by view count
        ArrayList<VideoSearch> sortedVideoSearches = getSortVideoSearch(videoSearchArrayList);
        // Cleared before the refill so the ids match the returned list one for one.
        sortVideoIds.clear();

        for (int i = 0; i < sortedVideoSearches.size(); i++) {
            sortVideoIds.add(sortedVideoSearches.get(i).getVideoID());
        }
        return sortedVideoSearches;
    }

    /**
     * Returns the shared list itself, not a copy, so later calls on this instance change what the
     * caller holds.
     */
    public ArrayList<String> getSortVideoIds() {
        return sortVideoIds;
    }

    /**
     * Orders listVideo as the reverse of the key order of the map from utility.sortByValue;
     * sortVideoIds is left as it is.
     */
    ArrayList<VideoSearch> getSortVideoSearch(ArrayList<VideoSearch> listVideo) {
        Map<VideoSearch, BigInteger> map = utility.sortByValue(listVideo);
        Map<VideoSearch, Long> map2 = utility.sortByDateTime(listVideo);
        ArrayList<VideoSearch> originalOrderList = new ArrayList<>();
        ArrayList<VideoSearch> reverseOrderList = new ArrayList<>();

        // originalOrderList takes the keys in the map's iteration order, which sortByValue
        // decides.
        for (VideoSearch key : map.keySet()) {
            originalOrderList.add(key);
        }
        // Walks from the last index down to 0, so keys A, B, C come back as C, B, A.
        for (int i = originalOrderList.size() - 1; i >= 0; i--) {
            reverseOrderList.add(originalOrderList.get(i));
        }
        return reverseOrderList;
    }

    /**
     * Returns listVideo in the key order of utility.sortByDateTime when order lacks "descend", and
     * reversed when it contains it; any other text, such as "asce", takes the ascending branch.
     * Either way sortVideoIds ends up matching the returned list.
     */
    ArrayList<VideoSearch> getSortByDateTime(ArrayList<VideoSearch> listVideo, String order) {
        Map<VideoSearch, Long> map = utility.sortByDateTime(listVideo);
        ArrayList<VideoSearch> originalOrderList = new ArrayList<>();
        ArrayList<VideoSearch> reverseOrderList = new ArrayList<>();

        for (VideoSearch key : map.keySet()) {
            originalOrderList.add(key);
            // The ids added here are dropped again, because both branches below clear sortVideoIds
            // and refill it in the final order.
            sortVideoIds.add(key.getVideoID());
        }
        if (order.contains("descend")) {
            sortVideoIds.clear();
            //for descending order
            for (int i = originalOrderList.size() - 1; i >= 0; i--) {
                // Same reversal as in getSortVideoSearch: keys A, B, C come back as C, B, A, with
                // each id appended alongside.
                reverseOrderList.add(originalOrderList.get(i));
                sortVideoIds.add(originalOrderList.get(i).getVideoID());
            }
            originalOrderList = reverseOrderList;
        } else {
            sortVideoIds.clear();
            //for ascending order
            for (int i = 0; i < originalOrderList.size(); i++) {
                sortVideoIds.add(originalOrderList.get(i).getVideoID());
            }

        }
        return originalOrderList;
    }

    /**
     * Returns one display string per video, in the order chosen by getSortType. sortedType
     * is passed there as the sort label. sortVideoIds then holds the ids of exactly these videos,
     * in the same order.
     */
    ArrayList<String> getVideoDescriptions(ArrayList<VideoSearch> listVideos, String keywords, String sortedType) {

        ArrayList<String> videoNameList = new ArrayList<>();
        ArrayList<String> headerList = new ArrayList<>();
        // A date label reorders the list and rewrites sortVideoIds; any other label keeps the
        // caller's order.
        ArrayList<VideoSearch> sortTypeArraylist = getSortType(listVideos, sortedType);
        // A date sort fills sortVideoIds too: clear it so the loop below adds each id once.
        sortVideoIds.clear();
        System.out.println("Start getVideoDescriptions : " + GregorianCalendar.getInstance().getTime());


        headerList.add("");

        System.out.println("getVideoDescriptions : " + sortTypeArraylist.size());
        System.out.println("getVideoDescriptions List 2 : " + videoSearchArrayList2.size());
        System.out.println("End getVideoDescriptions : " + GregorianCalendar.getInstance().getTime());
        for (int i = 0; i < sortTypeArraylist.size(); i++) {
            try {
                // The string is built before any list is changed. If formatting throws, the video
                // is left out of both lists alike, so they stay aligned.
                String details = "ርህሰ : " + sortTypeArraylist.get(i).getVideoTitle() +
                        "\nያየዉ ሰው ብዛት : " + utility.getDecimalFormat(sortTypeArraylist.get(i).getNoOfViews()) +
                        "\nመግለጫ : " + sortTypeArraylist.get(i).getVideoDescription() + "" +
                        "\nየታተመበት ቀን : " + utility.changeToReadingDateFormat(sortTypeArraylist.get(i).getPublishedDate());
                sortVideoIds.add(sortTypeArraylist.get(i).getVideoID());
                videoNameList.add(details);
            } catch (RuntimeException e) {

            }
        }
        System.out.println("Start And getVideoDescriptions End : ");
        System.out.println("getVideoDescriptions : last Arr " + sortTypeArraylist.size());
        System.out.println("getVideoDescriptions : last sort " + headerList.size());

        return videoNameList;
    }


    /**
     * Fetches the snippet of one video over plain HTTP and returns the whole parsed response. It
     * returns null when the URL, the connection or the JSON parse fails, but it returns the parsed
     * object when only the later reading of items fails.
     */
    private JSONObject getVideoID(String video_id) {
        JSONObject jsonObject = null;
        String key = YouTubeConfig.getApiKey();
        // Lifts StrictMode's thread checks so the blocking network read below is not refused when
        // this runs on the main thread.
        if (Build.VERSION.SDK_INT > 8) {
            StrictMode.ThreadPolicy policy
                    = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);
        }
        // The id and key go into the query string as given, with no URL encoding.
        String link = "https://www.googleapis.com/youtube/v3/videos?part=snippet&id=" + video_id + "&key=" + key;

        String urlResponse = "";
        try {
            URL url = new URL(link);
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            InputStream s = conn.getInputStream();

            // We need a Reader
            BufferedReader reader = new BufferedReader(new InputStreamReader(s));

            // We'll accumulate the result in this
            StringBuilder builder = new StringBuilder();


            String line = "";
            // readLine drops line breaks, which JSON does not need, so the lines are joined
            // directly.
            while ((line = reader.readLine()) != null) {
                builder.append(line);
            }

            urlResponse = builder.toString();

            conn.disconnect();
            s.close();
            builder.delete(0, builder.length());
            jsonObject = new JSONObject(urlResponse);

            JSONArray jsonArray = jsonObject.getJSONArray("items");
            // An empty items array makes getJSONObject(0) throw JSONException, which the catch
            // below logs.
            JSONObject jsonObject1 = jsonArray.getJSONObject(0);


            JSONObject snippet = (JSONObject) jsonObject1.get("snippet");
            String title = (String) snippet.get("title");
            String description = (String) snippet.get("description");
            String publishedAt = (String) snippet.get("publishedAt");

            snippet.get("thumbnails");
        } catch (MalformedURLException ex) {
            System.err.println(ex.toString());
        } catch (IOException ex) {
            System.err.println(ex.toString());
        } catch (JSONException ex) {
            System.err.println(ex.toString());
        }

        return jsonObject;
    }

    /**
     * Returns each line of the raw resource as one entry, and closes the resource. If a read fails,
     * the lines read up to that point are returned.
     */
    ArrayList<String> getRawId(int resourceId, Context Objcontext) {

        // openRawResource sits outside the try, so an unknown resource id throws
        // Resources.NotFoundException to the caller instead of returning an empty list.
        InputStream inputStream = Objcontext.getResources().openRawResource(resourceId);
        InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
        BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
        String line;
        ArrayList<String> listiddata = new ArrayList<>();
        // read line by line until end of file
        try {
            // Each line comes without its terminator, and a blank line adds an empty string.
            while ((line = bufferedReader.readLine()) != null) {
                listiddata.add(line);
            }
            bufferedReader.close();
        } catch (Exception e) {
            System.out.println("This is error : " + e.getMessage());
        }


        return listiddata;
    }

    /**
     * Builds a new client on every call; it must run before any use of youtube, which is why both
     * search methods call it first.
     */
    private void initYouTube() {
        JacksonFactory jsonFactory = new JacksonFactory();
        // On API levels above 19, permits all operations on the calling thread so the client's
        // blocking requests are not refused on the main thread.
        if (Build.VERSION.SDK_INT > 19) {
            StrictMode.ThreadPolicy policy
                    = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);
        }
        onInitializedListener = new YouTubePlayer.OnInitializedListener() {
            @Override
            public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean wasRestored) {
                youTubePlayerView.initialize(YouTubeConfig.getApiKey(), onInitializedListener);
            }

            @Override
            public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult youTubeInitializationResult) {

            }
        };
        // The HttpRequestInitializer leaves requests unchanged. The YouTubeRequestInitializer adds
        // the API key to every request, and the root URL comes from YouTubeConfig.getRootUrl.
        youtube = new YouTube.Builder(new NetHttpTransport(), jsonFactory, new HttpRequestInitializer() {
            @Override
            public void initialize(HttpRequest hr) throws IOException {

            }
        }).setRootUrl(YouTubeConfig.getRootUrl()).setYouTubeRequestInitializer(new YouTubeRequestInitializer(YouTubeConfig.getApiKey())).setApplicationName("com.raltalix.ethiopiantvdrama").build();
    }

    /**
     * Runs the page walk only when no cached videos are held, so once videoSearchArrayList2 is
     * non-empty the same list is returned for any keywords. An empty result is not cached, so the
     * next call searches again.
     */
    public ArrayList<VideoSearch> getNextPageToken2(String searchKeyWords) {
        System.out.println("getNextPageToken2 : " + videoSearchArrayList2.size());
        if (videoSearchArrayList2.size() < 1) {
            System.out.println("In : " + GregorianCalendar.getInstance().getTime().toString());
            videoSearchArrayList2 = getNextPageToken1(searchKeyWords);
        }
        System.out.println("Out : " + GregorianCalendar.getInstance().getTime().toString());
        System.out.println(videoSearchArrayList2.size());
        return videoSearchArrayList2;
    }

    /**
     * Walks the search pages for the keywords and keeps titled videos whose title contains one of
     * the first two searching words, each id once, in page order. An error ends the walk early,
     * but the videos kept so far are still returned and cached.
     */
    ArrayList<VideoSearch> getNextPageToken1(String searchKeyWords) {
        System.out.println("In : " + GregorianCalendar.getInstance().getTime().toString());

        initYouTube();
        ArrayList<VideoSearch> videoSearchArrayListLast = new ArrayList<>();

        System.out.println("getNextPageToken : " + searchKeyWords);

        // Cleared up front because each kept video appends its id below, which keeps sortVideoIds
        // parallel to the returned list.
        sortVideoIds.clear();
        // Ids already kept, across all pages; only the keys are used.
        Hashtable<String, Integer> keptVideoIds = new Hashtable<>();
        try {
            YouTube.Search.List requestList = youtube.search().list("id,snippet");
            requestList.setKey(YouTubeConfig.getApiKey());
            requestList.setType("video");

            // The query text comes from utility.getKeywords, while the title filter below uses
            // utility.getSearchingWords on the same input.
            requestList.setQ(utility.getKeywords(searchKeyWords));
            requestList.setOrder("viewCount");
            requestList.setFields("items(id/kind,id/videoId,snippet/title,snippet/description,snippet/publishedAt," +
                    "snippet/thumbnails/default/url),nextPageToken,pageInfo,prevPageToken");
            requestList.setMaxResults(maxResult);

            boolean lastPage = false;
            // One pass per page: the same request object is sent again with the next page token
            // until a response has none.
            while (!lastPage) {
                SearchListResponse listResponseSearchListResponse = requestList.execute();
                SearchListResponse listResponse = requestList.execute();
                listVideos = listResponse.getItems();
                for (int i = 0; i < listVideos.size(); i++) {
                    YouTube.Videos.List videoRequest = youtube.videos().list("statistics");
                    videoRequest.setId(listVideos.get(i).getId().getVideoId());
                    VideoSearch videoSearch = new VideoSearch();
                    videoRequest.setKey(YouTubeConfig.getApiKey());
                    List<Video> videoList = videoRequest.execute().getItems();
                    // A video removed after it was indexed has no statistics item: skip it, so
                    // the walk goes on with the next one.
                    if (videoList.isEmpty())
                        continue;
                    Video video = videoList.get(0);
                    // A long, because view counts pass the int range.
                    long vsize = 0;
                    if (video.getStatistics().getViewCount() != null) {
                        vsize = Long.parseLong(video.getStatistics().getViewCount().toString());
                    }

                    String[] keywords = utility.getSearchingWords(searchKeyWords);
                    // keep only titled videos matching one of the first two words, each video once
                    if (!listVideos.get(i).getSnippet().getTitle().isEmpty()) {
                        // String.contains is case-sensitive, so "Drama" does not match "drama". If
                        // keywords[0] does not match and there is no second word, keywords[1]
                        // throws IndexOutOfBoundsException, and the catch below then ends the walk
                        // with what was kept.
                        if (((listVideos.get(i).getSnippet().getTitle().contains(keywords[0])) || (listVideos.get(i).getSnippet().getTitle().contains(keywords[1]))) && !keptVideoIds.containsKey(listVideos.get(i).getId().getVideoId())) {
                            keptVideoIds.put(listVideos.get(i).getId().getVideoId(), 1);
                            videoSearch.setNoOfViews(video.getStatistics().getViewCount());
                            videoSearch.setPublishedDate(listVideos.get(i).getSnippet().getPublishedAt());
                            videoSearch.setVideoDescription(listVideos.get(i).getSnippet().getDescription());
                            videoSearch.setVideoID(listVideos.get(i).getId().getVideoId());
                            videoSearch.setVideoThumbnail(listVideos.get(i).getSnippet().getThumbnails());
                            videoSearch.setVideoTitle(listVideos.get(i).getSnippet().getTitle());
                            videoSearchArrayListLast.add(videoSearch);
                            sortVideoIds.add(listVideos.get(i).getId().getVideoId());
                        }
                    }
                }


                // A missing next page token marks the last page and stops the loop; otherwise the
                // token is set so the next execute fetches the following page.
                if (listResponse.getNextPageToken() == null) {
                    lastPage = true;
                    requestList = youtube.search().list("id,snippet");
                    requestList.setType("video");
                    requestList.setMaxResults(maxResult);

                } else {
                    requestList.setPageToken(listResponse.getNextPageToken());
                }


            }


        } catch (GoogleJsonResponseException e) {
            System.err.println("There was a service error: "
                    + e.getDetails().getCode() + " : "
                    + e.getDetails().getMessage());
        } catch (IOException e) {
            System.err.println("There was an IO error: "
                    + e.getCause() + " : " + e.getMessage());
        } catch (IndexOutOfBoundsException e) {
            System.err.println("There was an IO error: "
                    + e.getCause() + " : " + e.getMessage());
        }
        System.out.println("video No." + videoSearchArrayListLast.size());
        // Stored even after an error, so a partial non-empty list becomes the cache that
        // getNextPageToken2 returns.
        videoSearchArrayList2 = videoSearchArrayListLast;
        System.out.println("Out : " + GregorianCalendar.getInstance().getTime().toString());
        return videoSearchArrayListLast;
    }

    //get the selected sort type
    ArrayList<VideoSearch> getSortType(ArrayList<VideoSearch> videoSearches, String sortedType) {

        // Labels are matched with contains, so a longer label that includes one of these texts
        // also selects a date sort. The first text picks the reversed date order and the second
        // the ascending one, while anything else leaves the list in its given order.
        if (sortedType.contains("በጣም በቅርብ ግዜ የተለቀቀ ጀምሮ")) {
            videoSearches = getSortByDateTime(videoSearches, "descend");
        } else if (sortedType.contains("ከመጀመሪያ ጀምሮ የተለቀቀ")) {
            videoSearches = getSortByDateTime(videoSearches, "asce");
        }

        return videoSearches;
    }

}
