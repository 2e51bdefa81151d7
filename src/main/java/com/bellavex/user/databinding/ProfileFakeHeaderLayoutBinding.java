/*
 * Collects eight views of a profile header layout, a RelativeLayout root holding three
 * LinearLayouts plus count and label TextViews, so callers can reach them without their own
 * lookups. Both inflate overloads produce the root and pass it to bind. bind fetches the children
 * one at a time, in a fixed order. If any is absent it stops at once and throws a
 * NullPointerException naming that id. Otherwise it passes all eight to the private constructor.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.user.R;

public final class ProfileFakeHeaderLayoutBinding implements ViewBinding {
  /**
   * bind casts the root to RelativeLayout only after all eight lookups, so this type must agree
   * with the layout's top element.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView inspirationCount;

  @NonNull
  public final TextView inspirationText;

  /**
   * This is held as a plain View, so a view of any class with this id satisfies the lookup.
   * Callers needing a subtype must cast it themselves.
   */
  @NonNull
  public final View profileHeader;

  @NonNull
  public final TextView reviewCount;

  @NonNull
  public final TextView savedVendorCount;

  /**
   * The lookup result is generic and is assigned to a LinearLayout variable. If the view with this
   * id has another class, bind throws ClassCastException at that assignment, not the missing-view
   * NullPointerException. The same holds for the other two LinearLayout fields.
   */
  @NonNull
  public final LinearLayout userInspirationButton;

  @NonNull
  public final LinearLayout userReviewButton;

  @NonNull
  public final LinearLayout userSavedVendorButton;

  private ProfileFakeHeaderLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView inspirationCount, @NonNull TextView inspirationText,
      @NonNull View profileHeader, @NonNull TextView reviewCount,
      @NonNull TextView savedVendorCount, @NonNull LinearLayout userInspirationButton,
      @NonNull LinearLayout userReviewButton, @NonNull LinearLayout userSavedVendorButton) {
    this.rootView = rootView;
    this.inspirationCount = inspirationCount;
    this.inspirationText = inspirationText;
    this.profileHeader = profileHeader;
    this.reviewCount = reviewCount;
    this.savedVendorCount = savedVendorCount;
    this.userInspirationButton = userInspirationButton;
    this.userReviewButton = userReviewButton;
    this.userSavedVendorButton = userSavedVendorButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileFakeHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back unattached and without parent layout params, and the caller decides
    // where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileFakeHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, because inflating with attach true would return the parent
    // instead of this layout's root.
    View root = inflater.inflate(R.layout.profile_fake_header_layout, parent, false);
    // When this is true, parent must not be null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileFakeHeaderLayoutBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so that a missing view can be reported by name.
    int id;
    // Lookups run in field order, and the first null ends the block. For example, if
    // inspiration_count and inspiration_text are found and profile_header is not, id still holds
    // profile_header, and review_count through user_saved_vendor_button are never looked up.
    missingId: {
      id = R.id.inspiration_count;
      TextView inspirationCount = ViewBindings.findChildViewById(rootView, id);
      if (inspirationCount == null) {
        break missingId;
      }

      id = R.id.inspiration_text;
      TextView inspirationText = ViewBindings.findChildViewById(rootView, id);
      if (inspirationText == null) {
        break missingId;
      }

      id = R.id.profile_header;
      View profileHeader = ViewBindings.findChildViewById(rootView, id);
      if (profileHeader == null) {
        break missingId;
      }

      id = R.id.review_count;
      TextView reviewCount = ViewBindings.findChildViewById(rootView, id);
      if (reviewCount == null) {
        break missingId;
      }

      id = R.id.saved_vendor_count;
      TextView savedVendorCount = ViewBindings.findChildViewById(rootView, id);
      if (savedVendorCount == null) {
        break missingId;
      }

      id = R.id.user_inspiration_button;
      LinearLayout userInspirationButton = ViewBindings.findChildViewById(rootView, id);
      if (userInspirationButton == null) {
        break missingId;
      }

      id = R.id.user_review_button;
      LinearLayout userReviewButton = ViewBindings.findChildViewById(rootView, id);
      if (userReviewButton == null) {
        break missingId;
      }

      id = R.id.user_saved_vendor_button;
      LinearLayout userSavedVendorButton = ViewBindings.findChildViewById(rootView, id);
      if (userSavedVendorButton == null) {
        break missingId;
      }

      // The RelativeLayout cast comes after all eight children are found, so missing views are
      // reported before a wrong root type.
      return new ProfileFakeHeaderLayoutBinding((RelativeLayout) rootView, inspirationCount,
          inspirationText, profileHeader, reviewCount, savedVendorCount, userInspirationButton,
          userReviewButton, userSavedVendorButton);
    }
    // The numeric id is turned back into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
