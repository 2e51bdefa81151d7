/*
 * Gives typed access to R.layout.activity_vendor_preview, whose ConstraintLayout root holds a
 * nested toolbar binding and an EpoxyRecyclerView. inflate hands the new root to bind, which looks
 * up both views, wraps the toolbar in its own binding and throws a NullPointerException naming the
 * first missing id.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.bellavex.user.R;

public final class ActivityVendorPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ToolbarVendorBinding containerToolbar;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  private ActivityVendorPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToolbarVendorBinding containerToolbar,
      @NonNull EpoxyRecyclerView recyclerView) {
    this.rootView = rootView;
    this.containerToolbar = containerToolbar;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVendorPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVendorPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false, because with true LayoutInflater would return the parent.
    // Attaching is therefore done by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_vendor_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVendorPreviewBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.container_toolbar;
      View containerToolbar = ViewBindings.findChildViewById(rootView, id);
      if (containerToolbar == null) {
        break missingId;
      }
      // The toolbar sub-layout is bound before the recycler view lookup, so an error from it
      // propagates first.
      ToolbarVendorBinding binding_containerToolbar = ToolbarVendorBinding.bind(containerToolbar);

      id = R.id.recyclerView;
      EpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; otherwise a ClassCastException
      // is thrown after both lookups pass.
      return new ActivityVendorPreviewBinding((ConstraintLayout) rootView, binding_containerToolbar,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
