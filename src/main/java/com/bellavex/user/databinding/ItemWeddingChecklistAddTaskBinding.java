/*
 * Binds the item_wedding_checklist_add_task layout: bind finds the single TextView tvAddChecklist
 * below a ConstraintLayout root and stores both. The inflate overloads build the tree and then
 * call bind.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.user.R;

public final class ItemWeddingChecklistAddTaskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAddChecklist;

  private ItemWeddingChecklistAddTaskBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvAddChecklist) {
    this.rootView = rootView;
    this.tvAddChecklist = tvAddChecklist;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWeddingChecklistAddTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's XML layout params are not applied until the caller adds it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWeddingChecklistAddTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; attaching happens separately below, so the
    // returned binding always wraps the new root.
    View root = inflater.inflate(R.layout.item_wedding_checklist_add_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWeddingChecklistAddTaskBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.tvAddChecklist;
      TextView tvAddChecklist = ViewBindings.findChildViewById(rootView, id);
      if (tvAddChecklist == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, otherwise ClassCastException
      // is thrown.
      return new ItemWeddingChecklistAddTaskBinding((ConstraintLayout) rootView, tvAddChecklist);
    }
    // Reached only through the break, with id still R.id.tvAddChecklist, so the message ends in
    // :id/tvAddChecklist.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
