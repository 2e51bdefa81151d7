package com.bellavex.tools.media;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reads the video id out of a YouTube link.
 */
public class YoutubeURLUtil {

    /**
     * The 11-character id after "v=", "youtu.be/", "/embed/", "/v/" or "/shorts/".
     */
    private static final Pattern VIDEO_ID = Pattern.compile(
            "(?:[?&]v=|youtu\\.be/|/embed/|/v/|/shorts/)([A-Za-z0-9_-]{11})(?![A-Za-z0-9_-])");

    /**
     * @return the id, e.g. "dQw4w9WgXcQ" for "https://www.youtube.com/watch?v=dQw4w9WgXcQ", or null
     * when the link holds none
     */
    public static String extractVideoId(String url) {
        if (url == null) {
            return null;
        }
        Matcher matcher = VIDEO_ID.matcher(url);
        return matcher.find() ? matcher.group(1) : null;
    }
}
