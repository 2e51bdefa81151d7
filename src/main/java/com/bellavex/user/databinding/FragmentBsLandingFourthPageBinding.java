/*
 * Binds the fourth landing page layout: a LinearLayout root holding one ImageView and two
 * TextViews. Its ids, field types and lookup order match the third page's binding exactly, and
 * only the inflated layout resource differs. bind checks ids, view classes and the root type, not
 * which resource produced the view. The ids are looked up in a fixed order, and the first absent
 * one ends the lookups with an exception.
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

public final class FragmentBsLandingFourthPageBinding implements ViewBinding {
  /**
   * Root of the layout. getRoot returns it as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bsPayLandingPageBenefit3;

  @NonNull
  public final TextView bsPayLandingPageDescription;

  @NonNull
  public final TextView bsPayLandingPageTitle;

  private FragmentBsLandingFourthPageBinding(@NonNull LinearLayout rootView,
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
  public static FragmentBsLandingFourthPageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and root layout params stay unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBsLandingFourthPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always done by addView below, never by the inflater. A true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_bs_landing_fourth_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBsLandingFourthPageBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so that a missing view can be named in the exception.
    int id;
    // Order matters for reporting: if both the image and the title are absent, only
    // bs_pay_landing_page_benefit3 is named, since it is checked first.
    missingId: {
      id = R.id.bs_pay_landing_page_benefit3;
      // The assignment casts the found view to ImageView, so a view of another class under this id
      // throws ClassCastException rather than taking the missing-id path.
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
      return new FragmentBsLandingFourthPageBinding((LinearLayout) rootView,
          bsPayLandingPageBenefit3, bsPayLandingPageDescription, bsPayLandingPageTitle);
    }
    // id holds the last lookup that was tried, which is the one that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
