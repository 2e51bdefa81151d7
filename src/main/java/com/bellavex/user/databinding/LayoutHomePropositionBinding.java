/*
 * Binds the proposition section layout, whose root is a ConstraintLayout, to typed fields for its
 * list, action text and title. inflate loads the layout and passes the root to bind. bind first
 * exposes the root as a public layout field, then searches for three children in order inside a
 * labelled block. A missing child exits the block and triggers a NullPointerException naming that
 * child's resource ID. If all three are found, a fully populated holder is returned.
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

public final class LayoutHomePropositionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The root itself, published as a public field, not a separate child found by ID. getRoot
   * returns the same instance.
   */
  @NonNull
  public final ConstraintLayout clPropositionLayout;

  @NonNull
  public final RecyclerView rvPropositionContent;

  @NonNull
  public final TextView tvPropositionAction;

  @NonNull
  public final TextView tvPropositionTitle;

  private LayoutHomePropositionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPropositionLayout,
      @NonNull RecyclerView rvPropositionContent, @NonNull TextView tvPropositionAction,
      @NonNull TextView tvPropositionTitle) {
    this.rootView = rootView;
    this.clPropositionLayout = clPropositionLayout;
    this.rvPropositionContent = rvPropositionContent;
    this.tvPropositionAction = tvPropositionAction;
    this.tvPropositionTitle = tvPropositionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomePropositionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller is responsible for adding the root to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomePropositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only shapes the root's layout params. Attaching is done by the explicit
    // addView, which fails if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.layout_home_proposition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomePropositionBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup. A root of another type fails with a ClassCastException
    // even if every child is present, unlike in the products binding, where the cast comes last.
    ConstraintLayout clPropositionLayout = (ConstraintLayout) rootView;

    int id;
    // A break leaves id at the ID being searched, so the throw after the block reports exactly
    // which required child was missing.
    missingId: {
      id = R.id.rvPropositionContent;
      RecyclerView rvPropositionContent = ViewBindings.findChildViewById(rootView, id);
      if (rvPropositionContent == null) {
        break missingId;
      }

      // Lookups run list, action, title. When several children are absent, only the first in this
      // order is named.
      id = R.id.tvPropositionAction;
      TextView tvPropositionAction = ViewBindings.findChildViewById(rootView, id);
      if (tvPropositionAction == null) {
        break missingId;
      }

      id = R.id.tvPropositionTitle;
      TextView tvPropositionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPropositionTitle == null) {
        break missingId;
      }

      return new LayoutHomePropositionBinding((ConstraintLayout) rootView, clPropositionLayout,
          rvPropositionContent, tvPropositionAction, tvPropositionTitle);
    }
    // The ID is turned into its full resource name, for example
    // "com.bellavex.user:id/tvPropositionTitle", before being appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
