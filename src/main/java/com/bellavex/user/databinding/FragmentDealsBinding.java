/*
 * Binds the fragment_deals layout's CoordinatorLayout root and five child views, two of them
 * RecyclerViews, to typed public fields. Both inflate methods end in bind, which looks up each
 * view by id in a fixed order and throws with the resource name of the first one missing, so an
 * instance never has a null field.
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

public final class FragmentDealsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout containerSearchNoResultOther;

  /**
   * Only the RecyclerView reference is bound; adapters and layout managers are not set anywhere in
   * this class.
   */
  @NonNull
  public final RecyclerView recyclerViewOtherDeals;

  /**
   * A second RecyclerView under its own id, distinct from recyclerViewOtherDeals; swapping the two
   * ids in bind would compile but bind each field to the other list.
   */
  @NonNull
  public final RecyclerView recyclerViewOtherFilter;

  @NonNull
  public final TextView textViewBellavexDeals;

  @NonNull
  public final TextView textViewFilter;

  private FragmentDealsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout containerSearchNoResultOther,
      @NonNull RecyclerView recyclerViewOtherDeals,
      @NonNull RecyclerView recyclerViewOtherFilter, @NonNull TextView textViewBellavexDeals,
      @NonNull TextView textViewFilter) {
    this.rootView = rootView;
    this.containerSearchNoResultOther = containerSearchNoResultOther;
    this.recyclerViewOtherDeals = recyclerViewOtherDeals;
    this.recyclerViewOtherFilter = recyclerViewOtherFilter;
    this.textViewBellavexDeals = textViewBellavexDeals;
    this.textViewFilter = textViewFilter;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching; the caller places getRoot() in the hierarchy.
   */
  @NonNull
  public static FragmentDealsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDealsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the layout root is returned; attaching, when requested, is done
    // with addView and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_deals, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDealsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // For example, if the layout lacks recyclerViewOtherFilter, the first two lookups succeed, id
    // becomes R.id.recyclerViewOtherFilter, and the break skips the remaining lookups and the
    // constructor.
    missingId: {
      id = R.id.containerSearchNoResultOther;
      LinearLayout containerSearchNoResultOther = ViewBindings.findChildViewById(rootView, id);
      if (containerSearchNoResultOther == null) {
        break missingId;
      }

      id = R.id.recyclerViewOtherDeals;
      RecyclerView recyclerViewOtherDeals = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewOtherDeals == null) {
        break missingId;
      }

      id = R.id.recyclerViewOtherFilter;
      RecyclerView recyclerViewOtherFilter = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewOtherFilter == null) {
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

      // Reached only after all five lookups succeed; the cast fails with ClassCastException if the
      // root is not a CoordinatorLayout.
      return new FragmentDealsBinding((CoordinatorLayout) rootView, containerSearchNoResultOther,
          recyclerViewOtherDeals, recyclerViewOtherFilter, textViewBellavexDeals, textViewFilter);
    }
    // getResourceName converts the int id into its resource name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
