/*
 * Binds the review role spinner layout, a RelativeLayout root with one required TextView. The
 * inflate overloads create the view tree and pass its root to bind, which resolves the text view
 * by id and builds the binding, or throws naming the missing id.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.user.R;

public final class SpinnerReviewRoleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView spinnerReviewRoleTextView;

  private SpinnerReviewRoleBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView spinnerReviewRoleTextView) {
    this.rootView = rootView;
    this.spinnerReviewRoleTextView = spinnerReviewRoleTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerReviewRoleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerReviewRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards keeps the returned view as
    // the inflated layout itself, which bind needs; had the inflater attached it, it would have
    // returned the parent instead.
    View root = inflater.inflate(R.layout.spinner_review_role, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerReviewRoleBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.spinner_review_role_text_view;
      TextView spinnerReviewRoleTextView = ViewBindings.findChildViewById(rootView, id);
      if (spinnerReviewRoleTextView == null) {
        break missingId;
      }

      return new SpinnerReviewRoleBinding((RelativeLayout) rootView, spinnerReviewRoleTextView);
    }
    // getResourceName turns the numeric id into its resource name, so the message names the view
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
