/*
 * Holds the payer returned by PaymentTransactionModel.getPayer: id, email, fullName, cover,
 * coverMedia, isVerified, type, status and uuid, exposed only through getters and parcelled by
 * PaymentTransactionUserModel$$Parcelable.
 */
package com.bellavex.android.api.oldModel;

import org.parceler.Parcel;

@Parcel
public class PaymentTransactionUserModel {

  long id;
  String email;
  String fullName;
  String cover;
  String coverMedia;
  boolean isVerified;
  String type;
  VendorModel.Status status;
  String uuid;

  public long getId() {
    return id;
  }

  public String getEmail() {
    return email;
  }

  public String getFullName() {
    return fullName;
  }

  public String getCover() {
    return cover;
  }

  public String getCoverMedia() {
    return coverMedia;
  }

  public boolean isVerified() {
    return isVerified;
  }

  public String getType() {
    return type;
  }

  public VendorModel.Status getStatus() {
    return status;
  }

  public String getUuid() {
    return uuid;
  }
}
