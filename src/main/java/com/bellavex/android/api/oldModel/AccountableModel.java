/*
 * Holds one account's profile as read from JSON with Gson. The @SerializedName keys map JSON names
 * such as socmed and countryOfOrigin onto differently named fields. The @Parcel annotation pairs
 * it with AccountableModel$$Parcelable, which reads and writes the package-private fields
 * directly. Apart from plain accessors, the cover getter prefers coverMedia over cover, and the
 * Facebook lookup searches the social media list.
 */
package com.bellavex.android.api.oldModel;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import org.joda.time.DateTime;
import org.parceler.Parcel;

@Parcel
public class AccountableModel {
  private static final String FACEBOOK_SOCIAL_MEDIA_KEY = "facebook";
  long id;
  String fullName;
  String email;
  String mobilePhone;
  String cover;
  @SerializedName("settings") SettingsItem settings;
  @SerializedName("socmed") SocialMediaItem socialMedia;
  @SerializedName("weddingCountries") long weddingCountries;
  @SerializedName("weddingCity") long weddingCity;
  @SerializedName("weddingDate") DateTime weddingDate;
  @SerializedName("weddingSize") long weddingSize;
  @SerializedName("currencyId") long currencyId;
  @SerializedName("countryOfOrigin") CountryItem country;
  @SerializedName("priceEnd") String priceEnd;
  @SerializedName("priceStart") String priceStart;
  String coverMedia;

  public String getPriceStart() {
    return priceStart;
  }

  public void setPriceStart(String priceStart) {
    this.priceStart = priceStart;
  }

  public String getPriceEnd() {
    return priceEnd;
  }

  public void setPriceEnd(String priceEnd) {
    this.priceEnd = priceEnd;
  }

  public long getCurrencyId() {
    return currencyId;
  }

  public void setCurrencyId(long currencyId) {
    this.currencyId = currencyId;
  }

  public long getWeddingCity() {
    return weddingCity;
  }

  public void setWeddingCity(long weddingCity) {
    this.weddingCity = weddingCity;
  }

  public long getWeddingCountries() {
    return weddingCountries;
  }

  public void setWeddingCountries(long weddingCountries) {
    this.weddingCountries = weddingCountries;
  }

  public DateTime getWeddingDate() {
    return weddingDate;
  }

  public void setWeddingDate(DateTime weddingDate) {
    this.weddingDate = weddingDate;
  }

  public long getWeddingSize() {
    return weddingSize;
  }

  public void setWeddingSize(long weddingSize) {
    this.weddingSize = weddingSize;
  }

  public long getId() {
    return id;
  }

  public void setId(long id) {
    this.id = id;
  }

  public String getFullName() {
    return fullName;
  }

  public void setFullName(String fullName) {
    this.fullName = fullName;
  }

  public String getEmail() {
    return email;
  }

  public void setEmail(String email) {
    this.email = email;
  }

  public String getMobilePhone() {
    return mobilePhone;
  }

  public void setMobilePhone(String mobilePhone) {
    this.mobilePhone = mobilePhone;
  }

  /**
   * A non-empty coverMedia wins; when coverMedia is null or "", cover is returned. For example,
   * coverMedia "" with cover "a.jpg" gives "a.jpg". setCover changes only cover, so it has no
   * visible effect while coverMedia is non-empty.
   */
  public String getCover() {
    return TextUtils.isEmpty(coverMedia) ? cover : coverMedia;
  }

  public void setCover(String cover) {
    this.cover = cover;
  }

  public SettingsItem getSettings() {
    return settings;
  }

  public void setSettings(SettingsItem settings) {
    this.settings = settings;
  }

  public SocialMediaItem getSocialMedia() {
    return socialMedia;
  }

  public void setSocialMedia(SocialMediaItem socialMedia) {
    this.socialMedia = socialMedia;
  }

  /**
   * Returns the first entry whose name equals "facebook" exactly, case included, or null when none
   * matches. socialMedia must be set, because its data list is iterated directly.
   */
  public SocialMediaModel getFacebookSocialMedia() {
    for (SocialMediaModel socialMediaModel : socialMedia.getData()) {
      if (socialMediaModel.getName().equals(FACEBOOK_SOCIAL_MEDIA_KEY)) {
        return socialMediaModel;
      }
    }
    return null;
  }

  public CountryItem getCountry() {
    return country;
  }
}
