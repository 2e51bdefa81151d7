/*
 * Builds transformation URLs for media served behind a shared base URL. Builder finds the path
 * that follows a known separator such as "upload/" and rebuilds the URL as BASE_URL + separator +
 * comma-joined option tokens + "/" + remaining path, then encodes it through Strings.
 * VideoUrlBuilder reuses the same option fields but picks a provider key from the URL text
 * instead. initBaseUrl must be called before any buildUri, since the base URL is one static value
 * shared by every builder.
 */
package com.bellavex.tools.media;

import android.content.Context;
import android.text.TextUtils;

import com.bellavex.tools.utils.Strings;

@Deprecated public class MediaUrlGenerator {
  /**
   * Shared by every builder; if it is unset, StringBuilder.append writes the text "null" at the
   * start of each URL.
   */
  private static String BASE_URL;

  public static void initBaseUrl(String baseUrl) {
    BASE_URL = baseUrl;
  }

  public static class VideoUrlBuilder extends Builder {
    private static final String BS_VIDEO_URL_KEY = "video";
    private static final String BS_VIDEO_URL_KEY_ID = "bellavex.com";
    private static final String YOUTUBE_VIDEO_URL_KEY = "youtube";
    private static final String YOUTUBE_SHORT_VIDEO_URL_KEY = "youtu.be";
    private static final String VIMEO_VIDEO_URL_KEY = "vimeo";

    public VideoUrlBuilder(Context context, String originalUrl) {
      super(context, originalUrl);
    }

    /**
     * Example: with BASE_URL "B/", a YouTube URL whose extracted id is abc and width 320 gives
     * "B/youtube/w_320/abc"; with no options the result is "B/youtube/abc".
     */
    @Override public String buildUri() {
      if (TextUtils.isEmpty(originalUrl)) {
        return "/";
      }

      String urlKey = getUrlKey();

      StringBuilder stringBuilder = new StringBuilder();
      stringBuilder.append(BASE_URL);
      stringBuilder.append(urlKey);
      stringBuilder.append("/");
      String pathToVideo;
      // YouTube links use the extracted id when there is one, else the whole URL. Other links keep
      // the URL with "?" written as %3F so it stays inside the path.
      if (originalUrl.contains(YOUTUBE_VIDEO_URL_KEY) || originalUrl.contains(
          YOUTUBE_SHORT_VIDEO_URL_KEY)) {
        pathToVideo = YoutubeURLUtil.extractVideoId(originalUrl) == null ? originalUrl
            : YoutubeURLUtil.extractVideoId(originalUrl);
      } else {
        pathToVideo = originalUrl.replace("?", "%3F");
      }
      // For the site's own host the prefix built so far is kept minus any "image/", and the path
      // becomes the text after "upload/". A URL without "upload/" is returned unchanged. A URL
      // matching both YouTube and this host goes through both branches, and this later one sets
      // the path.
      if (originalUrl.contains(BS_VIDEO_URL_KEY_ID)) {
        String baseReplacement = "image/";
        stringBuilder = new StringBuilder(stringBuilder.toString().replace(baseReplacement, ""));
        int start = originalUrl.indexOf(UPLOAD_STRING_SEPARATOR);
        if (start < 0) {
          return originalUrl;
        }
        pathToVideo = originalUrl.substring(start + UPLOAD_STRING_SEPARATOR.length());
        stringBuilder.append(UPLOAD_STRING_SEPARATOR);
      }

      // Only size, crop, DPR, quality and corner options are written here; border, blur, overlay,
      // face focus and extention are not read.
      if (width != null) {
        stringBuilder.append("w_").append(width).append(",");
      }
      if (height != null) {
        stringBuilder.append("h_").append(height).append(",");
      }
      if (scaleMode != null) {
        stringBuilder.append("c_").append(scaleMode).append(",");
      }
      if (autoSetDpr) {
        stringBuilder.append("dpr_1,");
      }
      if (quality != null) {
        // Quality is a fraction that is scaled to a percentage and truncated, so 0.75 gives q_75.
        stringBuilder.append("q_").append((int) (quality * 100)).append(",");
      }
      // Integer.MAX_VALUE is the value set by circular() and gives r_max; the default 0 and
      // negative radii add nothing.
      if (cornerRadius == Integer.MAX_VALUE) {
        stringBuilder.append("r_max,");
      } else if (cornerRadius > 0) {
        stringBuilder.append("r_").append(cornerRadius).append(",");
      }
      // Removes the trailing "," of the last option, or, when no option was added, the "/" ending
      // the prefix; the "/" appended next puts the separator back.
      stringBuilder.deleteCharAt(stringBuilder.length() - 1);
      stringBuilder.append("/").append(pathToVideo);

      // Own-host URLs get ".webp" (or ".png" when the path ends in ".gif") and are encoded; other
      // URLs are returned unencoded.
      if (originalUrl.contains(BS_VIDEO_URL_KEY_ID)) {
        return Strings.encodeUrlWithSpace(setExtension(stringBuilder.toString(), ".webp"));
      } else {
        return stringBuilder.toString();
      }
    }

    /**
     * Checks run in order, so a URL containing both "youtube" and "vimeo" maps to youtube. Unknown
     * hosts give "", which leaves BASE_URL followed directly by "/".
     */
    private String getUrlKey() {
      String urlKey;
      if (originalUrl.contains(YOUTUBE_VIDEO_URL_KEY) || originalUrl.contains(
          YOUTUBE_SHORT_VIDEO_URL_KEY)) {
        urlKey = YOUTUBE_VIDEO_URL_KEY;
      } else if (originalUrl.contains(VIMEO_VIDEO_URL_KEY)) {
        urlKey = VIMEO_VIDEO_URL_KEY;
      } else if (originalUrl.contains(BS_VIDEO_URL_KEY_ID)) {
        urlKey = BS_VIDEO_URL_KEY;
      } else {
        urlKey = "";
      }
      return urlKey;
    }
  }

  public static class Builder {
    protected static final String YOUTUBE_STRING_SEPARATOR = "youtube/";
    protected static final String UPLOAD_STRING_SEPARATOR = "upload/";
    protected static final String FACEBOOK_STRING_SEPARATOR = "facebook/";
    protected static final String GPLUS_STRING_SEPARATOR = "gplus/";
    protected static final String VIMEO_STRING_SEPARATOR = "vimeo/";
    protected String originalUrl;
    protected Context context;
    /**
     * Boxed options stay null until set, and buildUri writes a token only for those that are
     * non-null.
     */
    protected Integer width;
    protected Integer height;
    protected String borderColor;
    protected Integer borderWidth;
    protected Integer blurRadius;
    protected Integer overlayPercentage;
    protected String overlayColor;
    /**
     * 0 means no rounding; circular() stores Integer.MAX_VALUE here.
     */
    protected int cornerRadius;
    protected Float quality;
    protected String scaleMode;
    protected boolean autoSetDpr;
    private String extension;
    protected boolean faceFocus;

    public Builder(Context context, String url) {
      this.context = context;
      this.originalUrl = url;
    }

    public Builder width(Integer width) {
      this.width = width;
      return this;
    }

    public Builder blurRadius(int blurRadius) {
      this.blurRadius = blurRadius;
      return this;
    }

    public Builder overlayColor(String overlayColor) {
      this.overlayColor = overlayColor;
      return this;
    }

    public Builder overlayPercentage(int overlayPercentage) {
      this.overlayPercentage = overlayPercentage;
      return this;
    }

    public Builder height(Integer height) {
      this.height = height;
      return this;
    }

    public Builder border(int width, String color) {
      this.borderWidth = width;
      this.borderColor = color;
      return this;
    }

    public Builder quality(float quality) {
      this.quality = quality;
      return this;
    }

    public Builder scaleMode(String scaleMode) {
      this.scaleMode = scaleMode;
      return this;
    }

    public Builder autoSetDpr() {
      this.autoSetDpr = true;
      return this;
    }

    public Builder cornerRadius(int cornerRadius) {
      this.cornerRadius = cornerRadius;
      return this;
    }

    public Builder circular() {
      this.cornerRadius(Integer.MAX_VALUE);
      return this;
    }

    public Builder extention(String extension) {
      this.extension = extension;
      return this;
    }

    public Builder faceFocus(boolean faceFocus) {
      this.faceFocus = faceFocus;
      return this;
    }

    public String buildUri() {
      if (TextUtils.isEmpty(originalUrl)) {
        return "/";
      }

      String uploadStringSeparator = getConfigurationUrlSeparatorString();

      StringBuilder stringBuilder = new StringBuilder();
      stringBuilder.append(BASE_URL);
      stringBuilder.append(uploadStringSeparator);
      // Only the vimeo fallback can be absent at this point, so a URL containing none of the
      // separators is returned as given.
      int start = originalUrl.indexOf(uploadStringSeparator);
      if (start < 0) {
        return originalUrl;
      }
      String pathToVideo = originalUrl.substring(start + uploadStringSeparator.length());
      if (borderWidth != null) {
        // borderColor is written as given after "rgb:", so border(2, "ff0000") gives
        // bo_2px_solid_rgb:ff0000.
        stringBuilder.append("bo_").
            append(borderWidth).
            append("px_solid_rgb:").
            append(borderColor).
            append(",");
      }
      if (width != null) {
        stringBuilder.append("w_").append(width).append(",");
      }
      if (height != null) {
        stringBuilder.append("h_").append(height).append(",");
      }
      if (scaleMode != null) {
        stringBuilder.append("c_").append(scaleMode).append(",");
      }
      if (quality != null) {
        stringBuilder.append("q_").append((int) (quality * 100)).append(",");
      }
      if (autoSetDpr) {
        stringBuilder.append("dpr_1,");
      }
      // Blur ends with "/" rather than ",", so the options after it form a new slash-separated
      // step. If blur is the last option, the final trim removes that "/".
      if (blurRadius != null) {
        stringBuilder.append("e_blur:").append(blurRadius).append("/");
      }
      if (overlayPercentage != null) {
        stringBuilder.append("e_colorize:").append(overlayPercentage).append(",");
      }
      if (overlayColor != null) {
        stringBuilder.append("co_rgb:").append(overlayColor).append(",");
      }
      // c_fill is added only when scaleMode is unset, so at most one c_ token is written.
      if (faceFocus) {
        stringBuilder.append("g_face:center,");
        if (scaleMode == null) {
          stringBuilder.append("c_fill,");
        }
      }
      if (cornerRadius == Integer.MAX_VALUE) {
        stringBuilder.append("r_max,");
      } else if (cornerRadius > 0) {
        stringBuilder.append("r_").append(cornerRadius).append(",");
      }
      stringBuilder.deleteCharAt(stringBuilder.length() - 1);
      stringBuilder.append("/").append(pathToVideo);

      // extention() replaces the last extension of the built URL; both branches pass through
      // Strings.encodeUrlWithSpace.
      if (!TextUtils.isEmpty(extension)) {
        return Strings.encodeUrlWithSpace(setExtension(stringBuilder.toString(), extension));
      } else {
        return Strings.encodeUrlWithSpace(stringBuilder.toString());
      }
    }

    /**
     * Order matters: "upload/" wins when several separators appear, and "vimeo/" is returned even
     * when the URL does not contain it.
     */
    private String getConfigurationUrlSeparatorString() {
      String uploadStringSeparator;
      if (originalUrl.contains(UPLOAD_STRING_SEPARATOR)) {
        uploadStringSeparator = UPLOAD_STRING_SEPARATOR;
      } else if (originalUrl.contains(YOUTUBE_STRING_SEPARATOR)) {
        uploadStringSeparator = YOUTUBE_STRING_SEPARATOR;
      } else if (originalUrl.contains(FACEBOOK_STRING_SEPARATOR)) {
        uploadStringSeparator = FACEBOOK_STRING_SEPARATOR;
      } else if (originalUrl.contains(GPLUS_STRING_SEPARATOR)) {
        uploadStringSeparator = GPLUS_STRING_SEPARATOR;
      } else {
        uploadStringSeparator = VIMEO_STRING_SEPARATOR;
      }
      return uploadStringSeparator;
    }

    /**
     * Buckets screen density: above 3 gives 3, above 2 up to 3 gives 2, and anything else gives 1.
     * For example, 2.625 gives 2 and exactly 3.0 also gives 2.
     */
    protected float calculateDeviceDpr() {
      float scale = context.getResources().getDisplayMetrics().density;
      if (scale > 3.0f) {
        scale = 3.0f;
      } else if (scale > 2.0f) {
        scale = 2.0f;
      } else {
        scale = 1.0f;
      }
      return scale;
    }

    /**
     * Example: ".../w_100/pic.jpg" with ".webp" gives ".../w_100/pic.webp"; a last segment without
     * a dot has the extension appended.
     */
    protected String setExtension(String path, String extension) {
      String basePath;
      if (hasExtension(path)) {
        basePath = path.substring(0, path.lastIndexOf('.'));
      } else {
        basePath = path;
      }
      // Any path ending in ".gif" gets ".png" whatever extension was requested, so "anim.gif"
      // becomes "anim.png".
      return basePath + (path.endsWith(".gif") ? ".png" : extension);
    }

    /**
     * Only the text from the last '/' onward is checked, so dots in the host or in directories
     * don't count; paths built by buildUri always contain '/'.
     */
    private boolean hasExtension(String path) {
      return path.substring(path.lastIndexOf('/'), path.length()).contains(".");
    }
  }
}
