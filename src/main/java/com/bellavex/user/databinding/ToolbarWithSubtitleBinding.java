/*
 * Binds the toolbar_with_subtitle layout to typed fields: two text views, an ImageButton, an inner
 * LinearLayout and an androidx Toolbar found below the root. inflate always ends in bind. bind
 * looks up each child by id and throws on the first one missing, so every field of a returned
 * binding is non-null. The root LinearLayout is exposed both by getRoot and as toolbarContainer.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.user.R;

public final class ToolbarWithSubtitleBinding implements ViewBinding {
  /**
   * Same instance as toolbarContainer; getRoot returns this field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textViewToolbarSubTitle;

  @NonNull
  public final TextView textViewToolbarTitle;

  /**
   * A child of the root found by id, distinct from the root LinearLayout.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout toolbarContainer;

  /**
   * Declared as ImageButton, so a plain ImageView under toolbar_left_button makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final ImageButton toolbarLeftButton;

  @NonNull
  public final LinearLayout toolbarMiddleContainer;

  private ToolbarWithSubtitleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textViewToolbarSubTitle, @NonNull TextView textViewToolbarTitle,
      @NonNull Toolbar toolbar, @NonNull LinearLayout toolbarContainer,
      @NonNull ImageButton toolbarLeftButton, @NonNull LinearLayout toolbarMiddleContainer) {
    this.rootView = rootView;
    this.textViewToolbarSubTitle = textViewToolbarSubTitle;
    this.textViewToolbarTitle = textViewToolbarTitle;
    this.toolbar = toolbar;
    this.toolbarContainer = toolbarContainer;
    this.toolbarLeftButton = toolbarLeftButton;
    this.toolbarMiddleContainer = toolbarMiddleContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attach. The caller must place getRoot() into a hierarchy.
   */
  @NonNull
  public static ToolbarWithSubtitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarWithSubtitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the LinearLayout root as the returned view even when a parent is
    // supplied. The parent only shapes its layout params.
    View root = inflater.inflate(R.layout.toolbar_with_subtitle, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarWithSubtitleBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out to the shared missing-view error below.
    int id;
    // The first lookup is the subtitle. If it is absent, id still holds
    // R.id.text_view_toolbar_sub_title at the break, and the message names that view.
    missingId: {
      id = R.id.text_view_toolbar_sub_title;
      TextView textViewToolbarSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewToolbarSubTitle == null) {
        break missingId;
      }

      id = R.id.text_view_toolbar_title;
      TextView textViewToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewToolbarTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Cast, not looked up. A root of another type throws ClassCastException after the three
      // lookups above succeed.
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

      return new ToolbarWithSubtitleBinding((LinearLayout) rootView, textViewToolbarSubTitle,
          textViewToolbarTitle, toolbar, toolbarContainer, toolbarLeftButton,
          toolbarMiddleContainer);
    }
    // The message ends with the resource name of the first missing id, and the exception is a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
