/*
 * Serialises a CountryPhoneCode into an Android Parcel as an identity key followed by its country
 * name and phone code strings, and rebuilds it through its two-argument constructor. An
 * IdentityCollection shared across a pass lets a repeated instance be written once and then
 * referenced by key.
 */
package com.bellavex.android.api.oldModel;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

@SuppressWarnings("unused")
public class CountryPhoneCode$$Parcelable implements Parcelable, ParcelWrapper<CountryPhoneCode> {

  private CountryPhoneCode countryPhoneCode;

  public CountryPhoneCode$$Parcelable(CountryPhoneCode countryPhoneCode) {
    this.countryPhoneCode = countryPhoneCode;
  }

  @Override public void writeToParcel(Parcel parcel, int flags) {
    write(countryPhoneCode, parcel, flags, new IdentityCollection());
  }

  public static void write(CountryPhoneCode countryPhoneCode, Parcel parcel, int flags,
      IdentityCollection identityMap) {
    int identity = identityMap.getKey(countryPhoneCode);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(identityMap.put(countryPhoneCode));
      // Strings go out as name and then code, and read hands them to the constructor in that same
      // order.
      parcel.writeString(countryPhoneCode.countryName);
      parcel.writeString(countryPhoneCode.phoneCode);
    }
  }

  @Override public CountryPhoneCode getParcel() {
    return countryPhoneCode;
  }

  public static final Parcelable.Creator<CountryPhoneCode$$Parcelable> CREATOR =
      new Parcelable.Creator<CountryPhoneCode$$Parcelable>() {
        @Override public CountryPhoneCode$$Parcelable createFromParcel(Parcel parcel) {
          return new CountryPhoneCode$$Parcelable(
              CountryPhoneCode$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override public CountryPhoneCode$$Parcelable[] newArray(int size) {
          return new CountryPhoneCode$$Parcelable[size];
        }
      };

  public static CountryPhoneCode read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    // A known key returns the instance already rebuilt; a key still marked reserved belongs to an
    // object not yet finished, and the read aborts.
    if (identityMap.containsKey(identity)) {
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException(
            "An instance loop was detected whild building Parcelable" +
                " and deseralization cannot continue.  This error is most" +
                " likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (CountryPhoneCode) identityMap.get(identity);
    } else {
      // Unlike the readers that assign fields, this one reads both strings before the object
      // exists, because it is built through its constructor; only the key is reserved first.
      int key = identityMap.reserve();
      String countryName = parcel.readString();
      String phoneCodeCc = parcel.readString();
      CountryPhoneCode countryPhoneCode = new CountryPhoneCode(countryName, phoneCodeCc);
      // The object is stored under both the reserved slot and the key read from the parcel, so
      // later references carrying that key resolve to this instance.
      identityMap.put(key, countryPhoneCode);
      identityMap.put(identity, countryPhoneCode);
      return countryPhoneCode;
    }
  }

  @Override public int describeContents() {
    return 0;
  }
}
