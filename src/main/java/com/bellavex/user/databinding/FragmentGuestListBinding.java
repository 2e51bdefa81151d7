/*
 * Binds a guest list screen layout to typed fields: an invite button, a leave-chat container, an
 * empty-state container with its description, a ListView of guests, and an included loading layout
 * kept as its own nested binding. The inflate overloads build the tree and hand it to bind. bind
 * looks up each id in order, binds the nested loading layout from the view it finds, and only then
 * constructs the binding. Nothing here fills the list or toggles any view.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.user.R;
import com.bellavex.user.uiCustom.template.button.PrimaryButton;

public final class FragmentGuestListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as the app's PrimaryButton, so the view at button_invite_guest must be of that class; a
   * view of another class there fails with ClassCastException during bind.
   */
  @NonNull
  public final PrimaryButton buttonInviteGuest;

  @NonNull
  public final LinearLayout buttonLeaveChat;

  @NonNull
  public final LinearLayout inviteGuestListEmptyContainer;

  @NonNull
  public final TextView invitePeopleDescription;

  @NonNull
  public final ListView listViewGuest;

  /**
   * Holds the nested binding, not the loading View itself, so the included layout's views are
   * reached through this object.
   */
  @NonNull
  public final LoadingBellavexBinding loading;

  /**
   * Private and reached only from bind, after all six lookups and the nested bind have succeeded.
   */
  private FragmentGuestListBinding(@NonNull RelativeLayout rootView,
      @NonNull PrimaryButton buttonInviteGuest, @NonNull LinearLayout buttonLeaveChat,
      @NonNull LinearLayout inviteGuestListEmptyContainer,
      @NonNull TextView invitePeopleDescription, @NonNull ListView listViewGuest,
      @NonNull LoadingBellavexBinding loading) {
    this.rootView = rootView;
    this.buttonInviteGuest = buttonInviteGuest;
    this.buttonLeaveChat = buttonLeaveChat;
    this.inviteGuestListEmptyContainer = inviteGuestListEmptyContainer;
    this.invitePeopleDescription = invitePeopleDescription;
    this.listViewGuest = listViewGuest;
    this.loading = loading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGuestListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because the root is added by hand after an
   * inflate that never attaches.
   */
  @NonNull
  public static FragmentGuestListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_guest_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuestListBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // loading is the last id checked, so its nested bind runs only after the other five views have
    // been found.
    missingId: {
      id = R.id.button_invite_guest;
      PrimaryButton buttonInviteGuest = ViewBindings.findChildViewById(rootView, id);
      if (buttonInviteGuest == null) {
        break missingId;
      }

      id = R.id.button_leave_chat;
      LinearLayout buttonLeaveChat = ViewBindings.findChildViewById(rootView, id);
      if (buttonLeaveChat == null) {
        break missingId;
      }

      id = R.id.invite_guest_list_empty_container;
      LinearLayout inviteGuestListEmptyContainer = ViewBindings.findChildViewById(rootView, id);
      if (inviteGuestListEmptyContainer == null) {
        break missingId;
      }

      id = R.id.invite_people_description;
      TextView invitePeopleDescription = ViewBindings.findChildViewById(rootView, id);
      if (invitePeopleDescription == null) {
        break missingId;
      }

      id = R.id.list_view_guest;
      ListView listViewGuest = ViewBindings.findChildViewById(rootView, id);
      if (listViewGuest == null) {
        break missingId;
      }

      id = R.id.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      // Nothing here catches exceptions from LoadingBellavexBinding.bind, so they propagate as
      // they are, not through the missing-id error below.
      LoadingBellavexBinding binding_loading = LoadingBellavexBinding.bind(loading);

      // Throws ClassCastException if the root is not a RelativeLayout; by this point the nested
      // loading binding has already been created.
      return new FragmentGuestListBinding((RelativeLayout) rootView, buttonInviteGuest,
          buttonLeaveChat, inviteGuestListEmptyContainer, invitePeopleDescription, listViewGuest,
          binding_loading);
    }
    // Only ids from the lookups above reach this message, which carries the full resource name of
    // the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
