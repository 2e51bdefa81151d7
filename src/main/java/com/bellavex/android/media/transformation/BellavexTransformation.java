/*
 * Builds transformation URLs for profile pictures, thumbnails, previews and video frames by preset
 * chains of calls on the Transformation.Image and Video builders, each ending in buildUri. The
 * size getters scale from the screen width stored by setScreenWidth, clamp the result between a
 * per-size default and MAX_IMAGE_WIDTH, and use the default alone while the width is still 0.
 * Calling setScreenWidth before these helpers makes later thumbnails follow the device width.
 */
package com.bellavex.android.media.transformation;

public class BellavexTransformation extends Transformation {

  private static final int MAX_IMAGE_WIDTH = 960;

  private static final int DEFAULT_SMALL_SIZE = 160;

  private static final int DEFAULT_MEDIUM_SIZE = 320;

  private static final int DEFAULT_LARGE_SIZE = 640;

  private static final float DEFAULT_QUALITY = 0.7f;

  private static final int DEFAULT_BLUR_RADIUS = 300;

  /**
   * Shared static state read by every size getter; 0 means unset, and any nonzero value, even a
   * negative one, is scaled before clamping.
   */
  private static int SCREEN_WIDTH = 0;

  public static void setScreenWidth(int screenWidth) {
    SCREEN_WIDTH = screenWidth;
  }

  public static String imageSmallProfileThumbnail(String originalUrl) {
    int size = DEFAULT_SMALL_SIZE;
    Image image = new Image(originalUrl);
    return image.width(size)
                .height(size)
                .scaleMode("thumb")
                .extension(".png")
                .faceFocus(true)
                .quality(DEFAULT_QUALITY)
                .buildUri();
  }

  /**
   * Same chain as imageSmallProfileThumbnail plus circular(), which makes buildUri emit r_max.
   */
  public static String imageSmallCircularProfileThumbnail(String originalUrl) {
    int size = DEFAULT_SMALL_SIZE;
    Image image = new Image(originalUrl);
    return image.width(size)
                .height(size)
                .scaleMode("thumb")
                .extension(".png")
                .faceFocus(true)
                .circular()
                .quality(DEFAULT_QUALITY)
                .buildUri();
  }

  public static String imageLargeProfileBlurThumbnail(String originalUrl) {
    int size = DEFAULT_MEDIUM_SIZE;
    Image image = new Image(originalUrl);

    // No scale mode is set here, so faceFocus(true) makes buildUri add c_fill after the face
    // gravity.
    return image.width(size)
        .height(size)
        .blurRadius(DEFAULT_BLUR_RADIUS)
        .extension(".png")
        .faceFocus(true)
        .quality(DEFAULT_QUALITY)
        .buildUri();
  }

  public static String imageSmallThumbnail(String originalUrl) {
    int size = getSmallSize();
    Image image = new Image(originalUrl);
    return image.width(size)
                .height(size)
                .scaleMode("fill")
                .extension(".png")
                .quality(DEFAULT_QUALITY)
                .buildUri();
  }

  public static String imageMediumThumbnail(String originalUrl) {
    int size = getMediumSize();
    Image image = new Image(originalUrl);
    return image.width(size)
                .height(size)
                .scaleMode("fill")
                .extension(".png")
                .quality(DEFAULT_QUALITY)
                .buildUri();
  }

  public static String imageLargePreview(String originalUrl) {
    int size = getLargeSize();
    Image image = new Image(originalUrl);
    // Height is left null, so buildUri emits only w_ and no h_ segment.
    return image.width(size)
                .scaleMode("fill")
                .extension(".png")
                .quality(DEFAULT_QUALITY)
                .buildUri();
  }

  public static String imageBestPreview(String originalUrl) {
    int size = getLargeSize();
    Image image = new Image(originalUrl);
    // No quality or scale mode, so the only parameter segment is w_ followed by the .png
    // extension.
    return image.width(size)
                .extension(".png")
                .buildUri();
  }

  public static String videoSmallThumbnail(String originalUrl) {
    int size = getSmallSize();
    Video video = new Video(originalUrl);
    return video.width(size)
                .height(size)
                .scaleMode("fill")
                .extension(".png")
                .quality(DEFAULT_QUALITY)
                .buildUri();
  }

  public static String videoMediumThumbnail(String originalUrl) {
    int size = getMediumSize();
    Video video = new Video(originalUrl);
    return video.width(size)
                .height(size)
                .scaleMode("fill")
                .extension(".png")
                .quality(DEFAULT_QUALITY)
                .buildUri();
  }

  public static String videoBestPreview(String originalUrl) {
    Video video = new Video(originalUrl);
    // With no parameters set, buildUri emits no parameter segment: the path goes straight from the
    // video prefix to the asset, with a .webp extension.
    return video.extension(".webp")
                .buildUri();
  }

  public static int getSmallSize() {
    // The cast truncates. Width 1080 gives 216, which is kept; 600 gives 120, raised to 160; 6000
    // gives 1200, lowered to 960.
    int size = (SCREEN_WIDTH == 0) ? DEFAULT_SMALL_SIZE : (int) (SCREEN_WIDTH * 0.2);
    if (size > MAX_IMAGE_WIDTH) {
      return MAX_IMAGE_WIDTH;
    }
    if (size >= DEFAULT_SMALL_SIZE) {
      return size;
    }
    return DEFAULT_SMALL_SIZE;
  }

  public static int getMediumSize() {
    // Width 1080 gives 432; 700 gives 280, raised to 320; 3000 gives 1200, capped at 960.
    int size = (SCREEN_WIDTH == 0) ? DEFAULT_MEDIUM_SIZE : (int) (SCREEN_WIDTH * 0.4);
    if (size > MAX_IMAGE_WIDTH) {
      return MAX_IMAGE_WIDTH;
    }
    if (size >= DEFAULT_MEDIUM_SIZE) {
      return size;
    }
    return DEFAULT_MEDIUM_SIZE;

  }

  public static int getLargeSize() {
    // The full screen width is used: 1440 is capped at 960 and 480 is raised to 640.
    int size = (SCREEN_WIDTH == 0) ? DEFAULT_LARGE_SIZE : SCREEN_WIDTH;
    if (size > MAX_IMAGE_WIDTH) {
      return MAX_IMAGE_WIDTH;
    }
    if (size >= DEFAULT_LARGE_SIZE) {
      return size;
    }
    return DEFAULT_LARGE_SIZE;
  }
}
