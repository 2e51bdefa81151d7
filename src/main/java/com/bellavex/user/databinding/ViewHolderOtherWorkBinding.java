/*
 * Binds the other-work layout, whose root is a CardView holding one required image view. The
 * inflate overloads inflate the layout and pass the root to bind, which finds the image by id and
 * then builds the holder or throws with the image's resource name.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.user.R;

public final class ViewHolderOtherWorkBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imageViewWork;

  private ViewHolderOtherWorkBinding(@NonNull CardView rootView,
      @NonNull ImageView imageViewWork) {
    this.rootView = rootView;
    this.imageViewWork = imageViewWork;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderOtherWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderOtherWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent with attach false gives the root the parent's layout params while keeping
    // the inflated card as the returned view. attachToParent true needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.view_holder_other_work, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderOtherWorkBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.imageViewWork;
      ImageView imageViewWork = ViewBindings.findChildViewById(rootView, id);
      if (imageViewWork == null) {
        break missingId;
      }

      // The cast to CardView happens only after the image is found, so a root of another type
      // throws ClassCastException.
      return new ViewHolderOtherWorkBinding((CardView) rootView, imageViewWork);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
