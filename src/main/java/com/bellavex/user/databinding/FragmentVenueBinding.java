/*
 * Binds the fragment_venue layout: a CoordinatorLayout root holding a no-result container, two
 * RecyclerViews and a filter TextView. Both inflate overloads parse the layout and delegate to
 * bind. bind resolves the four children in a fixed order and throws on the first one missing, so a
 * returned binding has every field set. getRoot returns the root typed as CoordinatorLayout.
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

public final class FragmentVenueBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout containerSearchNoResultVenue;

  /**
   * The two RecyclerView fields share a type, so only the id tells them apart. If the ids were
   * swapped in the layout, bind would still succeed with the fields crossed.
   */
  @NonNull
  public final RecyclerView recyclerViewVenue;

  @NonNull
  public final RecyclerView recyclerViewVenueFilter;

  @NonNull
  public final TextView textViewFilter;

  private FragmentVenueBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout containerSearchNoResultVenue,
      @NonNull RecyclerView recyclerViewVenue, @NonNull RecyclerView recyclerViewVenueFilter,
      @NonNull TextView textViewFilter) {
    this.rootView = rootView;
    this.containerSearchNoResultVenue = containerSearchNoResultVenue;
    this.recyclerViewVenue = recyclerViewVenue;
    this.recyclerViewVenueFilter = recyclerViewVenueFilter;
    this.textViewFilter = textViewFilter;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVenueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, since addView is called on it after an
   * unattached inflate.
   */
  @NonNull
  public static FragmentVenueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_venue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVenueBinding bind(@NonNull View rootView) {
    // Leaving the labeled block means the view with the current id was not found.
    int id;
    // id tracks the lookup in progress, so the exception below can name the one that failed.
    missingId: {
      id = R.id.containerSearchNoResultVenue;
      LinearLayout containerSearchNoResultVenue = ViewBindings.findChildViewById(rootView, id);
      if (containerSearchNoResultVenue == null) {
        break missingId;
      }

      id = R.id.recyclerViewVenue;
      RecyclerView recyclerViewVenue = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewVenue == null) {
        break missingId;
      }

      id = R.id.recyclerViewVenueFilter;
      RecyclerView recyclerViewVenueFilter = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewVenueFilter == null) {
        break missingId;
      }

      id = R.id.textViewFilter;
      TextView textViewFilter = ViewBindings.findChildViewById(rootView, id);
      if (textViewFilter == null) {
        break missingId;
      }

      // This root cast needs a CoordinatorLayout, not the RelativeLayout the other bindings cast
      // to.
      return new FragmentVenueBinding((CoordinatorLayout) rootView, containerSearchNoResultVenue,
          recyclerViewVenue, recyclerViewVenueFilter, textViewFilter);
    }
    // Reached only by a break. If only textViewFilter is absent, three lookups succeed first, id
    // ends as R.id.textViewFilter, and the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
