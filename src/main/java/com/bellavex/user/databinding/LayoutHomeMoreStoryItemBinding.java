/*
 * Binds the more-story item layout, a LinearLayout root holding one rounded image, to typed
 * fields. The inflate overloads feed their inflated root to bind. bind verifies the image is
 * present and returns a holder whose references stay fixed for its lifetime. It can also be
 * applied to a view that was inflated elsewhere.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class LayoutHomeMoreStoryItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Points at the root view, not a descendant. It is the same instance that getRoot returns.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RoundedImageView imageViewMore;

  private LayoutHomeMoreStoryItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull RoundedImageView imageViewMore) {
    this.rootView = rootView;
    this.container = container;
    this.imageViewMore = imageViewMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeMoreStoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and is not added to any
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeMoreStoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when attachToParent is true. The explicit addView that
    // follows does the attaching, which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_home_more_story_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeMoreStoryItemBinding bind(@NonNull View rootView) {
    LinearLayout container = (LinearLayout) rootView;

    int id;
    id = R.id.imageViewMore;
    // The lookup searches the root's children for the ID. If the view is missing, the resource
    // name of the ID is resolved for the exception message instead of returning a holder with a
    // null field.
    RoundedImageView imageViewMore = ViewBindings.findChildViewById(rootView, id);
    if (imageViewMore == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new LayoutHomeMoreStoryItemBinding((LinearLayout) rootView, container, imageViewMore);
  }
}
