/*
 * Binds the hilda_email_recipient_item layout to typed view references. inflate builds the view
 * tree from that layout and passes its root to bind, which finds the two TextViews by ID and
 * stores them with the root in an immutable holder. bind can also be called directly on a view
 * that was already inflated from the same layout. If either view is absent, bind throws an
 * exception naming the missing ID instead of returning a holder.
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

public final class HildaEmailRecipientItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView email;

  @NonNull
  public final TextView emailOwnerName;

  private HildaEmailRecipientItemBinding(@NonNull LinearLayout rootView, @NonNull TextView email,
      @NonNull TextView emailOwnerName) {
    this.rootView = rootView;
    this.email = email;
    this.emailOwnerName = emailOwnerName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HildaEmailRecipientItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HildaEmailRecipientItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false, so parent only supplies layout parameters.
    // Attaching happens separately below, so passing attachToParent as true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.hilda_email_recipient_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HildaEmailRecipientItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be named in the exception.
    int id;
    // Lookups run in order, and the first null breaks out of this block past the return, leaving
    // id set to that view. For example, if email exists but email_owner_name does not, id is
    // R.id.email_owner_name at the throw.
    missingId: {
      id = R.id.email;
      TextView email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.email_owner_name;
      TextView emailOwnerName = ViewBindings.findChildViewById(rootView, id);
      if (emailOwnerName == null) {
        break missingId;
      }

      return new HildaEmailRecipientItemBinding((LinearLayout) rootView, email, emailOwnerName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
