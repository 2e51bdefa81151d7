/*
 * Binds the activity_splash_screen layout, whose ConstraintLayout root also serves as the clSplash
 * field, plus one required ImageView. The inflate overloads build the layout and call bind. bind
 * casts the root directly, looks up only ivSplash, and throws a NullPointerException with that
 * id's resource name when it is absent.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.user.R;

public final class ActivitySplashScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clSplash;

  @NonNull
  public final ImageView ivSplash;

  private ActivitySplashScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSplash, @NonNull ImageView ivSplash) {
    this.rootView = rootView;
    this.clSplash = clSplash;
    this.ivSplash = ivSplash;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_splash_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashScreenBinding bind(@NonNull View rootView) {
    // The root view itself is the clSplash layout.
    ConstraintLayout clSplash = (ConstraintLayout) rootView;

    int id;
    // Only ivSplash is looked up. The root cast above already throws ClassCastException before any
    // id check if the root is not a ConstraintLayout.
    missingId: {
      id = R.id.ivSplash;
      ImageView ivSplash = ViewBindings.findChildViewById(rootView, id);
      if (ivSplash == null) {
        break missingId;
      }

      // rootView and clSplash are the same object, so getRoot and clSplash return one view.
      return new ActivitySplashScreenBinding((ConstraintLayout) rootView, clSplash, ivSplash);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
