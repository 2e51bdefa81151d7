/*
 * Gives typed access to the views of the inspiration_board_detail_editor_layout resource: three
 * text views, two container layouts and six LinearLayouts. The six inspiration_* LinearLayouts are
 * named as buttons. Construction goes through inflate or bind, and only bind calls the private
 * constructor. bind checks that every child exists before building the object, so the eleven
 * public fields are never null on a returned binding. Nothing is held beyond the view references,
 * and callers must do their own wiring such as click listeners.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.user.R;

public final class InspirationBoardDetailEditorLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView boardDescription;

  @NonNull
  public final LinearLayout boardEditButtonContainer;

  @NonNull
  public final LinearLayout boardEditOptionContainer;

  @NonNull
  public final TextView boardNumberInspirations;

  @NonNull
  public final TextView boardTitle;

  @NonNull
  public final LinearLayout inspirationCancelButton;

  @NonNull
  public final LinearLayout inspirationCopyButton;

  @NonNull
  public final LinearLayout inspirationDeleteButton;

  @NonNull
  public final LinearLayout inspirationEditBoardButton;

  @NonNull
  public final LinearLayout inspirationMoveButton;

  @NonNull
  public final LinearLayout inspirationSelectButton;

  private InspirationBoardDetailEditorLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView boardDescription, @NonNull LinearLayout boardEditButtonContainer,
      @NonNull LinearLayout boardEditOptionContainer, @NonNull TextView boardNumberInspirations,
      @NonNull TextView boardTitle, @NonNull LinearLayout inspirationCancelButton,
      @NonNull LinearLayout inspirationCopyButton, @NonNull LinearLayout inspirationDeleteButton,
      @NonNull LinearLayout inspirationEditBoardButton,
      @NonNull LinearLayout inspirationMoveButton,
      @NonNull LinearLayout inspirationSelectButton) {
    this.rootView = rootView;
    this.boardDescription = boardDescription;
    this.boardEditButtonContainer = boardEditButtonContainer;
    this.boardEditOptionContainer = boardEditOptionContainer;
    this.boardNumberInspirations = boardNumberInspirations;
    this.boardTitle = boardTitle;
    this.inspirationCancelButton = inspirationCancelButton;
    this.inspirationCopyButton = inspirationCopyButton;
    this.inspirationDeleteButton = inspirationDeleteButton;
    this.inspirationEditBoardButton = inspirationEditBoardButton;
    this.inspirationMoveButton = inspirationMoveButton;
    this.inspirationSelectButton = inspirationSelectButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InspirationBoardDetailEditorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload never attaches the view and gives it no parent for LayoutParams. It suits
    // roots the caller places by hand.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InspirationBoardDetailEditorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so that inflate returns the layout's own root rather than the
    // parent. bind needs that root to find the children and to cast it to RelativeLayout.
    View root = inflater.inflate(R.layout.inspiration_board_detail_editor_layout, parent, false);
    // A true flag with a null parent fails at addView, so callers must pass a parent whenever they
    // ask for attachment.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InspirationBoardDetailEditorLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported after the block.
    int id;
    // Lookups run in the same order as the fields, which is alphabetical by id. When several views
    // are missing, the first in that order is the one named in the error.
    missingId: {
      id = R.id.board_description;
      TextView boardDescription = ViewBindings.findChildViewById(rootView, id);
      if (boardDescription == null) {
        break missingId;
      }

      id = R.id.board_edit_button_container;
      LinearLayout boardEditButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (boardEditButtonContainer == null) {
        break missingId;
      }

      id = R.id.board_edit_option_container;
      LinearLayout boardEditOptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (boardEditOptionContainer == null) {
        break missingId;
      }

      id = R.id.board_number_inspirations;
      TextView boardNumberInspirations = ViewBindings.findChildViewById(rootView, id);
      if (boardNumberInspirations == null) {
        break missingId;
      }

      id = R.id.board_title;
      TextView boardTitle = ViewBindings.findChildViewById(rootView, id);
      if (boardTitle == null) {
        break missingId;
      }

      id = R.id.inspiration_cancel_button;
      LinearLayout inspirationCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (inspirationCancelButton == null) {
        break missingId;
      }

      id = R.id.inspiration_copy_button;
      LinearLayout inspirationCopyButton = ViewBindings.findChildViewById(rootView, id);
      if (inspirationCopyButton == null) {
        break missingId;
      }

      id = R.id.inspiration_delete_button;
      LinearLayout inspirationDeleteButton = ViewBindings.findChildViewById(rootView, id);
      if (inspirationDeleteButton == null) {
        break missingId;
      }

      id = R.id.inspiration_edit_board_button;
      LinearLayout inspirationEditBoardButton = ViewBindings.findChildViewById(rootView, id);
      if (inspirationEditBoardButton == null) {
        break missingId;
      }

      id = R.id.inspiration_move_button;
      LinearLayout inspirationMoveButton = ViewBindings.findChildViewById(rootView, id);
      if (inspirationMoveButton == null) {
        break missingId;
      }

      id = R.id.inspiration_select_button;
      LinearLayout inspirationSelectButton = ViewBindings.findChildViewById(rootView, id);
      if (inspirationSelectButton == null) {
        break missingId;
      }

      // The root is cast only after all eleven lookups succeed. A missing child is therefore
      // reported before a root of the wrong type could raise ClassCastException.
      return new InspirationBoardDetailEditorLayoutBinding((RelativeLayout) rootView,
          boardDescription, boardEditButtonContainer, boardEditOptionContainer,
          boardNumberInspirations, boardTitle, inspirationCancelButton, inspirationCopyButton,
          inspirationDeleteButton, inspirationEditBoardButton, inspirationMoveButton,
          inspirationSelectButton);
    }
    // The failure is raised as an exception rather than returned as null, so no caller ever holds
    // a half-filled binding. If only inspiration_move_button were absent, the message would name
    // that id, because id was set to it just before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
