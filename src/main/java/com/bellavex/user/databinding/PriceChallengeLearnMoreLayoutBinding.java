/*
 * Holds the views of the price challenge learn-more layout, whose root is a RelativeLayout, and
 * exposes five of its children as final fields. Both inflate overloads end in bind. bind can also
 * be called on a view inflated elsewhere. bind finds each child in a fixed order, and either
 * builds the binding or throws a NullPointerException that names the first id it could not find.
 * Nothing in an instance changes after construction.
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
import com.bellavex.user.uiCustom.HtmlTextView;

public final class PriceChallengeLearnMoreLayoutBinding implements ViewBinding {
  /**
   * This is the object getRoot returns. bind only reaches the RelativeLayout cast after all five
   * children are found, so a root of another type fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView applyNowButton;

  @NonNull
  public final LinearLayout howToList;

  @NonNull
  public final HtmlTextView priceChallengeHowTo;

  @NonNull
  public final ImageView priceChallengeIcon;

  @NonNull
  public final HtmlTextView priceChallengeTac;

  private PriceChallengeLearnMoreLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView applyNowButton, @NonNull LinearLayout howToList,
      @NonNull HtmlTextView priceChallengeHowTo, @NonNull ImageView priceChallengeIcon,
      @NonNull HtmlTextView priceChallengeTac) {
    this.rootView = rootView;
    this.applyNowButton = applyNowButton;
    this.howToList = howToList;
    this.priceChallengeHowTo = priceChallengeHowTo;
    this.priceChallengeIcon = priceChallengeIcon;
    this.priceChallengeTac = priceChallengeTac;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PriceChallengeLearnMoreLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the returned root has no parent, and the caller must put
    // getRoot() into a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PriceChallengeLearnMoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, and the parent only supplies layout params. With attach true,
    // inflate would return the parent, and bind needs the layout's own root.
    View root = inflater.inflate(R.layout.price_challenge_learn_more_layout, parent, false);
    // If attachToParent is true while parent is null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PriceChallengeLearnMoreLayoutBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so that a missing view can be reported by name.
    int id;
    // A break skips the return and lands on the throw below, with id still holding the lookup that
    // failed. For example, if apply_now_button is found and how_to_list is not, the message names
    // how_to_list and the remaining ids are never checked.
    missingId: {
      id = R.id.apply_now_button;
      TextView applyNowButton = ViewBindings.findChildViewById(rootView, id);
      if (applyNowButton == null) {
        break missingId;
      }

      id = R.id.how_to_list;
      LinearLayout howToList = ViewBindings.findChildViewById(rootView, id);
      if (howToList == null) {
        break missingId;
      }

      id = R.id.price_challenge_how_to;
      HtmlTextView priceChallengeHowTo = ViewBindings.findChildViewById(rootView, id);
      if (priceChallengeHowTo == null) {
        break missingId;
      }

      id = R.id.price_challenge_icon;
      ImageView priceChallengeIcon = ViewBindings.findChildViewById(rootView, id);
      if (priceChallengeIcon == null) {
        break missingId;
      }

      id = R.id.price_challenge_tac;
      HtmlTextView priceChallengeTac = ViewBindings.findChildViewById(rootView, id);
      if (priceChallengeTac == null) {
        break missingId;
      }

      return new PriceChallengeLearnMoreLayoutBinding((RelativeLayout) rootView, applyNowButton,
          howToList, priceChallengeHowTo, priceChallengeIcon, priceChallengeTac);
    }
    // getResourceName turns the int id back into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
