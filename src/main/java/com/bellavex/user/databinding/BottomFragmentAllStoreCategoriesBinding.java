/*
 * Binds a layout whose LinearLayout root contains one RecyclerView, recyclerViewStoreCategories.
 * inflate builds bottom_fragment_all_store_categories and forwards the root to bind. bind looks
 * the RecyclerView up once, throws a NullPointerException naming its id if it is absent, and
 * otherwise returns the binding.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.user.R;

public final class BottomFragmentAllStoreCategoriesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewStoreCategories;

  private BottomFragmentAllStoreCategoriesBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerViewStoreCategories) {
    this.rootView = rootView;
    this.recyclerViewStoreCategories = recyclerViewStoreCategories;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomFragmentAllStoreCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach; the caller places getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomFragmentAllStoreCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the inflater return the root itself; the explicit addView attaches it and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_fragment_all_store_categories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomFragmentAllStoreCategoriesBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.recyclerViewStoreCategories;
      RecyclerView recyclerViewStoreCategories = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewStoreCategories == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or the cast throws.
      return new BottomFragmentAllStoreCategoriesBinding((LinearLayout) rootView,
          recyclerViewStoreCategories);
    }
    // The only id that can reach here is recyclerViewStoreCategories.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
