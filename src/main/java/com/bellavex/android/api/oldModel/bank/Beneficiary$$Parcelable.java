/*
 * Writes a Beneficiary to a Parcel and reads it back for Android. Each instance is first given an
 * int identity in an IdentityCollection, so a repeat within one pass is written as that int only.
 * A new instance is followed by its ten fields: strings, the primary flag as an int, and id as a
 * long. read consumes them in the same order, and CREATOR starts each rebuild with a fresh
 * collection.
 */
package com.bellavex.android.api.oldModel.bank;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

@SuppressWarnings("unused")
public class Beneficiary$$Parcelable
    implements Parcelable, ParcelWrapper<com.bellavex.android.api.oldModel.bank.Beneficiary>
{

  private com.bellavex.android.api.oldModel.bank.Beneficiary beneficiary$$0;

  public Beneficiary$$Parcelable(com.bellavex.android.api.oldModel.bank.Beneficiary beneficiary$$2) {
    beneficiary$$0 = beneficiary$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    // The identity collection lives only for this call, so sharing is tracked within one parcel
    // write.
    write(beneficiary$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(com.bellavex.android.api.oldModel.bank.Beneficiary beneficiary$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
    // getKey returns -1 for a beneficiary not yet written in this pass; otherwise its existing
    // identity is written alone.
    int identity$$0 = identityMap$$0 .getKey(beneficiary$$1);
    if (identity$$0 != -1) {
      parcel$$1 .writeInt(identity$$0);
    } else {
      // After the new identity, the fields go out in a fixed order that read must repeat field for
      // field.
      parcel$$1 .writeInt(identityMap$$0 .put(beneficiary$$1));
      parcel$$1 .writeString(beneficiary$$1.bankCode);
      parcel$$1 .writeString(beneficiary$$1.accountName);
      parcel$$1 .writeString(beneficiary$$1.bankBranch);
      // The boolean is encoded as 1 for true and 0 for false.
      parcel$$1 .writeInt((beneficiary$$1.isPrimary)?1:0);
      parcel$$1 .writeLong(beneficiary$$1.id);
      parcel$$1 .writeString(beneficiary$$1.bankDisplayName);
      parcel$$1 .writeString(beneficiary$$1.accountNumber);
      parcel$$1 .writeString(beneficiary$$1.bankAddress);
      parcel$$1 .writeString(beneficiary$$1.email);
      parcel$$1 .writeString(beneficiary$$1.bankCity);
    }
  }

  @Override
  public com.bellavex.android.api.oldModel.bank.Beneficiary getParcel() {
    return beneficiary$$0;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static com.bellavex.android.api.oldModel.bank.Beneficiary read(Parcel parcel$$2, IdentityCollection identityMap$$1) {
    com.bellavex.android.api.oldModel.bank.Beneficiary beneficiary$$4;
    int identity$$1 = parcel$$2 .readInt();
    if (identityMap$$1 .containsKey(identity$$1)) {
      if (identityMap$$1 .isReserved(identity$$1)) {
        // Meeting a reserved identity means the object is referenced while it is still being
        // built, so reading cannot continue.
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      beneficiary$$4 = ((com.bellavex.android.api.oldModel.bank.Beneficiary) identityMap$$1 .get(identity$$1));
    } else {
      // The blank beneficiary is registered under a reserved slot before its fields are read, so
      // nested back-references can find it.
      int identity$$2 = identityMap$$1 .reserve();
      com.bellavex.android.api.oldModel.bank.Beneficiary beneficiary$$3 = new com.bellavex.android.api.oldModel.bank.Beneficiary();
      identityMap$$1 .put(identity$$2, beneficiary$$3);
      beneficiary$$3.bankCode = parcel$$2 .readString();
      beneficiary$$3.accountName = parcel$$2 .readString();
      beneficiary$$3.bankBranch = parcel$$2 .readString();
      // Only exactly 1 reads as true; 0 or any other int gives false.
      beneficiary$$3.isPrimary = (parcel$$2 .readInt()==1);
      // id is the fifth value written, after bankCode, accountName, bankBranch and the flag.
      // Reading it anywhere else would shift every later field.
      beneficiary$$3.id = parcel$$2 .readLong();
      beneficiary$$3.bankDisplayName = parcel$$2 .readString();
      beneficiary$$3.accountNumber = parcel$$2 .readString();
      beneficiary$$3.bankAddress = parcel$$2 .readString();
      beneficiary$$3.email = parcel$$2 .readString();
      beneficiary$$3.bankCity = parcel$$2 .readString();
      // The beneficiary is stored under the parcel's identity so that later repeats of that int
      // return this instance.
      identityMap$$1 .put(identity$$1, beneficiary$$3);
      beneficiary$$4 = beneficiary$$3;
    }
    return beneficiary$$4;
  }

  /**
   * Android locates this static CREATOR to turn a Parcel back into a Beneficiary$$Parcelable.
   */
  public final static Parcelable.Creator<com.bellavex.android.api.oldModel.bank.Beneficiary$$Parcelable> CREATOR = new Parcelable.Creator<com.bellavex.android.api.oldModel.bank.Beneficiary$$Parcelable>() {

    @Override
    public com.bellavex.android.api.oldModel.bank.Beneficiary$$Parcelable createFromParcel(Parcel parcel$$5) {
      return new com.bellavex.android.api.oldModel.bank.Beneficiary$$Parcelable(read(parcel$$5, new IdentityCollection()));
    }

    @Override
    public com.bellavex.android.api.oldModel.bank.Beneficiary$$Parcelable[] newArray(int size) {
      return new com.bellavex.android.api.oldModel.bank.Beneficiary$$Parcelable[size];
    }

  }
  ;

}
