/*
 * Binds the tab item layout, a RelativeLayout root holding a badge TextView, a plain View and the
 * tab's label TextView. inflate produces the tree and defers to bind, which resolves the three
 * children in order and stops at the first missing one with a NullPointerException naming its
 * resource. The binding only holds these references and does no other work.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.user.R;

public final class TabItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tabItemBadgeTextView;

  @NonNull
  public final View tabItemEmptyView;

  @NonNull
  public final TextView tabItemTextView;

  private TabItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tabItemBadgeTextView, @NonNull View tabItemEmptyView,
      @NonNull TextView tabItemTextView) {
    this.rootView = rootView;
    this.tabItemBadgeTextView = tabItemBadgeTextView;
    this.tabItemEmptyView = tabItemEmptyView;
    this.tabItemTextView = tabItemTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; with
    // attachToParent false nothing is added and the caller keeps control of placement.
    View root = inflater.inflate(R.layout.tab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabItemBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.tab_item_badge_text_view;
      TextView tabItemBadgeTextView = ViewBindings.findChildViewById(rootView, id);
      if (tabItemBadgeTextView == null) {
        break missingId;
      }

      // tabItemEmptyView is typed as a plain View, so any view class carrying this id satisfies
      // the lookup.
      id = R.id.tab_item_empty_view;
      View tabItemEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (tabItemEmptyView == null) {
        break missingId;
      }

      id = R.id.tab_item_text_view;
      TextView tabItemTextView = ViewBindings.findChildViewById(rootView, id);
      if (tabItemTextView == null) {
        break missingId;
      }

      // With all three children found, the root cast is the last point of failure: a root that is
      // not a RelativeLayout throws ClassCastException.
      return new TabItemBinding((RelativeLayout) rootView, tabItemBadgeTextView, tabItemEmptyView,
          tabItemTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
