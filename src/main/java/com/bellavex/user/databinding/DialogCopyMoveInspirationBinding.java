/*
 * Binds the copy/move inspiration dialog layout to typed fields. inflate builds the view tree from
 * R.layout.dialog_copy_move_inspiration and hands its root to bind. bind looks up seven required
 * child views by ID and passes them, with the root cast to RelativeLayout, to the private
 * constructor. Callers reach the views only through the public final fields and getRoot, so an
 * instance holds only references into a tree that already exists. Because bind throws before
 * constructing if any view is absent, no field is null once an instance exists.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.user.R;

public final class DialogCopyMoveInspirationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView copyMoveDialogBoardsInfo;

  @NonNull
  public final RelativeLayout copyMoveDialogBoardsLoading;

  @NonNull
  public final ImageButton copyMoveDialogCloseButton;

  @NonNull
  public final RelativeLayout copyMoveDialogDialogContainer;

  @NonNull
  public final RelativeLayout copyMoveDialogHeader;

  @NonNull
  public final RecyclerView copyMoveDialogRecylerview;

  @NonNull
  public final CoordinatorLayout snackbarCopyMoveDialogViewGroup;

  /**
   * Only bind calls this, after each argument has been found, so every field is assigned once and
   * none holds null.
   */
  private DialogCopyMoveInspirationBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView copyMoveDialogBoardsInfo,
      @NonNull RelativeLayout copyMoveDialogBoardsLoading,
      @NonNull ImageButton copyMoveDialogCloseButton,
      @NonNull RelativeLayout copyMoveDialogDialogContainer,
      @NonNull RelativeLayout copyMoveDialogHeader, @NonNull RecyclerView copyMoveDialogRecylerview,
      @NonNull CoordinatorLayout snackbarCopyMoveDialogViewGroup) {
    this.rootView = rootView;
    this.copyMoveDialogBoardsInfo = copyMoveDialogBoardsInfo;
    this.copyMoveDialogBoardsLoading = copyMoveDialogBoardsLoading;
    this.copyMoveDialogCloseButton = copyMoveDialogCloseButton;
    this.copyMoveDialogDialogContainer = copyMoveDialogDialogContainer;
    this.copyMoveDialogHeader = copyMoveDialogHeader;
    this.copyMoveDialogRecylerview = copyMoveDialogRecylerview;
    this.snackbarCopyMoveDialogViewGroup = snackbarCopyMoveDialogViewGroup;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCopyMoveInspirationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a parent,
    // and the caller must add it to a container itself if it needs one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCopyMoveInspirationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so the root's layout params are built from it.
    // Attaching is left false here and done by addView below, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_copy_move_inspiration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Attached or not, the same root goes through bind, so both paths check the layout in the same
    // way.
    return bind(root);
  }

  @NonNull
  public static DialogCopyMoveInspirationBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // IDs are checked in this fixed order, and id is overwritten before each lookup, so an early
      // exit leaves it holding the ID that failed. If both boards_info and boards_loading were
      // absent, only boards_info would be reported.
      id = R.id.copy_move_dialog_boards_info;
      TextView copyMoveDialogBoardsInfo = ViewBindings.findChildViewById(rootView, id);
      if (copyMoveDialogBoardsInfo == null) {
        break missingId;
      }

      id = R.id.copy_move_dialog_boards_loading;
      RelativeLayout copyMoveDialogBoardsLoading = ViewBindings.findChildViewById(rootView, id);
      if (copyMoveDialogBoardsLoading == null) {
        break missingId;
      }

      id = R.id.copy_move_dialog_close_button;
      ImageButton copyMoveDialogCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (copyMoveDialogCloseButton == null) {
        break missingId;
      }

      id = R.id.copy_move_dialog_dialog_container;
      RelativeLayout copyMoveDialogDialogContainer = ViewBindings.findChildViewById(rootView, id);
      if (copyMoveDialogDialogContainer == null) {
        break missingId;
      }

      id = R.id.copy_move_dialog_header;
      RelativeLayout copyMoveDialogHeader = ViewBindings.findChildViewById(rootView, id);
      if (copyMoveDialogHeader == null) {
        break missingId;
      }

      id = R.id.copy_move_dialog_recylerview;
      RecyclerView copyMoveDialogRecylerview = ViewBindings.findChildViewById(rootView, id);
      if (copyMoveDialogRecylerview == null) {
        break missingId;
      }

      id = R.id.snackbar_copy_move_dialog_view_group;
      CoordinatorLayout snackbarCopyMoveDialogViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (snackbarCopyMoveDialogViewGroup == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a RelativeLayout. A root of another type
      // would throw ClassCastException here instead of the missing-view error.
      return new DialogCopyMoveInspirationBinding((RelativeLayout) rootView,
          copyMoveDialogBoardsInfo, copyMoveDialogBoardsLoading, copyMoveDialogCloseButton,
          copyMoveDialogDialogContainer, copyMoveDialogHeader, copyMoveDialogRecylerview,
          snackbarCopyMoveDialogViewGroup);
    }
    // Reached only through a break. getResourceName turns the integer ID into its
    // package:type/entry name, so the message shows a readable identifier and not a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
