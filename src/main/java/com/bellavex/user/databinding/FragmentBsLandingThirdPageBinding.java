/*
 * Binds the third landing page layout: a LinearLayout root with one ImageView and two TextViews.
 * The ids, types and lookup order are the same as the fourth page's binding, and only the layout
 * resource passed to the inflater differs. inflate delegates to bind, which returns a full binding
 * or throws naming the first absent id.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.user.R;

public final class FragmentBsLandingThirdPageBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bsPayLandingPageBenefit3;

  @NonNull
  public final TextView bsPayLandingPageDescription;

  @NonNull
  public final TextView bsPayLandingPageTitle;

  private FragmentBsLandingThirdPageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView bsPayLandingPageBenefit3,
      @NonNull TextView bsPayLandingPageDescription, @NonNull TextView bsPayLandingPageTitle) {
    this.rootView = rootView;
    this.bsPayLandingPageBenefit3 = bsPayLandingPageBenefit3;
    this.bsPayLandingPageDescription = bsPayLandingPageDescription;
    this.bsPayLandingPageTitle = bsPayLandingPageTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBsLandingThirdPageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so nothing is attached and root layout params are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBsLandingThirdPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below rather than by the inflater. A true attachToParent with a
    // null parent fails there.
    View root = inflater.inflate(R.layout.fragment_bs_landing_third_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBsLandingThirdPageBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so that a missing view can be named in the exception.
    int id;
    // Lookups run image, description, then title. The first null ends the block with id pointing
    // at that view.
    missingId: {
      id = R.id.bs_pay_landing_page_benefit3;
      // The assignment casts to ImageView, so a different view class under this id throws
      // ClassCastException instead of the missing-id message.
      ImageView bsPayLandingPageBenefit3 = ViewBindings.findChildViewById(rootView, id);
      if (bsPayLandingPageBenefit3 == null) {
        break missingId;
      }

      id = R.id.bs_pay_landing_page_description;
      TextView bsPayLandingPageDescription = ViewBindings.findChildViewById(rootView, id);
      if (bsPayLandingPageDescription == null) {
        break missingId;
      }

      id = R.id.bs_pay_landing_page_title;
      TextView bsPayLandingPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (bsPayLandingPageTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the root is a LinearLayout.
      return new FragmentBsLandingThirdPageBinding((LinearLayout) rootView,
          bsPayLandingPageBenefit3, bsPayLandingPageDescription, bsPayLandingPageTitle);
    }
    // id is the last lookup tried, which is the one that returned null. Later views are not
    // checked at all.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
