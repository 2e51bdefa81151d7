/*
 * Holds one blog image's data: image and link strings, credit and vendor-credit details, a content
 * order, three flags and an orientation. The fields are package-private with getters only, so
 * within this code the BlogImageModel$$Parcelable reader in the same package is what assigns them.
 */
package com.bellavex.android.api.oldModel;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class BlogImageModel {
  long id;
  String image;
  String url;
  String credit;
  String caption;
  int contentOrder;
  String vendorCreditName;
  String vendorCreditUrl;
  long vendorCreditId;
  boolean isHomestream, isIntro, isPrimary;
  Orientation orientation;
  String slideshowText;

  public long getId() {
    return id;
  }

  public String getImage() {
    return image;
  }

  public String getUrl() {
    return url;
  }

  public String getCredit() {
    return credit;
  }

  public String getCaption() {
    return caption;
  }

  public int getContentOrder() {
    return contentOrder;
  }

  public String getVendorCreditName() {
    return vendorCreditName;
  }

  public String getVendorCreditUrl() {
    return vendorCreditUrl;
  }

  public long getVendorCreditId() {
    return vendorCreditId;
  }

  public boolean isHomestream() {
    return isHomestream;
  }

  public boolean isIntro() {
    return isIntro;
  }

  public boolean isPrimary() {
    return isPrimary;
  }

  public Orientation getOrientation() {
    return orientation;
  }

  public String getSlideshowText() {
    return slideshowText;
  }

  public enum Orientation {
    @SerializedName("landscape")LANDSCAPE,
    @SerializedName("portrait")PORTRAIT
  }
}
