/*
 * Holds the views of the edit-inspiration layout under a RelativeLayout root: two
 * EditTextDisableEmoji fields for a board name and a description, a counter label, a
 * RelativeLayout delete control and a CoordinatorLayout snackbar container. inflate builds the
 * tree from R.layout.activity_edit_inspiration and passes it to bind. bind looks up the five
 * children by ID in declaration order and constructs the object only when all are found; otherwise
 * it throws, naming the first absent ID.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.user.R;
import com.bellavex.user.uiCustom.EditTextDisableEmoji;

public final class ActivityEditInspirationBinding implements ViewBinding {
  /**
   * Exposed through getRoot(), which returns it as a RelativeLayout so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CoordinatorLayout containerSnackbar;

  @NonNull
  public final EditTextDisableEmoji editInspirationBoardNameEdittext;

  @NonNull
  public final RelativeLayout editInspirationDeleteButton;

  /**
   * Nothing in this class writes to this label; keeping it in step with the description field
   * falls to the code that holds the binding.
   */
  @NonNull
  public final TextView editInspirationDescriptionCounterTextview;

  @NonNull
  public final EditTextDisableEmoji editInspirationDescriptionEdittext;

  private ActivityEditInspirationBinding(@NonNull RelativeLayout rootView,
      @NonNull CoordinatorLayout containerSnackbar,
      @NonNull EditTextDisableEmoji editInspirationBoardNameEdittext,
      @NonNull RelativeLayout editInspirationDeleteButton,
      @NonNull TextView editInspirationDescriptionCounterTextview,
      @NonNull EditTextDisableEmoji editInspirationDescriptionEdittext) {
    this.rootView = rootView;
    this.containerSnackbar = containerSnackbar;
    this.editInspirationBoardNameEdittext = editInspirationBoardNameEdittext;
    this.editInspirationDeleteButton = editInspirationDeleteButton;
    this.editInspirationDescriptionCounterTextview = editInspirationDescriptionCounterTextview;
    this.editInspirationDescriptionEdittext = editInspirationDescriptionEdittext;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditInspirationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditInspirationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater attaches nothing itself. When attachToParent is true, the root is added to
    // parent here, and a null parent then fails at addView.
    View root = inflater.inflate(R.layout.activity_edit_inspiration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditInspirationBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.containerSnackbar;
      CoordinatorLayout containerSnackbar = ViewBindings.findChildViewById(rootView, id);
      if (containerSnackbar == null) {
        break missingId;
      }

      id = R.id.edit_inspiration_board_name_edittext;
      // The two EditTextDisableEmoji fields are told apart only by ID, so swapping their IDs in
      // the layout would bind them the other way round with no error.
      EditTextDisableEmoji editInspirationBoardNameEdittext = ViewBindings.findChildViewById(rootView, id);
      if (editInspirationBoardNameEdittext == null) {
        break missingId;
      }

      id = R.id.edit_inspiration_delete_button;
      RelativeLayout editInspirationDeleteButton = ViewBindings.findChildViewById(rootView, id);
      if (editInspirationDeleteButton == null) {
        break missingId;
      }

      id = R.id.edit_inspiration_description_counter_textview;
      TextView editInspirationDescriptionCounterTextview = ViewBindings.findChildViewById(rootView, id);
      if (editInspirationDescriptionCounterTextview == null) {
        break missingId;
      }

      id = R.id.edit_inspiration_description_edittext;
      EditTextDisableEmoji editInspirationDescriptionEdittext = ViewBindings.findChildViewById(rootView, id);
      if (editInspirationDescriptionEdittext == null) {
        break missingId;
      }

      // Casting to RelativeLayout ties bind to the layout's root type. A different root throws
      // ClassCastException here, after all five lookups have passed.
      return new ActivityEditInspirationBinding((RelativeLayout) rootView, containerSnackbar,
          editInspirationBoardNameEdittext, editInspirationDeleteButton,
          editInspirationDescriptionCounterTextview, editInspirationDescriptionEdittext);
    }
    // For example, with edit_inspiration_delete_button absent, the later checks are skipped and
    // the message ends in id/edit_inspiration_delete_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
