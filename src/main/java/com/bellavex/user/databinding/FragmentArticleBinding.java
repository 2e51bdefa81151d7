/*
 * Gives typed access to the fragment_article layout: a no-result container, a filter summary, the
 * article list and a title text. Inflation creates the CoordinatorLayout tree from the layout
 * resource and passes it to bind. bind finds the four children by id among the root's children and
 * builds the holder only when all are present. A failed lookup ends in an exception instead of a
 * partly filled holder.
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
public final class FragmentArticleBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout containerSearchNoResultArticle;

  @NonNull
  public final FilterSummaryView filterSummary;

  @NonNull
  public final RecyclerView recyclerViewArticle;

  @NonNull
  public final TextView textViewBellavexArticle;

  private FragmentArticleBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout containerSearchNoResultArticle,
      @NonNull FilterSummaryView filterSummary, @NonNull RecyclerView recyclerViewArticle,
      @NonNull TextView textViewBellavexArticle) {
    this.rootView = rootView;
    this.containerSearchNoResultArticle = containerSearchNoResultArticle;
    this.filterSummary = filterSummary;
    this.recyclerViewArticle = recyclerViewArticle;
    this.textViewBellavexArticle = textViewBellavexArticle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentArticleBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the caller must place the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentArticleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The label lets any failed lookup jump straight to the error path, with id holding the id
    // that was being searched at the time.
    missingId: {
      id = R.id.containerSearchNoResultArticle;
      LinearLayout containerSearchNoResultArticle = ViewBindings.findChildViewById(rootView, id);
      if (containerSearchNoResultArticle == null) {
        break missingId;
      }

      id = R.id.filterSummary;
      FilterSummaryView filterSummary = ViewBindings.findChildViewById(rootView, id);
      if (filterSummary == null) {
        break missingId;
      }

      id = R.id.recyclerViewArticle;
      RecyclerView recyclerViewArticle = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewArticle == null) {
        break missingId;
      }

      id = R.id.textViewBellavexArticle;
      TextView textViewBellavexArticle = ViewBindings.findChildViewById(rootView, id);
      if (textViewBellavexArticle == null) {
        break missingId;
      }

      // The root is cast only here, after all children were found; a root of another type throws
      // ClassCastException.
      return new FragmentArticleBinding((CoordinatorLayout) rootView,
          containerSearchNoResultArticle, filterSummary, recyclerViewArticle,
          textViewBellavexArticle);
    }
    // Runs only after a break. For instance, a missing filterSummary leaves id at
    // R.id.filterSummary, whose resource name completes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
