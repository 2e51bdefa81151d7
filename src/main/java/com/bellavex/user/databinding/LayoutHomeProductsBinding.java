/*
 * Binds the products section layout, rooted at a ConstraintLayout, to typed fields: a RecyclerView
 * and three TextViews. The inflate overloads create the root and hand it to bind. bind looks up
 * the four children in a fixed order inside a labelled block. Any missing child breaks out to one
 * shared throw, which names the ID that failed. Otherwise the root is cast and returned with its
 * children in an immutable holder.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.user.R;

public final class LayoutHomeProductsBinding implements ViewBinding {
  /**
   * Not exposed as a public field, unlike the container fields of the item layouts. It is
   * reachable only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvProductsContent;

  @NonNull
  public final TextView tvProductsAction;

  @NonNull
  public final TextView tvProductsDescription;

  @NonNull
  public final TextView tvProductsTitle;

  private LayoutHomeProductsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvProductsContent, @NonNull TextView tvProductsAction,
      @NonNull TextView tvProductsDescription, @NonNull TextView tvProductsTitle) {
    this.rootView = rootView;
    this.rvProductsContent = rvProductsContent;
    this.tvProductsAction = tvProductsAction;
    this.tvProductsDescription = tvProductsDescription;
    this.tvProductsTitle = tvProductsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeProductsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment. The root therefore receives no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater. The explicit addView below requires parent to be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_home_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeProductsBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block while id still holds the ID it was searching
    // for. One throw statement after the block then serves all four lookups.
    missingId: {
      id = R.id.rvProductsContent;
      RecyclerView rvProductsContent = ViewBindings.findChildViewById(rootView, id);
      if (rvProductsContent == null) {
        break missingId;
      }

      id = R.id.tvProductsAction;
      TextView tvProductsAction = ViewBindings.findChildViewById(rootView, id);
      if (tvProductsAction == null) {
        break missingId;
      }

      id = R.id.tvProductsDescription;
      TextView tvProductsDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvProductsDescription == null) {
        break missingId;
      }

      id = R.id.tvProductsTitle;
      TextView tvProductsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProductsTitle == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all four lookups succeed. A missing child is
      // therefore reported before a root of the wrong type.
      return new LayoutHomeProductsBinding((ConstraintLayout) rootView, rvProductsContent, tvProductsAction, tvProductsDescription, tvProductsTitle);
    }
    // Reached only through a break. For example, if the description view is absent the lookups
    // stop there, and the message names the description's resource instead of the title's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
