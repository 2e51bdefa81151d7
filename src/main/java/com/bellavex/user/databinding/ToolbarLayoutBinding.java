/*
 * Binds the toolbar_layout layout to typed fields: relative-layout containers, image views, text
 * views, one editable text field and a BToolbar. Both inflate overloads end in bind, which
 * resolves each id under the root and throws on the first one missing. A returned binding
 * therefore never carries a null field. The root LinearLayout doubles as toolbarContainer, and the
 * instance holds nothing but these references.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.user.R;
import com.bellavex.user.toolbar.BToolbar;

/**
 * Built only through inflate or bind. Every field is final and set once by the private
 * constructor.
 */
public final class ToolbarLayoutBinding implements ViewBinding {
  /**
   * Also exposed publicly as toolbarContainer; both names point to one LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout leftButtonContainer;

  @NonNull
  public final RelativeLayout rightButtonContainer;

  @NonNull
  public final RelativeLayout rlToolbar;

  /**
   * Must be a BToolbar, not merely a Toolbar. A plain Toolbar under R.id.toolbar makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final BToolbar toolbar;

  @NonNull
  public final ImageView toolbarClearSearchButton;

  @NonNull
  public final LinearLayout toolbarContainer;

  @NonNull
  public final ImageView toolbarLeftButton;

  @NonNull
  public final ImageView toolbarRightButton;

  @NonNull
  public final TextView toolbarRightTextButton;

  @NonNull
  public final TextView toolbarSearchTitleDisabledTextView;

  /**
   * The only EditText here. Callers read or change editable input through this field, while the
   * other title fields are plain TextViews.
   */
  @NonNull
  public final EditText toolbarSearchTitleTextView;

  @NonNull
  public final TextView toolbarTitleTextView;

  private ToolbarLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout leftButtonContainer, @NonNull RelativeLayout rightButtonContainer,
      @NonNull RelativeLayout rlToolbar, @NonNull BToolbar toolbar,
      @NonNull ImageView toolbarClearSearchButton, @NonNull LinearLayout toolbarContainer,
      @NonNull ImageView toolbarLeftButton, @NonNull ImageView toolbarRightButton,
      @NonNull TextView toolbarRightTextButton,
      @NonNull TextView toolbarSearchTitleDisabledTextView,
      @NonNull EditText toolbarSearchTitleTextView, @NonNull TextView toolbarTitleTextView) {
    this.rootView = rootView;
    this.leftButtonContainer = leftButtonContainer;
    this.rightButtonContainer = rightButtonContainer;
    this.rlToolbar = rlToolbar;
    this.toolbar = toolbar;
    this.toolbarClearSearchButton = toolbarClearSearchButton;
    this.toolbarContainer = toolbarContainer;
    this.toolbarLeftButton = toolbarLeftButton;
    this.toolbarRightButton = toolbarRightButton;
    this.toolbarRightTextButton = toolbarRightTextButton;
    this.toolbarSearchTitleDisabledTextView = toolbarSearchTitleDisabledTextView;
    this.toolbarSearchTitleTextView = toolbarSearchTitleTextView;
    this.toolbarTitleTextView = toolbarTitleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for no parent and no attach. The caller is responsible for placing getRoot() into a
   * hierarchy.
   */
  @NonNull
  public static ToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. The parent only shapes the layout params,
    // so the returned view is always the layout root that bind expects.
    View root = inflater.inflate(R.layout.toolbar_layout, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarLayoutBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out to the shared missing-view error below.
    int id;
    // Lookups run in a fixed order, and id always holds the one being tried. Once a break happens,
    // id is exactly the first view that was not found.
    missingId: {
      id = R.id.left_button_container;
      RelativeLayout leftButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (leftButtonContainer == null) {
        break missingId;
      }

      id = R.id.right_button_container;
      RelativeLayout rightButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (rightButtonContainer == null) {
        break missingId;
      }

      id = R.id.rlToolbar;
      RelativeLayout rlToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolbar == null) {
        break missingId;
      }

      // If this lookup fails, id is R.id.toolbar. The error message then names the toolbar even
      // though the four earlier views were found.
      id = R.id.toolbar;
      BToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_clear_search_button;
      ImageView toolbarClearSearchButton = ViewBindings.findChildViewById(rootView, id);
      if (toolbarClearSearchButton == null) {
        break missingId;
      }

      // The root is cast, not looked up. A root that is not a LinearLayout fails here with
      // ClassCastException rather than with the missing-view error.
      LinearLayout toolbarContainer = (LinearLayout) rootView;

      id = R.id.toolbar_left_button;
      ImageView toolbarLeftButton = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLeftButton == null) {
        break missingId;
      }

      id = R.id.toolbar_right_button;
      ImageView toolbarRightButton = ViewBindings.findChildViewById(rootView, id);
      if (toolbarRightButton == null) {
        break missingId;
      }

      id = R.id.toolbar_right_text_button;
      TextView toolbarRightTextButton = ViewBindings.findChildViewById(rootView, id);
      if (toolbarRightTextButton == null) {
        break missingId;
      }

      id = R.id.toolbar_search_title_disabled_text_view;
      TextView toolbarSearchTitleDisabledTextView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSearchTitleDisabledTextView == null) {
        break missingId;
      }

      id = R.id.toolbar_search_title_text_view;
      EditText toolbarSearchTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSearchTitleTextView == null) {
        break missingId;
      }

      id = R.id.toolbar_title_text_view;
      TextView toolbarTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitleTextView == null) {
        break missingId;
      }

      // The same root object goes in as both rootView and toolbarContainer. All eleven looked-up
      // views are non-null at this point.
      return new ToolbarLayoutBinding((LinearLayout) rootView, leftButtonContainer,
          rightButtonContainer, rlToolbar, toolbar, toolbarClearSearchButton, toolbarContainer,
          toolbarLeftButton, toolbarRightButton, toolbarRightTextButton,
          toolbarSearchTitleDisabledTextView, toolbarSearchTitleTextView, toolbarTitleTextView);
    }
    // The message carries the resource name of id, such as one ending in
    // ":id/toolbar_title_text_view", so the missing view can be found in the layout file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
