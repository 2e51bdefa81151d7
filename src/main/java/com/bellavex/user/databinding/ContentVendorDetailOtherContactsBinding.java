/*
 * Gives typed access to the content_vendor_detail_other_contacts layout: five ImageViews and a
 * LinearLayout container under a LinearLayout root. The inflate methods build the view tree and
 * hand it to bind, which resolves every child by id before constructing the binding. A missing
 * child aborts with a NullPointerException carrying that child's resource name. A root of another
 * class aborts with a ClassCastException.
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

public final class ContentVendorDetailOtherContactsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The five contact fields are declared, passed and checked in alphabetical order of their names,
   * not in first-to-fifth order.
   */
  @NonNull
  public final ImageView fifthVendorContact;

  @NonNull
  public final ImageView firstVendorContact;

  @NonNull
  public final ImageView fourthVendorContact;

  @NonNull
  public final ImageView secondVendorContact;

  @NonNull
  public final ImageView thirdVendorContact;

  /**
   * The same object as rootView; bind fills both from a single cast.
   */
  @NonNull
  public final LinearLayout vendorDetailOtherContactsContainer;

  /**
   * The parameter order must match the argument order in bind. All five ImageView parameters share
   * one type, so a swap would compile and bind the wrong icons.
   */
  private ContentVendorDetailOtherContactsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView fifthVendorContact, @NonNull ImageView firstVendorContact,
      @NonNull ImageView fourthVendorContact, @NonNull ImageView secondVendorContact,
      @NonNull ImageView thirdVendorContact,
      @NonNull LinearLayout vendorDetailOtherContactsContainer) {
    this.rootView = rootView;
    this.fifthVendorContact = fifthVendorContact;
    this.firstVendorContact = firstVendorContact;
    this.fourthVendorContact = fourthVendorContact;
    this.secondVendorContact = secondVendorContact;
    this.thirdVendorContact = thirdVendorContact;
    this.vendorDetailOtherContactsContainer = vendorDetailOtherContactsContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentVendorDetailOtherContactsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentVendorDetailOtherContactsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only to get layout params. When attachToParent is true the next step
    // adds the root, and that needs parent to be non-null.
    View root = inflater.inflate(R.layout.content_vendor_detail_other_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentVendorDetailOtherContactsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run fifth, first, fourth, second, third, so when several views are missing the
    // message names the earliest one in that sequence. With first and third both absent, id is
    // R.id.first_vendor_contact at the break.
    missingId: {
      id = R.id.fifth_vendor_contact;
      ImageView fifthVendorContact = ViewBindings.findChildViewById(rootView, id);
      if (fifthVendorContact == null) {
        break missingId;
      }

      id = R.id.first_vendor_contact;
      ImageView firstVendorContact = ViewBindings.findChildViewById(rootView, id);
      if (firstVendorContact == null) {
        break missingId;
      }

      id = R.id.fourth_vendor_contact;
      ImageView fourthVendorContact = ViewBindings.findChildViewById(rootView, id);
      if (fourthVendorContact == null) {
        break missingId;
      }

      id = R.id.second_vendor_contact;
      ImageView secondVendorContact = ViewBindings.findChildViewById(rootView, id);
      if (secondVendorContact == null) {
        break missingId;
      }

      id = R.id.third_vendor_contact;
      ImageView thirdVendorContact = ViewBindings.findChildViewById(rootView, id);
      if (thirdVendorContact == null) {
        break missingId;
      }

      // This cast runs only after all five lookups succeed, so a missing contact is reported
      // before a wrong root type would be.
      LinearLayout vendorDetailOtherContactsContainer = (LinearLayout) rootView;

      return new ContentVendorDetailOtherContactsBinding((LinearLayout) rootView,
          fifthVendorContact, firstVendorContact, fourthVendorContact, secondVendorContact,
          thirdVendorContact, vendorDetailOtherContactsContainer);
    }
    // Names the first missing view, for example "com.bellavex.user:id/fifth_vendor_contact".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
