/*
 * Wraps an inflated layout_popup_notification_wedcheck tree, a ConstraintLayout root also exposed
 * as clBackground, with an image button, an icon and a text view as required children. Both
 * inflate overloads route the root into bind. bind reuses the root for clBackground and finds the
 * three children by id in order. It builds the object only when all three are present.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.user.R;

public final class LayoutPopupNotificationWedcheckBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBackground;

  @NonNull
  public final ImageButton ibClose;

  @NonNull
  public final ImageView ivIconNotification;

  @NonNull
  public final TextView tvNotification;

  private LayoutPopupNotificationWedcheckBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBackground, @NonNull ImageButton ibClose,
      @NonNull ImageView ivIconNotification, @NonNull TextView tvNotification) {
    this.rootView = rootView;
    this.clBackground = clBackground;
    this.ibClose = ibClose;
    this.ivIconNotification = ivIconNotification;
    this.tvNotification = tvNotification;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopupNotificationWedcheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopupNotificationWedcheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_popup_notification_wedcheck, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopupNotificationWedcheckBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The root doubles as clBackground, so this field and getRoot() return the same object. This
      // cast runs first, so a non-ConstraintLayout root throws ClassCastException before any child
      // lookup.
      ConstraintLayout clBackground = (ConstraintLayout) rootView;

      // Typed as ImageButton, so a view with this id of another class throws ClassCastException on
      // assignment rather than breaking out.
      id = R.id.ibClose;
      ImageButton ibClose = ViewBindings.findChildViewById(rootView, id);
      if (ibClose == null) {
        break missingId;
      }

      id = R.id.ivIconNotification;
      ImageView ivIconNotification = ViewBindings.findChildViewById(rootView, id);
      if (ivIconNotification == null) {
        break missingId;
      }

      id = R.id.tvNotification;
      TextView tvNotification = ViewBindings.findChildViewById(rootView, id);
      if (tvNotification == null) {
        break missingId;
      }

      // Arguments follow the constructor's order; rootView and clBackground are the same object.
      return new LayoutPopupNotificationWedcheckBinding((ConstraintLayout) rootView, clBackground,
          ibClose, ivIconNotification, tvNotification);
    }
    // With ibClose absent the message names R.id.ibClose, even if the icon or text is also absent,
    // since those were never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
