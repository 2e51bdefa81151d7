/*
 * Binds the views of the notification_list_item layout to typed final fields, so callers reach
 * them without their own lookups. Both inflate overloads lead to the three-argument form. That
 * form inflates the layout without attaching it, optionally adds the root to parent, and hands the
 * root to bind. bind resolves each required child by id, then either builds the binding or throws
 * an exception naming the first id it could not find.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.user.R;
import com.joooonho.SelectableRoundedImageView;

public final class NotificationListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not looked up by id: bind fills it with the root view itself, so this field and getRoot()
   * return the same LinearLayout.
   */
  @NonNull
  public final LinearLayout notificationItemContainer;

  @NonNull
  public final TextView notificationItemMessage;

  @NonNull
  public final SelectableRoundedImageView notificationItemPicture;

  @NonNull
  public final TextView notificationItemTimestamp;

  private NotificationListItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout notificationItemContainer, @NonNull TextView notificationItemMessage,
      @NonNull SelectableRoundedImageView notificationItemPicture,
      @NonNull TextView notificationItemTimestamp) {
    this.rootView = rootView;
    this.notificationItemContainer = notificationItemContainer;
    this.notificationItemMessage = notificationItemMessage;
    this.notificationItemPicture = notificationItemPicture;
    this.notificationItemTimestamp = notificationItemTimestamp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, and attachment is done by hand below; if
    // attachToParent is true and parent is null, the addView call throws NullPointerException.
    View root = inflater.inflate(R.layout.notification_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationListItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // The cast runs before any id lookup, so a root that is not a LinearLayout fails with
      // ClassCastException even when every child exists.
      LinearLayout notificationItemContainer = (LinearLayout) rootView;

      id = R.id.notification_item_message;
      TextView notificationItemMessage = ViewBindings.findChildViewById(rootView, id);
      if (notificationItemMessage == null) {
        break missingId;
      }

      id = R.id.notification_item_picture;
      SelectableRoundedImageView notificationItemPicture = ViewBindings.findChildViewById(rootView, id);
      if (notificationItemPicture == null) {
        break missingId;
      }

      id = R.id.notification_item_timestamp;
      TextView notificationItemTimestamp = ViewBindings.findChildViewById(rootView, id);
      if (notificationItemTimestamp == null) {
        break missingId;
      }

      return new NotificationListItemBinding((LinearLayout) rootView, notificationItemContainer,
          notificationItemMessage, notificationItemPicture, notificationItemTimestamp);
    }
    // Reached only through a break, so id names the first lookup that came back null; lookups run
    // message, picture, timestamp, so if picture and timestamp are both absent the message names
    // picture.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
