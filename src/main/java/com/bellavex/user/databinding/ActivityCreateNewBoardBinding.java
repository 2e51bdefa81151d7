/*
 * Holds typed references to eight views of the create-new-board layout, whose root is a
 * RelativeLayout: two EditTextDisableEmoji inputs with their counter TextViews, a delete button
 * RelativeLayout with its text and a divider View, and a CoordinatorLayout. Both inflate overloads
 * build the tree and pass its root to bind, which looks up each view in a fixed order and either
 * constructs the binding or throws naming the first missing id.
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

public final class ActivityCreateNewBoardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CoordinatorLayout containerSnackbar;

  @NonNull
  public final RelativeLayout createNewBoardDeleteButton;

  @NonNull
  public final View createNewBoardDeleteDividerTop;

  @NonNull
  public final TextView createNewBoardDeleteText;

  @NonNull
  public final TextView createNewBoardDescriptionCounterTextview;

  /**
   * Typed as the app's own EditTextDisableEmoji class, so bind's lookup succeeds only if the
   * layout declares that class for this id; a plain EditText there ends in ClassCastException.
   */
  @NonNull
  public final EditTextDisableEmoji createNewBoardDescriptionEdittext;

  @NonNull
  public final TextView createNewBoardNameCounterTextview;

  @NonNull
  public final EditTextDisableEmoji createNewBoardNameEdittext;

  /**
   * Private so only bind creates instances; several parameters share a type, so swapping arguments
   * of the same type would compile and bind the wrong views.
   */
  private ActivityCreateNewBoardBinding(@NonNull RelativeLayout rootView,
      @NonNull CoordinatorLayout containerSnackbar,
      @NonNull RelativeLayout createNewBoardDeleteButton,
      @NonNull View createNewBoardDeleteDividerTop, @NonNull TextView createNewBoardDeleteText,
      @NonNull TextView createNewBoardDescriptionCounterTextview,
      @NonNull EditTextDisableEmoji createNewBoardDescriptionEdittext,
      @NonNull TextView createNewBoardNameCounterTextview,
      @NonNull EditTextDisableEmoji createNewBoardNameEdittext) {
    this.rootView = rootView;
    this.containerSnackbar = containerSnackbar;
    this.createNewBoardDeleteButton = createNewBoardDeleteButton;
    this.createNewBoardDeleteDividerTop = createNewBoardDeleteDividerTop;
    this.createNewBoardDeleteText = createNewBoardDeleteText;
    this.createNewBoardDescriptionCounterTextview = createNewBoardDescriptionCounterTextview;
    this.createNewBoardDescriptionEdittext = createNewBoardDescriptionEdittext;
    this.createNewBoardNameCounterTextview = createNewBoardNameCounterTextview;
    this.createNewBoardNameEdittext = createNewBoardNameEdittext;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateNewBoardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params; the caller must add getRoot somewhere,
    // for example as the content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateNewBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching yields parent-suited layout params while keeping
    // root as the layout root for bind.
    View root = inflater.inflate(R.layout.activity_create_new_board, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateNewBoardBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is used in the error message.
    int id;
    missingId: {
      // This id is spelled containerSnackbar rather than in the snake case of the other ids, so it
      // must keep exactly that spelling in the layout or bind fails at this first step.
      id = R.id.containerSnackbar;
      CoordinatorLayout containerSnackbar = ViewBindings.findChildViewById(rootView, id);
      if (containerSnackbar == null) {
        break missingId;
      }

      id = R.id.create_new_board_delete_button;
      RelativeLayout createNewBoardDeleteButton = ViewBindings.findChildViewById(rootView, id);
      if (createNewBoardDeleteButton == null) {
        break missingId;
      }

      id = R.id.create_new_board_delete_divider_top;
      View createNewBoardDeleteDividerTop = ViewBindings.findChildViewById(rootView, id);
      if (createNewBoardDeleteDividerTop == null) {
        break missingId;
      }

      id = R.id.create_new_board_delete_text;
      TextView createNewBoardDeleteText = ViewBindings.findChildViewById(rootView, id);
      if (createNewBoardDeleteText == null) {
        break missingId;
      }

      id = R.id.create_new_board_description_counter_textview;
      TextView createNewBoardDescriptionCounterTextview = ViewBindings.findChildViewById(rootView, id);
      if (createNewBoardDescriptionCounterTextview == null) {
        break missingId;
      }

      id = R.id.create_new_board_description_edittext;
      EditTextDisableEmoji createNewBoardDescriptionEdittext = ViewBindings.findChildViewById(rootView, id);
      if (createNewBoardDescriptionEdittext == null) {
        break missingId;
      }

      id = R.id.create_new_board_name_counter_textview;
      TextView createNewBoardNameCounterTextview = ViewBindings.findChildViewById(rootView, id);
      if (createNewBoardNameCounterTextview == null) {
        break missingId;
      }

      id = R.id.create_new_board_name_edittext;
      EditTextDisableEmoji createNewBoardNameEdittext = ViewBindings.findChildViewById(rootView, id);
      if (createNewBoardNameEdittext == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the cast throws ClassCastException if the
      // bound view is not a RelativeLayout.
      return new ActivityCreateNewBoardBinding((RelativeLayout) rootView, containerSnackbar,
          createNewBoardDeleteButton, createNewBoardDeleteDividerTop, createNewBoardDeleteText,
          createNewBoardDescriptionCounterTextview, createNewBoardDescriptionEdittext,
          createNewBoardNameCounterTextview, createNewBoardNameEdittext);
    }
    // Turns the int id kept from the failed step into its package:type/entry resource name; for
    // example a missing name field leaves id at R.id.create_new_board_name_edittext and the
    // message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
