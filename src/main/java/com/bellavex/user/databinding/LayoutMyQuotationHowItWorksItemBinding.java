/*
 * Wraps an inflated layout_my_quotation_how_it_works_item tree in an object whose public fields
 * hold its nine required child views, each found once by id. Both inflate overloads end in bind,
 * which looks up every child in a fixed order and only then calls the private constructor. An
 * instance therefore exists only when all nine views were found and the root is a RelativeLayout.
 * getRoot returns that same root for placing on screen, and each instance holds its own references
 * for the life of the tree.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.user.R;
import com.bellavex.user.uiCustom.CirclePageIndicator;
import com.bellavex.user.uiCustom.RatioViewPager;
import com.bellavex.user.uiCustom.WrapContentViewPager;

public final class LayoutMyQuotationHowItWorksItemBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type matches the layout's top element.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bsPayDashboardAboutBellavexDropdown;

  @NonNull
  public final RelativeLayout bsPayDashboardAboutBellavexHeader;

  @NonNull
  public final TextView bsPayDashboardAboutBellavexHeaderLabel;

  @NonNull
  public final CirclePageIndicator bsPayDashboardAboutBellavexIndicator;

  @NonNull
  public final WrapContentViewPager bsPayDashboardAboutBellavexViewPager;

  @NonNull
  public final CirclePageIndicator bsPayDashboardHowItWorksIndicator;

  @NonNull
  public final RatioViewPager bsPayDashboardHowItWorksViewPager;

  @NonNull
  public final TextView buttonLearnMore;

  @NonNull
  public final LinearLayout container;

  /**
   * Private, so bind is the only caller; it stores the references as given and checks nothing
   * itself, relying on bind to reject every null first.
   */
  private LayoutMyQuotationHowItWorksItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView bsPayDashboardAboutBellavexDropdown,
      @NonNull RelativeLayout bsPayDashboardAboutBellavexHeader,
      @NonNull TextView bsPayDashboardAboutBellavexHeaderLabel,
      @NonNull CirclePageIndicator bsPayDashboardAboutBellavexIndicator,
      @NonNull WrapContentViewPager bsPayDashboardAboutBellavexViewPager,
      @NonNull CirclePageIndicator bsPayDashboardHowItWorksIndicator,
      @NonNull RatioViewPager bsPayDashboardHowItWorksViewPager,
      @NonNull TextView buttonLearnMore, @NonNull LinearLayout container) {
    this.rootView = rootView;
    this.bsPayDashboardAboutBellavexDropdown = bsPayDashboardAboutBellavexDropdown;
    this.bsPayDashboardAboutBellavexHeader = bsPayDashboardAboutBellavexHeader;
    this.bsPayDashboardAboutBellavexHeaderLabel = bsPayDashboardAboutBellavexHeaderLabel;
    this.bsPayDashboardAboutBellavexIndicator = bsPayDashboardAboutBellavexIndicator;
    this.bsPayDashboardAboutBellavexViewPager = bsPayDashboardAboutBellavexViewPager;
    this.bsPayDashboardHowItWorksIndicator = bsPayDashboardHowItWorksIndicator;
    this.bsPayDashboardHowItWorksViewPager = bsPayDashboardHowItWorksViewPager;
    this.buttonLearnMore = buttonLearnMore;
    this.container = container;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMyQuotationHowItWorksItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so root layout params from the XML are not resolved against any
    // container; use the three-argument form when a parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMyQuotationHowItWorksItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the inflated root, not the parent. A
    // given parent only supplies layout params, and attaching happens through addView below, so
    // attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_my_quotation_how_it_works_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMyQuotationHowItWorksItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step sets id before searching, so after a break id still names the absent view. For
    // example, if the dropdown and header exist but the header label does not, id holds
    // R.id.bs_pay_dashboard_about_bellavex_header_label and the later six lookups never run.
    missingId: {
      id = R.id.bs_pay_dashboard_about_bellavex_dropdown;
      ImageView bsPayDashboardAboutBellavexDropdown = ViewBindings.findChildViewById(rootView, id);
      if (bsPayDashboardAboutBellavexDropdown == null) {
        break missingId;
      }

      id = R.id.bs_pay_dashboard_about_bellavex_header;
      RelativeLayout bsPayDashboardAboutBellavexHeader = ViewBindings.findChildViewById(rootView, id);
      if (bsPayDashboardAboutBellavexHeader == null) {
        break missingId;
      }

      id = R.id.bs_pay_dashboard_about_bellavex_header_label;
      TextView bsPayDashboardAboutBellavexHeaderLabel = ViewBindings.findChildViewById(rootView, id);
      if (bsPayDashboardAboutBellavexHeaderLabel == null) {
        break missingId;
      }

      id = R.id.bs_pay_dashboard_about_bellavex_indicator;
      CirclePageIndicator bsPayDashboardAboutBellavexIndicator = ViewBindings.findChildViewById(rootView, id);
      if (bsPayDashboardAboutBellavexIndicator == null) {
        break missingId;
      }

      id = R.id.bs_pay_dashboard_about_bellavex_view_pager;
      WrapContentViewPager bsPayDashboardAboutBellavexViewPager = ViewBindings.findChildViewById(rootView, id);
      if (bsPayDashboardAboutBellavexViewPager == null) {
        break missingId;
      }

      id = R.id.bs_pay_dashboard_how_it_works_indicator;
      CirclePageIndicator bsPayDashboardHowItWorksIndicator = ViewBindings.findChildViewById(rootView, id);
      if (bsPayDashboardHowItWorksIndicator == null) {
        break missingId;
      }

      id = R.id.bs_pay_dashboard_how_it_works_view_pager;
      RatioViewPager bsPayDashboardHowItWorksViewPager = ViewBindings.findChildViewById(rootView, id);
      if (bsPayDashboardHowItWorksViewPager == null) {
        break missingId;
      }

      id = R.id.button_learn_more;
      TextView buttonLearnMore = ViewBindings.findChildViewById(rootView, id);
      if (buttonLearnMore == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // Reached only after all nine lookups return non-null; the RelativeLayout cast throws
      // ClassCastException for any other root type, and that check comes after the child checks.
      return new LayoutMyQuotationHowItWorksItemBinding((RelativeLayout) rootView,
          bsPayDashboardAboutBellavexDropdown, bsPayDashboardAboutBellavexHeader,
          bsPayDashboardAboutBellavexHeaderLabel, bsPayDashboardAboutBellavexIndicator,
          bsPayDashboardAboutBellavexViewPager, bsPayDashboardHowItWorksIndicator,
          bsPayDashboardHowItWorksViewPager, buttonLearnMore, container);
    }
    // getResourceName gives the full name, e.g. "com.bellavex.user:id/container", so the message
    // names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps the @NonNull contract of bind and both inflate
    // overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
