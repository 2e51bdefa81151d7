/*
 * Binds the item_guest layout, exposing an avatar ImageView and three TextViews for contact, name
 * and relationship under a LinearLayout root. inflate builds the tree and passes its root to bind;
 * bind finds the four children in order, casts the root and constructs the binding only when all
 * were found, so no returned field is null.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.user.R;

public final class ItemGuestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView guestAvatar;

  @NonNull
  public final TextView guestContact;

  @NonNull
  public final TextView guestName;

  @NonNull
  public final TextView guestRelationship;

  /**
   * Private so instances exist only through bind, after every view has passed its null check.
   */
  private ItemGuestBinding(@NonNull LinearLayout rootView, @NonNull ImageView guestAvatar,
      @NonNull TextView guestContact, @NonNull TextView guestName,
      @NonNull TextView guestRelationship) {
    this.rootView = rootView;
    this.guestAvatar = guestAvatar;
    this.guestContact = guestContact;
    this.guestName = guestName;
    this.guestRelationship = guestRelationship;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGuestBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving placement of the returned root to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGuestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value the layout root; attachToParent true requires a
    // non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.item_guest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGuestBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups stop at the first miss with id still holding that view's id; for example, an absent
    // guest_name breaks after avatar and contact succeed, so guest_relationship is never searched.
    missingId: {
      id = R.id.guest_avatar;
      ImageView guestAvatar = ViewBindings.findChildViewById(rootView, id);
      if (guestAvatar == null) {
        break missingId;
      }

      id = R.id.guest_contact;
      TextView guestContact = ViewBindings.findChildViewById(rootView, id);
      if (guestContact == null) {
        break missingId;
      }

      id = R.id.guest_name;
      TextView guestName = ViewBindings.findChildViewById(rootView, id);
      if (guestName == null) {
        break missingId;
      }

      id = R.id.guest_relationship;
      TextView guestRelationship = ViewBindings.findChildViewById(rootView, id);
      if (guestRelationship == null) {
        break missingId;
      }

      // The three TextViews share a type and are passed by position, so swapping any two here
      // would compile and bind each field to the wrong label.
      return new ItemGuestBinding((LinearLayout) rootView, guestAvatar, guestContact, guestName,
          guestRelationship);
    }
    // The message carries the package:id/name form of whichever id was stored last before the
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
