/*
 * Binds the bank transfer payment layout to typed view fields. inflate produces the tree, bind
 * resolves twenty-two required descendants by ID, and the private constructor stores them together
 * with the root RelativeLayout. The fields fall into three parallel groups named Bca, Bni and
 * Mandiri. Each group has an arrow ImageView, an icon ImageView, a header RelativeLayout, a
 * description LinearLayout and a description TextView. Shared views cover the snackbar container,
 * instruction text, price, vendor name and voucher number, plus viewCount and viewPayable. Every
 * path to an instance goes through bind, so a layout missing any of these IDs fails at bind time
 * with the ID named, rather than later when the view is used.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.user.R;
import com.bellavex.user.uiCustom.HtmlTextView;

public final class ActivityBankTransferPaymentBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. Unlike the child fields, it is obtained by a
   * cast rather than by an ID lookup.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * First of the five Bca views. The Bni and Mandiri groups below repeat the same five types in
   * the same order, and the constructor and bind must keep matching that order.
   */
  @NonNull
  public final ImageView activityBankPayment2BcaArrow;

  @NonNull
  public final LinearLayout activityBankPayment2BcaDescription;

  @NonNull
  public final TextView activityBankPayment2BcaDescriptionText;

  @NonNull
  public final RelativeLayout activityBankPayment2BcaHeader;

  @NonNull
  public final ImageView activityBankPayment2BcaIcon;

  @NonNull
  public final ImageView activityBankPayment2BniArrow;

  @NonNull
  public final LinearLayout activityBankPayment2BniDescription;

  @NonNull
  public final TextView activityBankPayment2BniDescriptionText;

  @NonNull
  public final RelativeLayout activityBankPayment2BniHeader;

  @NonNull
  public final ImageView activityBankPayment2BniIcon;

  @NonNull
  public final ImageView activityBankPayment2MandiriArrow;

  @NonNull
  public final LinearLayout activityBankPayment2MandiriDescription;

  @NonNull
  public final TextView activityBankPayment2MandiriDescriptionText;

  @NonNull
  public final RelativeLayout activityBankPayment2MandiriHeader;

  @NonNull
  public final ImageView activityBankPayment2MandiriIcon;

  @NonNull
  public final CoordinatorLayout containerSnackbar;

  /**
   * The generic lookup result is assigned to HtmlTextView, so a view of another class under
   * tv_instruction fails with a ClassCastException inside bind.
   */
  @NonNull
  public final HtmlTextView tvInstruction;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvVendorName;

  @NonNull
  public final TextView tvVoucherNumber;

  /**
   * Declared as a plain View, so callers get only View methods. bind accepts any view class under
   * view_count.
   */
  @NonNull
  public final View viewCount;

  @NonNull
  public final LinearLayout viewPayable;

  /**
   * Private and reached only from bind after all twenty-two lookups succeed. Many parameters share
   * a type, so a swapped argument would still compile; the order here must match the call in bind.
   */
  private ActivityBankTransferPaymentBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView activityBankPayment2BcaArrow,
      @NonNull LinearLayout activityBankPayment2BcaDescription,
      @NonNull TextView activityBankPayment2BcaDescriptionText,
      @NonNull RelativeLayout activityBankPayment2BcaHeader,
      @NonNull ImageView activityBankPayment2BcaIcon,
      @NonNull ImageView activityBankPayment2BniArrow,
      @NonNull LinearLayout activityBankPayment2BniDescription,
      @NonNull TextView activityBankPayment2BniDescriptionText,
      @NonNull RelativeLayout activityBankPayment2BniHeader,
      @NonNull ImageView activityBankPayment2BniIcon,
      @NonNull ImageView activityBankPayment2MandiriArrow,
      @NonNull LinearLayout activityBankPayment2MandiriDescription,
      @NonNull TextView activityBankPayment2MandiriDescriptionText,
      @NonNull RelativeLayout activityBankPayment2MandiriHeader,
      @NonNull ImageView activityBankPayment2MandiriIcon,
      @NonNull CoordinatorLayout containerSnackbar, @NonNull HtmlTextView tvInstruction,
      @NonNull TextView tvPrice, @NonNull TextView tvVendorName, @NonNull TextView tvVoucherNumber,
      @NonNull View viewCount, @NonNull LinearLayout viewPayable) {
    this.rootView = rootView;
    this.activityBankPayment2BcaArrow = activityBankPayment2BcaArrow;
    this.activityBankPayment2BcaDescription = activityBankPayment2BcaDescription;
    this.activityBankPayment2BcaDescriptionText = activityBankPayment2BcaDescriptionText;
    this.activityBankPayment2BcaHeader = activityBankPayment2BcaHeader;
    this.activityBankPayment2BcaIcon = activityBankPayment2BcaIcon;
    this.activityBankPayment2BniArrow = activityBankPayment2BniArrow;
    this.activityBankPayment2BniDescription = activityBankPayment2BniDescription;
    this.activityBankPayment2BniDescriptionText = activityBankPayment2BniDescriptionText;
    this.activityBankPayment2BniHeader = activityBankPayment2BniHeader;
    this.activityBankPayment2BniIcon = activityBankPayment2BniIcon;
    this.activityBankPayment2MandiriArrow = activityBankPayment2MandiriArrow;
    this.activityBankPayment2MandiriDescription = activityBankPayment2MandiriDescription;
    this.activityBankPayment2MandiriDescriptionText = activityBankPayment2MandiriDescriptionText;
    this.activityBankPayment2MandiriHeader = activityBankPayment2MandiriHeader;
    this.activityBankPayment2MandiriIcon = activityBankPayment2MandiriIcon;
    this.containerSnackbar = containerSnackbar;
    this.tvInstruction = tvInstruction;
    this.tvPrice = tvPrice;
    this.tvVendorName = tvVendorName;
    this.tvVoucherNumber = tvVoucherNumber;
    this.viewCount = viewCount;
    this.viewPayable = viewPayable;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBankTransferPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent, so no container applies the root's layout params from the
    // XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBankTransferPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root itself, not parent, and
    // bind receives that root. Attaching happens on the next lines.
    View root = inflater.inflate(R.layout.activity_bank_transfer_payment, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true; otherwise this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBankTransferPaymentBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported after the block.
    int id;
    // Lookups follow field order: the Bca group, then Bni, then Mandiri, then the shared views,
    // and the first null wins. For instance, a layout lacking only the Bni header passes eight
    // lookups and breaks with id set to R.id.activity_bank_payment2_bni_header. The Mandiri and
    // shared views are never checked.
    missingId: {
      id = R.id.activity_bank_payment2_bca_arrow;
      ImageView activityBankPayment2BcaArrow = ViewBindings.findChildViewById(rootView, id);
      if (activityBankPayment2BcaArrow == null) {
        break missingId;
      }

      id = R.id.activity_bank_payment2_bca_description;
      LinearLayout activityBankPayment2BcaDescription = ViewBindings.findChildViewById(rootView, id);
      if (activityBankPayment2BcaDescription == null) {
        break missingId;
      }

      id = R.id.activity_bank_payment2_bca_description_text;
      TextView activityBankPayment2BcaDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (activityBankPayment2BcaDescriptionText == null) {
        break missingId;
      }

      id = R.id.activity_bank_payment2_bca_header;
      RelativeLayout activityBankPayment2BcaHeader = ViewBindings.findChildViewById(rootView, id);
      if (activityBankPayment2BcaHeader == null) {
        break missingId;
      }

      id = R.id.activity_bank_payment2_bca_icon;
      ImageView activityBankPayment2BcaIcon = ViewBindings.findChildViewById(rootView, id);
      if (activityBankPayment2BcaIcon == null) {
        break missingId;
      }

      id = R.id.activity_bank_payment2_bni_arrow;
      ImageView activityBankPayment2BniArrow = ViewBindings.findChildViewById(rootView, id);
      if (activityBankPayment2BniArrow == null) {
        break missingId;
      }

      id = R.id.activity_bank_payment2_bni_description;
      LinearLayout activityBankPayment2BniDescription = ViewBindings.findChildViewById(rootView, id);
      if (activityBankPayment2BniDescription == null) {
        break missingId;
      }

      id = R.id.activity_bank_payment2_bni_description_text;
      TextView activityBankPayment2BniDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (activityBankPayment2BniDescriptionText == null) {
        break missingId;
      }

      id = R.id.activity_bank_payment2_bni_header;
      RelativeLayout activityBankPayment2BniHeader = ViewBindings.findChildViewById(rootView, id);
      if (activityBankPayment2BniHeader == null) {
        break missingId;
      }

      id = R.id.activity_bank_payment2_bni_icon;
      ImageView activityBankPayment2BniIcon = ViewBindings.findChildViewById(rootView, id);
      if (activityBankPayment2BniIcon == null) {
        break missingId;
      }

      id = R.id.activity_bank_payment2_mandiri_arrow;
      ImageView activityBankPayment2MandiriArrow = ViewBindings.findChildViewById(rootView, id);
      if (activityBankPayment2MandiriArrow == null) {
        break missingId;
      }

      id = R.id.activity_bank_payment2_mandiri_description;
      LinearLayout activityBankPayment2MandiriDescription = ViewBindings.findChildViewById(rootView, id);
      if (activityBankPayment2MandiriDescription == null) {
        break missingId;
      }

      id = R.id.activity_bank_payment2_mandiri_description_text;
      TextView activityBankPayment2MandiriDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (activityBankPayment2MandiriDescriptionText == null) {
        break missingId;
      }

      id = R.id.activity_bank_payment2_mandiri_header;
      RelativeLayout activityBankPayment2MandiriHeader = ViewBindings.findChildViewById(rootView, id);
      if (activityBankPayment2MandiriHeader == null) {
        break missingId;
      }

      id = R.id.activity_bank_payment2_mandiri_icon;
      ImageView activityBankPayment2MandiriIcon = ViewBindings.findChildViewById(rootView, id);
      if (activityBankPayment2MandiriIcon == null) {
        break missingId;
      }

      id = R.id.containerSnackbar;
      CoordinatorLayout containerSnackbar = ViewBindings.findChildViewById(rootView, id);
      if (containerSnackbar == null) {
        break missingId;
      }

      id = R.id.tv_instruction;
      HtmlTextView tvInstruction = ViewBindings.findChildViewById(rootView, id);
      if (tvInstruction == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_vendor_name;
      TextView tvVendorName = ViewBindings.findChildViewById(rootView, id);
      if (tvVendorName == null) {
        break missingId;
      }

      id = R.id.tv_voucher_number;
      TextView tvVoucherNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherNumber == null) {
        break missingId;
      }

      id = R.id.view_count;
      // Any View subclass satisfies this lookup, so only the absence of view_count, not its type,
      // can fail here.
      View viewCount = ViewBindings.findChildViewById(rootView, id);
      if (viewCount == null) {
        break missingId;
      }

      id = R.id.view_payable;
      LinearLayout viewPayable = ViewBindings.findChildViewById(rootView, id);
      if (viewPayable == null) {
        break missingId;
      }

      // Only reached when every lookup returned non-null. The cast of rootView to RelativeLayout
      // throws a ClassCastException if the layout root is another type, because the missing-view
      // path does not cover that case.
      return new ActivityBankTransferPaymentBinding((RelativeLayout) rootView,
          activityBankPayment2BcaArrow, activityBankPayment2BcaDescription,
          activityBankPayment2BcaDescriptionText, activityBankPayment2BcaHeader,
          activityBankPayment2BcaIcon, activityBankPayment2BniArrow,
          activityBankPayment2BniDescription, activityBankPayment2BniDescriptionText,
          activityBankPayment2BniHeader, activityBankPayment2BniIcon,
          activityBankPayment2MandiriArrow, activityBankPayment2MandiriDescription,
          activityBankPayment2MandiriDescriptionText, activityBankPayment2MandiriHeader,
          activityBankPayment2MandiriIcon, containerSnackbar, tvInstruction, tvPrice, tvVendorName,
          tvVoucherNumber, viewCount, viewPayable);
    }
    // id holds the last ID assigned before the break, which is the missing one. getResourceName
    // converts it to a package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
