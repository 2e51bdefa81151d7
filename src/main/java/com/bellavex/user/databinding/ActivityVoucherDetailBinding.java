/*
 * Binds the views of the activity_voucher_detail layout, whose root is a RelativeLayout, to final
 * typed fields. Both inflate methods end in bind, which looks up 13 child views in a fixed order.
 * It builds the binding only when all are present, and otherwise throws with the first missing
 * view's resource name. The vertical pager field uses a library class rather than a framework one,
 * so the view with that id must be an instance of that class.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.user.R;

import fr.castorflex.android.verticalviewpager.VerticalViewPager;

public final class ActivityVoucherDetailBinding implements ViewBinding {
  /**
   * Typed RelativeLayout to match the cast in bind. getRoot returns it unchanged, and a root of
   * another class throws ClassCastException once all child lookups pass.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button voucherButton;

  @NonNull
  public final TextView voucherCountDown;

  @NonNull
  public final ImageView voucherFlowerBottomLeft;

  @NonNull
  public final ImageView voucherFlowerBottomRight;

  @NonNull
  public final ImageView voucherFlowerTopLeft;

  @NonNull
  public final ImageView voucherFlowerTopRight;

  @NonNull
  public final LinearLayout voucherFooter;

  @NonNull
  public final RelativeLayout voucherInfoAboveButton;

  @NonNull
  public final TextView voucherInfoLeftOfCountDown;

  @NonNull
  public final LinearLayout voucherStatus;

  @NonNull
  public final TextView voucherStatusText1;

  @NonNull
  public final TextView voucherStatusText2;

  /**
   * Looked up last; if any earlier view is also missing, the exception names that earlier view
   * instead of this one.
   */
  @NonNull
  public final VerticalViewPager voucherViewPager;

  /**
   * Each argument lands in the field of the same name, so the call in bind must pass them in
   * exactly this order. Several TextView and ImageView parameters are adjacent, and swapping two
   * would compile but bind the wrong views.
   */
  private ActivityVoucherDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull Button voucherButton, @NonNull TextView voucherCountDown,
      @NonNull ImageView voucherFlowerBottomLeft, @NonNull ImageView voucherFlowerBottomRight,
      @NonNull ImageView voucherFlowerTopLeft, @NonNull ImageView voucherFlowerTopRight,
      @NonNull LinearLayout voucherFooter, @NonNull RelativeLayout voucherInfoAboveButton,
      @NonNull TextView voucherInfoLeftOfCountDown, @NonNull LinearLayout voucherStatus,
      @NonNull TextView voucherStatusText1, @NonNull TextView voucherStatusText2,
      @NonNull VerticalViewPager voucherViewPager) {
    this.rootView = rootView;
    this.voucherButton = voucherButton;
    this.voucherCountDown = voucherCountDown;
    this.voucherFlowerBottomLeft = voucherFlowerBottomLeft;
    this.voucherFlowerBottomRight = voucherFlowerBottomRight;
    this.voucherFlowerTopLeft = voucherFlowerTopLeft;
    this.voucherFlowerTopRight = voucherFlowerTopRight;
    this.voucherFooter = voucherFooter;
    this.voucherInfoAboveButton = voucherInfoAboveButton;
    this.voucherInfoLeftOfCountDown = voucherInfoLeftOfCountDown;
    this.voucherStatus = voucherStatus;
    this.voucherStatusText1 = voucherStatusText1;
    this.voucherStatusText2 = voucherStatusText2;
    this.voucherViewPager = voucherViewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVoucherDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the returned root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVoucherDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that attaching is done explicitly below; passing parent
    // still lets its layout params apply to the root.
    View root = inflater.inflate(R.layout.activity_voucher_detail, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true. The root is added before bind,
      // which finds the same children either way.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVoucherDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // The labeled block lets each null check jump straight to the throw below, with id left at the
    // failing lookup.
    missingId: {
      // voucher_button must be a Button or subclass; any other view with this id makes the
      // assignment throw ClassCastException, not the missing-view exception.
      id = R.id.voucher_button;
      Button voucherButton = ViewBindings.findChildViewById(rootView, id);
      if (voucherButton == null) {
        break missingId;
      }

      id = R.id.voucher_count_down;
      TextView voucherCountDown = ViewBindings.findChildViewById(rootView, id);
      if (voucherCountDown == null) {
        break missingId;
      }

      id = R.id.voucher_flower_bottom_left;
      ImageView voucherFlowerBottomLeft = ViewBindings.findChildViewById(rootView, id);
      if (voucherFlowerBottomLeft == null) {
        break missingId;
      }

      id = R.id.voucher_flower_bottom_right;
      ImageView voucherFlowerBottomRight = ViewBindings.findChildViewById(rootView, id);
      if (voucherFlowerBottomRight == null) {
        break missingId;
      }

      id = R.id.voucher_flower_top_left;
      ImageView voucherFlowerTopLeft = ViewBindings.findChildViewById(rootView, id);
      if (voucherFlowerTopLeft == null) {
        break missingId;
      }

      id = R.id.voucher_flower_top_right;
      ImageView voucherFlowerTopRight = ViewBindings.findChildViewById(rootView, id);
      if (voucherFlowerTopRight == null) {
        break missingId;
      }

      id = R.id.voucher_footer;
      LinearLayout voucherFooter = ViewBindings.findChildViewById(rootView, id);
      if (voucherFooter == null) {
        break missingId;
      }

      id = R.id.voucher_info_above_button;
      RelativeLayout voucherInfoAboveButton = ViewBindings.findChildViewById(rootView, id);
      if (voucherInfoAboveButton == null) {
        break missingId;
      }

      id = R.id.voucher_info_left_of_count_down;
      TextView voucherInfoLeftOfCountDown = ViewBindings.findChildViewById(rootView, id);
      if (voucherInfoLeftOfCountDown == null) {
        break missingId;
      }

      id = R.id.voucher_status;
      LinearLayout voucherStatus = ViewBindings.findChildViewById(rootView, id);
      if (voucherStatus == null) {
        break missingId;
      }

      id = R.id.voucher_status_text_1;
      TextView voucherStatusText1 = ViewBindings.findChildViewById(rootView, id);
      if (voucherStatusText1 == null) {
        break missingId;
      }

      id = R.id.voucher_status_text_2;
      TextView voucherStatusText2 = ViewBindings.findChildViewById(rootView, id);
      if (voucherStatusText2 == null) {
        break missingId;
      }

      id = R.id.voucher_viewPager;
      VerticalViewPager voucherViewPager = ViewBindings.findChildViewById(rootView, id);
      if (voucherViewPager == null) {
        break missingId;
      }

      // Reached only after all 13 lookups return views; the root is cast and every local is handed
      // to the constructor in field order.
      return new ActivityVoucherDetailBinding((RelativeLayout) rootView, voucherButton,
          voucherCountDown, voucherFlowerBottomLeft, voucherFlowerBottomRight, voucherFlowerTopLeft,
          voucherFlowerTopRight, voucherFooter, voucherInfoAboveButton, voucherInfoLeftOfCountDown,
          voucherStatus, voucherStatusText1, voucherStatusText2, voucherViewPager);
    }
    // For example, if voucher_footer alone is missing, the six lookups before it succeed and id
    // holds R.id.voucher_footer. The message then ends with the full name in the form
    // package:id/voucher_footer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
