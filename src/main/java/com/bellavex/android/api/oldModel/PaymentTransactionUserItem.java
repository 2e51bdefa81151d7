/*
 * Holder whose single data field carries a PaymentTransactionUserModel, returned by getData.
 */
package com.bellavex.android.api.oldModel;

import org.parceler.Parcel;

@Parcel
public class PaymentTransactionUserItem {

  PaymentTransactionUserModel data;

  public PaymentTransactionUserModel getData() {
    return data;
  }
}
