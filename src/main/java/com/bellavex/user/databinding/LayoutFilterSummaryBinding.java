/*
 * Wraps the filter summary layout, binding a RecyclerView and a text view under a ConstraintLayout
 * root. Both inflate overloads end in bind, which throws on the first id it cannot find. The
 * returned object gives direct access to the list and the text view.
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

public final class LayoutFilterSummaryBinding implements ViewBinding {
  /**
   * Set from the root cast in bind; getRoot returns it as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewFilterSummary;

  @NonNull
  public final TextView textViewMainFilter;

  private LayoutFilterSummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerViewFilterSummary, @NonNull TextView textViewMainFilter) {
    this.rootView = rootView;
    this.recyclerViewFilterSummary = recyclerViewFilterSummary;
    this.textViewMainFilter = textViewMainFilter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFilterSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the tree with no parent, leaving it unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFilterSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false. Attaching is left to addView below, which runs only when
    // attachToParent is true and then requires parent to be non-null.
    View root = inflater.inflate(R.layout.layout_filter_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFilterSummaryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // The RecyclerView is looked up first. If it is missing, the exception names
    // recyclerViewFilterSummary even when textViewMainFilter is also absent.
    missingId: {
      id = R.id.recyclerViewFilterSummary;
      // A view with this id that is not a RecyclerView fails with ClassCastException, because the
      // result is cast to the declared type.
      RecyclerView recyclerViewFilterSummary = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewFilterSummary == null) {
        break missingId;
      }

      id = R.id.textViewMainFilter;
      TextView textViewMainFilter = ViewBindings.findChildViewById(rootView, id);
      if (textViewMainFilter == null) {
        break missingId;
      }

      // Both views were found. The root must be a ConstraintLayout for this cast to succeed.
      return new LayoutFilterSummaryBinding((ConstraintLayout) rootView, recyclerViewFilterSummary,
          textViewMainFilter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
