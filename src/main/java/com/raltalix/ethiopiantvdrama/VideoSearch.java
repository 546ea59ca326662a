/*
 * A plain mutable holder that the search code fills through setters and the screens read back
 * through getters. No field is checked or given a default, so each getter returns null until its
 * setter has run.
 */
package com.raltalix.ethiopiantvdrama;

import com.google.api.client.util.DateTime;
import com.google.api.services.youtube.model.ThumbnailDetails;

import java.math.BigInteger;

/**
 * One search result: the video's id, title, description, view count, publish date and
 * thumbnails. It keeps Object's equals and hashCode, so Utility's maps key on each instance.
 */
public class VideoSearch {
    private String videoID;
    private String videoTitle;
    private String videoDescription;
    /**
     * The count is a BigInteger, so counts past the int range stay whole; the tests show
     * 3,000,000,000, which an int cannot hold.
     */
    private BigInteger noOfViews;
    private DateTime publishedDate;
    private ThumbnailDetails videoThumbnail;

    public String getVideoID() {
        return videoID;
    }

    public void setVideoID(String videoID) {
        this.videoID = videoID;
    }

    public String getVideoTitle() {
        return videoTitle;
    }

    public void setVideoTitle(String videoTitle) {
        this.videoTitle = videoTitle;
    }

    public String getVideoDescription() {
        return videoDescription;
    }

    public void setVideoDescription(String videoDescription) {
        this.videoDescription = videoDescription;
    }

    public BigInteger getNoOfViews() {
        return noOfViews;
    }

    public void setNoOfViews(BigInteger noOfViews) {
        this.noOfViews = noOfViews;
    }

    public DateTime getPublishedDate() {
        return publishedDate;
    }

    public void setPublishedDate(DateTime publishedDate) {
        this.publishedDate = publishedDate;
    }

    /**
     * Only a setter exists, so the thumbnail is stored but no caller can read it back.
     */
    public void setVideoThumbnail(ThumbnailDetails videoThumbnail) {
        this.videoThumbnail = videoThumbnail;
    }
}
