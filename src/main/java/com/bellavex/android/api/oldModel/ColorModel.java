/*
 * A color record from JSON that Parceler sends between Android components and that serves as a
 * filter option. Display text comes from name, or from colorName (JSON key "colors") when name is
 * empty, and is then turned into title case. The id getter, equals, hashCode and the filter
 * methods each deal with a null id in their own way.
 */
package com.bellavex.android.api.oldModel;

import android.text.TextUtils;

import com.bellavex.android.api.oldModel.base.FilterOption;
import com.bellavex.android.api.oldModel.base.Identifier;
import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.text.WordUtils;
import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

@Parcel
public class ColorModel implements FilterOption {

  /**
   * Parceler is directed to build instances through this empty constructor.
   */
  @ParcelConstructor public ColorModel() {

  }

  public ColorModel(Long id, String name) {
    this.id = id;
    this.name = name;
  }

  @SerializedName("id") Long id;
  @SerializedName("name") String name;
  @SerializedName("colors") String colorName;
  @SerializedName("createdAt") String createdAt;
  @SerializedName("updatedAt") String updatedAt;

  public Long getId() {
    // Never returns null: a missing id reads as 0.
    return id == null ? 0L : id.longValue();
  }

  /** Falls back to the color name when no name is set. */
  public String getName() {
    return TextUtils.isEmpty(name) ? colorName : name;
  }

  public String getCreatedAt() {
    return createdAt;
  }

  public String getUpdatedAt() {
    return updatedAt;
  }

  public String getColorName() {
    return colorName;
  }

  public String getNiceName() {
    // Hyphens become spaces and each word is capitalized, so "dark-blue" becomes "Dark Blue".
    return WordUtils.capitalize(getName().replace("-", " "));
  }

  @Override public boolean equals(Object obj) {
    if (!(obj instanceof ColorModel)) return false;
    if (obj == this) return true;
    ColorModel otherColor = (ColorModel) obj;
    // The other color's id is read through getId, where null becomes 0, but this one's raw field
    // is passed in. Two colors with null ids are therefore equal only when they are the same
    // object.
    return otherColor.getId().equals(this.id);
  }

  @Override public int hashCode() {
    int code = 31;
    // Uses getId, so a null id hashes as 0: 31 + 0 gives 31.
    code += getId().hashCode();
    return code;
  }

  @Override public Identifier filterOptionId() {
    // Without an id, the filter identifier is built from the string "-1" instead of a number.
    if (this.id == null) {
      return new Identifier("-1");
    } else {
      return new Identifier(getId().longValue());
    }
  }

  @Override public String filterName() {
    return getNiceName();
  }

  @Override public int filterOptionResourceKey() {
    // A null id gives 0. Otherwise the Long is narrowed with intValue, which keeps only its low 32
    // bits.
    return this.id == null ? 0 : this.id.intValue();
  }

  public void setName(String name) {
    this.name = name;
  }
}
