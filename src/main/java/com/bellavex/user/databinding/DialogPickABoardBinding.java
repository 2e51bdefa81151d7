/*
 * Binds the pick-a-board dialog layout to fifteen required views under a RelativeLayout root.
 * These include a header with a close button, a content area with an EditTextDisableEmoji field, a
 * SquareImageView and a text counter, a RecyclerView with its loading and info views, new-board
 * and done buttons, two dividers and a CoordinatorLayout. inflate builds the tree from
 * R.layout.dialog_pick_a_board and always ends in bind. bind looks up each view by ID in field
 * order and either builds the binding from all fifteen or throws NullPointerException for the
 * first one missing. The two uiCustom fields need elements of those types or subclasses at their
 * IDs.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.user.R;
import com.bellavex.user.uiCustom.EditTextDisableEmoji;
import com.bellavex.user.uiCustom.SquareImageView;

public final class DialogPickABoardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView pickABoardBoardsInfo;

  @NonNull
  public final RelativeLayout pickABoardBoardsLoading;

  @NonNull
  public final ImageButton pickABoardCloseButton;

  @NonNull
  public final LinearLayout pickABoardContent;

  /**
   * Typed as EditTextDisableEmoji and not a platform class, so that class's own methods are
   * callable without a cast.
   */
  @NonNull
  public final EditTextDisableEmoji pickABoardContentEdittext;

  @NonNull
  public final RelativeLayout pickABoardDialogContainer;

  @NonNull
  public final Button pickABoardDoneButton;

  @NonNull
  public final RelativeLayout pickABoardHeader;

  /**
   * Typed as SquareImageView, so the element at this ID must be that class or a subclass.
   */
  @NonNull
  public final SquareImageView pickABoardImageview;

  /**
   * A plain View field; any element with this ID passes the lookup, whatever its type.
   */
  @NonNull
  public final View pickABoardMidDivider;

  @NonNull
  public final Button pickABoardNewBoardButton;

  @NonNull
  public final RecyclerView pickABoardRecylerview;

  @NonNull
  public final TextView pickABoardTextCounter;

  @NonNull
  public final View pickABoardTopDivider;

  @NonNull
  public final CoordinatorLayout snackbarPickABoardViewGroup;

  /**
   * Takes fifteen views plus the root, in the same order bind collects them. Several share a type
   * (RelativeLayout, Button, TextView, View), so two arguments of the same type could trade places
   * and still compile while binding the wrong views.
   */
  private DialogPickABoardBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView pickABoardBoardsInfo, @NonNull RelativeLayout pickABoardBoardsLoading,
      @NonNull ImageButton pickABoardCloseButton, @NonNull LinearLayout pickABoardContent,
      @NonNull EditTextDisableEmoji pickABoardContentEdittext,
      @NonNull RelativeLayout pickABoardDialogContainer, @NonNull Button pickABoardDoneButton,
      @NonNull RelativeLayout pickABoardHeader, @NonNull SquareImageView pickABoardImageview,
      @NonNull View pickABoardMidDivider, @NonNull Button pickABoardNewBoardButton,
      @NonNull RecyclerView pickABoardRecylerview, @NonNull TextView pickABoardTextCounter,
      @NonNull View pickABoardTopDivider,
      @NonNull CoordinatorLayout snackbarPickABoardViewGroup) {
    this.rootView = rootView;
    this.pickABoardBoardsInfo = pickABoardBoardsInfo;
    this.pickABoardBoardsLoading = pickABoardBoardsLoading;
    this.pickABoardCloseButton = pickABoardCloseButton;
    this.pickABoardContent = pickABoardContent;
    this.pickABoardContentEdittext = pickABoardContentEdittext;
    this.pickABoardDialogContainer = pickABoardDialogContainer;
    this.pickABoardDoneButton = pickABoardDoneButton;
    this.pickABoardHeader = pickABoardHeader;
    this.pickABoardImageview = pickABoardImageview;
    this.pickABoardMidDivider = pickABoardMidDivider;
    this.pickABoardNewBoardButton = pickABoardNewBoardButton;
    this.pickABoardRecylerview = pickABoardRecylerview;
    this.pickABoardTextCounter = pickABoardTextCounter;
    this.pickABoardTopDivider = pickABoardTopDivider;
    this.snackbarPickABoardViewGroup = snackbarPickABoardViewGroup;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPickABoardBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the root detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPickABoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout params. Attachment is done by addView
    // below and only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_pick_a_board, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPickABoardBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // Lookups run in the same order as the fields, and id is reassigned before each one. For
      // example, if the close button and the done button were both missing, the loop leaves at the
      // close button and the message names pick_a_board_close_button.
      id = R.id.pick_a_board_boards_info;
      TextView pickABoardBoardsInfo = ViewBindings.findChildViewById(rootView, id);
      if (pickABoardBoardsInfo == null) {
        break missingId;
      }

      id = R.id.pick_a_board_boards_loading;
      RelativeLayout pickABoardBoardsLoading = ViewBindings.findChildViewById(rootView, id);
      if (pickABoardBoardsLoading == null) {
        break missingId;
      }

      id = R.id.pick_a_board_close_button;
      ImageButton pickABoardCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (pickABoardCloseButton == null) {
        break missingId;
      }

      id = R.id.pick_a_board_content;
      LinearLayout pickABoardContent = ViewBindings.findChildViewById(rootView, id);
      if (pickABoardContent == null) {
        break missingId;
      }

      id = R.id.pick_a_board_content_edittext;
      // If the element at this ID is not an EditTextDisableEmoji, assigning the lookup result to
      // this typed local throws ClassCastException instead of yielding null.
      EditTextDisableEmoji pickABoardContentEdittext = ViewBindings.findChildViewById(rootView, id);
      if (pickABoardContentEdittext == null) {
        break missingId;
      }

      id = R.id.pick_a_board_dialog_container;
      RelativeLayout pickABoardDialogContainer = ViewBindings.findChildViewById(rootView, id);
      if (pickABoardDialogContainer == null) {
        break missingId;
      }

      id = R.id.pick_a_board_done_button;
      Button pickABoardDoneButton = ViewBindings.findChildViewById(rootView, id);
      if (pickABoardDoneButton == null) {
        break missingId;
      }

      id = R.id.pick_a_board_header;
      RelativeLayout pickABoardHeader = ViewBindings.findChildViewById(rootView, id);
      if (pickABoardHeader == null) {
        break missingId;
      }

      id = R.id.pick_a_board_imageview;
      SquareImageView pickABoardImageview = ViewBindings.findChildViewById(rootView, id);
      if (pickABoardImageview == null) {
        break missingId;
      }

      id = R.id.pick_a_board_mid_divider;
      View pickABoardMidDivider = ViewBindings.findChildViewById(rootView, id);
      if (pickABoardMidDivider == null) {
        break missingId;
      }

      id = R.id.pick_a_board_new_board_button;
      Button pickABoardNewBoardButton = ViewBindings.findChildViewById(rootView, id);
      if (pickABoardNewBoardButton == null) {
        break missingId;
      }

      id = R.id.pick_a_board_recylerview;
      RecyclerView pickABoardRecylerview = ViewBindings.findChildViewById(rootView, id);
      if (pickABoardRecylerview == null) {
        break missingId;
      }

      id = R.id.pick_a_board_text_counter;
      TextView pickABoardTextCounter = ViewBindings.findChildViewById(rootView, id);
      if (pickABoardTextCounter == null) {
        break missingId;
      }

      id = R.id.pick_a_board_top_divider;
      View pickABoardTopDivider = ViewBindings.findChildViewById(rootView, id);
      if (pickABoardTopDivider == null) {
        break missingId;
      }

      id = R.id.snackbar_pick_a_board_view_group;
      // This is the last of the fifteen checks; reaching the return below means every lookup found
      // its view.
      CoordinatorLayout snackbarPickABoardViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (snackbarPickABoardViewGroup == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a RelativeLayout. Another root type throws
      // ClassCastException at this point.
      return new DialogPickABoardBinding((RelativeLayout) rootView, pickABoardBoardsInfo,
          pickABoardBoardsLoading, pickABoardCloseButton, pickABoardContent,
          pickABoardContentEdittext, pickABoardDialogContainer, pickABoardDoneButton,
          pickABoardHeader, pickABoardImageview, pickABoardMidDivider, pickABoardNewBoardButton,
          pickABoardRecylerview, pickABoardTextCounter, pickABoardTopDivider,
          snackbarPickABoardViewGroup);
    }
    // Only a break reaches here, and id still holds the failed lookup's ID, which getResourceName
    // turns into a readable package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
