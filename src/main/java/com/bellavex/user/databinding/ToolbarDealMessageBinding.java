/*
 * Binds the deal message toolbar layout, an AppBarLayout root holding a back ImageButton, a vendor
 * name TextView and two CircleImageView children for the vendor picture and a badge. inflate
 * produces the tree and passes it to bind, which resolves the four children in order and throws a
 * NullPointerException naming the first missing id.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.user.R;
import com.google.android.material.appbar.AppBarLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ToolbarDealMessageBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final CircleImageView imageViewBadge;

  @NonNull
  public final ImageButton toolbarBackButton;

  @NonNull
  public final TextView vendorNameTextView;

  @NonNull
  public final CircleImageView vendorProfilePictureImageView;

  /**
   * All four children are required; the constructor is reachable only through bind after every
   * lookup has succeeded.
   */
  private ToolbarDealMessageBinding(@NonNull AppBarLayout rootView,
      @NonNull CircleImageView imageViewBadge, @NonNull ImageButton toolbarBackButton,
      @NonNull TextView vendorNameTextView,
      @NonNull CircleImageView vendorProfilePictureImageView) {
    this.rootView = rootView;
    this.imageViewBadge = imageViewBadge;
    this.toolbarBackButton = toolbarBackButton;
    this.vendorNameTextView = vendorNameTextView;
    this.vendorProfilePictureImageView = vendorProfilePictureImageView;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarDealMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the app bar is returned on its own, for the caller to add later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarDealMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.toolbar_deal_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarDealMessageBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    missingId: {
      // The badge is checked before the other children, so its id is reported when it and any
      // later view are both missing.
      id = R.id.imageViewBadge;
      CircleImageView imageViewBadge = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBadge == null) {
        break missingId;
      }

      id = R.id.toolbarBackButton;
      ImageButton toolbarBackButton = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBackButton == null) {
        break missingId;
      }

      id = R.id.vendorNameTextView;
      TextView vendorNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (vendorNameTextView == null) {
        break missingId;
      }

      id = R.id.vendorProfilePictureImageView;
      // The badge and the profile picture are both CircleImageView; a plain ImageView under either
      // id would throw ClassCastException on assignment.
      CircleImageView vendorProfilePictureImageView = ViewBindings.findChildViewById(rootView, id);
      if (vendorProfilePictureImageView == null) {
        break missingId;
      }

      // The cast requires an AppBarLayout root, which is the type getRoot declares.
      return new ToolbarDealMessageBinding((AppBarLayout) rootView, imageViewBadge,
          toolbarBackButton, vendorNameTextView, vendorProfilePictureImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // concat appends the resource name to the fixed prefix, so the exception always carries a
    // message naming the missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
