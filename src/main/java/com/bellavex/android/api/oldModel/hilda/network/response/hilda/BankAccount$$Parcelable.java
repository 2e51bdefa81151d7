/*
 * Wraps a BankAccount so it can travel in an Android Parcel, writing its id and five strings in a
 * fixed order and reading them back in that same order. writeToParcel and CREATOR each start a
 * fresh IdentityCollection, which the static write and read methods share with any nested
 * wrappers, so an object already seen in one pass is emitted as its integer key only. Reading
 * builds the account through its six-argument constructor, so the instance exists only after every
 * field has been read.
 */
package com.bellavex.android.api.oldModel.hilda.network.response.hilda;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class BankAccount$$Parcelable
  implements Parcelable, ParcelWrapper<BankAccount>
{

  public static final Parcelable.Creator<BankAccount$$Parcelable> CREATOR = new Creator<BankAccount$$Parcelable>() {


    @Override
    public BankAccount$$Parcelable createFromParcel(Parcel parcel) {
      return new BankAccount$$Parcelable(BankAccount$$Parcelable.read(parcel, new IdentityCollection()));
    }

    @Override
    public BankAccount$$Parcelable[] newArray(int size) {
      return new BankAccount$$Parcelable[size];
    }
  }
  ;
  private BankAccount bankAccount$$2;

  public BankAccount$$Parcelable(BankAccount bankAccount$$3) {
    bankAccount$$2 = bankAccount$$3;
  }

  @Override
  public void writeToParcel(Parcel parcel$$2, int flags) {
    write(bankAccount$$2, parcel$$2, flags, new IdentityCollection());
  }

  /**
   * Writes the identity key first: an instance already known gets only its existing key, while a
   * new one is registered and followed by its fields. The field order here must match read
   * exactly, or every later value is misread.
   */
  public static void write(BankAccount bankAccount$$1, Parcel parcel$$1, int flags, IdentityCollection identity) {
    int identityHash = identity.getKey(bankAccount$$1);
    if (identityHash != -1) {
      parcel$$1 .writeInt(identityHash);
    } else {
      parcel$$1 .writeInt(identity.put(bankAccount$$1));
            parcel$$1 .writeLong(bankAccount$$1.id);
            parcel$$1 .writeString(bankAccount$$1.countryIso);
            parcel$$1 .writeString(bankAccount$$1.holderName);
            parcel$$1 .writeString(bankAccount$$1.bankName);
            parcel$$1 .writeString(bankAccount$$1.accountNumber);
            parcel$$1 .writeString(bankAccount$$1.swiftCode);
          }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public BankAccount getParcel() {
    return bankAccount$$2;
  }

  public static BankAccount read(Parcel parcel$$4, IdentityCollection identity) {
    int identityHash = parcel$$4.readInt();
    if (identity.containsKey(identityHash)) {
      if (identity.isReserved(identityHash)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      else {
        return(BankAccount) identity.get(identityHash);
      }
    }
    // The key is reserved before fields are read and filled only once the constructor has run, so
    // a nested reference back to this account in the meantime would hit the isReserved check and
    // throw.
    int key = identity.reserve();
    long id$$2 = parcel$$4.readLong();
    String countryIso$$2 = parcel$$4.readString();
    String holderName$$2 = parcel$$4.readString();
    String bankName$$2 = parcel$$4.readString();
    String accountNumber$$2 = parcel$$4.readString();
    String swiftCode$$2 = parcel$$4.readString();
        BankAccount bankAccount$$5 = new BankAccount(id$$2, countryIso$$2, holderName$$2, bankName$$2, accountNumber$$2, swiftCode$$2);
    identity.put(key,bankAccount$$5);
    // Storing the account under the key read from the parcel as well lets later references
    // carrying that key return this same instance.
    identity.put(identityHash, bankAccount$$5);
    return bankAccount$$5;
  }
}
