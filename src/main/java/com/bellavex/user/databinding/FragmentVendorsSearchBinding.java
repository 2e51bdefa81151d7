/*
 * Binds the fragment_vendors_search layout, whose one required child is a RecyclerView under a
 * RelativeLayout root. inflate parses the layout, adds it to a parent if asked, and hands it to
 * bind. bind throws a NullPointerException if the RecyclerView is missing.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.user.R;

public final class FragmentVendorsSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewVendorSearch;

  private FragmentVendorsSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerViewVendorSearch) {
    this.rootView = rootView;
    this.recyclerViewVendorSearch = recyclerViewVendorSearch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVendorsSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVendorsSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root. Attaching happens next, only when
    // attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_vendors_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVendorsSearchBinding bind(@NonNull View rootView) {
    // Leaving the labeled block means the view with the current id was not found.
    int id;
    missingId: {
      // A match anywhere in the subtree counts, but the root view itself is not tested.
      id = R.id.recyclerViewVendorSearch;
      RecyclerView recyclerViewVendorSearch = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewVendorSearch == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the supplied root is not a RelativeLayout.
      return new FragmentVendorsSearchBinding((RelativeLayout) rootView, recyclerViewVendorSearch);
    }
    // Reached only when the RecyclerView is absent. The message carries its full resource name,
    // such as "com.bellavex.user:id/recyclerViewVendorSearch".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
