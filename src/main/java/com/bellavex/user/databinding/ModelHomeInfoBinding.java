/*
 * Gives typed access to the model_home_info layout: a FrameLayout root with two ImageViews and a
 * TextView. Inflation and binding share one path, since both inflate overloads hand the new root
 * to bind. bind looks up the three children in order and throws if any is missing.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.user.R;

public final class ModelHomeInfoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageViewCover;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final TextView textViewContent;

  private ModelHomeInfoBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imageViewCover, @NonNull ImageView ivBackground,
      @NonNull TextView textViewContent) {
    this.rootView = rootView;
    this.imageViewCover = imageViewCover;
    this.ivBackground = ivBackground;
    this.textViewContent = textViewContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand with no parent, so the root gets no parent-derived layout params and is left
   * unattached.
   */
  @NonNull
  public static ModelHomeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelHomeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size the root from the parent's
    // layout params, while this method makes the single addView call itself.
    View root = inflater.inflate(R.layout.model_home_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelHomeInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Checks run in order: imageViewCover, then ivBackground, then textViewContent. If both image
    // views are absent, only imageViewCover is reported, because the block exits at the first
    // null.
    missingId: {
      id = R.id.imageViewCover;
      ImageView imageViewCover = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCover == null) {
        break missingId;
      }

      id = R.id.ivBackground;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.textViewContent;
      TextView textViewContent = ViewBindings.findChildViewById(rootView, id);
      if (textViewContent == null) {
        break missingId;
      }

      return new ModelHomeInfoBinding((FrameLayout) rootView, imageViewCover, ivBackground,
          textViewContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
