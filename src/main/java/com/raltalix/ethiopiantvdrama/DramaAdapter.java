/*
 * Fills a RecyclerView with one card per YouTube video. The constructor asks one GetYoutubeData
 * instance for the descriptions and then the matching ids, and copies the ids into an array whose
 * length sets the item count. onBindViewHolder uses the bound position to pick both the id for the
 * thumbnail and the text for the summary. Thumbnails load asynchronously: the thumbnail view is
 * initialized with the API key, and its loader is then pointed at the id and later released.
 * Tapping a card opens that id through a YouTube play intent started from the stored context.
 */
package com.raltalix.ethiopiantvdrama;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubeIntents;
import com.google.android.youtube.player.YouTubeThumbnailLoader;
import com.google.android.youtube.player.YouTubeThumbnailView;

import java.util.ArrayList;
import java.util.List;

public class DramaAdapter extends RecyclerView.Adapter<DramaAdapter.ViewHolder> {

    /**
     * Video ids in display order. Its length is the item count, and it is indexed by adapter
     * position both when binding and on click.
     */
    private String[] videoID;

    private ArrayList<String> arrayList;

    private List<String> descriptions;
    YouTubeThumbnailLoader youTubeThumbnailLoader;
    private Utility utility=new Utility();
    /**
     * Keyword text handed to GetYoutubeData when the descriptions are built.
     */
    private String filterAndKeywords="";

    /**
     * getSortVideoIds is read from the same GetYoutubeData instance right after
     * getVideoDescriptions, so the ids and the descriptions come from one pass. descriptions needs
     * at least as many entries as the id list, because onBindViewHolder indexes both with one
     * position.
     */
    DramaAdapter( ArrayList<VideoSearch> descriptions,String filterAndKeywords,String sortedType, Context context)
    {
        this.context=context;
        this.filterAndKeywords=filterAndKeywords;
        GetYoutubeData getYoutubeData =new GetYoutubeData();
        this.descriptions= getYoutubeData.getVideoDescriptions(descriptions,this.filterAndKeywords,sortedType);
        System.out.println("DramaAdapter : "+this.descriptions.size());
        this.arrayList= getYoutubeData.getSortVideoIds();
        System.out.println("DramaAdapter : "+this.descriptions.size());
        System.out.println("Description : "+this.descriptions.size());
        // Copies the id list into a fixed array, so the item count is settled here; a later change
        // to the list does not change it.
        videoID=new String[arrayList.size()];

        for(int index=0;index< arrayList.size(); index++)
        {
            videoID[index]= arrayList.get(index);
        }
        System.out.println("ID : "+videoID.length);
    }
    /**
     * Used to start the play intent. DramaDetailActivity passes a base context rather than an
     * activity, so the click handler adds FLAG_ACTIVITY_NEW_TASK.
     */
    private Context context;
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflates the same card layout CardViewDramaActivity shows. attachToRoot is false because
        // the RecyclerView adds the view itself; the parent only supplies layout parameters.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.activity_card_view_drama, viewGroup, false);

        return new ViewHolder(view);
    }
    @Override
    public int getItemCount() {

        return this.videoID.length;
    }
    @Override
    public void onBindViewHolder(final ViewHolder dramaViewHolder, int i ) {

        // The position is read from the holder rather than from the parameter i. The listeners
        // below capture this final index, so the thumbnail request and the summary use the same
        // entry.
        final int index=dramaViewHolder.getAdapterPosition();
        // Thumbnail loaded listener
        YouTubeThumbnailLoader.OnThumbnailLoadedListener thumbnailLoadedListener = new YouTubeThumbnailLoader.OnThumbnailLoadedListener() {
            @Override
            public void onThumbnailLoaded(YouTubeThumbnailView youTubeThumbnailView, String s) {
                youTubeThumbnailView.setVisibility(View.VISIBLE);
                dramaViewHolder.relativeLayoutThumbnailView.setVisibility(View.VISIBLE);
                dramaViewHolder.imageViewCardview.setVisibility(View.VISIBLE);
            }

            @Override
            public void onThumbnailError(YouTubeThumbnailView youTubeThumbnailView, YouTubeThumbnailLoader.ErrorReason errorReason) {
                // when thumbnail loaded failed
            }
        };
        // Initializing the youTubeThumbnailView object with the API key
        dramaViewHolder.thumbnail.initialize(YouTubeConfig.getApiKey(),
                new YouTubeThumbnailView.OnInitializedListener() {

                    @Override
                    public void onInitializationSuccess(YouTubeThumbnailView youTubeThumbnailView,
                                                        YouTubeThumbnailLoader thumbnailLoader) {
                        // when the thumbnail is initialized successfully
                        thumbnailLoader.setVideo(videoID[index]);
                        // The loader is released once the thumbnail has loaded and been shown, or
                        // has failed to load.
                        thumbnailLoader.setOnThumbnailLoadedListener(new YouTubeThumbnailLoader.OnThumbnailLoadedListener() {
                            @Override
                            public void onThumbnailLoaded(YouTubeThumbnailView youTubeThumbnailView, String s) {
                                youTubeThumbnailView.setVisibility(View.VISIBLE);
                                dramaViewHolder.relativeLayoutThumbnailView.setVisibility(View.VISIBLE);
                                // when thumbnail loads, you can release loader

                                thumbnailLoader.release();
                            }
                            @Override
                            public void onThumbnailError(YouTubeThumbnailView youTubeThumbnailView, YouTubeThumbnailLoader.ErrorReason errorReason) {
                                // when thumbnail loaded failed
                                thumbnailLoader.release();
                            }
                        });

                    }
                    @Override
                    public void onInitializationFailure(YouTubeThumbnailView youTubeThumbnailView,
                                                        YouTubeInitializationResult youTubeInitializationResult) {
                        // when youTubeThumbnailView initialization failed
                    }
                });
        // The summary is set straight away, without waiting for the thumbnail. For example, with 3
        // ids and only 2 descriptions, binding position 2 throws IndexOutOfBoundsException here.
        dramaViewHolder.textViewSummary.setText(utility.getSpannableString(descriptions.get(index)));


    }

    /**
     * Holds one card's views. It is an inner, non-static class, so onClick can reach the adapter's
     * context and videoID array.
     */
    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        CardView cv;
        YouTubeThumbnailView thumbnail;
        RecyclerView recyclerView;
        private ImageView imageViewCardview;
        private TextView textViewSummary;
        private TextView textViewTitle;
        private RelativeLayout relativeLayoutThumbnailView;
        public ViewHolder(View itemView)
        {
            super(itemView);
            cv=itemView.findViewById(R.id.card_view);
            recyclerView=itemView.findViewById(R.id.recycler_view);

            thumbnail=itemView.findViewById(R.id.youTubeThumbnailView_video_card);
            imageViewCardview=itemView.findViewById(R.id.image_card_view);
            textViewSummary=itemView.findViewById(R.id.text_card_video);
            relativeLayoutThumbnailView=itemView.findViewById(R.id.relativeLayoutThumbnailView);
            // The whole card is clickable, not just the thumbnail.
            itemView.setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {
            try {
                // getAdapterPosition is read at click time, so a card that moved since it was
                // bound plays the id at its current position.
                Intent intent = YouTubeIntents.createPlayVideoIntent(context, videoID[getAdapterPosition()]);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            } catch (ActivityNotFoundException e) {
              System.out.println(e.toString());
            }
        }

    }


}
