/*
 * Holds typed references to the views of the gallery_item layout: a RelativeLayout root, a
 * zoomable ImageViewTouch, an inner RelativeLayout and three ImageViews. inflate creates the
 * layout detached, adds it to a parent only when asked, and passes the root to bind. bind resolves
 * five ids in a fixed order, throws a NullPointerException naming the first missing one, and
 * otherwise builds the binding through the private constructor.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.user.R;

import it.sephiroth.android.library.imagezoom.ImageViewTouch;

public final class GalleryItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as ImageViewTouch from the imagezoom library, so its zoom methods are available without
   * a cast.
   */
  @NonNull
  public final ImageViewTouch galleryImage;

  /**
   * A separate child of the root, found by its own id; it is not the same object as rootView even
   * though both are RelativeLayouts.
   */
  @NonNull
  public final RelativeLayout galleryImageContainer;

  @NonNull
  public final ImageView galleryVideo;

  @NonNull
  public final ImageView galleryVideoPlayButton;

  @NonNull
  public final ImageView imageNotFoundWarning;

  private GalleryItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageViewTouch galleryImage, @NonNull RelativeLayout galleryImageContainer,
      @NonNull ImageView galleryVideo, @NonNull ImageView galleryVideoPlayButton,
      @NonNull ImageView imageNotFoundWarning) {
    this.rootView = rootView;
    this.galleryImage = galleryImage;
    this.galleryImageContainer = galleryImageContainer;
    this.galleryVideo = galleryVideo;
    this.galleryVideoPlayButton = galleryVideoPlayButton;
    this.imageNotFoundWarning = imageNotFoundWarning;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GalleryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies the root's LayoutParams without attaching it; addView runs only when
   * attachToParent is true, which then needs a non-null parent.
   */
  @NonNull
  public static GalleryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gallery_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalleryItemBinding bind(@NonNull View rootView) {
    int id;
    // Snake_case ids map to camelCase fields, for example R.id.gallery_image_container to
    // galleryImageContainer; id is set before each lookup so a break leaves it naming the view
    // that was missing.
    missingId: {
      id = R.id.gallery_image;
      ImageViewTouch galleryImage = ViewBindings.findChildViewById(rootView, id);
      if (galleryImage == null) {
        break missingId;
      }

      id = R.id.gallery_image_container;
      RelativeLayout galleryImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (galleryImageContainer == null) {
        break missingId;
      }

      id = R.id.gallery_video;
      ImageView galleryVideo = ViewBindings.findChildViewById(rootView, id);
      if (galleryVideo == null) {
        break missingId;
      }

      id = R.id.gallery_video_play_button;
      ImageView galleryVideoPlayButton = ViewBindings.findChildViewById(rootView, id);
      if (galleryVideoPlayButton == null) {
        break missingId;
      }

      id = R.id.image_not_found_warning;
      ImageView imageNotFoundWarning = ViewBindings.findChildViewById(rootView, id);
      if (imageNotFoundWarning == null) {
        break missingId;
      }

      // Cast is safe only when the layout's root is a RelativeLayout; otherwise ClassCastException
      // is thrown after all five lookups have passed.
      return new GalleryItemBinding((RelativeLayout) rootView, galleryImage, galleryImageContainer,
          galleryVideo, galleryVideoPlayButton, imageNotFoundWarning);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
