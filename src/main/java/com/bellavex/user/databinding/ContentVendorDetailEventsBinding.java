/*
 * Binds the content_vendor_detail_events layout: a LinearLayout root, exposed both privately and
 * as eventsContainer, that holds one RecyclerView for events. inflate builds the tree and defers
 * to bind, which performs the single required lookup.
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

public final class ContentVendorDetailEventsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout eventsContainer;

  @NonNull
  public final RecyclerView eventsRecyclerView;

  private ContentVendorDetailEventsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout eventsContainer, @NonNull RecyclerView eventsRecyclerView) {
    this.rootView = rootView;
    this.eventsContainer = eventsContainer;
    this.eventsRecyclerView = eventsRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentVendorDetailEventsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentVendorDetailEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, so attaching with attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.content_vendor_detail_events, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentVendorDetailEventsBinding bind(@NonNull View rootView) {
    // The root doubles as eventsContainer, so this cast throws ClassCastException for a root that
    // is not a LinearLayout, before the lookup runs.
    LinearLayout eventsContainer = (LinearLayout) rootView;
    int id;
    missingId: {
      id = R.id.events_recycler_view;
      // Null when no view below the root carries this id.
      RecyclerView eventsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (eventsRecyclerView == null) {
        break missingId;
      }

      return new ContentVendorDetailEventsBinding((LinearLayout) rootView, eventsContainer,
          eventsRecyclerView);
    }
    // Only events_recycler_view can be missing, so this message always ends in
    // id/events_recycler_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
