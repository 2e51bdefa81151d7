/*
 * Gives typed, non-null references to the views of the toolbar_home_dashboard layout, so callers
 * need no findViewById calls of their own. Either inflate overload builds the view tree and passes
 * its root to bind. bind looks up every required child by id, stops at the first one absent, and
 * otherwise hands all of them to the private constructor. The resulting object holds only these
 * references and keeps no other state.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.user.R;
import com.bellavex.user.mvp.home.dashboard.HomeToolbar;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Instances come only from inflate or bind because the constructor is private. Each public field
 * is final and was checked non-null before construction.
 */
public final class ToolbarHomeDashboardBinding implements ViewBinding {
  /**
   * Same object as containerToolbar. getRoot returns it, so the whole layout is added to or
   * removed from a hierarchy through this one view.
   */
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final ImageView buttonBack;

  @NonNull
  public final FrameLayout buttonBellavexPay;

  @NonNull
  public final FrameLayout buttonChat;

  @NonNull
  public final FrameLayout buttonNotification;

  @NonNull
  public final FrameLayout buttonQr;

  @NonNull
  public final LinearLayout buttonSearch;

  @NonNull
  public final FrameLayout buttonSetting;

  @NonNull
  public final FrameLayout buttonShare;

  /**
   * Alias of the root view, set by casting rootView rather than by an id lookup.
   */
  @NonNull
  public final AppBarLayout containerToolbar;

  @NonNull
  public final TextView textViewBsPayCount;

  @NonNull
  public final TextView textViewChatCount;

  @NonNull
  public final TextView textViewNotificationCount;

  @NonNull
  public final HomeToolbar toolbar;

  private ToolbarHomeDashboardBinding(@NonNull AppBarLayout rootView, @NonNull ImageView buttonBack,
      @NonNull FrameLayout buttonBellavexPay, @NonNull FrameLayout buttonChat,
      @NonNull FrameLayout buttonNotification, @NonNull FrameLayout buttonQr,
      @NonNull LinearLayout buttonSearch, @NonNull FrameLayout buttonSetting,
      @NonNull FrameLayout buttonShare, @NonNull AppBarLayout containerToolbar,
      @NonNull TextView textViewBsPayCount, @NonNull TextView textViewChatCount,
      @NonNull TextView textViewNotificationCount, @NonNull HomeToolbar toolbar) {
    this.rootView = rootView;
    this.buttonBack = buttonBack;
    this.buttonBellavexPay = buttonBellavexPay;
    this.buttonChat = buttonChat;
    this.buttonNotification = buttonNotification;
    this.buttonQr = buttonQr;
    this.buttonSearch = buttonSearch;
    this.buttonSetting = buttonSetting;
    this.buttonShare = buttonShare;
    this.containerToolbar = containerToolbar;
    this.textViewBsPayCount = textViewBsPayCount;
    this.textViewChatCount = textViewChatCount;
    this.textViewNotificationCount = textViewNotificationCount;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach. The root stays detached, and the caller must add
   * getRoot() to a hierarchy itself.
   */
  @NonNull
  public static ToolbarHomeDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarHomeDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false lets the inflater build layout params that suit the parent type.
    // The attach happens separately below, so bind always receives the layout's own root and not
    // the parent, which inflate(..., parent, true) would return.
    View root = inflater.inflate(R.layout.toolbar_home_dashboard, parent, false);
    // attachToParent true requires a non-null parent. With a null parent, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also accepts a root inflated elsewhere from the same layout. A view found under an id but of
   * another class throws ClassCastException at its assignment, because findChildViewById's generic
   * result is cast to the local's type.
   */
  @NonNull
  public static ToolbarHomeDashboardBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out to the shared missing-view error below.
    int id;
    // id is rewritten before each lookup, so after a break it still names the absent view. For
    // example, if buttonBack and buttonBellavexPay are found but buttonChat is not, id equals
    // R.id.buttonChat when control reaches the throw.
    missingId: {
      id = R.id.buttonBack;
      ImageView buttonBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.buttonBellavexPay;
      FrameLayout buttonBellavexPay = ViewBindings.findChildViewById(rootView, id);
      if (buttonBellavexPay == null) {
        break missingId;
      }

      id = R.id.buttonChat;
      FrameLayout buttonChat = ViewBindings.findChildViewById(rootView, id);
      if (buttonChat == null) {
        break missingId;
      }

      id = R.id.buttonNotification;
      FrameLayout buttonNotification = ViewBindings.findChildViewById(rootView, id);
      if (buttonNotification == null) {
        break missingId;
      }

      id = R.id.buttonQr;
      FrameLayout buttonQr = ViewBindings.findChildViewById(rootView, id);
      if (buttonQr == null) {
        break missingId;
      }

      id = R.id.buttonSearch;
      LinearLayout buttonSearch = ViewBindings.findChildViewById(rootView, id);
      if (buttonSearch == null) {
        break missingId;
      }

      id = R.id.buttonSetting;
      FrameLayout buttonSetting = ViewBindings.findChildViewById(rootView, id);
      if (buttonSetting == null) {
        break missingId;
      }

      id = R.id.buttonShare;
      FrameLayout buttonShare = ViewBindings.findChildViewById(rootView, id);
      if (buttonShare == null) {
        break missingId;
      }

      // rootView must itself be an AppBarLayout. Any other root type throws ClassCastException
      // here, and only after the eight lookups above succeed.
      AppBarLayout containerToolbar = (AppBarLayout) rootView;

      id = R.id.textViewBsPayCount;
      TextView textViewBsPayCount = ViewBindings.findChildViewById(rootView, id);
      if (textViewBsPayCount == null) {
        break missingId;
      }

      id = R.id.textViewChatCount;
      TextView textViewChatCount = ViewBindings.findChildViewById(rootView, id);
      if (textViewChatCount == null) {
        break missingId;
      }

      id = R.id.textViewNotificationCount;
      TextView textViewNotificationCount = ViewBindings.findChildViewById(rootView, id);
      if (textViewNotificationCount == null) {
        break missingId;
      }

      id = R.id.toolbar;
      HomeToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as containerToolbar, so both fields hold the
      // same instance.
      return new ToolbarHomeDashboardBinding((AppBarLayout) rootView, buttonBack,
          buttonBellavexPay, buttonChat, buttonNotification, buttonQr, buttonSearch,
          buttonSetting, buttonShare, containerToolbar, textViewBsPayCount, textViewChatCount,
          textViewNotificationCount, toolbar);
    }
    // getResourceName turns the int id into its package:type/entry form. A missing buttonChat
    // therefore yields a message ending in ":id/buttonChat" instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
