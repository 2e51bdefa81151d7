/*
 * Binds the content_vendor_detail_social_media layout to typed fields for three icon views.
 * inflate builds the view tree and passes it to bind. bind looks the icons up by the ids
 * vendor_detail_facebook_icon, vendor_detail_instagram_icon and vendor_detail_twitter_icon, in
 * that order, and throws a NullPointerException naming the first one that is missing. The root
 * LinearLayout is exposed twice, through getRoot and as the public container field, and both refer
 * to the same view.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.user.R;

public final class ContentVendorDetailSocialMediaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView vendorDetailFacebookIcon;

  @NonNull
  public final ImageView vendorDetailInstagramIcon;

  @NonNull
  public final LinearLayout vendorDetailSocialMediaContainer;

  @NonNull
  public final ImageView vendorDetailTwitterIcon;

  private ContentVendorDetailSocialMediaBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView vendorDetailFacebookIcon, @NonNull ImageView vendorDetailInstagramIcon,
      @NonNull LinearLayout vendorDetailSocialMediaContainer,
      @NonNull ImageView vendorDetailTwitterIcon) {
    this.rootView = rootView;
    this.vendorDetailFacebookIcon = vendorDetailFacebookIcon;
    this.vendorDetailInstagramIcon = vendorDetailInstagramIcon;
    this.vendorDetailSocialMediaContainer = vendorDetailSocialMediaContainer;
    this.vendorDetailTwitterIcon = vendorDetailTwitterIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentVendorDetailSocialMediaBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so the root's
    // layout size attributes take effect only once a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentVendorDetailSocialMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, so attachToParent true with a null parent throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.content_vendor_detail_social_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentVendorDetailSocialMediaBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.vendor_detail_facebook_icon;
      ImageView vendorDetailFacebookIcon = ViewBindings.findChildViewById(rootView, id);
      if (vendorDetailFacebookIcon == null) {
        break missingId;
      }

      id = R.id.vendor_detail_instagram_icon;
      ImageView vendorDetailInstagramIcon = ViewBindings.findChildViewById(rootView, id);
      if (vendorDetailInstagramIcon == null) {
        break missingId;
      }

      // This is not a lookup: the container is the root itself, so a root that is not a
      // LinearLayout throws ClassCastException here.
      LinearLayout vendorDetailSocialMediaContainer = (LinearLayout) rootView;

      id = R.id.vendor_detail_twitter_icon;
      ImageView vendorDetailTwitterIcon = ViewBindings.findChildViewById(rootView, id);
      if (vendorDetailTwitterIcon == null) {
        break missingId;
      }

      return new ContentVendorDetailSocialMediaBinding((LinearLayout) rootView,
          vendorDetailFacebookIcon, vendorDetailInstagramIcon, vendorDetailSocialMediaContainer,
          vendorDetailTwitterIcon);
    }
    // Example: if both the facebook and twitter icons are missing, id still holds
    // vendor_detail_facebook_icon, because that check runs first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
