/*
 * Binds the chat toolbar layout: a LinearLayout root wrapping a Toolbar, a left ImageButton, an
 * avatar ImageView, a middle LinearLayout and a subheader TextView. inflate creates the tree and
 * bind resolves five children by id, throwing at the first missing one; the sixth reference,
 * toolbarContainer, is the root itself. Callers can therefore reach the root both through getRoot
 * and through toolbarContainer.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.user.R;

public final class ToolbarChatHildaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textViewToolbarSubheader;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView toolbarAvatar;

  /**
   * Same object as rootView; bind assigns it from the root rather than looking it up.
   */
  @NonNull
  public final LinearLayout toolbarContainer;

  @NonNull
  public final ImageButton toolbarLeftButton;

  @NonNull
  public final LinearLayout toolbarMiddleContainer;

  private ToolbarChatHildaBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textViewToolbarSubheader, @NonNull Toolbar toolbar,
      @NonNull ImageView toolbarAvatar, @NonNull LinearLayout toolbarContainer,
      @NonNull ImageButton toolbarLeftButton, @NonNull LinearLayout toolbarMiddleContainer) {
    this.rootView = rootView;
    this.textViewToolbarSubheader = textViewToolbarSubheader;
    this.toolbar = toolbar;
    this.toolbarAvatar = toolbarAvatar;
    this.toolbarContainer = toolbarContainer;
    this.toolbarLeftButton = toolbarLeftButton;
    this.toolbarMiddleContainer = toolbarMiddleContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarChatHildaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarChatHildaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent but not attached, so parent only informs layout params
    // until the check below decides on addView.
    View root = inflater.inflate(R.layout.toolbar_chat_hilda, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarChatHildaBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    missingId: {
      // Lookups run in declaration order, which puts the subheader first: a root with none of the
      // children reports text_view_toolbar_subheader.
      id = R.id.text_view_toolbar_subheader;
      TextView textViewToolbarSubheader = ViewBindings.findChildViewById(rootView, id);
      if (textViewToolbarSubheader == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Here the Toolbar is a child found by id, whereas in the other toolbar bindings the Toolbar
      // is the root.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_avatar;
      ImageView toolbarAvatar = ViewBindings.findChildViewById(rootView, id);
      if (toolbarAvatar == null) {
        break missingId;
      }

      // No lookup is done for the container: the root view is cast directly, so it cannot trigger
      // the missing-id error and id is left unchanged.
      LinearLayout toolbarContainer = (LinearLayout) rootView;

      id = R.id.toolbar_left_button;
      ImageButton toolbarLeftButton = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLeftButton == null) {
        break missingId;
      }

      id = R.id.toolbar_middle_container;
      LinearLayout toolbarMiddleContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMiddleContainer == null) {
        break missingId;
      }

      // rootView is cast again here for the root field, so both fields end up holding the same
      // LinearLayout.
      return new ToolbarChatHildaBinding((LinearLayout) rootView, textViewToolbarSubheader, toolbar,
          toolbarAvatar, toolbarContainer, toolbarLeftButton, toolbarMiddleContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
