/*
 * Exposes the activity_image_crop layout's views: two Buttons, plus a PhotoView and a
 * CropOverlayView from the photocrop library, under a RelativeLayout root. bind checks all four
 * IDs in order and builds the binding; the inflate overloads only create the view tree and
 * delegate to it.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.albinmathew.photocrop.cropoverlay.CropOverlayView;
import com.albinmathew.photocrop.photoview.PhotoView;
import com.bellavex.user.R;

public final class ActivityImageCropBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button imageCropCancelButton;

  /**
   * Declared as PhotoView, so the layout element with image_crop_image_view must be that class; a
   * plain ImageView there would fail the cast in bind.
   */
  @NonNull
  public final PhotoView imageCropImageView;

  @NonNull
  public final CropOverlayView imageCropOverlay;

  @NonNull
  public final Button imageCropSaveButton;

  /**
   * Private, so outside code obtains an instance only through inflate or bind, which pass it only
   * non-null views.
   */
  private ActivityImageCropBinding(@NonNull RelativeLayout rootView,
      @NonNull Button imageCropCancelButton, @NonNull PhotoView imageCropImageView,
      @NonNull CropOverlayView imageCropOverlay, @NonNull Button imageCropSaveButton) {
    this.rootView = rootView;
    this.imageCropCancelButton = imageCropCancelButton;
    this.imageCropImageView = imageCropImageView;
    this.imageCropOverlay = imageCropOverlay;
    this.imageCropSaveButton = imageCropSaveButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageCropBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_image_crop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageCropBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookup order is cancel button, image view, overlay, then save button; the first of these
    // absent from the tree is the one reported.
    missingId: {
      id = R.id.image_crop_cancel_button;
      Button imageCropCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (imageCropCancelButton == null) {
        break missingId;
      }

      id = R.id.image_crop_image_view;
      PhotoView imageCropImageView = ViewBindings.findChildViewById(rootView, id);
      if (imageCropImageView == null) {
        break missingId;
      }

      id = R.id.image_crop_overlay;
      CropOverlayView imageCropOverlay = ViewBindings.findChildViewById(rootView, id);
      if (imageCropOverlay == null) {
        break missingId;
      }

      id = R.id.image_crop_save_button;
      Button imageCropSaveButton = ViewBindings.findChildViewById(rootView, id);
      if (imageCropSaveButton == null) {
        break missingId;
      }

      // Reached only after all four lookups returned non-null views; the unchecked root cast is
      // the last thing that can fail.
      return new ActivityImageCropBinding((RelativeLayout) rootView, imageCropCancelButton,
          imageCropImageView, imageCropOverlay, imageCropSaveButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
