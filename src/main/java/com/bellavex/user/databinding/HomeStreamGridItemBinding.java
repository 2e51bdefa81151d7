/*
 * Gives typed access to the views of home_stream_grid_item. Its RelativeLayout root also serves as
 * homeStreamGridItemContainer, and below it sit a picture, a plus ImageButton, a play icon, a
 * not-found warning and a placeholder. inflate creates the tree and passes it to bind, which
 * resolves five children in a fixed order and throws a NullPointerException naming the first
 * absent one. The returned object keeps only these references and exposes them as final fields.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.user.R;

public final class HomeStreamGridItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout homeStreamGridItemContainer;

  @NonNull
  public final ImageView homeStreamGridItemPicture;

  @NonNull
  public final ImageButton homeStreamGridItemPlusButton;

  @NonNull
  public final ImageView homestreamPlayIcon;

  @NonNull
  public final ImageView imageNotFoundWarning;

  @NonNull
  public final ImageView placeholder;

  private HomeStreamGridItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout homeStreamGridItemContainer,
      @NonNull ImageView homeStreamGridItemPicture,
      @NonNull ImageButton homeStreamGridItemPlusButton, @NonNull ImageView homestreamPlayIcon,
      @NonNull ImageView imageNotFoundWarning, @NonNull ImageView placeholder) {
    this.rootView = rootView;
    this.homeStreamGridItemContainer = homeStreamGridItemContainer;
    this.homeStreamGridItemPicture = homeStreamGridItemPicture;
    this.homeStreamGridItemPlusButton = homeStreamGridItemPlusButton;
    this.homestreamPlayIcon = homestreamPlayIcon;
    this.imageNotFoundWarning = imageNotFoundWarning;
    this.placeholder = placeholder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeStreamGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeStreamGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach. When attachToParent is true the root is added below, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.home_stream_grid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeStreamGridItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The container is the root itself, taken before any lookup and without an id check, because
      // findChildViewById searches only below the root. The cast throws a ClassCastException if
      // the root is not a RelativeLayout.
      RelativeLayout homeStreamGridItemContainer = (RelativeLayout) rootView;

      // id is updated before each lookup. So with the picture and plus button present but
      // homestream_play_icon absent, the thrown message names homestream_play_icon.
      id = R.id.homeStreamGridItemPicture;
      ImageView homeStreamGridItemPicture = ViewBindings.findChildViewById(rootView, id);
      if (homeStreamGridItemPicture == null) {
        break missingId;
      }

      id = R.id.homeStreamGridItemPlusButton;
      ImageButton homeStreamGridItemPlusButton = ViewBindings.findChildViewById(rootView, id);
      if (homeStreamGridItemPlusButton == null) {
        break missingId;
      }

      id = R.id.homestream_play_icon;
      ImageView homestreamPlayIcon = ViewBindings.findChildViewById(rootView, id);
      if (homestreamPlayIcon == null) {
        break missingId;
      }

      id = R.id.image_not_found_warning;
      ImageView imageNotFoundWarning = ViewBindings.findChildViewById(rootView, id);
      if (imageNotFoundWarning == null) {
        break missingId;
      }

      id = R.id.placeholder;
      ImageView placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }

      return new HomeStreamGridItemBinding((RelativeLayout) rootView, homeStreamGridItemContainer,
          homeStreamGridItemPicture, homeStreamGridItemPlusButton, homestreamPlayIcon,
          imageNotFoundWarning, placeholder);
    }
    // getResourceName turns the numeric id into its full resource name, with package, type and
    // entry, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
