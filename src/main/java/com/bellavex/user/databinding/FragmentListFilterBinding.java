/*
 * Binds a filter-list layout rooted in a CoordinatorLayout to typed fields: a TextView labelled as
 * the apply button, a back ImageView, a RecyclerView, a separator, a title TextView and the root
 * again as container. inflate creates the tree and delegates to bind. bind checks each required id
 * in order and throws on the first one missing. The root is cast partway through the checks, not
 * before them.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.user.R;

public final class FragmentListFilterBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView buttonApply;

  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recyclerViewListFilter;

  /**
   * The separator is typed as a plain View, so any widget carrying this id passes the lookup
   * without a ClassCastException.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final TextView textViewTitle;

  private FragmentListFilterBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView buttonApply, @NonNull CoordinatorLayout container,
      @NonNull ImageView ivBack, @NonNull RecyclerView recyclerViewListFilter,
      @NonNull View separator, @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.buttonApply = buttonApply;
    this.container = container;
    this.ivBack = ivBack;
    this.recyclerViewListFilter = recyclerViewListFilter;
    this.separator = separator;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the returned root carries no layout params from a container
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_list_filter, parent, false);
    // The inflater was told not to attach, so this addView is the only attach step. It needs a
    // non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListFilterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.buttonApply;
      TextView buttonApply = ViewBindings.findChildViewById(rootView, id);
      if (buttonApply == null) {
        break missingId;
      }

      // The cast comes after the buttonApply lookup. A missing buttonApply is reported first, but
      // a root of the wrong type throws ClassCastException before ivBack is checked.
      CoordinatorLayout container = (CoordinatorLayout) rootView;

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.recyclerViewListFilter;
      RecyclerView recyclerViewListFilter = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewListFilter == null) {
        break missingId;
      }

      id = R.id.separator;
      // The generic lookup returns View here, so only a missing id can stop this step.
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      return new FragmentListFilterBinding((CoordinatorLayout) rootView, buttonApply, container,
          ivBack, recyclerViewListFilter, separator, textViewTitle);
    }
    // For example, if textViewTitle is absent, the message ends with
    // com.bellavex.user:id/textViewTitle, in getResourceName's package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
