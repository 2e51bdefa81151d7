/*
 * Binds layout_advanced_search_vendor_item, rooted in a FrameLayout, to two ImageViews and a
 * price-list TextView. inflate builds the tree and passes it to bind. bind resolves the three ids
 * in order and returns a binding only when all are present. Otherwise it throws a
 * NullPointerException naming the first missing id, so no partly filled binding is ever returned.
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

public final class LayoutAdvancedSearchVendorItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageViewBellavexPay;

  @NonNull
  public final ImageView imageViewWorkCover;

  @NonNull
  public final TextView textViewPricelist;

  private LayoutAdvancedSearchVendorItemBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imageViewBellavexPay, @NonNull ImageView imageViewWorkCover,
      @NonNull TextView textViewPricelist) {
    this.rootView = rootView;
    this.imageViewBellavexPay = imageViewBellavexPay;
    this.imageViewWorkCover = imageViewWorkCover;
    this.textViewPricelist = textViewPricelist;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAdvancedSearchVendorItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the FrameLayout root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdvancedSearchVendorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params but attaches only through addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_advanced_search_vendor_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAdvancedSearchVendorItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // id is updated before each lookup so a break leaves it naming the view that failed. If
    // imageViewWorkCover is missing, the first image view has already been found and
    // textViewPricelist is never tried.
    missingId: {
      id = R.id.imageViewBellavexPay;
      ImageView imageViewBellavexPay = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBellavexPay == null) {
        break missingId;
      }

      id = R.id.imageViewWorkCover;
      ImageView imageViewWorkCover = ViewBindings.findChildViewById(rootView, id);
      if (imageViewWorkCover == null) {
        break missingId;
      }

      id = R.id.textViewPricelist;
      TextView textViewPricelist = ViewBindings.findChildViewById(rootView, id);
      if (textViewPricelist == null) {
        break missingId;
      }

      // The FrameLayout cast happens only after all three children are found, so a root of another
      // type throws ClassCastException here.
      return new LayoutAdvancedSearchVendorItemBinding((FrameLayout) rootView,
          imageViewBellavexPay, imageViewWorkCover, textViewPricelist);
    }
    // getResourceName expands the saved id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
