/*
 * Gives typed access to the views of the fragment_advanced_search_album layout: a no-result
 * container, a filter summary, the album list and a title. inflate creates the CoordinatorLayout
 * root from the layout resource and passes it to bind. bind finds the four children by id and
 * builds the holder only when all of them exist, so callers read views through fields instead of
 * repeating lookups.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.user.R;
import com.bellavex.user.mvp.advancedsearch.filter.FilterSummaryView;

/**
 * A view binding helper class for efficiently managing views in a layout.
 * <p>
 * This class provides a convenient way to access and manage views from a layout.
 * </p>
 */
public final class FragmentAdvancedSearchAlbumBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout containerSearchNoResultAlbum;

  /**
   * Typed as the app's FilterSummaryView, so the layout must declare that class under this id, or
   * the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final FilterSummaryView filterSummary;

  @NonNull
  public final RecyclerView recyclerViewAlbum;

  @NonNull
  public final TextView textViewTitle;

  private FragmentAdvancedSearchAlbumBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout containerSearchNoResultAlbum,
      @NonNull FilterSummaryView filterSummary, @NonNull RecyclerView recyclerViewAlbum,
      @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.containerSearchNoResultAlbum = containerSearchNoResultAlbum;
    this.filterSummary = filterSummary;
    this.recyclerViewAlbum = recyclerViewAlbum;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAdvancedSearchAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAdvancedSearchAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while never attaching lets the parent's layout parameters apply to the
    // root. Adding the root to the parent is left to the next check.
    View root = inflater.inflate(R.layout.fragment_advanced_search_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAdvancedSearchAlbumBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes id before searching, so a null result breaks out with id still naming the
    // view that was not found.
    missingId: {
      id = R.id.containerSearchNoResultAlbum;
      LinearLayout containerSearchNoResultAlbum = ViewBindings.findChildViewById(rootView, id);
      if (containerSearchNoResultAlbum == null) {
        break missingId;
      }

      id = R.id.filterSummary;
      FilterSummaryView filterSummary = ViewBindings.findChildViewById(rootView, id);
      if (filterSummary == null) {
        break missingId;
      }

      id = R.id.recyclerViewAlbum;
      RecyclerView recyclerViewAlbum = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewAlbum == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // Every lookup succeeded by this point, so all four fields are non-null, as their
      // annotations promise.
      return new FragmentAdvancedSearchAlbumBinding((CoordinatorLayout) rootView,
          containerSearchNoResultAlbum, filterSummary, recyclerViewAlbum, textViewTitle);
    }
    // getResourceName gives the full package:type/name form of id, which becomes the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
