/*
 * Binds the content_vendor_detail_website layout to typed fields for a save button (its container,
 * image and text) and a website button. inflate creates the tree from that layout, optionally adds
 * it to a parent, and passes it to bind. bind checks the four ids in a fixed order. It either
 * returns the binding with the LinearLayout root or throws, naming the first missing id.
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

public final class ContentVendorDetailWebsiteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout vendorDetailSaveButton;

  @NonNull
  public final ImageView vendorDetailSaveButtonImage;

  @NonNull
  public final TextView vendorDetailSaveButtonText;

  @NonNull
  public final LinearLayout vendorDetailWebsiteButton;

  private ContentVendorDetailWebsiteBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout vendorDetailSaveButton,
      @NonNull ImageView vendorDetailSaveButtonImage, @NonNull TextView vendorDetailSaveButtonText,
      @NonNull LinearLayout vendorDetailWebsiteButton) {
    this.rootView = rootView;
    this.vendorDetailSaveButton = vendorDetailSaveButton;
    this.vendorDetailSaveButtonImage = vendorDetailSaveButtonImage;
    this.vendorDetailSaveButtonText = vendorDetailSaveButtonText;
    this.vendorDetailWebsiteButton = vendorDetailWebsiteButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentVendorDetailWebsiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentVendorDetailWebsiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the addView below is the only
    // attachment; the parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.content_vendor_detail_website, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentVendorDetailWebsiteBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.vendor_detail_save_button;
      // The declared type is checked when the lookup result is assigned, so a view of another
      // class under this id throws ClassCastException instead of breaking out.
      LinearLayout vendorDetailSaveButton = ViewBindings.findChildViewById(rootView, id);
      if (vendorDetailSaveButton == null) {
        break missingId;
      }

      id = R.id.vendor_detail_save_button_image;
      ImageView vendorDetailSaveButtonImage = ViewBindings.findChildViewById(rootView, id);
      if (vendorDetailSaveButtonImage == null) {
        break missingId;
      }

      id = R.id.vendor_detail_save_button_text;
      TextView vendorDetailSaveButtonText = ViewBindings.findChildViewById(rootView, id);
      if (vendorDetailSaveButtonText == null) {
        break missingId;
      }

      id = R.id.vendor_detail_website_button;
      LinearLayout vendorDetailWebsiteButton = ViewBindings.findChildViewById(rootView, id);
      if (vendorDetailWebsiteButton == null) {
        break missingId;
      }

      // Every child has been found by this point, so a failing LinearLayout cast here means only
      // the root type differs.
      return new ContentVendorDetailWebsiteBinding((LinearLayout) rootView,
          vendorDetailSaveButton, vendorDetailSaveButtonImage, vendorDetailSaveButtonText,
          vendorDetailWebsiteButton);
    }
    // Example: a layout lacking both save_button_text and website_button reports save_button_text,
    // since that check runs first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
