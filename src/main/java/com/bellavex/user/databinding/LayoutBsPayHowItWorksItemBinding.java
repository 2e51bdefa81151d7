/*
 * Gives typed access to one step of a numbered list whose views are a step number, HTML content,
 * an image and a learn-more link. inflate creates the view tree from its layout resource,
 * attaching it to a parent only if the caller asks, and then delegates to bind. bind resolves the
 * four children in field order and throws on the first absent one. The binding keeps no state
 * beyond these final references, so an adapter or screen can hold it for as long as the views
 * live.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.user.R;
import com.bellavex.user.uiCustom.HtmlTextView;

/**
 * All five references are final and are set only by the private constructor, which only bind
 * calls.
 */
public final class LayoutBsPayHowItWorksItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HtmlTextView bsPayDashboardHowItWorksContent;

  @NonNull
  public final ImageView bsPayDashboardHowItWorksImage;

  @NonNull
  public final TextView bsPayDashboardHowItWorksLearnMore;

  @NonNull
  public final TextView bsPayDashboardHowItWorksNumber;

  private LayoutBsPayHowItWorksItemBinding(@NonNull RelativeLayout rootView,
      @NonNull HtmlTextView bsPayDashboardHowItWorksContent,
      @NonNull ImageView bsPayDashboardHowItWorksImage,
      @NonNull TextView bsPayDashboardHowItWorksLearnMore,
      @NonNull TextView bsPayDashboardHowItWorksNumber) {
    this.rootView = rootView;
    this.bsPayDashboardHowItWorksContent = bsPayDashboardHowItWorksContent;
    this.bsPayDashboardHowItWorksImage = bsPayDashboardHowItWorksImage;
    this.bsPayDashboardHowItWorksLearnMore = bsPayDashboardHowItWorksLearnMore;
    this.bsPayDashboardHowItWorksNumber = bsPayDashboardHowItWorksNumber;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBsPayHowItWorksItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBsPayHowItWorksItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the root receive layout params suited to that parent, even when
    // attachToParent is false.
    View root = inflater.inflate(R.layout.layout_bs_pay_how_it_works_item, parent, false);
    // When attachToParent is true, a null parent makes this line throw a NullPointerException, so
    // callers that attach must supply a container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBsPayHowItWorksItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The block label lets every failed lookup jump to the same throw statement below, carrying
    // the failing id in id.
    missingId: {
      id = R.id.bs_pay_dashboard_how_it_works_content;
      HtmlTextView bsPayDashboardHowItWorksContent = ViewBindings.findChildViewById(rootView, id);
      if (bsPayDashboardHowItWorksContent == null) {
        break missingId;
      }

      id = R.id.bs_pay_dashboard_how_it_works_image;
      ImageView bsPayDashboardHowItWorksImage = ViewBindings.findChildViewById(rootView, id);
      if (bsPayDashboardHowItWorksImage == null) {
        break missingId;
      }

      id = R.id.bs_pay_dashboard_how_it_works_learn_more;
      TextView bsPayDashboardHowItWorksLearnMore = ViewBindings.findChildViewById(rootView, id);
      if (bsPayDashboardHowItWorksLearnMore == null) {
        break missingId;
      }

      // The number is looked up last, so it is reported as missing only if content, image and
      // learn-more are all present.
      id = R.id.bs_pay_dashboard_how_it_works_number;
      TextView bsPayDashboardHowItWorksNumber = ViewBindings.findChildViewById(rootView, id);
      if (bsPayDashboardHowItWorksNumber == null) {
        break missingId;
      }

      // bind itself checks only the children, so the cast of the root is the one place a wrong
      // root type is caught.
      return new LayoutBsPayHowItWorksItemBinding((RelativeLayout) rootView,
          bsPayDashboardHowItWorksContent, bsPayDashboardHowItWorksImage,
          bsPayDashboardHowItWorksLearnMore, bsPayDashboardHowItWorksNumber);
    }
    // getResourceName needs the id to exist in this app's resources. Here it always does, because
    // id is only ever set from R.id constants.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
