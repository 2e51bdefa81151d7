/*
 * Holds typed references to the four required views of the pay landing layout under a
 * RelativeLayout root: a ViewPager, a CirclePageIndicator, the LinearLayout around the indicator
 * and a PrimaryButton. Both inflate overloads pass the inflated root to bind. bind looks each view
 * up in a fixed order. It either returns a fully populated binding whose fields cannot be
 * reassigned, or throws before any instance exists.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.bellavex.user.R;
import com.bellavex.user.uiCustom.CirclePageIndicator;
import com.bellavex.user.uiCustom.template.button.PrimaryButton;

public final class ActivityBsPayLandingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PrimaryButton bsPayLandingNextButton;

  @NonNull
  public final CirclePageIndicator bsPayLandingPageIndicator;

  @NonNull
  public final LinearLayout bsPayLandingPageIndicatorContainer;

  @NonNull
  public final ViewPager bsPayLandingViewPager;

  private ActivityBsPayLandingBinding(@NonNull RelativeLayout rootView,
      @NonNull PrimaryButton bsPayLandingNextButton,
      @NonNull CirclePageIndicator bsPayLandingPageIndicator,
      @NonNull LinearLayout bsPayLandingPageIndicatorContainer,
      @NonNull ViewPager bsPayLandingViewPager) {
    this.rootView = rootView;
    this.bsPayLandingNextButton = bsPayLandingNextButton;
    this.bsPayLandingPageIndicator = bsPayLandingPageIndicator;
    this.bsPayLandingPageIndicatorContainer = bsPayLandingPageIndicatorContainer;
    this.bsPayLandingViewPager = bsPayLandingViewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBsPayLandingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent, so no container supplies layout params and the root stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBsPayLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned View is the layout root that bind expects, not the
    // parent. Attaching is then done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_bs_pay_landing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBsPayLandingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups stop at the first miss. For example, if the page indicator is absent, id still
      // holds bs_pay_landing_page_indicator at the break. The message then names that id, and the
      // container and pager are never searched.
      id = R.id.bs_pay_landing_next_button;
      PrimaryButton bsPayLandingNextButton = ViewBindings.findChildViewById(rootView, id);
      if (bsPayLandingNextButton == null) {
        break missingId;
      }

      id = R.id.bs_pay_landing_page_indicator;
      CirclePageIndicator bsPayLandingPageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (bsPayLandingPageIndicator == null) {
        break missingId;
      }

      id = R.id.bs_pay_landing_page_indicator_container;
      LinearLayout bsPayLandingPageIndicatorContainer = ViewBindings.findChildViewById(rootView, id);
      if (bsPayLandingPageIndicatorContainer == null) {
        break missingId;
      }

      id = R.id.bs_pay_landing_view_pager;
      ViewPager bsPayLandingViewPager = ViewBindings.findChildViewById(rootView, id);
      if (bsPayLandingViewPager == null) {
        break missingId;
      }

      return new ActivityBsPayLandingBinding((RelativeLayout) rootView, bsPayLandingNextButton,
          bsPayLandingPageIndicator, bsPayLandingPageIndicatorContainer, bsPayLandingViewPager);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. It
    // throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
