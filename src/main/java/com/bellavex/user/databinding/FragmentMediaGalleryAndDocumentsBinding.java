/*
 * Binds a layout whose root is a RelativeLayout to one required child, a CoordinatorLayout exposed
 * as containerSnackbar. inflate builds the tree and passes it to bind. bind either returns an
 * instance holding both views or throws naming the missing child id.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.user.R;

public final class FragmentMediaGalleryAndDocumentsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CoordinatorLayout containerSnackbar;

  private FragmentMediaGalleryAndDocumentsBinding(@NonNull RelativeLayout rootView,
      @NonNull CoordinatorLayout containerSnackbar) {
    this.rootView = rootView;
    this.containerSnackbar = containerSnackbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMediaGalleryAndDocumentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent, the root stays detached and has no container layout params until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMediaGalleryAndDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach here. The addView below is the only attach step and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_media_gallery_and_documents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMediaGalleryAndDocumentsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.containerSnackbar;
      // The generic result is cast to CoordinatorLayout. A view with this id but another class
      // throws ClassCastException instead of the missing-view message.
      CoordinatorLayout containerSnackbar = ViewBindings.findChildViewById(rootView, id);
      if (containerSnackbar == null) {
        break missingId;
      }

      // The root is cast only after the child is found, so a missing child is reported even if the
      // root type is also wrong.
      return new FragmentMediaGalleryAndDocumentsBinding((RelativeLayout) rootView,
          containerSnackbar);
    }
    // The message ends with com.bellavex.user:id/containerSnackbar, the only id this method
    // checks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
