/*
 * Binds the hilda_interruption_layout layout to typed references for two buttons, two text labels
 * and an image. inflate creates the view tree and hands its root to bind, which resolves all five
 * views by ID in a fixed order and keeps them, together with the root, in final public fields.
 * bind can also be applied on its own to a view inflated from the same layout. The first view that
 * cannot be found aborts binding with an exception naming its ID, so a returned holder always has
 * every field set.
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

public final class HildaInterruptionLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonFindMoreHilda;

  @NonNull
  public final Button buttonRequestInvitation;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final ImageView hildaPlayVideo;

  @NonNull
  public final TextView titleText;

  private HildaInterruptionLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonFindMoreHilda, @NonNull Button buttonRequestInvitation,
      @NonNull TextView descriptionText, @NonNull ImageView hildaPlayVideo,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.buttonFindMoreHilda = buttonFindMoreHilda;
    this.buttonRequestInvitation = buttonRequestInvitation;
    this.descriptionText = descriptionText;
    this.hildaPlayVideo = hildaPlayVideo;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HildaInterruptionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HildaInterruptionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view itself; parent only contributes layout parameters here. If
    // attachToParent is true, the view is added explicitly, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.hilda_interruption_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HildaInterruptionLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be named in the exception.
    int id;
    // Lookups go in the order of the fields: find-more button, request-invitation button,
    // description, play-video image, title. For example, a layout lacking only title_text passes
    // four checks and the fifth breaks out with id equal to R.id.title_text.
    missingId: {
      id = R.id.button_find_more_hilda;
      Button buttonFindMoreHilda = ViewBindings.findChildViewById(rootView, id);
      if (buttonFindMoreHilda == null) {
        break missingId;
      }

      id = R.id.button_request_invitation;
      Button buttonRequestInvitation = ViewBindings.findChildViewById(rootView, id);
      if (buttonRequestInvitation == null) {
        break missingId;
      }

      id = R.id.description_text;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.hilda_play_video;
      // The generic lookup result is assigned to ImageView, so a view with this ID that is not an
      // ImageView throws ClassCastException instead of returning null.
      ImageView hildaPlayVideo = ViewBindings.findChildViewById(rootView, id);
      if (hildaPlayVideo == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Only reached after all five lookups succeed; the cast needs the layout root to be a
      // LinearLayout.
      return new HildaInterruptionLayoutBinding((LinearLayout) rootView, buttonFindMoreHilda,
          buttonRequestInvitation, descriptionText, hildaPlayVideo, titleText);
    }
    // getResourceName turns the failed numeric ID into its full package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
