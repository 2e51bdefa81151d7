/*
 * Binds the home discovery layout's title text, more icon and list to typed fields. The inflate
 * overloads build the view tree and call bind. bind looks up three children by id and treats the
 * root itself as relativeLayout4. If a child is missing, it throws with that id's name rather than
 * return a partial binding.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.user.R;

/**
 * A view binding for a layout file.
 */
public final class LayoutHomeDiscoveryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageViewMore;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The same object as the root that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout relativeLayout4;

  @NonNull
  public final TextView textViewTitle;

  private LayoutHomeDiscoveryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageViewMore, @NonNull RecyclerView recyclerView,
      @NonNull ConstraintLayout relativeLayout4, @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.imageViewMore = imageViewMore;
    this.recyclerView = recyclerView;
    this.relativeLayout4 = relativeLayout4;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeDiscoveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeDiscoveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout params; attaching is done explicitly below.
    View root = inflater.inflate(R.layout.layout_home_discovery, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeDiscoveryBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // id is assigned before each lookup, so a break out of the block leaves it naming the view
      // that was not found.
      id = R.id.imageViewMore;
      ImageView imageViewMore = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMore == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is taken as is, with no lookup, so it cannot be reported missing; a root that is
      // not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout relativeLayout4 = (ConstraintLayout) rootView;

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      return new LayoutHomeDiscoveryBinding((ConstraintLayout) rootView, imageViewMore, recyclerView,
          relativeLayout4, textViewTitle);
    }
    // Reached only through a break; the message carries the resource name of the first missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
