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
 * Binds the same content and image ids as the single-item layout and adds a title view. The three
 * lookups run in the order content, image, title, and the first one that is absent ends bind with
 * an exception. A caller must not read these fields until bind has returned.
 */
public final class LayoutBsPayAboutBellavexItem2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HtmlTextView bsPayDashboardAboutBellavexContent;

  @NonNull
  public final ImageView bsPayDashboardAboutBellavexImage;

  /**
   * The title is an HtmlTextView like the content, not a plain TextView.
   */
  @NonNull
  public final HtmlTextView bsPayDashboardAboutBellavexTitle;

  private LayoutBsPayAboutBellavexItem2Binding(@NonNull RelativeLayout rootView,
      @NonNull HtmlTextView bsPayDashboardAboutBellavexContent,
      @NonNull ImageView bsPayDashboardAboutBellavexImage,
      @NonNull HtmlTextView bsPayDashboardAboutBellavexTitle) {
    this.rootView = rootView;
    this.bsPayDashboardAboutBellavexContent = bsPayDashboardAboutBellavexContent;
    this.bsPayDashboardAboutBellavexImage = bsPayDashboardAboutBellavexImage;
    this.bsPayDashboardAboutBellavexTitle = bsPayDashboardAboutBellavexTitle;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBsPayAboutBellavexItem2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBsPayAboutBellavexItem2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, is used only to build layout params for the new root. The root is
    // never attached at this step.
    View root = inflater.inflate(R.layout.layout_bs_pay_about_bellavex_item_2, parent, false);
    // Attaching here, not inside inflate, means the value passed to bind is always the inflated
    // layout root and never the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBsPayAboutBellavexItem2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A child whose id is found but whose view is of a different class fails with a
    // ClassCastException at the assignment, not with the missing-view exception below.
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

      // The title is looked up last, so a layout missing both the image and the title reports only
      // the image.
      id = R.id.bs_pay_dashboard_about_bellavex_title;
      HtmlTextView bsPayDashboardAboutBellavexTitle = ViewBindings.findChildViewById(rootView, id);
      if (bsPayDashboardAboutBellavexTitle == null) {
        break missingId;
      }

      return new LayoutBsPayAboutBellavexItem2Binding((RelativeLayout) rootView,
          bsPayDashboardAboutBellavexContent, bsPayDashboardAboutBellavexImage,
          bsPayDashboardAboutBellavexTitle);
    }
    // The exception message uses the resource name rather than the number, so it points straight
    // at the id that is missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
