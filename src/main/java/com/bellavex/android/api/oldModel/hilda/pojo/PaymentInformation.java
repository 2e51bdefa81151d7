/*
 * Immutable set of payment details, with a factory for bank transfers.
 */
package com.bellavex.android.api.oldModel.hilda.pojo;

public class PaymentInformation {

  public final String address;
  public final String bank;
  public final String city;
  public final String email;
  public final long finalPrice;
  public final String fullName;
  public final String gateway;
  public final String paymentType;
  public final String phoneNumber;
  public final String postalCode;
  public final String scope;

  /**
   * The parameters are positional and mostly Strings, so swapped arguments still compile; the
   * factory below fixes the order for bank transfers.
   */
  public PaymentInformation(final String address,
      final String bank,
      final String city,
      final String email,
      final long finalPrice,
      final String fullName,
      final String gateway,
      final String paymentType,
      final String phoneNumber,
      final String postalCode,
      final String scope) {

    this.address = address;
    this.bank = bank;
    this.city = city;
    this.email = email;
    this.finalPrice = finalPrice;
    this.fullName = fullName;
    this.gateway = gateway;
    this.paymentType = paymentType;
    this.phoneNumber = phoneNumber;
    this.postalCode = postalCode;
    this.scope = scope;
  }

  // Factory methods

  public static PaymentInformation forBankTransfer(String bankCode, long finalPrice) {
    // Fills only the bank code and the price, with payment type "bankTransfer" and scope "local".
    // Address, city, email, name, gateway, phone and postal code are left null.
    return new PaymentInformation(
        null,
        bankCode,
        null,
        null,
        finalPrice,
        null,
        null,
        "bankTransfer",
        null,
        null,
        "local");
  }

}
