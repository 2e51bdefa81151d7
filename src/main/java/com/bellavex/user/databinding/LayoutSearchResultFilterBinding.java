/*
 * Binds a search filter panel: a ConstraintLayout root holding a RecyclerView for the filter
 * entries and a TextView. Both inflate overloads inflate the panel, optionally attach it, and pass
 * the root to bind. bind finds both children by id and throws, naming the first one that is
 * missing. Unlike sibling bindings, this one keeps no separate container field, so callers use
 * getRoot for the root.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.user.R;

public final class LayoutSearchResultFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewFilter;

  @NonNull
  public final TextView textViewFilter;

  private LayoutSearchResultFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerViewFilter, @NonNull TextView textViewFilter) {
    this.rootView = rootView;
    this.recyclerViewFilter = recyclerViewFilter;
    this.textViewFilter = textViewFilter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchResultFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchResultFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The returned view is the panel root because attachToRoot is false. The following addView
    // assumes a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_search_result_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchResultFilterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // recyclerViewFilter is searched first, so if both ids are absent the message names
      // recyclerViewFilter.
      id = R.id.recyclerViewFilter;
      RecyclerView recyclerViewFilter = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewFilter == null) {
        break missingId;
      }

      id = R.id.textViewFilter;
      TextView textViewFilter = ViewBindings.findChildViewById(rootView, id);
      if (textViewFilter == null) {
        break missingId;
      }

      // The root is cast only here, after both lookups succeed. A missing child is therefore
      // reported before a wrong root type would raise a ClassCastException.
      return new LayoutSearchResultFilterBinding((ConstraintLayout) rootView, recyclerViewFilter,
          textViewFilter);
    }
    // Maps the stored id to its resource name so the exception names the view rather than showing
    // a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
