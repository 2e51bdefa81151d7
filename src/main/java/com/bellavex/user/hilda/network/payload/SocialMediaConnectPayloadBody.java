/*
 * Holds request values that Gson writes under the snake_case keys in the annotations. The two
 * constructors differ only in password, and neither sets the country or newsletter fields.
 */
package com.bellavex.user.hilda.network.payload;

import com.google.gson.annotations.SerializedName;

public class SocialMediaConnectPayloadBody {
  @SerializedName("id")
  private final String tokenId;
  @SerializedName("email")
  private final String email;
  @SerializedName("full_name")
  private final String fullName;
  @SerializedName("picture")
  private final String pictureUrl;
  @SerializedName("type")
  private final String socmedType;
  @SerializedName("mobile_phone")
  private final String mobilePhone;
  /**
   * Neither constructor assigns this, so it keeps the int default of 0.
   */
  @SerializedName("promotional_newsletter")
  private int promotionalNewsletter;
  @SerializedName("new_socmed_account")
  private final String newSocmedAccount;
  /**
   * Not final, but nothing here writes it after construction; the eight-argument constructor
   * leaves it null.
   */
  @SerializedName("password")
  private String password;
  @SerializedName("business_id")
  private final String tokenForBusiness;
  /**
   * Final, and both constructors set it to 0, so every instance carries 0.
   */
  @SerializedName("country_id")
  private final long countryId;

  public SocialMediaConnectPayloadBody(String tokenId, String email, String fullName, String pictureUrl,
                                       String socmedType, String mobilePhone, String newSocmedAccount,
                                       String password,
                                       String tokenForBusiness) {
    this.tokenId = tokenId;
    this.email = email;
    this.fullName = fullName;
    this.pictureUrl = pictureUrl;
    this.socmedType = socmedType;
    this.mobilePhone = mobilePhone;
    this.newSocmedAccount = newSocmedAccount;
    this.password = password;
    this.tokenForBusiness = tokenForBusiness;
    this.countryId = 0;
  }

  /**
   * Same as the nine-argument constructor except that password is not set.
   */
  public SocialMediaConnectPayloadBody(String tokenId, String email, String fullName, String pictureUrl,
                                       String socmedType, String mobilePhone, String newSocmedAccount,
                                       String tokenForBusiness) {
    this.tokenId = tokenId;
    this.email = email;
    this.fullName = fullName;
    this.pictureUrl = pictureUrl;
    this.socmedType = socmedType;
    this.mobilePhone = mobilePhone;
    this.newSocmedAccount = newSocmedAccount;
    this.tokenForBusiness = tokenForBusiness;
    this.countryId = 0;
  }
}
