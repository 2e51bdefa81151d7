/*
 * Binds the activity_gallery layout, a ViewPager with the image, button and text controls around
 * it, to typed final fields. Both inflate overloads inflate without attaching, attach by hand if
 * asked, and delegate to bind, so bind is the one place where the layout's views are located. bind
 * checks eleven ids in a fixed order and builds the binding only once all are found. Otherwise it
 * throws a NullPointerException carrying the resource name of the first absent id.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.bellavex.user.R;

public final class ActivityGalleryBinding implements ViewBinding {
  /**
   * Same object as the view passed to bind; galleryToolbarContainer is a separate RelativeLayout
   * found beneath it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CoordinatorLayout containerSnackbar;

  @NonNull
  public final LinearLayout galleryActionButtonContainer;

  @NonNull
  public final ImageView galleryCloseButton;

  @NonNull
  public final TextView galleryCounter;

  @NonNull
  public final ImageButton galleryInfoButton;

  @NonNull
  public final ImageView galleryMoreButton;

  /**
   * The pager found under the root; this binding sets no adapter or page state on it, so callers
   * must do that.
   */
  @NonNull
  public final ViewPager galleryPager;

  @NonNull
  public final ImageButton galleryPlusButton;

  @NonNull
  public final ImageButton galleryShareButton;

  @NonNull
  public final RelativeLayout galleryToolbarContainer;

  @NonNull
  public final ImageView galleryVerticalSeparator2;

  /**
   * Takes twelve views, the root plus the eleven that bind located, and keeps them unchanged in
   * final fields.
   */
  private ActivityGalleryBinding(@NonNull RelativeLayout rootView,
      @NonNull CoordinatorLayout containerSnackbar,
      @NonNull LinearLayout galleryActionButtonContainer, @NonNull ImageView galleryCloseButton,
      @NonNull TextView galleryCounter, @NonNull ImageButton galleryInfoButton,
      @NonNull ImageView galleryMoreButton, @NonNull ViewPager galleryPager,
      @NonNull ImageButton galleryPlusButton, @NonNull ImageButton galleryShareButton,
      @NonNull RelativeLayout galleryToolbarContainer,
      @NonNull ImageView galleryVerticalSeparator2) {
    this.rootView = rootView;
    this.containerSnackbar = containerSnackbar;
    this.galleryActionButtonContainer = galleryActionButtonContainer;
    this.galleryCloseButton = galleryCloseButton;
    this.galleryCounter = galleryCounter;
    this.galleryInfoButton = galleryInfoButton;
    this.galleryMoreButton = galleryMoreButton;
    this.galleryPager = galleryPager;
    this.galleryPlusButton = galleryPlusButton;
    this.galleryShareButton = galleryShareButton;
    this.galleryToolbarContainer = galleryToolbarContainer;
    this.galleryVerticalSeparator2 = galleryVerticalSeparator2;
  }

  /**
   * Returns the stored root without any lookup, so repeated calls cost nothing.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for the three-argument form with no parent and no attachment.
   */
  @NonNull
  public static ActivityGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false as the third argument the inflater returns the inflated root, which is what bind
    // expects; true would make it return parent instead.
    View root = inflater.inflate(R.layout.activity_gallery, parent, false);
    if (attachToParent) {
      // attachToParent with a null parent fails at addView, so callers that attach must supply a
      // container.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGalleryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // A missing view exits the block early: with gallery_counter and gallery_share_button both
    // absent, the break after the gallery_counter lookup comes first, so the error names that id
    // and the later checks never run.
    missingId: {
      id = R.id.containerSnackbar;
      CoordinatorLayout containerSnackbar = ViewBindings.findChildViewById(rootView, id);
      if (containerSnackbar == null) {
        break missingId;
      }

      id = R.id.gallery_action_button_container;
      LinearLayout galleryActionButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (galleryActionButtonContainer == null) {
        break missingId;
      }

      id = R.id.gallery_close_button;
      ImageView galleryCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (galleryCloseButton == null) {
        break missingId;
      }

      id = R.id.gallery_counter;
      TextView galleryCounter = ViewBindings.findChildViewById(rootView, id);
      if (galleryCounter == null) {
        break missingId;
      }

      id = R.id.gallery_info_button;
      ImageButton galleryInfoButton = ViewBindings.findChildViewById(rootView, id);
      if (galleryInfoButton == null) {
        break missingId;
      }

      id = R.id.gallery_more_button;
      ImageView galleryMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (galleryMoreButton == null) {
        break missingId;
      }

      id = R.id.gallery_pager;
      // Assigned to a ViewPager variable without an explicit cast; the generic return type of
      // findChildViewById is inferred from the target, so a view of another type would fail with
      // ClassCastException.
      ViewPager galleryPager = ViewBindings.findChildViewById(rootView, id);
      if (galleryPager == null) {
        break missingId;
      }

      id = R.id.gallery_plus_button;
      ImageButton galleryPlusButton = ViewBindings.findChildViewById(rootView, id);
      if (galleryPlusButton == null) {
        break missingId;
      }

      id = R.id.gallery_share_button;
      ImageButton galleryShareButton = ViewBindings.findChildViewById(rootView, id);
      if (galleryShareButton == null) {
        break missingId;
      }

      id = R.id.gallery_toolbar_container;
      RelativeLayout galleryToolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (galleryToolbarContainer == null) {
        break missingId;
      }

      id = R.id.gallery_vertical_separator_2;
      ImageView galleryVerticalSeparator2 = ViewBindings.findChildViewById(rootView, id);
      if (galleryVerticalSeparator2 == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null views.
      return new ActivityGalleryBinding((RelativeLayout) rootView, containerSnackbar,
          galleryActionButtonContainer, galleryCloseButton, galleryCounter, galleryInfoButton,
          galleryMoreButton, galleryPager, galleryPlusButton, galleryShareButton,
          galleryToolbarContainer, galleryVerticalSeparator2);
    }
    // Converts the failed id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
