/*
 * Binds the vendor_call_to_action_layout tree, rooted in a LinearLayout, to a save icon and three
 * RelativeLayout buttons for call, message and save. bind checks the four ids in order and throws
 * naming the first absent one; otherwise it builds the instance. The inflate overloads build the
 * tree and pass it on. VendorInfoHeaderLayoutBinding also calls bind directly on its included view
 * with id action_button, so that view must itself be a LinearLayout holding these four children.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.user.R;

public final class VendorCallToActionLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView saveVendorIcon;

  @NonNull
  public final RelativeLayout vendorCallButton;

  @NonNull
  public final RelativeLayout vendorMessageButton;

  @NonNull
  public final RelativeLayout vendorSaveButton;

  private VendorCallToActionLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView saveVendorIcon, @NonNull RelativeLayout vendorCallButton,
      @NonNull RelativeLayout vendorMessageButton, @NonNull RelativeLayout vendorSaveButton) {
    this.rootView = rootView;
    this.saveVendorIcon = saveVendorIcon;
    this.vendorCallButton = vendorCallButton;
    this.vendorMessageButton = vendorMessageButton;
    this.vendorSaveButton = vendorSaveButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VendorCallToActionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VendorCallToActionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; addView does so only when asked, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.vendor_call_to_action_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VendorCallToActionLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups stop at the first null, leaving its id in place. When none is missing, the return
    // inside the block skips the error path.
    missingId: {
      id = R.id.save_vendor_icon;
      ImageView saveVendorIcon = ViewBindings.findChildViewById(rootView, id);
      if (saveVendorIcon == null) {
        break missingId;
      }

      id = R.id.vendor_call_button;
      RelativeLayout vendorCallButton = ViewBindings.findChildViewById(rootView, id);
      if (vendorCallButton == null) {
        break missingId;
      }

      id = R.id.vendor_message_button;
      RelativeLayout vendorMessageButton = ViewBindings.findChildViewById(rootView, id);
      if (vendorMessageButton == null) {
        break missingId;
      }

      id = R.id.vendor_save_button;
      RelativeLayout vendorSaveButton = ViewBindings.findChildViewById(rootView, id);
      if (vendorSaveButton == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException, including when
      // bind is reached from the header binding.
      return new VendorCallToActionLayoutBinding((LinearLayout) rootView, saveVendorIcon,
          vendorCallButton, vendorMessageButton, vendorSaveButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
