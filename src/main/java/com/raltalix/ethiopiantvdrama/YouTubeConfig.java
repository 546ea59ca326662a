package com.raltalix.ethiopiantvdrama;

import com.google.api.services.youtube.YouTube;

/**
 * Single source of the key used by every Data API request, and of the API's root URL: the
 * system property youtube.root.url where it is set, else Google's server.
 */
class YouTubeConfig {
    private static final String API_KEY = "YOUR_API_KEY";

    static String getApiKey(){
        return API_KEY;
    }

    static String getRootUrl(){
        return System.getProperty("youtube.root.url", YouTube.DEFAULT_ROOT_URL);
    }
}
