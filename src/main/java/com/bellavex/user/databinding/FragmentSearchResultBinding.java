/*
 * Binds the search-result layout to three fields, two Epoxy recycler views and a title text view.
 * It follows the same path: inflate builds the tree from R.layout.fragment_search_result, and bind
 * resolves each id under the root before the constructor stores them.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.bellavex.user.R;

public final class FragmentSearchResultBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final EpoxyRecyclerView ervBanner;

  @NonNull
  public final EpoxyRecyclerView recyclerViewSearchResult;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Private and reached only from bind, so every field is known to be non-null once an instance
   * exists.
   */
  private FragmentSearchResultBinding(@NonNull CoordinatorLayout rootView,
      @NonNull EpoxyRecyclerView ervBanner,
      @NonNull EpoxyRecyclerView recyclerViewSearchResult, @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.ervBanner = ervBanner;
    this.recyclerViewSearchResult = recyclerViewSearchResult;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent with attachToParent false means the root's XML layout attributes are
    // not turned into LayoutParams, and the root is left detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchResultBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so it always holds the id being searched. That is what lets
    // the shared error path after the block name the missing view.
    int id;
    missingId: {
      id = R.id.ervBanner;
      EpoxyRecyclerView ervBanner = ViewBindings.findChildViewById(rootView, id);
      if (ervBanner == null) {
        break missingId;
      }

      id = R.id.recyclerViewSearchResult;
      EpoxyRecyclerView recyclerViewSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSearchResult == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      return new FragmentSearchResultBinding((CoordinatorLayout) rootView, ervBanner,
          recyclerViewSearchResult, textViewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
