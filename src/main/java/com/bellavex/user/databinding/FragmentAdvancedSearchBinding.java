/*
 * Binds the fragment_advanced_search layout, whose ConstraintLayout root holds an
 * EpoxyRecyclerView list and a custom search toolbar. Inflation builds the tree from the layout
 * resource, and bind finds both children by id, throwing if either is absent, so every holder
 * carries both views.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.bellavex.user.R;
import com.bellavex.user.mvp.advancedsearch.AdvancedSearchToolbar;

/**
 * A view binding helper class for efficiently managing views in a layout.
 * <p>
 * This class provides a convenient way to access and manage views from a layout.
 * </p>
 */
public final class FragmentAdvancedSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EpoxyRecyclerView recyclerViewAdvancedSearch;

  @NonNull
  public final AdvancedSearchToolbar toolbar;

  private FragmentAdvancedSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull EpoxyRecyclerView recyclerViewAdvancedSearch,
      @NonNull AdvancedSearchToolbar toolbar) {
    this.rootView = rootView;
    this.recyclerViewAdvancedSearch = recyclerViewAdvancedSearch;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAdvancedSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAdvancedSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_advanced_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAdvancedSearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The list is looked up first, so when both views are missing, the exception names
      // recyclerViewAdvancedSearch rather than toolbar.
      id = R.id.recyclerViewAdvancedSearch;
      EpoxyRecyclerView recyclerViewAdvancedSearch = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewAdvancedSearch == null) {
        break missingId;
      }

      id = R.id.toolbar;
      AdvancedSearchToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with a ClassCastException, even
      // though both children were found.
      return new FragmentAdvancedSearchBinding((ConstraintLayout) rootView,
          recyclerViewAdvancedSearch, toolbar);
    }
    // The message joins a fixed prefix with the resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
