package com.bellavex.android.media.helper;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.google.android.youtube.player.YouTubeInitializationResult;

/**
 * Opens YouTube videos in the YouTube app's standalone player: builds the player intent for a
 * video link, tells whether any app on the device takes it, and reads the player's failure reason
 * from the result intent it returns.
 */
public final class YoutubePlayerHelper {

    /** Set once at start-up; sent with every player intent. */
    public static String YOUTUBE_DEVELOPER_KEY;

    static final String YOUTUBE_PACKAGE = "com.google.android.youtube";
    static final String ACTION_STANDALONE_PLAYER = "com.google.android.youtube.api.StandalonePlayerActivity.START";
    static final String EXTRA_DEVELOPER_KEY = "developer_key";
    static final String EXTRA_VIDEO_ID = "video_id";
    static final String EXTRA_AUTOPLAY = "autoplay";
    static final String EXTRA_INITIALIZATION_RESULT = "initialization_result";

    private YoutubePlayerHelper() {
    }

    /**
     * The standalone player intent for the video that {@code uri} links to; it plays at once.
     */
    public static Intent createIntent(Context context, Uri uri) {
        return new Intent(ACTION_STANDALONE_PLAYER)
                .setPackage(YOUTUBE_PACKAGE)
                .putExtra(EXTRA_DEVELOPER_KEY, YOUTUBE_DEVELOPER_KEY)
                .putExtra(EXTRA_VIDEO_ID, YoutubeUtil.extractVideoId(uri.toString()))
                .putExtra(EXTRA_AUTOPLAY, true)
                .putExtra("app_package", context.getPackageName());
    }

    public static boolean canResolveIntent(Context context, Intent intent) {
        return !context.getPackageManager().queryIntentActivities(intent, 0).isEmpty();
    }

    /**
     * Why the player returned without playing; UNKNOWN_ERROR when it gave no known reason.
     */
    public static YouTubeInitializationResult getInitializationResult(Intent intent) {
        String name = intent.getStringExtra(EXTRA_INITIALIZATION_RESULT);
        if (name != null) {
            for (YouTubeInitializationResult result : YouTubeInitializationResult.values()) {
                if (result.name().equals(name)) {
                    return result;
                }
            }
        }
        return YouTubeInitializationResult.UNKNOWN_ERROR;
    }
}
