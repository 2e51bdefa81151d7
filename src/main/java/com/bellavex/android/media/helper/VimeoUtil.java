package com.bellavex.android.media.helper;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Recognises Vimeo video links (vimeo.com/ID, channel and group pages, player.vimeo.com/video/ID)
 * and reads their numeric video id.
 */
public final class VimeoUtil {

    private static final Pattern VIDEO_URL = Pattern.compile(
            "^(?:https?://)?(?:(?:www\\.)?vimeo\\.com/(?:channels/[^/?#]+/|groups/[^/?#]+/videos/)?|player\\.vimeo\\.com/video/)"
                    + "(\\d+)(?:[?#/].*)?$",
            Pattern.CASE_INSENSITIVE);

    private VimeoUtil() {
    }

    public static boolean isValidURL(String url) {
        return url != null && VIDEO_URL.matcher(url.trim()).matches();
    }

    /**
     * Returns the video id, or null when the URL is not a Vimeo video link.
     */
    public static String extractVideoId(String url) {
        if (url == null) return null;
        Matcher matcher = VIDEO_URL.matcher(url.trim());
        return matcher.matches() ? matcher.group(1) : null;
    }
}
