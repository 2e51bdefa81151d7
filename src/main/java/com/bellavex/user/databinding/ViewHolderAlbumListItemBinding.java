/*
 * Holds typed references to the views of the album list item layout, so callers read them as
 * fields instead of searching the view tree. Both inflate overloads inflate the layout and pass
 * the root to bind. bind looks up three required children by id, in a fixed order, and then builds
 * the holder or throws, naming the first id it could not find. The root is also stored in the
 * container field, so container and getRoot return the same ConstraintLayout.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.user.R;

public final class ViewHolderAlbumListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final CardView containerCover;

  @NonNull
  public final ImageView imageViewCover;

  @NonNull
  public final TextView textViewName;

  private ViewHolderAlbumListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull CardView containerCover,
      @NonNull ImageView imageViewCover, @NonNull TextView textViewName) {
    this.rootView = rootView;
    this.container = container;
    this.containerCover = containerCover;
    this.imageViewCover = imageViewCover;
    this.textViewName = textViewName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderAlbumListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderAlbumListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the parent supply layout params for the root
    // while returning the inflated root rather than the parent. Attaching is then done by hand, so
    // attachToParent true with a null parent throws NullPointerException in addView.
    View root = inflater.inflate(R.layout.view_holder_album_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderAlbumListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    ConstraintLayout container = (ConstraintLayout) rootView;

    int id;
    // A break skips the constructor and falls to the error path with id still holding the lookup
    // that failed. For example, if the cover card is found but the image is not, the message names
    // imageViewCover and textViewName is never looked up.
    missingId: {
      id = R.id.container_cover;
      CardView containerCover = ViewBindings.findChildViewById(rootView, id);
      if (containerCover == null) {
        break missingId;
      }

      id = R.id.imageViewCover;
      ImageView imageViewCover = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCover == null) {
        break missingId;
      }

      id = R.id.textViewName;
      TextView textViewName = ViewBindings.findChildViewById(rootView, id);
      if (textViewName == null) {
        break missingId;
      }

      return new ViewHolderAlbumListItemBinding((ConstraintLayout) rootView, container,
          containerCover, imageViewCover, textViewName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
