/*
 * Turns a source URL plus optional display settings into an encoded URL on a shared host.
 * setBaseUrl must run before any buildUri so that the host prefix exists, and setDebugMode turns
 * on logging of each result. Image collects settings through chained setters; buildUri then picks
 * a path prefix from the kind of source URL and appends one comma-separated segment of the set
 * parameters. It then appends the asset path or the whole original URL and percent-encodes the
 * result. Video reuses all of that and changes only the log tag.
 */
package com.bellavex.android.media.transformation;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.bellavex.android.media.helper.VimeoUtil;
import com.bellavex.android.media.helper.YoutubeUtil;

import java.net.MalformedURLException;
import java.net.URL;

public class Transformation {

  /**
   * Characters Uri.encode leaves as they are, so slashes, commas, colons and the like in the built
   * path stay literal.
   */
  private static final String ALLOWED_URI_CHARS = "@#&=*+-_.,:!?()/~'%";

  private static boolean DEBUG_MODE = false;

  private static String BASE_URL;

  public static void setBaseUrl(String baseUrl) throws MalformedURLException {
    // A malformed string throws here before BASE_URL is assigned, so the previous value stays.
    URL url = new URL(baseUrl);
    BASE_URL = String.format("%s://%s/", url.getProtocol(), url.getAuthority());
  }

  public static void setDebugMode(boolean debugMode) {
    DEBUG_MODE = debugMode;
  }

  public static class Image {

    protected static final String SEPARATOR_IMAGE = "image/upload/";
    protected static final String SEPARATOR_FETCH = "image/fetch/";
    protected static final String SEPARATOR_YOUTUBE = "image/youtube/";
    protected static final String SEPARATOR_VIMEO = "image/vimeo/";
    protected static final String SEPARATOR_VIDEO = "video/upload/";

    protected String originalUrl;

    /**
     * The boxed fields use null for "not set", which makes buildUri skip their segment.
     */
    protected Integer width;

    protected Integer height;

    protected String borderColor;

    protected Integer borderWidth;

    /**
     * A primitive: 0 means no rounding and Integer.MAX_VALUE means r_max.
     */
    protected int cornerRadius;

    protected String scaleMode;

    protected Float quality;

    protected Integer blurRadius;

    protected Integer overlayPercentage;

    protected String overlayColor;

    protected boolean faceFocus;

    protected String extension;

    public Image(String url) {
      originalUrl = url;
    }

    public Image width(Integer width) {
      this.width = width;
      return this;
    }

    public Image blurRadius(int radius) {
      this.blurRadius = radius;
      return this;
    }

    public Image overlayColor(String color) {
      // Lower-cased before it is stored; a null color throws NullPointerException.
      this.overlayColor = color.toLowerCase();
      return this;
    }

    public Image overlayPercentage(int percentage) {
      this.overlayPercentage = percentage;
      return this;
    }

    public Image height(Integer height) {
      this.height = height;
      return this;
    }

    public Image border(int borderWidth, String borderColor) {
      this.borderWidth = borderWidth;
      this.borderColor = borderColor;
      return this;
    }

    public Image quality(float quality) {
      this.quality = quality;
      return this;
    }

    public Image scaleMode(String mode) {
      this.scaleMode = mode.toLowerCase();
      return this;
    }

    public Image cornerRadius(int cornerRadius) {
      this.cornerRadius = cornerRadius;
      return this;
    }

    // Integer.MAX_VALUE is rendered as the maximum corner radius.
    public Image circular() {
      this.cornerRadius(Integer.MAX_VALUE);
      return this;
    }

    public Image extension(String extension) {
      this.extension = extension.toLowerCase();
      return this;
    }

    public Image faceFocus(boolean faceFocus) {
      this.faceFocus = faceFocus;
      return this;
    }

    public String buildUri() {

      // Null or empty input short-circuits to "/" without touching BASE_URL.
      if (TextUtils.isEmpty(originalUrl)) {
        return "/";
      }

      // Local files are returned as they are, without the prefix or encoding.
      if (isLocalFile(originalUrl)) {
        return originalUrl;
      }

      StringBuilder sb = new StringBuilder();
      sb.append(BASE_URL);

      String url = null;
      // The image check comes first, so a URL containing both separators is treated as an image.
      // split treats the separator as a regex, and index 1 is the text between its first and
      // second occurrence.
      if (isValidBellavexImageUrl(originalUrl)) {
        sb.append(SEPARATOR_IMAGE);
        String[] pathArray = originalUrl.split(SEPARATOR_IMAGE);
        url = pathArray[1];

      } else if (isValidBellavexVideoUrl(originalUrl)) {
        sb.append(SEPARATOR_VIDEO);
        String[] pathArray = originalUrl.split(SEPARATOR_VIDEO);
        url = pathArray[1];

      } else if (YoutubeUtil.isValidURL(originalUrl)) {

        sb.append(SEPARATOR_YOUTUBE);

        url = YoutubeUtil.extractVideoId(originalUrl);

      } else if (VimeoUtil.isValidURL(originalUrl)) {

        sb.append(SEPARATOR_VIMEO);

        url = VimeoUtil.extractVideoId(originalUrl);

      } else {
        // For fetched sources the path stays empty because the whole original URL is appended
        // after the parameters.
        sb.append(SEPARATOR_FETCH);
        url = "";
      }

      // Parameters are appended in this fixed order, each followed by a comma; border needs both
      // width and color.
      if (borderWidth != null && borderColor != null) {
        sb.append("bo_");
        sb.append(borderWidth);
        sb.append("px_solid_rgb:");
        sb.append(borderColor);
        sb.append(",");
      }
      if (width != null) {
        sb.append("w_");
        sb.append(width);
        sb.append(",");
      }
      if (height != null) {
        sb.append("h_");
        sb.append(height);
        sb.append(",");
      }

      if (scaleMode != null) {
        sb.append("c_");
        sb.append(scaleMode);
        sb.append(",");
      }

      // Fractions are turned into a percentage; values above 1 are taken as a percentage already.
      if (quality != null) {
        // Examples: 0.7 gives q_70 and 50 gives q_50; 0, exactly 1, negatives and values from 100
        // up emit nothing.
        if (quality > 0 && quality < 1) {
          sb.append("q_");
          sb.append((int) (quality * 100));
          sb.append(",");
        } else if (quality > 1 && quality < 100) {
          sb.append("q_");
          sb.append((int) (quality * 1));
          sb.append(",");
        }
      }

      if (blurRadius != null) {
        sb.append("e_blur:");
        sb.append(blurRadius);
        sb.append(",");
      }

      if (overlayPercentage != null) {
        sb.append("e_colorize:");
        sb.append(overlayPercentage);
        sb.append(",");
      }

      if (overlayColor != null) {
        sb.append("co_rgb:");
        sb.append(overlayColor);
        sb.append(",");
      }

      if (faceFocus) {
        sb.append("g_face:center,");
        // Face gravity needs a crop mode, so c_fill is supplied when none was set.
        if (scaleMode == null) {
          sb.append("c_fill,");
        }
      }

      if (cornerRadius == Integer.MAX_VALUE) {
        sb.append("r_max,");
      } else if (cornerRadius > 0) {
        sb.append("r_");
        sb.append(cornerRadius);
        sb.append(",");
      }

      // Drops the last character, which is either the trailing comma of the last parameter or,
      // with no parameters, the separator's slash, then adds one slash. Either way exactly one
      // slash divides the prefix from the asset.
      sb.deleteCharAt(sb.length() - 1).append("/");

      String uri;
      if (isValidBellavexImageUrl(originalUrl)) {
        sb.append(url);
        if (TextUtils.isEmpty(extension)) {
          uri = sb.toString();
        }else {
          // An existing extension in the last path segment is replaced, for example "cat.jpg" with
          // ".png" becomes "cat.png".
          uri = setExtension(sb.toString(), extension);
        }
      } else if (isValidBellavexVideoUrl(originalUrl)
          || YoutubeUtil.isValidURL(originalUrl)
          || VimeoUtil.isValidURL(originalUrl)) {
        sb.append(url);
        if (TextUtils.isEmpty(extension)) {
          // This writes the default into the field, so later buildUri calls on the same object
          // keep ".png".
          extension = ".png";
        }

        uri = setExtension(sb.toString(), extension);
      } else {
        // Fetched sources get the full original URL appended raw, and the encoding step below then
        // escapes its disallowed characters.
        sb.append(originalUrl);
        uri = sb.toString();
      }

      if (DEBUG_MODE) {
        debugLog(Uri.encode(uri, ALLOWED_URI_CHARS));
      }
      return Uri.encode(uri, ALLOWED_URI_CHARS);
    }

    protected boolean isValidBellavexImageUrl(String originalUrl) {
      return originalUrl.contains(SEPARATOR_IMAGE);
    }

    protected boolean isValidBellavexVideoUrl(String originalUrl) {
      return originalUrl.contains(SEPARATOR_VIDEO);
    }

    protected String setExtension(String url, String extension) {
      // The dot is stripped only when the last path segment contains one: "a/cat.jpg" becomes
      // "a/cat" + extension, while "a/cat" just gains the extension.
      return (hasExtension(url) ? url.substring(0, url.lastIndexOf('.')) : url) + extension;
    }

    private boolean hasExtension(String url) {
      return url.substring(url.lastIndexOf("/"), url.length()).contains(".");
    }

    protected boolean isLocalFile(String originalUrl) {
      return originalUrl.startsWith("file://");
    }

    protected void debugLog(String message) {
      Log.d(Image.class.getSimpleName(), message);
    }
  }

  /**
   * Routing still depends only on the URL, so a Video built from an image URL takes the image
   * branch.
   */
  public static class Video extends Image {

    public Video(String url) {
      super(url);
    }

    @Override protected void debugLog(String message) {
      Log.d(Video.class.getSimpleName(), message);
    }
  }
}
