/*
 * Binds the popup_layout, a LinearLayout root that holds one RecyclerView. inflate inflates the
 * layout and hands the root to bind, which either returns a binding with the RecyclerView set or
 * throws if it is missing.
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

public final class PopupLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewPopupLayout;

  private PopupLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerViewPopupLayout) {
    this.rootView = rootView;
    this.recyclerViewPopupLayout = recyclerViewPopupLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching even when attachToParent is true; the explicit addView below
    // covers that case, and a null parent with true throws NullPointerException there.
    View root = inflater.inflate(R.layout.popup_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // The single lookup: if no view carries recycler_view_popup_layout under rootView, control
      // falls to the throw, which names that id.
      id = R.id.recycler_view_popup_layout;
      RecyclerView recyclerViewPopupLayout = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPopupLayout == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout, so any other root type throws ClassCastException here.
      return new PopupLayoutBinding((LinearLayout) rootView, recyclerViewPopupLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
