/*
 * Binds the claim submitted layout, a LinearLayout root containing an HtmlTextView and a TextView,
 * to typed references. inflate creates the tree from R.layout.activity_claim_submitted and hands
 * it to bind. bind looks up both children in order and throws a NullPointerException naming the
 * first id it cannot find.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.user.R;
import com.bellavex.user.uiCustom.HtmlTextView;

public final class ActivityClaimSubmittedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HtmlTextView claimSubmittedContactSupport;

  @NonNull
  public final TextView claimSubmittedGotItButton;

  private ActivityClaimSubmittedBinding(@NonNull LinearLayout rootView,
      @NonNull HtmlTextView claimSubmittedContactSupport,
      @NonNull TextView claimSubmittedGotItButton) {
    this.rootView = rootView;
    this.claimSubmittedContactSupport = claimSubmittedContactSupport;
    this.claimSubmittedGotItButton = claimSubmittedGotItButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClaimSubmittedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClaimSubmittedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_claim_submitted, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly;
    // inflation itself never attaches.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClaimSubmittedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break from either lookup reaches the throw with id set to that view's id; the contact
    // support view is checked first, so if both are absent only its id is reported.
    missingId: {
      id = R.id.claim_submitted_contact_support;
      HtmlTextView claimSubmittedContactSupport = ViewBindings.findChildViewById(rootView, id);
      if (claimSubmittedContactSupport == null) {
        break missingId;
      }

      id = R.id.claim_submitted_got_it_button;
      TextView claimSubmittedGotItButton = ViewBindings.findChildViewById(rootView, id);
      if (claimSubmittedGotItButton == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both lookups succeed, so a root of another
      // type fails here with ClassCastException.
      return new ActivityClaimSubmittedBinding((LinearLayout) rootView,
          claimSubmittedContactSupport, claimSubmittedGotItButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
