/*
 * Binds the fragment_voucher_detail layout: a RelativeLayout root holding text, image, divider and
 * container views. inflate parses the layout and passes its root to bind. bind looks up fifteen
 * descendants by id in order, uses the root itself as the background field, and throws on the
 * first missing id. voucherBackground and getRoot refer to the same view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.user.R;

/**
 * Every public field is non-null once built, because the private constructor is called only after
 * each lookup has succeeded.
 */
public final class FragmentVoucherDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView customerName;

  @NonNull
  public final RelativeLayout dashXDash;

  @NonNull
  public final ImageView hildaLogo;

  /**
   * Both divider fields are declared as plain View, so any view class that carries these ids
   * passes the lookup.
   */
  @NonNull
  public final View lineBelowValue;

  @NonNull
  public final View lineBelowVendorName;

  @NonNull
  public final TextView minBookingValue;

  @NonNull
  public final TextView minBookingValueLabel;

  @NonNull
  public final TextView number;

  @NonNull
  public final ImageView purchasedStamp;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout userNameContainer;

  @NonNull
  public final TextView validUntil;

  @NonNull
  public final TextView value;

  @NonNull
  public final TextView vendorName;

  /**
   * This is the same object as rootView, so a change made through either reference affects one
   * view.
   */
  @NonNull
  public final RelativeLayout voucherBackground;

  @NonNull
  public final ImageView xSign;

  /**
   * Receives the root twice, once as rootView and once as voucherBackground.
   */
  private FragmentVoucherDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView customerName, @NonNull RelativeLayout dashXDash,
      @NonNull ImageView hildaLogo, @NonNull View lineBelowValue, @NonNull View lineBelowVendorName,
      @NonNull TextView minBookingValue, @NonNull TextView minBookingValueLabel,
      @NonNull TextView number, @NonNull ImageView purchasedStamp, @NonNull TextView title,
      @NonNull LinearLayout userNameContainer, @NonNull TextView validUntil,
      @NonNull TextView value, @NonNull TextView vendorName,
      @NonNull RelativeLayout voucherBackground, @NonNull ImageView xSign) {
    this.rootView = rootView;
    this.customerName = customerName;
    this.dashXDash = dashXDash;
    this.hildaLogo = hildaLogo;
    this.lineBelowValue = lineBelowValue;
    this.lineBelowVendorName = lineBelowVendorName;
    this.minBookingValue = minBookingValue;
    this.minBookingValueLabel = minBookingValueLabel;
    this.number = number;
    this.purchasedStamp = purchasedStamp;
    this.title = title;
    this.userNameContainer = userNameContainer;
    this.validUntil = validUntil;
    this.value = value;
    this.vendorName = vendorName;
    this.voucherBackground = voucherBackground;
    this.xSign = xSign;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVoucherDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches. addView runs only when attachToParent is true, and parent must then
   * be non-null.
   */
  @NonNull
  public static FragmentVoucherDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_voucher_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVoucherDetailBinding bind(@NonNull View rootView) {
    // Leaving the labeled block means the view with the current id was not found.
    int id;
    // The lookups run in field order. The first null ends the block, and later ids are never
    // checked.
    missingId: {
      id = R.id.customer_name;
      TextView customerName = ViewBindings.findChildViewById(rootView, id);
      if (customerName == null) {
        break missingId;
      }

      id = R.id.dash_x_dash;
      RelativeLayout dashXDash = ViewBindings.findChildViewById(rootView, id);
      if (dashXDash == null) {
        break missingId;
      }

      id = R.id.hilda_logo;
      ImageView hildaLogo = ViewBindings.findChildViewById(rootView, id);
      if (hildaLogo == null) {
        break missingId;
      }

      id = R.id.line_below_value;
      View lineBelowValue = ViewBindings.findChildViewById(rootView, id);
      if (lineBelowValue == null) {
        break missingId;
      }

      id = R.id.line_below_vendor_name;
      View lineBelowVendorName = ViewBindings.findChildViewById(rootView, id);
      if (lineBelowVendorName == null) {
        break missingId;
      }

      id = R.id.min_booking_value;
      TextView minBookingValue = ViewBindings.findChildViewById(rootView, id);
      if (minBookingValue == null) {
        break missingId;
      }

      id = R.id.min_booking_value_label;
      TextView minBookingValueLabel = ViewBindings.findChildViewById(rootView, id);
      if (minBookingValueLabel == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.purchased_stamp;
      ImageView purchasedStamp = ViewBindings.findChildViewById(rootView, id);
      if (purchasedStamp == null) {
        break missingId;
      }

      // The cast to TextView throws ClassCastException if the view with this id is of another
      // class.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.user_name_container;
      LinearLayout userNameContainer = ViewBindings.findChildViewById(rootView, id);
      if (userNameContainer == null) {
        break missingId;
      }

      id = R.id.valid_until;
      TextView validUntil = ViewBindings.findChildViewById(rootView, id);
      if (validUntil == null) {
        break missingId;
      }

      id = R.id.value;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      id = R.id.vendor_name;
      TextView vendorName = ViewBindings.findChildViewById(rootView, id);
      if (vendorName == null) {
        break missingId;
      }

      // The root layout itself is the voucher background.
      RelativeLayout voucherBackground = (RelativeLayout) rootView;

      // The background step above does no lookup and cannot break, because findChildViewById skips
      // the root itself. id last held R.id.vendor_name and is now set for x_sign.
      id = R.id.x_sign;
      ImageView xSign = ViewBindings.findChildViewById(rootView, id);
      if (xSign == null) {
        break missingId;
      }

      // rootView is cast again here, the same cast as for voucherBackground, so both arguments are
      // one object. The cast throws ClassCastException if the root is not a RelativeLayout.
      return new FragmentVoucherDetailBinding((RelativeLayout) rootView, customerName, dashXDash,
          hildaLogo, lineBelowValue, lineBelowVendorName, minBookingValue, minBookingValueLabel,
          number, purchasedStamp, title, userNameContainer, validUntil, value, vendorName,
          voucherBackground, xSign);
    }
    // Reached only by a break, with id naming the failing lookup. For example, the message ends in
    // "com.bellavex.user:id/x_sign" when only the last check fails.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning a partial binding, so no caller sees a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
