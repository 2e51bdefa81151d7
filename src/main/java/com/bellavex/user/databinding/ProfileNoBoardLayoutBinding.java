/*
 * Binds the views shown when a profile has no boards: a LinearLayout root with an image, a browse
 * button and three message TextViews. Both inflate overloads end in bind, which finds each child
 * in a fixed order. bind wraps the children with the root, or throws a NullPointerException naming
 * the first missing id. The root is exposed twice, through getRoot and as noBoardContainer.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.user.R;

public final class ProfileNoBoardLayoutBinding implements ViewBinding {
  /**
   * getRoot returns this, and it is the same object as noBoardContainer.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonBrowseInspiration;

  /**
   * This is never looked up by id. bind fills it by casting the root, so it is always the root
   * view.
   */
  @NonNull
  public final LinearLayout noBoardContainer;

  @NonNull
  public final TextView userProfileNoBoardFirstLineMessage;

  @NonNull
  public final ImageView userProfileNoBoardImage;

  @NonNull
  public final TextView userProfileNoBoardSecondMessage;

  @NonNull
  public final TextView userProfileNoBoardThirdLineMessage;

  private ProfileNoBoardLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonBrowseInspiration, @NonNull LinearLayout noBoardContainer,
      @NonNull TextView userProfileNoBoardFirstLineMessage,
      @NonNull ImageView userProfileNoBoardImage,
      @NonNull TextView userProfileNoBoardSecondMessage,
      @NonNull TextView userProfileNoBoardThirdLineMessage) {
    this.rootView = rootView;
    this.buttonBrowseInspiration = buttonBrowseInspiration;
    this.noBoardContainer = noBoardContainer;
    this.userProfileNoBoardFirstLineMessage = userProfileNoBoardFirstLineMessage;
    this.userProfileNoBoardImage = userProfileNoBoardImage;
    this.userProfileNoBoardSecondMessage = userProfileNoBoardSecondMessage;
    this.userProfileNoBoardThirdLineMessage = userProfileNoBoardThirdLineMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileNoBoardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no parent layout params, and attaching it is left to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileNoBoardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that inflate returns this layout's root. An optional parent only
    // shapes its layout params.
    View root = inflater.inflate(R.layout.profile_no_board_layout, parent, false);
    // This needs a non-null parent when true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileNoBoardLayoutBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so that a missing view can be reported by name.
    int id;
    // Lookups stop at the first null. If button_browse_inspiration is found but
    // user_profile_no_board_first_line_message is not, id holds that first-line id, and the image
    // and the other two messages are never checked.
    missingId: {
      id = R.id.button_browse_inspiration;
      Button buttonBrowseInspiration = ViewBindings.findChildViewById(rootView, id);
      if (buttonBrowseInspiration == null) {
        break missingId;
      }

      // The cast runs after the button lookup and before the others. A root that is not a
      // LinearLayout throws ClassCastException here, before any later missing view could be
      // reported.
      LinearLayout noBoardContainer = (LinearLayout) rootView;

      id = R.id.user_profile_no_board_first_line_message;
      TextView userProfileNoBoardFirstLineMessage = ViewBindings.findChildViewById(rootView, id);
      if (userProfileNoBoardFirstLineMessage == null) {
        break missingId;
      }

      id = R.id.user_profile_no_board_image;
      ImageView userProfileNoBoardImage = ViewBindings.findChildViewById(rootView, id);
      if (userProfileNoBoardImage == null) {
        break missingId;
      }

      id = R.id.user_profile_no_board_second_message;
      TextView userProfileNoBoardSecondMessage = ViewBindings.findChildViewById(rootView, id);
      if (userProfileNoBoardSecondMessage == null) {
        break missingId;
      }

      id = R.id.user_profile_no_board_third_line_message;
      TextView userProfileNoBoardThirdLineMessage = ViewBindings.findChildViewById(rootView, id);
      if (userProfileNoBoardThirdLineMessage == null) {
        break missingId;
      }

      // The root is passed twice, once cast again as the root and once as noBoardContainer, so
      // both fields refer to one view.
      return new ProfileNoBoardLayoutBinding((LinearLayout) rootView, buttonBrowseInspiration,
          noBoardContainer, userProfileNoBoardFirstLineMessage, userProfileNoBoardImage,
          userProfileNoBoardSecondMessage, userProfileNoBoardThirdLineMessage);
    }
    // getResourceName turns the failed int id into a readable resource name for the error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
