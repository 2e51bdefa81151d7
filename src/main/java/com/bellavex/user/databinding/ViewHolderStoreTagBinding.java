/*
 * Binds the store tag layout, a CardView root holding a rounded background image and a tag name
 * label. Both inflate overloads inflate the layout and pass its root to bind. bind finds the two
 * children by id, background first, then casts the root and builds the holder; otherwise it throws
 * with the resource name of the first missing id.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.user.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ViewHolderStoreTagBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RoundedImageView imageViewBackground;

  @NonNull
  public final TextView textViewTagName;

  private ViewHolderStoreTagBinding(@NonNull CardView rootView,
      @NonNull RoundedImageView imageViewBackground, @NonNull TextView textViewTagName) {
    this.rootView = rootView;
    this.imageViewBackground = imageViewBackground;
    this.textViewTagName = textViewTagName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderStoreTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderStoreTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets it size the card through its layout params while the
    // card itself is returned. When attachToParent is true, the parent must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.view_holder_store_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderStoreTagBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // With the background absent, the label is never searched and the message names
    // imageViewBackground; with only the label absent, it names textViewTagName.
    missingId: {
      id = R.id.imageViewBackground;
      RoundedImageView imageViewBackground = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBackground == null) {
        break missingId;
      }

      id = R.id.textViewTagName;
      TextView textViewTagName = ViewBindings.findChildViewById(rootView, id);
      if (textViewTagName == null) {
        break missingId;
      }

      return new ViewHolderStoreTagBinding((CardView) rootView, imageViewBackground,
          textViewTagName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
