/*
 * Wraps the model_store_sub_categories layout, exposing its root ConstraintLayout and the single
 * RecyclerView it must contain. The inflate overloads create the tree and delegate to bind, which
 * can also bind a view inflated elsewhere. bind performs one lookup and either returns an
 * immutable holder or throws naming the missing id.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.user.R;

public final class ModelStoreSubCategoriesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewStoreSubCategories;

  private ModelStoreSubCategoriesBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerViewStoreSubCategories) {
    this.rootView = rootView;
    this.recyclerViewStoreSubCategories = recyclerViewStoreSubCategories;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelStoreSubCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelStoreSubCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false while still passing the parent gives the root matching layout
    // parameters; a requested attach is done below and needs a non-null parent.
    View root = inflater.inflate(R.layout.model_store_sub_categories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelStoreSubCategoriesBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup skip the constructor and reach the error path with id
    // still naming recyclerViewStoreSubCategories.
    missingId: {
      id = R.id.recyclerViewStoreSubCategories;
      RecyclerView recyclerViewStoreSubCategories = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewStoreSubCategories == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; binding a view of another type throws
      // ClassCastException at this cast.
      return new ModelStoreSubCategoriesBinding((ConstraintLayout) rootView,
          recyclerViewStoreSubCategories);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
