/*
 * Binds a layout whose single view, an ImageView, is also its root, so bind performs no id lookup.
 * Both inflate overloads produce that view and hand it to bind, which casts it and returns a
 * binding.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bellavex.user.R;

public final class LayoutDealPromotionalImageBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView imageViewDealPromotionalImage;

  private LayoutDealPromotionalImageBinding(@NonNull ImageView rootView,
      @NonNull ImageView imageViewDealPromotionalImage) {
    this.rootView = rootView;
    this.imageViewDealPromotionalImage = imageViewDealPromotionalImage;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDealPromotionalImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDealPromotionalImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_deal_promotional_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDealPromotionalImageBinding bind(@NonNull View rootView) {
    // The @NonNull annotation does not stop a null at runtime, so this check throws
    // NullPointerException with the message "rootView" for a null argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The image field and the root end up as the same object, and a root that is not an ImageView
    // throws ClassCastException.
    ImageView imageViewDealPromotionalImage = (ImageView) rootView;

    return new LayoutDealPromotionalImageBinding((ImageView) rootView,
        imageViewDealPromotionalImage);
  }
}
