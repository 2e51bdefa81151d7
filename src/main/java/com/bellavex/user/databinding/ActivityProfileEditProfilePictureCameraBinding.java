/*
 * Binds activity_profile_edit_profile_picture_camera: a RelativeLayout root holding a SurfaceView
 * and three ImageViews. inflate creates the tree from the layout, and bind looks up the four ids
 * in a fixed order, so a binding exists only when all four are present. Otherwise a
 * NullPointerException carries the resource name of the first absent id.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.user.R;

public final class ActivityProfileEditProfilePictureCameraBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The field matches the id R.id.IconCameraImageView, which bind looks up with that exact
   * capitalisation.
   */
  @NonNull
  public final ImageView IconCameraImageView;

  /**
   * A SurfaceView, whose content is drawn through its Surface rather than through normal view
   * drawing; this binding only hands out the reference.
   */
  @NonNull
  public final SurfaceView editProfilePictureSurfaceView;

  @NonNull
  public final ImageView iconCameraCloseImageView;

  @NonNull
  public final ImageView iconCameraSwapImageView;

  private ActivityProfileEditProfilePictureCameraBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView IconCameraImageView,
      @NonNull SurfaceView editProfilePictureSurfaceView,
      @NonNull ImageView iconCameraCloseImageView, @NonNull ImageView iconCameraSwapImageView) {
    this.rootView = rootView;
    this.IconCameraImageView = IconCameraImageView;
    this.editProfilePictureSurfaceView = editProfilePictureSurfaceView;
    this.iconCameraCloseImageView = iconCameraCloseImageView;
    this.iconCameraSwapImageView = iconCameraSwapImageView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileEditProfilePictureCameraBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileEditProfilePictureCameraBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is left false and done by hand below, so LayoutParams come from parent without the
    // inflater adding the view itself.
    View root = inflater.inflate(R.layout.activity_profile_edit_profile_picture_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileEditProfilePictureCameraBinding bind(@NonNull View rootView) {
    // For example, if the surface view is absent the search never reaches the two icon ids, and id
    // still holds edit_profile_picture_surface_view when the error is built.
    int id;
    missingId: {
      id = R.id.IconCameraImageView;
      ImageView IconCameraImageView = ViewBindings.findChildViewById(rootView, id);
      if (IconCameraImageView == null) {
        break missingId;
      }

      id = R.id.edit_profile_picture_surface_view;
      SurfaceView editProfilePictureSurfaceView = ViewBindings.findChildViewById(rootView, id);
      if (editProfilePictureSurfaceView == null) {
        break missingId;
      }

      id = R.id.iconCameraCloseImageView;
      ImageView iconCameraCloseImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconCameraCloseImageView == null) {
        break missingId;
      }

      id = R.id.iconCameraSwapImageView;
      ImageView iconCameraSwapImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconCameraSwapImageView == null) {
        break missingId;
      }

      // The views are passed in the constructor's parameter order; because three of them share the
      // type ImageView, swapping two would still compile but put the wrong view in each field.
      return new ActivityProfileEditProfilePictureCameraBinding((RelativeLayout) rootView,
          IconCameraImageView, editProfilePictureSurfaceView, iconCameraCloseImageView,
          iconCameraSwapImageView);
    }
    // Resolves the numeric id to its name through the root's Resources so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
