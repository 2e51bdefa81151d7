/*
 * Binds the user_profile_layout tree, rooted in a RelativeLayout, to a profile list, a list
 * background, a snackbar host and a nested binding for an included not-found page. bind looks up
 * four ids in order and throws naming the first absent one. For the included view it goes on to
 * call PageNotFoundLayoutBinding.bind, so that call runs before the remaining siblings are looked
 * up. The inflate overloads only build the view tree and delegate to bind.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.user.R;
import com.github.ksoichiro.android.observablescrollview.ObservableRecyclerView;

public final class UserProfileLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds a binding object for the included layout, not the included view itself.
   */
  @NonNull
  public final PageNotFoundLayoutBinding containerNotFoundPageProfile;

  @NonNull
  public final View listBackground;

  @NonNull
  public final ObservableRecyclerView profileRecyclerView;

  @NonNull
  public final CoordinatorLayout snackbarProfileViewGroup;

  private UserProfileLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull PageNotFoundLayoutBinding containerNotFoundPageProfile,
      @NonNull View listBackground, @NonNull ObservableRecyclerView profileRecyclerView,
      @NonNull CoordinatorLayout snackbarProfileViewGroup) {
    this.rootView = rootView;
    this.containerNotFoundPageProfile = containerNotFoundPageProfile;
    this.listBackground = listBackground;
    this.profileRecyclerView = profileRecyclerView;
    this.snackbarProfileViewGroup = snackbarProfileViewGroup;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserProfileLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserProfileLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by the addView below rather than by the inflater, so passing true
    // with a null parent fails there.
    View root = inflater.inflate(R.layout.user_profile_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserProfileLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.container_not_found_page_profile;
      View containerNotFoundPageProfile = ViewBindings.findChildViewById(rootView, id);
      if (containerNotFoundPageProfile == null) {
        break missingId;
      }
      // If the nested bind throws, that exception leaves this method here, ahead of the checks for
      // list_background and the ids after it.
      PageNotFoundLayoutBinding binding_containerNotFoundPageProfile = PageNotFoundLayoutBinding.bind(containerNotFoundPageProfile);

      id = R.id.list_background;
      View listBackground = ViewBindings.findChildViewById(rootView, id);
      if (listBackground == null) {
        break missingId;
      }

      id = R.id.profile_recycler_view;
      // The lookup's result is assigned straight to this type, so a view with this id of a
      // different class fails with ClassCastException rather than being reported as missing.
      ObservableRecyclerView profileRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (profileRecyclerView == null) {
        break missingId;
      }

      id = R.id.snackbar_profile_view_group;
      CoordinatorLayout snackbarProfileViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (snackbarProfileViewGroup == null) {
        break missingId;
      }

      // Requires a RelativeLayout root; the cast throws ClassCastException otherwise.
      return new UserProfileLayoutBinding((RelativeLayout) rootView,
          binding_containerNotFoundPageProfile, listBackground, profileRecyclerView,
          snackbarProfileViewGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
