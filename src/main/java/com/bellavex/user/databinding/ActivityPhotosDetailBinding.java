/*
 * Builds a typed holder for the photos-detail layout. Its ConstraintLayout root is also exposed as
 * clPhotosDetail and holds a close ImageView, an IndefinitePagerIndicator and a ViewPager. inflate
 * builds the view tree and passes its root to bind, which resolves the three children in order and
 * returns a holder or throws with the first missing id's name. clPhotosDetail and getRoot() return
 * the same object, so changes made through either affect one view.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.bellavex.user.R;
import com.rbrooks.indefinitepagerindicator.IndefinitePagerIndicator;

public final class ActivityPhotosDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clPhotosDetail;

  @NonNull
  public final ImageView ivCloseButton;

  @NonNull
  public final IndefinitePagerIndicator pivContents;

  @NonNull
  public final ViewPager vpContents;

  private ActivityPhotosDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPhotosDetail, @NonNull ImageView ivCloseButton,
      @NonNull IndefinitePagerIndicator pivContents, @NonNull ViewPager vpContents) {
    this.rootView = rootView;
    this.clPhotosDetail = clPhotosDetail;
    this.ivCloseButton = ivCloseButton;
    this.pivContents = pivContents;
    this.vpContents = vpContents;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotosDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotosDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // The parent only supplies layout params during inflation, and attaching is done by hand
    // below. attachToRoot true therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_photos_detail, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotosDetailBinding bind(@NonNull View rootView) {
    // The root view itself is the clPhotosDetail layout.
    ConstraintLayout clPhotosDetail = (ConstraintLayout) rootView;

    // On the first missing view, break out with its id in "id".
    int id;
    // The root is cast before this block, so a root that is not a ConstraintLayout fails with a
    // ClassCastException before any child lookup runs. ivCloseButton is checked first, so if
    // several children are missing, it is the one reported.
    missingId: {
      id = R.id.ivCloseButton;
      ImageView ivCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseButton == null) {
        break missingId;
      }

      id = R.id.pivContents;
      IndefinitePagerIndicator pivContents = ViewBindings.findChildViewById(rootView, id);
      if (pivContents == null) {
        break missingId;
      }

      id = R.id.vpContents;
      ViewPager vpContents = ViewBindings.findChildViewById(rootView, id);
      if (vpContents == null) {
        break missingId;
      }

      // This cast repeats the earlier one on the same object, so it cannot fail at this point.
      return new ActivityPhotosDetailBinding((ConstraintLayout) rootView, clPhotosDetail,
          ivCloseButton, pivContents, vpContents);
    }
    // Converts the int id to its resource name. For example, if the pager alone is missing, the
    // name ends in "id/vpContents", and the exception message names that layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
