/*
 * Wraps an attachment row layout whose RelativeLayout root holds an icon ImageView and two
 * TextViews, and exposes them as final fields. Either inflate overload inflates the layout,
 * optionally adds it to a parent, and passes the root to bind. bind looks up the three children in
 * declaration order and returns a binding only when all three are found. Otherwise it throws with
 * the name of the first id it could not find.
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

public final class LayoutQuotationDetailAttachmentItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The root itself under a public name. It is the same object as rootView, taken from the one
   * cast in bind.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView imageviewIcon;

  @NonNull
  public final TextView textviewDescription;

  @NonNull
  public final TextView textviewName;

  private LayoutQuotationDetailAttachmentItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container, @NonNull ImageView imageviewIcon,
      @NonNull TextView textviewDescription, @NonNull TextView textviewName) {
    this.rootView = rootView;
    this.container = container;
    this.imageviewIcon = imageviewIcon;
    this.textviewDescription = textviewDescription;
    this.textviewName = textviewName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutQuotationDetailAttachmentItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutQuotationDetailAttachmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. The new view is attached by hand, which returns
    // this root rather than the parent. That step needs a non-null parent whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.layout_quotation_detail_attachment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutQuotationDetailAttachmentItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup, so a layout whose root is not a RelativeLayout fails
      // with a ClassCastException before any child is checked.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.imageview_icon;
      ImageView imageviewIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageviewIcon == null) {
        break missingId;
      }

      id = R.id.textview_description;
      TextView textviewDescription = ViewBindings.findChildViewById(rootView, id);
      if (textviewDescription == null) {
        break missingId;
      }

      id = R.id.textview_name;
      TextView textviewName = ViewBindings.findChildViewById(rootView, id);
      if (textviewName == null) {
        break missingId;
      }

      return new LayoutQuotationDetailAttachmentItemBinding((RelativeLayout) rootView, container,
          imageviewIcon, textviewDescription, textviewName);
    }
    // getResourceName turns the numeric id into its package:type/entry form. A missing
    // textview_name yields "Missing required view with ID: " followed by a name ending in
    // id/textview_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
