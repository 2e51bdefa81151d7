/*
 * Binds the activity_cashback_success layout, whose root is a RelativeLayout, to typed fields for
 * a button, a container, an image and four text views. The inflate methods inflate the layout and
 * hand the result to bind, which resolves each child id in order and either builds the binding or
 * throws naming the first absent id. Unlike the other fields, parentContainer is not looked up: it
 * is the root view itself, so it and getRoot always return the same object.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.user.R;
import com.bellavex.user.uiCustom.template.button.PrimaryButton;

public final class ActivityCashbackSuccessBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PrimaryButton buttonCashbackSuccess;

  /**
   * Same instance as rootView; bind fills it by casting the root, not by an id lookup.
   */
  @NonNull
  public final RelativeLayout parentContainer;

  @NonNull
  public final RelativeLayout scrollViewCashbackSuccessContainer;

  /**
   * Held as an ImageView even though its id uses the text_view prefix; bind's typed lookup
   * requires the element with that id to be an ImageView.
   */
  @NonNull
  public final ImageView textViewCashbackSuccessIcon;

  @NonNull
  public final TextView textViewCashbackSuccessName;

  @NonNull
  public final TextView textViewCashbackSuccessNotice1;

  @NonNull
  public final TextView textViewCashbackSuccessNotice2;

  @NonNull
  public final TextView textViewCashbackSuccessNotice3;

  /**
   * Two RelativeLayout parameters follow the button, so their order must match bind's call
   * exactly; swapping them would compile and assign the wrong container.
   */
  private ActivityCashbackSuccessBinding(@NonNull RelativeLayout rootView,
      @NonNull PrimaryButton buttonCashbackSuccess,
      @NonNull RelativeLayout parentContainer,
      @NonNull RelativeLayout scrollViewCashbackSuccessContainer,
      @NonNull ImageView textViewCashbackSuccessIcon,
      @NonNull TextView textViewCashbackSuccessName,
      @NonNull TextView textViewCashbackSuccessNotice1,
      @NonNull TextView textViewCashbackSuccessNotice2,
      @NonNull TextView textViewCashbackSuccessNotice3) {
    this.rootView = rootView;
    this.buttonCashbackSuccess = buttonCashbackSuccess;
    this.parentContainer = parentContainer;
    this.scrollViewCashbackSuccessContainer = scrollViewCashbackSuccessContainer;
    this.textViewCashbackSuccessIcon = textViewCashbackSuccessIcon;
    this.textViewCashbackSuccessName = textViewCashbackSuccessName;
    this.textViewCashbackSuccessNotice1 = textViewCashbackSuccessNotice1;
    this.textViewCashbackSuccessNotice2 = textViewCashbackSuccessNotice2;
    this.textViewCashbackSuccessNotice3 = textViewCashbackSuccessNotice3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCashbackSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the caller places getRoot into a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCashbackSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned view is the layout root, which bind casts to
    // RelativeLayout.
    View root = inflater.inflate(R.layout.activity_cashback_success, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCashbackSuccessBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.button_cashback_success;
      PrimaryButton buttonCashbackSuccess = ViewBindings.findChildViewById(rootView, id);
      if (buttonCashbackSuccess == null) {
        break missingId;
      }

      // The root needs no lookup and cannot be missing. This cast runs after only the button
      // check, though, so a root of another type throws ClassCastException before the remaining
      // ids are examined.
      RelativeLayout parentContainer = (RelativeLayout) rootView;

      // Searched among the root's descendants; findChildViewById does not match the root itself,
      // so this id must belong to a child.
      id = R.id.scroll_view_cashback_success_container;
      RelativeLayout scrollViewCashbackSuccessContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewCashbackSuccessContainer == null) {
        break missingId;
      }

      id = R.id.text_view_cashback_success_icon;
      ImageView textViewCashbackSuccessIcon = ViewBindings.findChildViewById(rootView, id);
      if (textViewCashbackSuccessIcon == null) {
        break missingId;
      }

      id = R.id.text_view_cashback_success_name;
      TextView textViewCashbackSuccessName = ViewBindings.findChildViewById(rootView, id);
      if (textViewCashbackSuccessName == null) {
        break missingId;
      }

      id = R.id.text_view_cashback_success_notice1;
      TextView textViewCashbackSuccessNotice1 = ViewBindings.findChildViewById(rootView, id);
      if (textViewCashbackSuccessNotice1 == null) {
        break missingId;
      }

      id = R.id.text_view_cashback_success_notice2;
      TextView textViewCashbackSuccessNotice2 = ViewBindings.findChildViewById(rootView, id);
      if (textViewCashbackSuccessNotice2 == null) {
        break missingId;
      }

      id = R.id.text_view_cashback_success_notice3;
      TextView textViewCashbackSuccessNotice3 = ViewBindings.findChildViewById(rootView, id);
      if (textViewCashbackSuccessNotice3 == null) {
        break missingId;
      }

      // The root is cast a second time here; both casts give the same object, stored as rootView
      // and as parentContainer.
      return new ActivityCashbackSuccessBinding((RelativeLayout) rootView, buttonCashbackSuccess,
          parentContainer, scrollViewCashbackSuccessContainer, textViewCashbackSuccessIcon,
          textViewCashbackSuccessName, textViewCashbackSuccessNotice1, textViewCashbackSuccessNotice2,
          textViewCashbackSuccessNotice3);
    }
    // Reports the resource name of the id current at the break. For example, the message ends in
    // id/text_view_cashback_success_notice2 when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
