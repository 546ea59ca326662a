/*
 * Runs a YouTube Data API search off the main thread. doInBackground hands the first keyword to
 * getNextPageToken1. That method builds a client, pages through the search results, requests each
 * video's statistics, and collects VideoSearch entries. onPostExecute, on the main thread, passes
 * the list to the AsyncResult callback and then hides and resets the progress bar, so
 * setProgressBar must be called before the task finishes. The progress published is the index of
 * each keyword, not download progress.
 */
package com.raltalix.ethiopiantvdrama;

import android.os.AsyncTask;
import android.os.Build;
import android.os.StrictMode;
import android.view.View;
import android.widget.ProgressBar;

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
import com.google.api.services.youtube.model.VideoListResponse;

import java.io.IOException;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

public class EthiopianTVDramaTask extends AsyncTask<String,Integer, ArrayList<VideoSearch>> {
    private Utility utility =new Utility();
    private YouTubePlayerView youTubePlayerView;
    private YouTubePlayer.OnInitializedListener onInitializedListener;
    private YouTube youtube;
    /**
     * Items of the current page, replaced on each pass of the paging loop.
     */
    private List<SearchResult> listVideos;

    private ProgressBar bar;
    ArrayList<VideoSearch> videoSearchArrayList = new ArrayList<>();
    /**
     * Number of items requested per search page.
     */
    private long maxResult=50;
    /**
     * Ids of the kept videos, in the same order as the returned list. Cleared at the start of each
     * search.
     */
    private ArrayList<String> sortVideoIds =new ArrayList<>();
    private List<String> videoDescriptionList =new ArrayList<>();
    /**
     * Set by the constructor and called once the search has finished.
     */
    public AsyncResult result =null;

    public EthiopianTVDramaTask(AsyncResult asyncResult)
    {
        this.result =asyncResult;
    }
    public void setProgressBar(ProgressBar bar)
    {
        this.bar=bar;
    }

    @Override
    protected ArrayList<VideoSearch> doInBackground(String... strings) {
        System.out.println("I am here doInBackground");
        // Publishes 0, 1, and so on, one step per keyword, before the search. Only strings[0] is
        // searched, and a call with no arguments throws ArrayIndexOutOfBoundsException.
        for(int i=0; i<strings.length; i++)
        {
            publishProgress(i);
        }

       return getNextPageToken1(strings[0]);
    }

    @Override
    protected void onProgressUpdate(Integer... values) {
        super.onProgressUpdate(values);
        if(bar!=null)
        {
            bar.setProgress(values[0]);
        }

    }

    @Override
    protected void onPostExecute( ArrayList<VideoSearch> results) {
        // results is not null when this runs, because getNextPageToken1 returns a list even after
        // an error; that list may be empty.
        System.out.println("I am here onPostExecute : "+results.size());
        // The callback runs before the bar is hidden, so the new adapter is already in place when
        // the bar disappears.
        result.getResult(results);
        bar.setVisibility(View.INVISIBLE);
        bar.setProgress(0);

    }

   /**
    * Pages through search results ordered by view count. Each result's statistics come from a
    * separate request. Videos with no statistics item, empty titles and ids already seen are
    * skipped. A service or IO error ends paging and keeps the entries collected so far.
    */
   private ArrayList<VideoSearch> getNextPageToken1(String keyword  ) {
       // Builds a new client for every search and relaxes StrictMode on the background thread.
       initYouTube();
       ArrayList<VideoSearch> videoSearchArrayList = new ArrayList<>();
       System.out.println("getNextPageToken : "+keyword);

       // The local list shadows the videoSearchArrayList field; sortVideoIds is the field and is
       // reset here.
       sortVideoIds.clear();
       // Maps each kept id to a marker value. Only the keys are read, to drop ids that repeat
       // across pages.
       Hashtable<String,Object> keptVideoIds=new Hashtable<>();


       try {

           boolean lastPage=false;

           YouTube.Search.List search = youtube.search().list("id,snippet");
           search.setKey(YouTubeConfig.getApiKey());
           search.setType("video");

           search.setQ(keyword);
           // Results are ordered by view count. setFields limits the reply to ids, the snippet
           // fields used below and the paging tokens.
           search.setOrder("viewCount");
           search.setFields("items(id/kind,id/videoId,snippet/title,snippet/description,snippet/publishedAt,snippet/thumbnails/default/url)," +
                   "nextPageToken,pageInfo,prevPageToken");
           search.setMaxResults(maxResult);
           do {
               // searchListResponse supplies the next page token, while the items come from a
               // second execution of the same request.
               SearchListResponse searchListResponse = search.execute();
               listVideos = search.execute().getItems();

               // Reset to 0 at the start of each page.
               long videoViewCount=0;

               for (int i = 0; i < listVideos.size(); i++) {

                   // One statistics request per search item, so a 50-item page makes 50 extra
                   // calls.
                   YouTube.Videos.List videoRequest = youtube.videos().list("statistics");

                   videoRequest.setId(listVideos.get(i).getId().getVideoId());
                   VideoSearch videoSearch=new VideoSearch();
                   videoRequest.setKey(YouTubeConfig.getApiKey());
                   //In the video resource, the id property specifies the video's ID.
                   VideoListResponse videoListResponse = videoRequest.execute();

                   List<Video> videoList = videoListResponse.getItems();
                   // A video removed after it was indexed has no statistics item: skip it.
                   if(videoList.isEmpty())
                       continue;
                   Video video = videoList.get(0);


                   // viewCount is a BigInteger, parsed as a long because counts pass the int
                   // range. When the count is null, the previous value is kept.
                   if(video.getStatistics().getViewCount()!=null)
                   videoViewCount=Long.parseLong((video.getStatistics().getViewCount()).toString());
                   String[] videoTitleNDescription=utility.getSearchingWords(keyword);
                   // skip empty titles and videos that were already added
                   if(!listVideos.get(i).getSnippet().getTitle().isEmpty() &&
                           !keptVideoIds.containsKey(listVideos.get(i).getId().getVideoId()))
                   {

                       // The id is recorded before the entry is built, so a later page that
                       // repeats it is skipped.
                       keptVideoIds.put(listVideos.get(i).getId().getVideoId(),1);
                       // Stores the BigInteger view count itself, not the parsed long.
                       videoSearch.setNoOfViews(video.getStatistics().getViewCount());
                       videoSearch.setPublishedDate(listVideos.get(i).getSnippet().getPublishedAt());
                       videoSearch.setVideoDescription(listVideos.get(i).getSnippet().getDescription());
                       videoSearch.setVideoID(listVideos.get(i).getId().getVideoId());
                       videoSearch.setVideoThumbnail(listVideos.get(i).getSnippet().getThumbnails());

                       videoSearch.setVideoTitle(listVideos.get(i).getSnippet().getTitle());
                       videoSearchArrayList.add(videoSearch);
                       // sortVideoIds grows in step with videoSearchArrayList, so index n in both
                       // names the same video.
                       sortVideoIds.add(listVideos.get(i).getId().getVideoId());
                   }

               }
               // No next token: the search object is rebuilt and lastPage ends the loop, so the
               // rebuilt request is never executed.
               if (searchListResponse.getNextPageToken() == null) {
                   search = youtube.search().list("id,snippet");
                   search.setType("video");
                   search.setMaxResults( maxResult);
                   lastPage=true;


               }
               else{
                   // The same request, with its query, order and fields, runs again with the next
                   // token.
                   search.setPageToken(searchListResponse.getNextPageToken());
                   lastPage=false;


               }
           }while(!lastPage);
       }catch (GoogleJsonResponseException e) {
           // Only these two exception types are caught; any other runtime exception propagates out
           // of doInBackground.
           System.err.println("There was a service error: " + e.getDetails().getCode() + " : " + e.getDetails().getMessage());
       } catch (IOException e) {
           System.err.println("There was an IO error: " + e.getCause() + " : " + e.getMessage());
       }

        return videoSearchArrayList;
    }

    /**
     * Walks the keys of the map returned by utility.sortByValue and returns them in reverse of
     * that map's iteration order. For keys iterated A, B, C, the result is C, B, A.
     */
    private ArrayList<VideoSearch> getSortVideoSearch(ArrayList<VideoSearch> videoSearches)
    {
        Map<VideoSearch, BigInteger> videoTitle=utility.sortByValue(videoSearches);
        ArrayList<VideoSearch> videoSe= new ArrayList<>();
        ArrayList<VideoSearch> desVideoSe= new ArrayList<>();
        for(VideoSearch videoSearch: videoTitle.keySet())
        {

            videoSe.add(videoSearch);
        }

        for(int index=videoSe.size()-1; index>=0; index--)
        {
            desVideoSe.add(videoSe.get(index));
        }
        return   desVideoSe;

    }


    private  void initYouTube() {
     JacksonFactory jsonFactory = new JacksonFactory();
        // Above API level 22, StrictMode is set to permit everything on the current thread, so
        // network calls there are not flagged.
        if (Build.VERSION.SDK_INT > 22) {
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);
        }

        onInitializedListener = new YouTubePlayer.OnInitializedListener() {            // Implement two methods onInitializationSuccess and onInitializationFailure

            @Override
            public void onInitializationSuccess
                    (YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer,
                     boolean b) {

                youTubePlayerView.initialize(YouTubeConfig.getApiKey(), onInitializedListener);
            }


            @Override
            public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult youTubeInitializationResult) {

            }

        };

        // This object is used to make YouTube Data API requests; the
        // HttpRequestInitializer does nothing.
        youtube = new YouTube.Builder(new NetHttpTransport(), jsonFactory, new HttpRequestInitializer() {
            @Override
            public void initialize(HttpRequest request) throws IOException {
            }
        }).setRootUrl(YouTubeConfig.getRootUrl()).setYouTubeRequestInitializer(new YouTubeRequestInitializer(YouTubeConfig.getApiKey())).setApplicationName("example.multithread").build();

    }



}
