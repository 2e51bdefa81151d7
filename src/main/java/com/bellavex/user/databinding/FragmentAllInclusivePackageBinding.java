/*
 * Holds typed references for the fragment_all_inclusive_package screen: a no-result container, two
 * RecyclerViews for deals and filters, and two text views. The inflate methods build the
 * CoordinatorLayout tree from the layout resource and pass it to bind, which finds the five
 * children by id in field order. The holder is created only after every lookup succeeds; otherwise
 * bind throws an exception naming the first missing child.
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

/**
 * A view binding helper class for efficiently managing views in a layout.
 * <p>
 * This class provides a convenient way to access and manage views from a layout.
 * </p>
 */
public final class FragmentAllInclusivePackageBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout containerSearchNoResultWedding;

  /**
   * Both lists share a type, so only the id tells this one apart from recyclerViewFilter. A wrong
   * id in the layout would bind the wrong list without any error.
   */
  @NonNull
  public final RecyclerView recyclerViewDeals;

  @NonNull
  public final RecyclerView recyclerViewFilter;

  @NonNull
  public final TextView textViewBellavexDeals;

  @NonNull
  public final TextView textViewFilter;

  private FragmentAllInclusivePackageBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout containerSearchNoResultWedding,
      @NonNull RecyclerView recyclerViewDeals, @NonNull RecyclerView recyclerViewFilter,
      @NonNull TextView textViewBellavexDeals, @NonNull TextView textViewFilter) {
    this.rootView = rootView;
    this.containerSearchNoResultWedding = containerSearchNoResultWedding;
    this.recyclerViewDeals = recyclerViewDeals;
    this.recyclerViewFilter = recyclerViewFilter;
    this.textViewBellavexDeals = textViewBellavexDeals;
    this.textViewFilter = textViewFilter;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAllInclusivePackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllInclusivePackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. Attaching happens below only when requested, and a true flag
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_all_inclusive_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllInclusivePackageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before searching, so a break carries it out of the block. Of the
    // five lookups, the first null result ends the search, and later ids are not checked.
    missingId: {
      id = R.id.containerSearchNoResultWedding;
      LinearLayout containerSearchNoResultWedding = ViewBindings.findChildViewById(rootView, id);
      if (containerSearchNoResultWedding == null) {
        break missingId;
      }

      id = R.id.recyclerViewDeals;
      RecyclerView recyclerViewDeals = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewDeals == null) {
        break missingId;
      }

      id = R.id.recyclerViewFilter;
      RecyclerView recyclerViewFilter = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewFilter == null) {
        break missingId;
      }

      id = R.id.textViewBellavexDeals;
      TextView textViewBellavexDeals = ViewBindings.findChildViewById(rootView, id);
      if (textViewBellavexDeals == null) {
        break missingId;
      }

      id = R.id.textViewFilter;
      TextView textViewFilter = ViewBindings.findChildViewById(rootView, id);
      if (textViewFilter == null) {
        break missingId;
      }

      return new FragmentAllInclusivePackageBinding((CoordinatorLayout) rootView,
          containerSearchNoResultWedding, recyclerViewDeals, recyclerViewFilter,
          textViewBellavexDeals, textViewFilter);
    }
    // For example, if only textViewFilter is absent, the four earlier lookups pass, id stays at
    // R.id.textViewFilter, and its resource name ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
