/*
 * Keeps typed references to the content text view and the image inside one inflated layout, so
 * callers reach them without repeated lookups. Both inflate overloads turn the layout resource
 * into a view tree and pass it to bind. bind finds each child in a fixed order and calls the
 * private constructor only after both are found. bind can also be called directly on a tree that
 * was inflated somewhere else.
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
import com.bellavex.user.uiCustom.HtmlTextView;

/**
 * Typed references to the views of layout_bs_pay_about_bellavex_item_1. Every field is non-null
 * once construction succeeds, because bind throws before the constructor whenever a view is
 * absent.
 */
public final class LayoutBsPayAboutBellavexItem1Binding implements ViewBinding {
  /**
   * bind casts the root to RelativeLayout, so a layout whose top element is another type fails
   * there with a ClassCastException, not here.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HtmlTextView bsPayDashboardAboutBellavexContent;

  @NonNull
  public final ImageView bsPayDashboardAboutBellavexImage;

  private LayoutBsPayAboutBellavexItem1Binding(@NonNull RelativeLayout rootView,
      @NonNull HtmlTextView bsPayDashboardAboutBellavexContent,
      @NonNull ImageView bsPayDashboardAboutBellavexImage) {
    this.rootView = rootView;
    this.bsPayDashboardAboutBellavexContent = bsPayDashboardAboutBellavexContent;
    this.bsPayDashboardAboutBellavexImage = bsPayDashboardAboutBellavexImage;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBsPayAboutBellavexItem1Binding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to resolve the root's layout attributes against, so
    // the caller supplies layout params when it adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBsPayAboutBellavexItem1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, because inflating with true would return
    // the parent instead of the new root, and bind needs the root itself.
    View root = inflater.inflate(R.layout.layout_bs_pay_about_bellavex_item_1, parent, false);
    // A caller that passes true must also pass a non-null parent, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBsPayAboutBellavexItem1Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search, so after a break it still holds the first missing child's id.
    // If the content is found but the image is not, id ends as the image id.
    missingId: {
      id = R.id.bs_pay_dashboard_about_bellavex_content;
      HtmlTextView bsPayDashboardAboutBellavexContent = ViewBindings.findChildViewById(rootView, id);
      if (bsPayDashboardAboutBellavexContent == null) {
        break missingId;
      }

      id = R.id.bs_pay_dashboard_about_bellavex_image;
      ImageView bsPayDashboardAboutBellavexImage = ViewBindings.findChildViewById(rootView, id);
      if (bsPayDashboardAboutBellavexImage == null) {
        break missingId;
      }

      return new LayoutBsPayAboutBellavexItem1Binding((RelativeLayout) rootView,
          bsPayDashboardAboutBellavexContent, bsPayDashboardAboutBellavexImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
