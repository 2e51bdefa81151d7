package com.bellavex.tools.media;

import com.bellavex.android.media.helper.YoutubeUtil;

/**
 * Reads the video id out of a YouTube link; the media helper's YoutubeUtil does the work.
 */
public class YoutubeURLUtil {

    /**
     * @return the id, e.g. "dQw4w9WgXcQ" for "https://www.youtube.com/watch?v=dQw4w9WgXcQ", or null
     * when the link holds none
     */
    public static String extractVideoId(String url) {
        return YoutubeUtil.extractVideoId(url);
    }
}
