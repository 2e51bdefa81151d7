/*
 * Binds the pricelist category spinner layout: a RelativeLayout root holding a header TextView and
 * a selected-value TextView. inflate builds the layout and delegates to bind, which looks up each
 * child by id in a fixed order and fails on the first one absent. Callers reach the two text views
 * through the public fields and the root through getRoot.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.user.R;

public final class SpinnerPricelistCategoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView spinnerPricelistCategoryHeaderTextView;

  @NonNull
  public final TextView spinnerPricelistCategorySelectedTextView;

  private SpinnerPricelistCategoryBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView spinnerPricelistCategoryHeaderTextView,
      @NonNull TextView spinnerPricelistCategorySelectedTextView) {
    this.rootView = rootView;
    this.spinnerPricelistCategoryHeaderTextView = spinnerPricelistCategoryHeaderTextView;
    this.spinnerPricelistCategorySelectedTextView = spinnerPricelistCategorySelectedTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerPricelistCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated view gets no parent-derived layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerPricelistCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.spinner_pricelist_category, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerPricelistCategoryBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    // Each lookup that returns null breaks out of this block to the throw below; only when both
    // views are found does the return inside it run.
    missingId: {
      id = R.id.spinner_pricelist_category_header_text_view;
      TextView spinnerPricelistCategoryHeaderTextView = ViewBindings.findChildViewById(rootView, id);
      if (spinnerPricelistCategoryHeaderTextView == null) {
        break missingId;
      }

      id = R.id.spinner_pricelist_category_selected_text_view;
      TextView spinnerPricelistCategorySelectedTextView = ViewBindings.findChildViewById(rootView, id);
      if (spinnerPricelistCategorySelectedTextView == null) {
        break missingId;
      }

      // The cast requires rootView to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new SpinnerPricelistCategoryBinding((RelativeLayout) rootView,
          spinnerPricelistCategoryHeaderTextView, spinnerPricelistCategorySelectedTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
