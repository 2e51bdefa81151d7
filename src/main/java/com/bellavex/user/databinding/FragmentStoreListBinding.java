/*
 * Binds the store-list layout, a LinearLayout root holding three Epoxy recycler views and a
 * StoreToolbar. inflate builds the tree from R.layout.fragment_store_list, and bind resolves the
 * four ids in field order. bind stops at the first absent id and reports it by name. On success,
 * the four views and the root go into the private constructor.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.bellavex.user.R;
import com.bellavex.user.mvp.home.store.view.StoreToolbar;

public final class FragmentStoreListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EpoxyRecyclerView recyclerViewHeader;

  @NonNull
  public final EpoxyRecyclerView recyclerViewStickyFilter;

  @NonNull
  public final EpoxyRecyclerView recyclerViewStoreList;

  @NonNull
  public final StoreToolbar toolbar;

  private FragmentStoreListBinding(@NonNull LinearLayout rootView,
      @NonNull EpoxyRecyclerView recyclerViewHeader,
      @NonNull EpoxyRecyclerView recyclerViewStickyFilter,
      @NonNull EpoxyRecyclerView recyclerViewStoreList, @NonNull StoreToolbar toolbar) {
    this.rootView = rootView;
    this.recyclerViewHeader = recyclerViewHeader;
    this.recyclerViewStickyFilter = recyclerViewStickyFilter;
    this.recyclerViewStoreList = recyclerViewStoreList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStoreListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_store_list, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent this call throws NullPointerException, since
      // nothing checks parent first.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStoreListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checks run in declaration order. With recyclerViewHeader and recyclerViewStickyFilter
      // present but recyclerViewStoreList absent, the break leaves id at
      // R.id.recyclerViewStoreList, and the toolbar is never looked up.
      id = R.id.recyclerViewHeader;
      EpoxyRecyclerView recyclerViewHeader = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewHeader == null) {
        break missingId;
      }

      id = R.id.recyclerViewStickyFilter;
      EpoxyRecyclerView recyclerViewStickyFilter = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewStickyFilter == null) {
        break missingId;
      }

      id = R.id.recyclerViewStoreList;
      EpoxyRecyclerView recyclerViewStoreList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewStoreList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // R.id.toolbar is also used by FragmentStoreCategoriesBinding. Each binding searches only
      // its own root, so the two lookups never interfere.
      StoreToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentStoreListBinding((LinearLayout) rootView, recyclerViewHeader,
          recyclerViewStickyFilter, recyclerViewStoreList, toolbar);
    }
    // getResourceName yields the qualified package:type/entry form, so the message names the view
    // as declared in the layout rather than by its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
