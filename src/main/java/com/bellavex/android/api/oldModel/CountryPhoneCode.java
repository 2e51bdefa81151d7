/*
 * Pairs a country's display name with a phone code and presents the pair as a filter option.
 */
package com.bellavex.android.api.oldModel;

import com.bellavex.android.api.oldModel.base.FilterOption;
import com.bellavex.android.api.oldModel.base.Identifier;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

@Parcel
public class CountryPhoneCode implements FilterOption {

  String countryName;
  String phoneCode;

  @ParcelConstructor
  public CountryPhoneCode(String countryName, String phoneCode) {
    this.countryName = countryName;
    this.phoneCode = phoneCode;
  }

  /**
   * Uses the country's nice name and puts a plus sign before its phone code, so a phone code of 44
   * becomes +44.
   */
  public static CountryPhoneCode of(CountryModel country){
    return new CountryPhoneCode(country.getNicename(), "+"+country.getPhonecode());
  }

  @Override public Identifier filterOptionId() {
    // The identifier carries the phone code string, and its numeric id is set to 0.
    Identifier id = new Identifier(phoneCode);
    id.setId(0L);
    return id;
  }

  @Override public int filterOptionResourceKey() {
    return -1;
  }

  @Override public String filterName() {
    // The label is the name followed by the code in parentheses; a name Spain with code +34 gives
    // Spain (+34).
    return String.format("%s (%s)", this.countryName, this.phoneCode);
  }

  public String getCountryName() {
    return countryName;
  }

  public String getPhoneCode() {
    return phoneCode;
  }
}
