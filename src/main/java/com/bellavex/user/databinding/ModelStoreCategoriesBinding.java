/*
 * Wraps the model_store_categories layout, exposing its root ConstraintLayout and the single
 * RecyclerView it must contain. The inflate overloads create the tree and delegate to bind, which
 * can also be used alone on an already inflated view. The one lookup either succeeds and yields an
 * immutable holder, or throws an exception naming the missing id.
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

public final class ModelStoreCategoriesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewStoreCategories;

  private ModelStoreCategoriesBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerViewStoreCategories) {
    this.rootView = rootView;
    this.recyclerViewStoreCategories = recyclerViewStoreCategories;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelStoreCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelStoreCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout parameters match it; attaching happens explicitly below,
    // which is why a true flag with a null parent fails in addView.
    View root = inflater.inflate(R.layout.model_store_categories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelStoreCategoriesBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block by break skips the constructor call and falls through to the error path
    // with id still set to the failed lookup.
    missingId: {
      id = R.id.recyclerViewStoreCategories;
      RecyclerView recyclerViewStoreCategories = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewStoreCategories == null) {
        break missingId;
      }

      // The root must really be a ConstraintLayout; a root of another type makes this cast throw
      // ClassCastException.
      return new ModelStoreCategoriesBinding((ConstraintLayout) rootView,
          recyclerViewStoreCategories);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
