/*
 * Exposes the views of a popup built on a RelativeLayout root: a title, a category, body text, a
 * square image, a close icon and a send button. inflate turns the layout resource into views and
 * always finishes through bind. bind resolves six children in a fixed order and constructs the
 * binding only when every one is present. Callers fill the text and image and set click handlers
 * through the public fields, and show the view returned by getRoot.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.user.R;
import com.bellavex.user.uiCustom.SquareImageView;

/**
 * Every field is final and non-null, so a binding object always holds either the full set of six
 * views or does not exist at all.
 */
public final class LayoutConfigurablePopupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buttonSend;

  @NonNull
  public final ImageView imageClose;

  /**
   * Declared as SquareImageView, so the view found under image_content must be of that class or a
   * subclass, or the assignment in bind throws.
   */
  @NonNull
  public final SquareImageView imageContent;

  @NonNull
  public final TextView textCategory;

  @NonNull
  public final TextView textContent;

  @NonNull
  public final TextView textTitle;

  private LayoutConfigurablePopupBinding(@NonNull RelativeLayout rootView,
      @NonNull Button buttonSend, @NonNull ImageView imageClose,
      @NonNull SquareImageView imageContent, @NonNull TextView textCategory,
      @NonNull TextView textContent, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.buttonSend = buttonSend;
    this.imageClose = imageClose;
    this.imageContent = imageContent;
    this.textCategory = textCategory;
    this.textContent = textContent;
    this.textTitle = textTitle;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutConfigurablePopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutConfigurablePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent argument may be null here. Then the root's layout attributes are not turned into
    // layout params until the view is added somewhere.
    View root = inflater.inflate(R.layout.layout_configurable_popup, parent, false);
    // When this is false, the caller must add getRoot to a container itself before the popup can
    // be seen.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutConfigurablePopupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run button, close, image, category, content, title. With only the title missing, all
    // five earlier lookups succeed and id ends as text_title.
    missingId: {
      id = R.id.button_send;
      Button buttonSend = ViewBindings.findChildViewById(rootView, id);
      if (buttonSend == null) {
        break missingId;
      }

      id = R.id.image_close;
      ImageView imageClose = ViewBindings.findChildViewById(rootView, id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.image_content;
      SquareImageView imageContent = ViewBindings.findChildViewById(rootView, id);
      if (imageContent == null) {
        break missingId;
      }

      id = R.id.text_category;
      TextView textCategory = ViewBindings.findChildViewById(rootView, id);
      if (textCategory == null) {
        break missingId;
      }

      id = R.id.text_content;
      TextView textContent = ViewBindings.findChildViewById(rootView, id);
      if (textContent == null) {
        break missingId;
      }

      // The title is the last lookup, so reaching the return below means all six children were
      // found.
      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The cast is the only check on the root. Each child's type was already checked when it was
      // assigned.
      return new LayoutConfigurablePopupBinding((RelativeLayout) rootView, buttonSend, imageClose,
          imageContent, textCategory, textContent, textTitle);
    }
    // A missing view is reported as a NullPointerException whose message names the id, not as a
    // null field later on.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
