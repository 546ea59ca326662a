/*
 * Shows the videos found for one drama name. The name arrives in the GET_DRAMA extra, and an
 * EthiopianTVDramaTask searches for it in the background. The task's callback stores the result in
 * videoSearches and sets a new DramaAdapter on the list. The sort button later reorders
 * videoSearches through getSortType and builds another adapter, passing the spinner's label as the
 * sort type. A tap before the search returns starts from the empty initial list.
 */
package com.raltalix.ethiopiantvdrama;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.GregorianCalendar;

public class DramaDetailActivity extends Activity {

    RecyclerView recyclerView;
    private Utility utility =new Utility();
    private GetYoutubeData getYoutubeData =new GetYoutubeData();
    /**
     * Replaced wholesale by the search callback and by every sort. The adapter builds and
     * getVideoDescriptions both read it.
     */
    private ArrayList<VideoSearch> videoSearches =new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_drama_detail);
        Intent intent=getIntent();
        // getStringExtra gives null when the extra is absent, and that null flows into the title
        // and the search.
        final String keywords=intent.getStringExtra("GET_DRAMA");

        TextView textViewRecyclerTitle=findViewById(R.id.text_recyclerView_title);
        textViewRecyclerTitle.setText(keywords);

        final Spinner spinnerSort=findViewById(R.id.spinner_sorted);
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this,
        R.array.sorted_array,android.R.layout.simple_spinner_item);
        // The drop-down rows use the app's own layout, while the closed spinner uses the
        // platform's simple item.
        adapter.setDropDownViewResource(R.layout.spinner_layout);
        spinnerSort.setAdapter(adapter);

        Button sortButton=findViewById(R.id.btn_sort);

        recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setHasFixedSize(true);
        // A base context, not the activity. DramaAdapter therefore adds FLAG_ACTIVITY_NEW_TASK
        // when it starts playback from it.
        final Context context=getBaseContext();
        System.out.println(" DramaDetailActivity DramaAdapter dramaAdapter : ");

        ProgressBar progressBar=findViewById(R.id.progressbar);
        progressBar.setProgress(0);
        progressBar.setVisibility(View.VISIBLE);



        // The callback runs from onPostExecute on the main thread, which makes it valid to set the
        // adapter here.
        EthiopianTVDramaTask ethiopianTVDramaTask=new EthiopianTVDramaTask(new AsyncResult() {
            @Override
            public void getResult(ArrayList<VideoSearch> result) {
                videoSearches = result;
                // The first display passes an empty sort type.
                DramaAdapter dramaAdapter = new DramaAdapter(videoSearches, keywords, "", context);
                recyclerView.setAdapter(dramaAdapter);
                recyclerView.setLayoutManager(new LinearLayoutManager(context));
                System.out.println("I am here DramaDetailActivity : " + videoSearches.size());
            }
        });
        ethiopianTVDramaTask.execute(keywords);
        // This call comes after execute but still inside onCreate on the main thread. The progress
        // and post-execute callbacks are delivered on that thread later, so they see the bar.
        ethiopianTVDramaTask.setProgressBar(progressBar);

 // Always prints 0: the callback has not run yet, so the field still holds the initial empty list.
 System.out.println("DramaDetail : "+videoSearches.size());
        sortButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getSortType replaces the videoSearches field with the sorted list, and the next
                // lines read that field.
                getSortType(keywords,spinnerSort.getSelectedItem().toString(),videoSearches);
                String selectSort=spinnerSort.getSelectedItem().toString();
                // The adapter also receives the label itself, which it passes on to GetYoutubeData
                // when building descriptions.
                DramaAdapter dramaAdapter = new DramaAdapter(videoSearches,keywords,selectSort, context);
                recyclerView.setAdapter(dramaAdapter);
                recyclerView.setLayoutManager(new LinearLayoutManager(context));
            }
        });

    }
    //sorted List of all VideoSearch
    ArrayList<VideoSearch> getSortType(String keyword, String sortedType, ArrayList<VideoSearch> videoSearches)
    {
        if(sortedType.contains("በጣም በቅርብ ግዜ የተለቀቀ ጀምሮ"))
        {
            this.videoSearches = getYoutubeData.getSortByDateTime( this.videoSearches, "descend");
        }
        else if(sortedType.contains("ከመጀመሪያ ጀምሮ የተለቀቀ"))
        {
            this.videoSearches = getYoutubeData.getSortByDateTime(this.videoSearches, "asce");
        }
        else{

            this.videoSearches= getYoutubeData.getSortVideoSearch(this.videoSearches);
        }
        return this.videoSearches;
    }

   /**
    * Builds one four-line text per video, in sorted order. Each text holds the title, the view
    * count through Utility's decimal formatting, the description and the published date in reading
    * format, each after its own label. Sorting here also replaces the videoSearches field.
    */
   ArrayList<String> getVideoDescriptions(String keyword, String sortedType)
    {
        ArrayList<String> videoDescription = new ArrayList<>();
        System.out.println("Start getVideoDescriptions : "+ GregorianCalendar.getInstance().getTime());
       ArrayList<VideoSearch> listVideoSearch =getSortType(keyword,sortedType,this.videoSearches);
        for(int index=0; index<listVideoSearch.size(); index++)
        {


            String videoDescriptions=null;
           try {
               videoDescriptions=

                       "ርህሰ : "+listVideoSearch.get(index).getVideoTitle()+"\n"+
                        "ያየዉ ሰው ብዛት : "+ utility.getDecimalFormat(listVideoSearch.get(index).getNoOfViews())+"\n"+
                        "መግለጫ : "+listVideoSearch.get(index).getVideoDescription()+"\n"+
                               "የታተመበት ቀን : "+utility.changeToReadingDateFormat(listVideoSearch.get(index).getPublishedDate());
                videoDescription.add(videoDescriptions);
           }catch (RuntimeException e){}

        }
        return videoDescription;
    }


}
