/*
 * Holds typed references to the views of the floating_button_badge layout: a left and a right
 * button, each with its own icon and label, and a divider between them. Inflation builds the view
 * tree from the layout resource and passes it to bind. bind checks the seven required children one
 * at a time and only then builds the holder. getRoot exposes the outer LinearLayout so a host can
 * add it to its own hierarchy.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.user.R;

/**
 * A view binding helper class for efficiently managing views in a layout.
 * <p>
 * This class provides a convenient way to access and manage views from a layout.
 * </p>
 */
public final class FloatingButtonBadgeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View buttonDivider;

  @NonNull
  public final LinearLayout floatingLeftButton;

  @NonNull
  public final LinearLayout floatingRightButton;

  @NonNull
  public final ImageView leftButtonIcon;

  @NonNull
  public final TextView leftButtonLabel;

  @NonNull
  public final ImageView rightButtonIcon;

  @NonNull
  public final TextView rightButtonLabel;

  private FloatingButtonBadgeBinding(@NonNull LinearLayout rootView, @NonNull View buttonDivider,
      @NonNull LinearLayout floatingLeftButton, @NonNull LinearLayout floatingRightButton,
      @NonNull ImageView leftButtonIcon, @NonNull TextView leftButtonLabel,
      @NonNull ImageView rightButtonIcon, @NonNull TextView rightButtonLabel) {
    this.rootView = rootView;
    this.buttonDivider = buttonDivider;
    this.floatingLeftButton = floatingLeftButton;
    this.floatingRightButton = floatingRightButton;
    this.leftButtonIcon = leftButtonIcon;
    this.leftButtonLabel = leftButtonLabel;
    this.rightButtonIcon = rightButtonIcon;
    this.rightButtonLabel = rightButtonLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FloatingButtonBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatingButtonBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.floating_button_badge, parent, false);
    // Attaching is done here rather than by the inflater, which always receives false. A true flag
    // with a null parent throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatingButtonBadgeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the most recently looked-up id. When a lookup returns null, the break leaves
    // the block with the id of the absent view, and the code after the block turns it into a
    // readable resource name.
    missingId: {
      // Lookups run in this order, so if several children are missing, the first one here, the
      // divider, is the one reported.
      id = R.id.button_divider;
      View buttonDivider = ViewBindings.findChildViewById(rootView, id);
      if (buttonDivider == null) {
        break missingId;
      }

      id = R.id.floating_left_button;
      LinearLayout floatingLeftButton = ViewBindings.findChildViewById(rootView, id);
      if (floatingLeftButton == null) {
        break missingId;
      }

      id = R.id.floating_right_button;
      LinearLayout floatingRightButton = ViewBindings.findChildViewById(rootView, id);
      if (floatingRightButton == null) {
        break missingId;
      }

      id = R.id.left_button_icon;
      ImageView leftButtonIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftButtonIcon == null) {
        break missingId;
      }

      id = R.id.left_button_label;
      TextView leftButtonLabel = ViewBindings.findChildViewById(rootView, id);
      if (leftButtonLabel == null) {
        break missingId;
      }

      id = R.id.right_button_icon;
      ImageView rightButtonIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightButtonIcon == null) {
        break missingId;
      }

      id = R.id.right_button_label;
      TextView rightButtonLabel = ViewBindings.findChildViewById(rootView, id);
      if (rightButtonLabel == null) {
        break missingId;
      }

      // The root is cast only after all seven children were found. A root that is not a
      // LinearLayout throws ClassCastException here instead of the NullPointerException below.
      return new FloatingButtonBadgeBinding((LinearLayout) rootView, buttonDivider,
          floatingLeftButton, floatingRightButton, leftButtonIcon, leftButtonLabel, rightButtonIcon,
          rightButtonLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
