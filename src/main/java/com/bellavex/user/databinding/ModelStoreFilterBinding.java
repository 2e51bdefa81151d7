/*
 * Wraps the model_store_filter layout, giving typed access to its root ConstraintLayout, a
 * FilterSummaryView and a title TextView. The inflate overloads build the tree and delegate to
 * bind, which resolves the two children by id in order and throws for the first missing one. The
 * holder keeps only references and cannot be changed after construction.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.user.R;
import com.bellavex.user.mvp.advancedsearch.filter.FilterSummaryView;

public final class ModelStoreFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FilterSummaryView filterSummaryStoreCategories;

  @NonNull
  public final TextView textViewTitle;

  private ModelStoreFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull FilterSummaryView filterSummaryStoreCategories, @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.filterSummaryStoreCategories = filterSummaryStoreCategories;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelStoreFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelStoreFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters; attaching, when asked, is done by addView
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.model_store_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelStoreFilterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.filterSummaryStoreCategories;
      // The generic result is cast to the declared type, so a view with this id that is not a
      // FilterSummaryView makes this assignment throw ClassCastException.
      FilterSummaryView filterSummaryStoreCategories = ViewBindings.findChildViewById(rootView, id);
      if (filterSummaryStoreCategories == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // Reached only when both lookups found their views; the cast requires the root to be a
      // ConstraintLayout.
      return new ModelStoreFilterBinding((ConstraintLayout) rootView, filterSummaryStoreCategories,
          textViewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
