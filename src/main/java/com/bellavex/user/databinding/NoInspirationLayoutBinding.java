/*
 * Binds the no_inspiration_layout, a LinearLayout root with a message and a submessage text view.
 * The inflate overloads inflate it and pass the root to bind, which requires both text views and
 * throws, naming the first one missing.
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

public final class NoInspirationLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both texts are required, and the binding exposes them only as TextView references and sets no
   * text itself.
   */
  @NonNull
  public final TextView emptyInspirationMessage;

  @NonNull
  public final TextView emptyInspirationSubmessage;

  private NoInspirationLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView emptyInspirationMessage,
      @NonNull TextView emptyInspirationSubmessage) {
    this.rootView = rootView;
    this.emptyInspirationMessage = emptyInspirationMessage;
    this.emptyInspirationSubmessage = emptyInspirationSubmessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoInspirationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoInspirationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout parameters only. Attaching happens next and requires a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.no_inspiration_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoInspirationLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the error below, with its id in `id`.
    int id;
    missingId: {
      // The message view is checked before the submessage, so if both are absent the error names
      // empty_inspiration_message.
      id = R.id.empty_inspiration_message;
      TextView emptyInspirationMessage = ViewBindings.findChildViewById(rootView, id);
      if (emptyInspirationMessage == null) {
        break missingId;
      }

      id = R.id.empty_inspiration_submessage;
      TextView emptyInspirationSubmessage = ViewBindings.findChildViewById(rootView, id);
      if (emptyInspirationSubmessage == null) {
        break missingId;
      }

      // Throws ClassCastException if the root given to bind is not a LinearLayout.
      return new NoInspirationLayoutBinding((LinearLayout) rootView, emptyInspirationMessage,
          emptyInspirationSubmessage);
    }
    // Resolves the absent id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
