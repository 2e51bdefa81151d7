/*
 * Binds the first landing page layout, a LinearLayout root with one description TextView. inflate
 * builds the layout and passes it to bind, which returns the pair or throws when the description
 * is absent.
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

public final class FragmentBsLandingFirstPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bsPayLandingPageDescription;

  private FragmentBsLandingFirstPageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bsPayLandingPageDescription) {
    this.rootView = rootView;
    this.bsPayLandingPageDescription = bsPayLandingPageDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBsLandingFirstPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Nothing is attached, and the root's params are left unresolved because there is no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBsLandingFirstPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params. When attachToParent is true, parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.fragment_bs_landing_first_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBsLandingFirstPageBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so that a missing view can be named in the exception.
    int id;
    // With a single lookup, bs_pay_landing_page_description is the only id this block can leave
    // with, so it is the only name the exception can carry.
    missingId: {
      id = R.id.bs_pay_landing_page_description;
      TextView bsPayLandingPageDescription = ViewBindings.findChildViewById(rootView, id);
      if (bsPayLandingPageDescription == null) {
        break missingId;
      }

      // Throws ClassCastException if the view handed to bind is not a LinearLayout.
      return new FragmentBsLandingFirstPageBinding((LinearLayout) rootView,
          bsPayLandingPageDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
