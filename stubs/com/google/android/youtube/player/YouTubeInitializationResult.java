// Stand-in for the YouTube Android Player API's initialization result: here the YouTube app's
// service is always missing.
package com.google.android.youtube.player;

public enum YouTubeInitializationResult {
    SERVICE_MISSING
}
