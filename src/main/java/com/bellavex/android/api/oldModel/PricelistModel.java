/*
 * Holds one price-list entry read from JSON by Gson: texts, a raw price string, start and end
 * amounts as Long, a price type, currency and category ids and a nested currency. Setters store
 * values unchanged; price, categoryId and currencyItem have no setter.
 */
package com.bellavex.android.api.oldModel;

import android.text.TextUtils;

import com.bellavex.user.commons.helper.Strings;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

/**
 * Gson model, parceled through the generated PricelistModel$$Parcelable. Prices are formatted for
 * display in the getters.
 */
@Parcel
public class PricelistModel {

  @SerializedName("id") private Long id;
  @SerializedName("title") private String title;
  @SerializedName("description") private String description;
  @SerializedName("price") private String price;
  /**
   * Stays STARTS_FROM when the JSON omits priceType, because Gson builds the object through its
   * no-argument constructor and only overwrites keys that are present.
   */
  @SerializedName("priceType") private PriceType priceType = PriceType.STARTS_FROM;
  @SerializedName("priceStart") private Long priceStart;
  @SerializedName("priceEnd") private Long priceEnd;
  @SerializedName("currencyId") private Long currencyId;
  @SerializedName("categoryId") private Long categoryId;
  @SerializedName("itemName") private String itemName;
  @SerializedName("currency") private CurrencyItem currencyItem;

  public Long getId() {
    return id;
  }

  public void setId(Long id) {
    this.id = id;
  }

  public String getTitle() {
    return title;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public String getDescription() {
    return description;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public PriceType getPriceType() {
    return priceType;
  }

  public void setPriceType(PriceType priceType) {
    this.priceType = priceType;
  }

  public String getPrice() {
    // TextUtils.isEmpty is true for both null and "", so only a non-empty string reaches
    // currencyFormat and the other two come back unchanged.
    if(!TextUtils.isEmpty(price)) {
      return Strings.currencyFormat(price);
    } else {
      return price;
    }
  }

  public String getPriceStart() {
    // A null start skips currencyFormat and goes through String.valueOf instead.
    if (priceStart != null) {
      return Strings.currencyFormat(priceStart);
    } else {
      return String.valueOf(priceStart);
    }
  }

  public void setPriceStart(Long priceStart) {
    this.priceStart = priceStart;
  }

  public String getPriceEnd() {
    if (priceEnd != null) {
      return Strings.currencyFormat(priceEnd);
    } else {
      return String.valueOf(priceEnd);
    }
  }

  public void setPriceEnd(Long priceEnd) {
    this.priceEnd = priceEnd;
  }

  public String getItemName() {
    return itemName;
  }

  public void setItemName(String itemName) {
    this.itemName = itemName;
  }

  public Long getCurrencyId() {
    return currencyId;
  }

  public void setCurrencyId(Long currencyId) {
    this.currencyId = currencyId;
  }

  public Long getCategoryId() {
    return categoryId;
  }

  public CurrencyItem getCurrencyItem() {
    return currencyItem;
  }

  public enum PriceType {
    /**
     * Gson maps the JSON strings "0" to "3" through these annotations, so reordering the constants
     * leaves parsing unchanged while renaming a value does not.
     */
    @SerializedName("0")
    CUSTOM, @SerializedName("1")
    BETWEEN, @SerializedName("2")
    STARTS_FROM, @SerializedName("3")
    EXACT
  }
}
