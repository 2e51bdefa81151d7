/*
 * Wraps the inflated layout_home_vendor_attributions view tree in an object whose fields are typed
 * references to its views. Both inflate overloads end in bind. bind looks up each required child
 * by id in a fixed order, wraps the included loading view in its own LoadingBellavexBinding, and
 * passes everything to the private constructor. A child that can't be found stops the lookups with
 * a NullPointerException naming its id. All fields are final and set once, so an instance stays
 * tied to the one tree it was bound from.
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

public final class LayoutHomeVendorAttributionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView buttonViewAll;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ConstraintLayout containerNoItems;

  @NonNull
  public final ImageView imageViewNoItems;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final TextView textViewNotAvailable;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Holds the LoadingBellavexBinding that LoadingBellavexBinding.bind built from the child with id
   * viewLoading, not the raw View found by id.
   */
  @NonNull
  public final LoadingBellavexBinding viewLoading;

  private LayoutHomeVendorAttributionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView buttonViewAll, @NonNull ConstraintLayout container,
      @NonNull ConstraintLayout containerNoItems, @NonNull ImageView imageViewNoItems,
      @NonNull RecyclerView recyclerView, @NonNull TextView textViewDescription,
      @NonNull TextView textViewNotAvailable, @NonNull TextView textViewTitle,
      @NonNull LoadingBellavexBinding viewLoading) {
    this.rootView = rootView;
    this.buttonViewAll = buttonViewAll;
    this.container = container;
    this.containerNoItems = containerNoItems;
    this.imageViewNoItems = imageViewNoItems;
    this.recyclerView = recyclerView;
    this.textViewDescription = textViewDescription;
    this.textViewNotAvailable = textViewNotAvailable;
    this.textViewTitle = textViewTitle;
    this.viewLoading = viewLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeVendorAttributionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root's layout_ attributes get no
    // LayoutParams until the caller adds getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeVendorAttributionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than
    // parent, which is what bind needs to cast. Passing parent still lets its LayoutParams be
    // generated for that root.
    View root = inflater.inflate(R.layout.layout_home_vendor_attributions, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeVendorAttributionsBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.buttonViewAll;
      TextView buttonViewAll = ViewBindings.findChildViewById(rootView, id);
      if (buttonViewAll == null) {
        break missingId;
      }

      // container is not looked up: it is the root itself, so container and getRoot() are the same
      // ConstraintLayout and no id check can fail for it.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.containerNoItems;
      ConstraintLayout containerNoItems = ViewBindings.findChildViewById(rootView, id);
      if (containerNoItems == null) {
        break missingId;
      }

      id = R.id.image_view_no_items;
      ImageView imageViewNoItems = ViewBindings.findChildViewById(rootView, id);
      if (imageViewNoItems == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.textViewDescription;
      TextView textViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescription == null) {
        break missingId;
      }

      id = R.id.textViewNotAvailable;
      TextView textViewNotAvailable = ViewBindings.findChildViewById(rootView, id);
      if (textViewNotAvailable == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.viewLoading;
      View viewLoading = ViewBindings.findChildViewById(rootView, id);
      if (viewLoading == null) {
        break missingId;
      }
      LoadingBellavexBinding binding_viewLoading = LoadingBellavexBinding.bind(viewLoading);

      return new LayoutHomeVendorAttributionsBinding((ConstraintLayout) rootView, buttonViewAll,
          container, containerNoItems, imageViewNoItems, recyclerView, textViewDescription,
          textViewNotAvailable, textViewTitle, binding_viewLoading);
    }
    // Only reached through a break, so id still holds the id being checked at that moment. If
    // several views are absent, the one checked first in the order above is the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
