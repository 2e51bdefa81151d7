/*
 * Binds the terms-and-conditions layout, a LinearLayout root holding two LinearLayout sections
 * that bind finds by id. The inflate overloads build the tree and feed it to bind. Through the
 * private constructor, a holder exists only when both sections were found.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.user.R;

public final class ActivityTermsAndConditionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bellavexTermsAndConditions;

  @NonNull
  public final LinearLayout hildaTermsAndConditions;

  private ActivityTermsAndConditionsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bellavexTermsAndConditions,
      @NonNull LinearLayout hildaTermsAndConditions) {
    this.rootView = rootView;
    this.bellavexTermsAndConditions = bellavexTermsAndConditions;
    this.hildaTermsAndConditions = hildaTermsAndConditions;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails at addView; with false, parent only supplies
    // layout params for the new root.
    View root = inflater.inflate(R.layout.activity_terms_and_conditions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds bellavex_terms_and_conditions first and hilda_terms_and_conditions second. Only the
   * first missing one is named in the exception. A root other than LinearLayout throws
   * ClassCastException.
   */
  @NonNull
  public static ActivityTermsAndConditionsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bellavex_terms_and_conditions;
      // findChildViewById searches below the root, so an id set on the root view itself does not
      // match.
      LinearLayout bellavexTermsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (bellavexTermsAndConditions == null) {
        break missingId;
      }

      id = R.id.hilda_terms_and_conditions;
      LinearLayout hildaTermsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (hildaTermsAndConditions == null) {
        break missingId;
      }

      return new ActivityTermsAndConditionsBinding((LinearLayout) rootView,
          bellavexTermsAndConditions, hildaTermsAndConditions);
    }
    // Resolves the numeric id to its full resource name, of the form package:type/entry, for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
