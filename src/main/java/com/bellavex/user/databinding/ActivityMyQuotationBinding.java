/*
 * Binds the activity_my_quotation layout: an included toolbar wrapped in its own binding, a
 * SwipeRefreshLayout and a RecyclerView, all under a RelativeLayout root. Inflation runs through
 * bind, which resolves the ids in order and throws naming the first missing one. The nested
 * toolbar binding is built as soon as its view is found, before the remaining lookups run.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.user.R;

public final class ActivityMyQuotationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the nested binding returned by ToolbarLayoutBinding.bind, not the included view itself.
   */
  @NonNull
  public final ToolbarLayoutBinding containerToolbar;

  @NonNull
  public final SwipeRefreshLayout myQuotationSwipeRefresh;

  @NonNull
  public final RecyclerView recyclerViewMyQuotation;

  private ActivityMyQuotationBinding(@NonNull RelativeLayout rootView,
      @NonNull ToolbarLayoutBinding containerToolbar,
      @NonNull SwipeRefreshLayout myQuotationSwipeRefresh,
      @NonNull RecyclerView recyclerViewMyQuotation) {
    this.rootView = rootView;
    this.containerToolbar = containerToolbar;
    this.myQuotationSwipeRefresh = myQuotationSwipeRefresh;
    this.recyclerViewMyQuotation = recyclerViewMyQuotation;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyQuotationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyQuotationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout root even when a parent is given, which bind needs.
    // The parent, if given, only supplies layout params until addView runs.
    View root = inflater.inflate(R.layout.activity_my_quotation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyQuotationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.containerToolbar;
      View containerToolbar = ViewBindings.findChildViewById(rootView, id);
      if (containerToolbar == null) {
        break missingId;
      }
      // Wrapping happens here, ahead of the two later checks. If one of those later views is
      // missing, this nested binding is built and then dropped when the exception is thrown.
      ToolbarLayoutBinding binding_containerToolbar = ToolbarLayoutBinding.bind(containerToolbar);

      id = R.id.my_quotation_swipe_refresh;
      SwipeRefreshLayout myQuotationSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (myQuotationSwipeRefresh == null) {
        break missingId;
      }

      id = R.id.recycler_view_my_quotation;
      RecyclerView recyclerViewMyQuotation = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewMyQuotation == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast, which is reached only after all three
      // lookups passed.
      return new ActivityMyQuotationBinding((RelativeLayout) rootView, binding_containerToolbar,
          myQuotationSwipeRefresh, recyclerViewMyQuotation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
