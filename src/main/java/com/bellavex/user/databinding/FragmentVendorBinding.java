/*
 * Gives typed access to the vendor screen layout, whose CoordinatorLayout root holds a
 * LinearLayout, a FilterSummaryView, a RecyclerView and a TextView. inflate builds the views, and
 * bind collects the four children by ID. bind throws for the first one that is absent, so a
 * returned binding always has every view set.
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

public final class FragmentVendorBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout containerSearchNoResultVendor;

  /**
   * FilterSummaryView is this app's own view class, so the layout must declare that class at this
   * ID for bind to succeed.
   */
  @NonNull
  public final FilterSummaryView filterSummary;

  @NonNull
  public final RecyclerView recyclerViewVendor;

  @NonNull
  public final TextView textViewBellavexVendor;

  private FragmentVendorBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout containerSearchNoResultVendor,
      @NonNull FilterSummaryView filterSummary, @NonNull RecyclerView recyclerViewVendor,
      @NonNull TextView textViewBellavexVendor) {
    this.rootView = rootView;
    this.containerSearchNoResultVendor = containerSearchNoResultVendor;
    this.filterSummary = filterSummary;
    this.recyclerViewVendor = recyclerViewVendor;
    this.textViewBellavexVendor = textViewBellavexVendor;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVendorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVendorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params; attaching is left to the check below so
    // that root stays the layout's top view.
    View root = inflater.inflate(R.layout.fragment_vendor, parent, false);
    // attachToParent true with a null parent throws in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVendorBinding bind(@NonNull View rootView) {
    // Updated before each of the four lookups so the error can name whichever view was not found.
    int id;
    missingId: {
      id = R.id.containerSearchNoResultVendor;
      LinearLayout containerSearchNoResultVendor = ViewBindings.findChildViewById(rootView, id);
      if (containerSearchNoResultVendor == null) {
        break missingId;
      }

      id = R.id.filterSummary;
      FilterSummaryView filterSummary = ViewBindings.findChildViewById(rootView, id);
      if (filterSummary == null) {
        break missingId;
      }

      id = R.id.recyclerViewVendor;
      RecyclerView recyclerViewVendor = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewVendor == null) {
        break missingId;
      }

      id = R.id.textViewBellavexVendor;
      TextView textViewBellavexVendor = ViewBindings.findChildViewById(rootView, id);
      if (textViewBellavexVendor == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout, or this cast throws ClassCastException even when all
      // four views were found.
      return new FragmentVendorBinding((CoordinatorLayout) rootView,
          containerSearchNoResultVendor, filterSummary, recyclerViewVendor, textViewBellavexVendor);
    }
    // Only reached through a break from the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
