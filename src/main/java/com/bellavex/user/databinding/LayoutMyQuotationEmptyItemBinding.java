/*
 * Binds layout_my_quotation_empty_item: a LinearLayout root with a PrimaryButton, an ImageView and
 * two TextViews. inflate builds the tree and calls bind. bind finds the four children by id in
 * declaration order and either constructs the binding or throws a NullPointerException with the
 * first id not found.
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
import com.bellavex.user.uiCustom.template.button.PrimaryButton;

public final class LayoutMyQuotationEmptyItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * PrimaryButton is a custom view class, so the view with id button_find_vendors must be of that
   * type or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final PrimaryButton buttonFindVendors;

  @NonNull
  public final ImageView myQuotationEmptyIcon;

  @NonNull
  public final TextView myQuotationEmptyMessage;

  @NonNull
  public final TextView myQuotationEmptyMessageDetail;

  private LayoutMyQuotationEmptyItemBinding(@NonNull LinearLayout rootView,
      @NonNull PrimaryButton buttonFindVendors, @NonNull ImageView myQuotationEmptyIcon,
      @NonNull TextView myQuotationEmptyMessage,
      @NonNull TextView myQuotationEmptyMessageDetail) {
    this.rootView = rootView;
    this.buttonFindVendors = buttonFindVendors;
    this.myQuotationEmptyIcon = myQuotationEmptyIcon;
    this.myQuotationEmptyMessage = myQuotationEmptyMessage;
    this.myQuotationEmptyMessageDetail = myQuotationEmptyMessageDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMyQuotationEmptyItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout_ attributes get no LayoutParams until the caller adds
    // getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMyQuotationEmptyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the inflated root; attaching, if asked for, happens below
    // and requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_my_quotation_empty_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMyQuotationEmptyItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.button_find_vendors;
      // Checked first, so when the button is absent its id is reported even if the other three are
      // missing too.
      PrimaryButton buttonFindVendors = ViewBindings.findChildViewById(rootView, id);
      if (buttonFindVendors == null) {
        break missingId;
      }

      id = R.id.my_quotation_empty_icon;
      ImageView myQuotationEmptyIcon = ViewBindings.findChildViewById(rootView, id);
      if (myQuotationEmptyIcon == null) {
        break missingId;
      }

      id = R.id.my_quotation_empty_message;
      TextView myQuotationEmptyMessage = ViewBindings.findChildViewById(rootView, id);
      if (myQuotationEmptyMessage == null) {
        break missingId;
      }

      id = R.id.my_quotation_empty_message_detail;
      TextView myQuotationEmptyMessageDetail = ViewBindings.findChildViewById(rootView, id);
      if (myQuotationEmptyMessageDetail == null) {
        break missingId;
      }

      return new LayoutMyQuotationEmptyItemBinding((LinearLayout) rootView, buttonFindVendors,
          myQuotationEmptyIcon, myQuotationEmptyMessage, myQuotationEmptyMessageDetail);
    }
    // getResourceName turns the numeric id left by the break into its package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
