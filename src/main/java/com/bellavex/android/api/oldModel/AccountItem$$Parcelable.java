/*
 * Writes an AccountItem into an Android Parcel and rebuilds it, using Parceler's
 * IdentityCollection so that an object reached more than once is written once and later appears
 * only as a key. write emits the item's key, then its data and account models through
 * AccountModel$$Parcelable, which can call back here for nested items; read must consume the
 * values in that same order.
 */
package com.bellavex.android.api.oldModel;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class AccountItem$$Parcelable implements Parcelable, ParcelWrapper<AccountItem> {

    /**
     * Each top-level unparcel starts a fresh identity table, so keys only have meaning within one
     * parcel.
     */
    public static final Parcelable.Creator<AccountItem$$Parcelable> CREATOR
            = new Parcelable.Creator<AccountItem$$Parcelable>() {
        public AccountItem$$Parcelable createFromParcel(Parcel parcel) {
            return new AccountItem$$Parcelable(read(parcel, new IdentityCollection()));
        }

        public AccountItem$$Parcelable[] newArray(int size) {
            return new AccountItem$$Parcelable[size];
        }
    };

    private AccountItem accountItem$$0;

    public AccountItem$$Parcelable(AccountItem accountItem$$2) {
        accountItem$$0 = accountItem$$2;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(accountItem$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(AccountItem accountItem, Parcel parcel, int flags, IdentityCollection identityCollection) {
        // A key other than -1 means this item was already written to this parcel, so only its key
        // is written.
        int identity = identityCollection.getKey(accountItem);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            // First occurrence: register the item and write its new key before its fields, because
            // read takes the key first.
            parcel.writeInt(identityCollection.put(accountItem));
            AccountModel$$Parcelable.write(accountItem.data, parcel, flags, identityCollection);
            AccountModel$$Parcelable.write(accountItem.account, parcel, flags, identityCollection);
        }
    }

    public AccountItem getParcel() {
        return accountItem$$0;
    }

    public static AccountItem read(Parcel parcel, IdentityCollection identityCollection) {
        int identity = parcel.readInt();
        if (identityCollection.containsKey(identity)) {
            // A key that is reserved but not yet filled belongs to an item still being built,
            // which this reader cannot resolve.
            if (identityCollection.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (AccountItem) identityCollection.get(identity);
        } else {
            // The empty item is registered under its reservation before its fields are read, so a
            // nested reference back to it returns this same instance.
            int reservation = identityCollection.reserve();
            AccountItem accountItem = new AccountItem();
            identityCollection.put(reservation, accountItem);
            accountItem.data = AccountModel$$Parcelable.read(parcel, identityCollection);
            accountItem.account = AccountModel$$Parcelable.read(parcel, identityCollection);
            identityCollection.put(identity, accountItem);
            return accountItem;
        }
    }

    /**
     * 0 means the parcel holds no file descriptors.
     */
    public int describeContents() {
        return 0;
    }
}
