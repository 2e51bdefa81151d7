/*
 * Binds the activity_hilda_get_started layout, a LinearLayout root holding a TextView and an
 * ImageView. inflate builds the view tree and delegates to bind, which checks that both children
 * exist before constructing the binding.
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

public final class ActivityHildaGetStartedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView getStartedButton;

  @NonNull
  public final ImageView hildaGetStartedBackground;

  private ActivityHildaGetStartedBinding(@NonNull LinearLayout rootView,
      @NonNull TextView getStartedButton, @NonNull ImageView hildaGetStartedBackground) {
    this.rootView = rootView;
    this.getStartedButton = getStartedButton;
    this.hildaGetStartedBackground = hildaGetStartedBackground;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHildaGetStartedBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form: there is no parent and nothing is attached, so the caller places
    // getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHildaGetStartedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_hilda_get_started, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHildaGetStartedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in declared order and stop at the first absent view, so with both children
    // missing the error reports get_started_button.
    missingId: {
      id = R.id.get_started_button;
      // findChildViewById searches only the root's descendants, and the typed assignment casts the
      // result, so a view with this ID but another class raises ClassCastException here.
      TextView getStartedButton = ViewBindings.findChildViewById(rootView, id);
      if (getStartedButton == null) {
        break missingId;
      }

      id = R.id.hilda_get_started_background;
      ImageView hildaGetStartedBackground = ViewBindings.findChildViewById(rootView, id);
      if (hildaGetStartedBackground == null) {
        break missingId;
      }

      // The root is cast to LinearLayout without a check, so bind on a View of another type throws
      // ClassCastException after all children have been found.
      return new ActivityHildaGetStartedBinding((LinearLayout) rootView, getStartedButton,
          hildaGetStartedBackground);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
