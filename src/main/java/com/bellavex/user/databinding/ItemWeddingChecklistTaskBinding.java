/*
 * Binds the item_wedding_checklist_task layout: bind finds seven views below a ConstraintLayout
 * root and stores them in an immutable holder. The seven are two ConstraintLayouts, the app's
 * CheckBox, an ImageView and three TextViews. The inflate overloads build the view tree and
 * delegate to bind, which throws on the first id it cannot find.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.android.widget.CheckBox;
import com.bellavex.user.R;

public final class ItemWeddingChecklistTaskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A separate view from cbWeddingTask with its own id; both must exist for bind to succeed.
   */
  @NonNull
  public final ConstraintLayout cbClickArea;

  /**
   * This is the app's own CheckBox from com.bellavex.android.widget, not
   * android.widget.CheckBox. A layout using the platform class fails the assignment in bind.
   */
  @NonNull
  public final CheckBox cbWeddingTask;

  @NonNull
  public final ImageView ivWarningOverdue;

  /**
   * Typed as ConstraintLayout, so the view at ivWeddingTaskMenu must be a ConstraintLayout or a
   * subclass.
   */
  @NonNull
  public final ConstraintLayout ivWeddingTaskMenu;

  @NonNull
  public final TextView tvChecklistName;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvWeddingTaskDesc;

  private ItemWeddingChecklistTaskBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cbClickArea, @NonNull CheckBox cbWeddingTask,
      @NonNull ImageView ivWarningOverdue, @NonNull ConstraintLayout ivWeddingTaskMenu,
      @NonNull TextView tvChecklistName, @NonNull TextView tvMonth,
      @NonNull TextView tvWeddingTaskDesc) {
    this.rootView = rootView;
    this.cbClickArea = cbClickArea;
    this.cbWeddingTask = cbWeddingTask;
    this.ivWarningOverdue = ivWarningOverdue;
    this.ivWeddingTaskMenu = ivWeddingTaskMenu;
    this.tvChecklistName = tvChecklistName;
    this.tvMonth = tvMonth;
    this.tvWeddingTaskDesc = tvWeddingTaskDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWeddingChecklistTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWeddingChecklistTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created unattached, so bind always receives the layout root. With attachToParent
    // true it is then added to parent, which must be non-null.
    View root = inflater.inflate(R.layout.item_wedding_checklist_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWeddingChecklistTaskBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Seven lookups run in a fixed order, and the first null breaks out with id still set. For
    // example, a missing tvMonth ends the search after five views were found and reports tvMonth,
    // even if tvWeddingTaskDesc is missing too.
    missingId: {
      id = R.id.cbClickArea;
      // A view of the wrong class at an id throws ClassCastException at the assignment, before the
      // null check; the null check covers only an absent id.
      ConstraintLayout cbClickArea = ViewBindings.findChildViewById(rootView, id);
      if (cbClickArea == null) {
        break missingId;
      }

      id = R.id.cbWeddingTask;
      CheckBox cbWeddingTask = ViewBindings.findChildViewById(rootView, id);
      if (cbWeddingTask == null) {
        break missingId;
      }

      id = R.id.ivWarningOverdue;
      ImageView ivWarningOverdue = ViewBindings.findChildViewById(rootView, id);
      if (ivWarningOverdue == null) {
        break missingId;
      }

      id = R.id.ivWeddingTaskMenu;
      ConstraintLayout ivWeddingTaskMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivWeddingTaskMenu == null) {
        break missingId;
      }

      id = R.id.tvChecklistName;
      TextView tvChecklistName = ViewBindings.findChildViewById(rootView, id);
      if (tvChecklistName == null) {
        break missingId;
      }

      id = R.id.tvMonth;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tvWeddingTaskDesc;
      TextView tvWeddingTaskDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvWeddingTaskDesc == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root. The arguments follow the constructor's parameter order,
      // which matches the field order.
      return new ItemWeddingChecklistTaskBinding((ConstraintLayout) rootView, cbClickArea,
          cbWeddingTask, ivWarningOverdue, ivWeddingTaskMenu, tvChecklistName, tvMonth,
          tvWeddingTaskDesc);
    }
    // If tvWeddingTaskDesc is absent, for example, id still holds R.id.tvWeddingTaskDesc and the
    // message ends in :id/tvWeddingTaskDesc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
