/*
 * Binds dialog_chat_with_bm, a RelativeLayout with a CircleImageView avatar, a PrimaryButton and a
 * message TextView. bind looks the three up by id in that order and throws a NullPointerException
 * naming the first missing one. It exposes the root both through getRoot and as the public
 * container field.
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
import com.bellavex.user.uiCustom.template.button.PrimaryButton;

import de.hdodenhof.circleimageview.CircleImageView;

public final class DialogChatWithBmBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * CircleImageView comes from the circleimageview library; the view under chat_with_bm_avatar
   * must be that class or a subclass.
   */
  @NonNull
  public final CircleImageView chatWithBmAvatar;

  @NonNull
  public final PrimaryButton chatWithBmButton;

  @NonNull
  public final TextView chatWithBmMessage;

  @NonNull
  public final RelativeLayout container;

  private DialogChatWithBmBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView chatWithBmAvatar, @NonNull PrimaryButton chatWithBmButton,
      @NonNull TextView chatWithBmMessage, @NonNull RelativeLayout container) {
    this.rootView = rootView;
    this.chatWithBmAvatar = chatWithBmAvatar;
    this.chatWithBmButton = chatWithBmButton;
    this.chatWithBmMessage = chatWithBmMessage;
    this.container = container;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChatWithBmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChatWithBmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; attaching is done by addView below when requested,
    // and needs parent non-null.
    View root = inflater.inflate(R.layout.dialog_chat_with_bm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChatWithBmBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.chat_with_bm_avatar;
      CircleImageView chatWithBmAvatar = ViewBindings.findChildViewById(rootView, id);
      if (chatWithBmAvatar == null) {
        break missingId;
      }

      id = R.id.chat_with_bm_button;
      PrimaryButton chatWithBmButton = ViewBindings.findChildViewById(rootView, id);
      if (chatWithBmButton == null) {
        break missingId;
      }

      id = R.id.chat_with_bm_message;
      TextView chatWithBmMessage = ViewBindings.findChildViewById(rootView, id);
      if (chatWithBmMessage == null) {
        break missingId;
      }

      // container is the root itself, so it and getRoot() return the same RelativeLayout; a root
      // of another type throws ClassCastException here, after all three children were found.
      RelativeLayout container = (RelativeLayout) rootView;

      return new DialogChatWithBmBinding((RelativeLayout) rootView, chatWithBmAvatar,
          chatWithBmButton, chatWithBmMessage, container);
    }
    // Reached only via break, with id set to the lookup that returned null; for example, a missing
    // message view leaves id as chat_with_bm_message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
