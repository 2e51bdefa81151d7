/*
 * Binds a profile header layout with a RelativeLayout root. The layout has an overlay view, an
 * inner profile_header RelativeLayout, an avatar image and a name TextView. bind looks up those
 * four children in order and throws a NullPointerException naming the first one missing. The root
 * itself is stored twice, once as the root and once as profileHeaderContainer.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.user.R;
import com.joooonho.SelectableRoundedImageView;

public final class ProfileHeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View overlay;

  /**
   * This is found by id among the children, so it is a different view from the root and from
   * profileHeaderContainer.
   */
  @NonNull
  public final RelativeLayout profileHeader;

  /**
   * This is the same object as rootView. bind takes it from the root by cast rather than by
   * lookup.
   */
  @NonNull
  public final RelativeLayout profileHeaderContainer;

  /**
   * This type comes from the com.joooonho library. A view with this id of any other class makes
   * bind throw ClassCastException when it assigns the result.
   */
  @NonNull
  public final SelectableRoundedImageView userAvatar;

  @NonNull
  public final TextView userName;

  private ProfileHeaderLayoutBinding(@NonNull RelativeLayout rootView, @NonNull View overlay,
      @NonNull RelativeLayout profileHeader, @NonNull RelativeLayout profileHeaderContainer,
      @NonNull SelectableRoundedImageView userAvatar, @NonNull TextView userName) {
    this.rootView = rootView;
    this.overlay = overlay;
    this.profileHeader = profileHeader;
    this.profileHeaderContainer = profileHeaderContainer;
    this.userAvatar = userAvatar;
    this.userName = userName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root has no parent, and the caller must attach getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching is done below, so bind gets the layout
    // root and not the parent.
    View root = inflater.inflate(R.layout.profile_header_layout, parent, false);
    // A null parent with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileHeaderLayoutBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so that a missing view can be reported by name.
    int id;
    // The first null lookup breaks out with id still set to that lookup. If overlay and
    // profile_header exist but user_avatar does not, the message names user_avatar.
    missingId: {
      id = R.id.overlay;
      View overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      id = R.id.profile_header;
      RelativeLayout profileHeader = ViewBindings.findChildViewById(rootView, id);
      if (profileHeader == null) {
        break missingId;
      }

      // This cast runs in the middle of the lookups. A root that is not a RelativeLayout throws
      // ClassCastException here, even if user_avatar or user_name is also missing.
      RelativeLayout profileHeaderContainer = (RelativeLayout) rootView;

      id = R.id.user_avatar;
      SelectableRoundedImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      return new ProfileHeaderLayoutBinding((RelativeLayout) rootView, overlay, profileHeader,
          profileHeaderContainer, userAvatar, userName);
    }
    // The failing id is turned back into its resource name, so the exception names the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
