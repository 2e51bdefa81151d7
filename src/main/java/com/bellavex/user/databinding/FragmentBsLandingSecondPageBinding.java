/*
 * Binds the second landing page layout: a LinearLayout root with an image, a description text and
 * a learn-more text. inflate creates the tree and delegates to bind. bind looks up three ids in
 * order and returns a binding only when all of them are found, otherwise throwing with the first
 * absent id.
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

public final class FragmentBsLandingSecondPageBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bsPayBank;

  @NonNull
  public final TextView bsPayLandingPageDescription;

  /**
   * Declared as TextView, so any TextView subclass under learn_more_button satisfies bind. The
   * binding offers no button-specific methods.
   */
  @NonNull
  public final TextView learnMoreButton;

  private FragmentBsLandingSecondPageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView bsPayBank, @NonNull TextView bsPayLandingPageDescription,
      @NonNull TextView learnMoreButton) {
    this.rootView = rootView;
    this.bsPayBank = bsPayBank;
    this.bsPayLandingPageDescription = bsPayLandingPageDescription;
    this.learnMoreButton = learnMoreButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBsLandingSecondPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching, so the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBsLandingSecondPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. When attachToParent is true, parent must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_bs_landing_second_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBsLandingSecondPageBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so that a missing view can be named in the exception.
    int id;
    // Example: if bs_pay_bank is found but the description is not, id equals
    // R.id.bs_pay_landing_page_description at the break, and that name appears in the message.
    missingId: {
      id = R.id.bs_pay_bank;
      ImageView bsPayBank = ViewBindings.findChildViewById(rootView, id);
      if (bsPayBank == null) {
        break missingId;
      }

      id = R.id.bs_pay_landing_page_description;
      TextView bsPayLandingPageDescription = ViewBindings.findChildViewById(rootView, id);
      if (bsPayLandingPageDescription == null) {
        break missingId;
      }

      id = R.id.learn_more_button;
      TextView learnMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (learnMoreButton == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new FragmentBsLandingSecondPageBinding((LinearLayout) rootView, bsPayBank,
          bsPayLandingPageDescription, learnMoreButton);
    }
    // Reached only by a break. getResourceName resolves id against the root's resources to build
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
