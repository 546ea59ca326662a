package com.raltalix.ethiopiantvdrama;

/**
 * Single source of the key used by every Data API request.
 */
class YouTubeConfig {
    private static final String API_KEY = "YOUR_API_KEY";

    static String getApiKey(){
        return API_KEY;
    }
}
