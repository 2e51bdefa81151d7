/*
 * Gives typed access to the views of home_stream_list_item: a RelativeLayout root with a
 * LinearLayout button container, info, plus and share ImageButtons, a picture, a play icon, a
 * not-found warning and a placeholder. inflate builds the tree and hands it to bind. bind requires
 * all eight children, checks them in a fixed order and throws on the first one that is absent.
 * Unlike the grid item binding, no public field refers to the root; the root is reachable only
 * through getRoot.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.user.R;

public final class HomeStreamListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout homeStreamListItemButtonContainer;

  @NonNull
  public final ImageButton homeStreamListItemInfoButton;

  @NonNull
  public final ImageView homeStreamListItemPicture;

  @NonNull
  public final ImageButton homeStreamListItemPlusButton;

  @NonNull
  public final ImageButton homeStreamListItemShareButton;

  @NonNull
  public final ImageView homestreamPlayIcon;

  @NonNull
  public final ImageView imageNotFoundWarning;

  @NonNull
  public final ImageView placeholder;

  private HomeStreamListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout homeStreamListItemButtonContainer,
      @NonNull ImageButton homeStreamListItemInfoButton,
      @NonNull ImageView homeStreamListItemPicture,
      @NonNull ImageButton homeStreamListItemPlusButton,
      @NonNull ImageButton homeStreamListItemShareButton, @NonNull ImageView homestreamPlayIcon,
      @NonNull ImageView imageNotFoundWarning, @NonNull ImageView placeholder) {
    this.rootView = rootView;
    this.homeStreamListItemButtonContainer = homeStreamListItemButtonContainer;
    this.homeStreamListItemInfoButton = homeStreamListItemInfoButton;
    this.homeStreamListItemPicture = homeStreamListItemPicture;
    this.homeStreamListItemPlusButton = homeStreamListItemPlusButton;
    this.homeStreamListItemShareButton = homeStreamListItemShareButton;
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
  public static HomeStreamListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached, and no layout params for any container are
    // generated from the resource's root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeStreamListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the new root. When attachToParent
    // is true, addView then needs a non-null parent.
    View root = inflater.inflate(R.layout.home_stream_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeStreamListItemBinding bind(@NonNull View rootView) {
    int id;
    // id records each id before its lookup, so a break leaves it on the first missing one. For
    // example, with the button container, info button and picture present but
    // homeStreamListItemPlusButton absent, the message names the plus button's resource.
    missingId: {
      id = R.id.homeStreamListItemButtonContainer;
      // The lookup starts at the root but does not match the root itself, only views below it.
      LinearLayout homeStreamListItemButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (homeStreamListItemButtonContainer == null) {
        break missingId;
      }

      id = R.id.homeStreamListItemInfoButton;
      ImageButton homeStreamListItemInfoButton = ViewBindings.findChildViewById(rootView, id);
      if (homeStreamListItemInfoButton == null) {
        break missingId;
      }

      id = R.id.homeStreamListItemPicture;
      ImageView homeStreamListItemPicture = ViewBindings.findChildViewById(rootView, id);
      if (homeStreamListItemPicture == null) {
        break missingId;
      }

      id = R.id.homeStreamListItemPlusButton;
      ImageButton homeStreamListItemPlusButton = ViewBindings.findChildViewById(rootView, id);
      if (homeStreamListItemPlusButton == null) {
        break missingId;
      }

      id = R.id.homeStreamListItemShareButton;
      ImageButton homeStreamListItemShareButton = ViewBindings.findChildViewById(rootView, id);
      if (homeStreamListItemShareButton == null) {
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

      // The cast requires the root to be a RelativeLayout. A different root type throws a
      // ClassCastException rather than the NullPointerException used for a missing child.
      return new HomeStreamListItemBinding((RelativeLayout) rootView,
          homeStreamListItemButtonContainer, homeStreamListItemInfoButton, homeStreamListItemPicture,
          homeStreamListItemPlusButton, homeStreamListItemShareButton, homestreamPlayIcon,
          imageNotFoundWarning, placeholder);
    }
    // The resource name is looked up only on failure, so a successful bind never touches
    // Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
