/*
 * Wraps an inflated layout_onboard_simple tree, a ConstraintLayout root with a single required
 * image view. inflate passes the root to bind, which either finds that image by id and builds the
 * binding or throws naming the id.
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

public final class LayoutOnboardSimpleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageViewOnboardImage;

  private LayoutOnboardSimpleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageViewOnboardImage) {
    this.rootView = rootView;
    this.imageViewOnboardImage = imageViewOnboardImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOnboardSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOnboardSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_onboard_simple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOnboardSimpleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // With one lookup, the only way out by break is a missing imageViewOnboardImage, so the error
    // always names that id.
    missingId: {
      id = R.id.imageViewOnboardImage;
      ImageView imageViewOnboardImage = ViewBindings.findChildViewById(rootView, id);
      if (imageViewOnboardImage == null) {
        break missingId;
      }

      // The root is cast only after the image is found, so a root of another type fails here with
      // ClassCastException.
      return new LayoutOnboardSimpleBinding((ConstraintLayout) rootView, imageViewOnboardImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
