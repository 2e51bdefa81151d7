package com.bellavex.android.media.helper;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Recognises YouTube video links (watch, short youtu.be, embed, v and shorts forms, with or
 * without scheme and www/m host) and reads their 11-character video id.
 */
public final class YoutubeUtil {

    private static final Pattern VIDEO_URL = Pattern.compile(
            "^(?:https?://)?(?:(?:www\\.|m\\.)?youtube\\.com/(?:watch\\?(?:.*&)?v=|embed/|v/|shorts/)|youtu\\.be/)"
                    + "([A-Za-z0-9_-]{11})(?:[?&#/].*)?$",
            Pattern.CASE_INSENSITIVE);

    private YoutubeUtil() {
    }

    public static boolean isValidURL(String url) {
        return url != null && VIDEO_URL.matcher(url.trim()).matches();
    }

    /**
     * Returns the video id, or null when the URL is not a YouTube video link.
     */
    public static String extractVideoId(String url) {
        if (url == null) return null;
        Matcher matcher = VIDEO_URL.matcher(url.trim());
        return matcher.matches() ? matcher.group(1) : null;
    }
}
