/*
 * Holds typed references to the views of the more-event item layout, whose root is a LinearLayout.
 * Either inflate overload loads the layout and passes the root to bind. bind checks that the
 * required rounded image exists and builds one immutable holder. Callers can also call bind
 * directly on a view they inflated themselves, and then read the public fields instead of calling
 * findViewById again.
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

public final class LayoutHomeMoreEventItemBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot. It is the same object that the public container
   * field exposes.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the root itself under a public name, not a child found by ID. bind casts the root once
   * and stores the result in both fields.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RoundedImageView imageViewMore;

  private LayoutHomeMoreEventItemBinding(@NonNull LinearLayout rootView,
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
  public static LayoutHomeMoreEventItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeMoreEventItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached. Passing parent only lets the root take layout params
    // that suit that parent. When attachToParent is true the root is added by hand, so parent must
    // be non-null in that case.
    View root = inflater.inflate(R.layout.layout_home_more_event_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeMoreEventItemBinding bind(@NonNull View rootView) {
    // A root that is not a LinearLayout fails here with a ClassCastException, before any ID is
    // checked.
    LinearLayout container = (LinearLayout) rootView;

    int id;
    id = R.id.imageViewMore;
    RoundedImageView imageViewMore = ViewBindings.findChildViewById(rootView, id);
    // The message carries the full resource name, for example "Missing required view with ID:
    // com.bellavex.user:id/imageViewMore".
    if (imageViewMore == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new LayoutHomeMoreEventItemBinding((LinearLayout) rootView, container, imageViewMore);
  }
}
