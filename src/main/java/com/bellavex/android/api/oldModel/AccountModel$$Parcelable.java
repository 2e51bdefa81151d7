/*
 * Flattens an AccountModel into an Android Parcel and rebuilds it field by field. write and read
 * must visit the fields in exactly the same order and with the same encodings, because the parcel
 * carries no names; adding, removing or moving a field on one side only shifts every value after
 * it. Nested AccountItem, CountryItem, VendorItem, MembershipCollection and ServiceItem values go
 * through their own Parcelable helpers. All of them share one IdentityCollection, so the account
 * and accountable links between AccountModel and AccountItem resolve to shared instances and do
 * not recurse without end.
 */
package com.bellavex.android.api.oldModel;

import android.os.Parcel;
import android.os.Parcelable;

import org.joda.time.DateTime;
import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class AccountModel$$Parcelable implements Parcelable, ParcelWrapper<AccountModel> {

    /**
     * createFromParcel starts a fresh identity table for each top-level read; newArray only
     * allocates an array of the requested size.
     */
    public static final Parcelable.Creator<AccountModel$$Parcelable> CREATOR
            = new Parcelable.Creator<AccountModel$$Parcelable>() {
        public AccountModel$$Parcelable createFromParcel(Parcel parcel) {
            return new AccountModel$$Parcelable(read(parcel, new IdentityCollection()));
        }

        public AccountModel$$Parcelable[] newArray(int size) {
            return new AccountModel$$Parcelable[size];
        }
    };

    private AccountModel accountModel$$0;

    public AccountModel$$Parcelable(AccountModel accountModel$$2) {
        accountModel$$0 = accountModel$$2;
    }

    /**
     * Starts a new identity table, so identity keys hold only within this one parcel.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        write(accountModel$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(AccountModel accountModel, Parcel parcel, int flags, IdentityCollection identityCollection) {
        // -1 means the model has not been written to this parcel yet; any other value is the key
        // of an earlier write, and only that key is emitted.
        int identity = identityCollection.getKey(accountModel);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            // First write: register the model and emit its new key before any field, to match
            // read, which takes the key first.
            parcel.writeInt(identityCollection.put(accountModel));
            // Joda DateTime values are written with Java serialization and cast back on read.
            parcel.writeSerializable(accountModel.lastLogin);
            CountryItem$$Parcelable.write(accountModel.country, parcel, flags, identityCollection);
            // The nullable Boolean takes one or two ints: -1 for null, or 1 followed by 1 or 0 for
            // true or false. Example: false is written as 1 then 0, and read sees a flag of 1,
            // then 0, which gives false.
            if (accountModel.isVerified == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeInt(accountModel.isVerified ? 1 : 0);
            }
            parcel.writeString(accountModel.displayName);
            parcel.writeString(accountModel.businessName);
            parcel.writeInt(accountModel.totalPriceList);
            parcel.writeString(accountModel.rating);
            parcel.writeLong(accountModel.vendorId);
            parcel.writeString(accountModel.coverMedia);
            parcel.writeString(accountModel.vendorBusinessName);
            parcel.writeString(accountModel.type);
            parcel.writeString(accountModel.uuid);
            MembershipCollection$$Parcelable.write(accountModel.memberships, parcel, flags, identityCollection);
            parcel.writeString(accountModel.cover);
            parcel.writeSerializable(accountModel.createdAt);
            parcel.writeInt(accountModel.totalFaqs);
            parcel.writeInt(accountModel.totalReviews);
            parcel.writeLong(accountModel.totalProjects);
            VendorItem$$Parcelable.write(accountModel.vendor, parcel, flags, identityCollection);
            parcel.writeString(accountModel.imageUrl);
            parcel.writeSerializable(accountModel.lastPost);
            // Enums are stored by name, with a null string standing for a missing value.
            parcel.writeString(accountModel.vendorStatus == null ? null : accountModel.vendorStatus.name());
            parcel.writeInt(accountModel.isFollowBellavex);
            parcel.writeLong(accountModel.id);
            parcel.writeString(accountModel.slug);
            parcel.writeString(accountModel.email);
            parcel.writeSerializable(accountModel.updatedAt);
            parcel.writeLong(accountModel.totalTaggedProjects);
            // If accountable leads back to this model, the identity check writes only this model's
            // key instead of writing it again.
            AccountItem$$Parcelable.write(accountModel.accountable, parcel, flags, identityCollection);
            parcel.writeInt(accountModel.contactCredit);
            parcel.writeString(accountModel.fullName);
            parcel.writeString(accountModel.sessionId);
            // Primitive booleans are written as 1 or 0, and read treats only 1 as true.
            parcel.writeInt(accountModel.isGhostUser ? 1 : 0);
            parcel.writeLong(accountModel.userId);
            parcel.writeInt(accountModel.isSpecialUser ? 1 : 0);
            parcel.writeLong(accountModel.accountId);
            parcel.writeString(accountModel.mobilePhone);
            parcel.writeLong(accountModel.votes);
            parcel.writeLong(accountModel.totalViews);
            AccountItem$$Parcelable.write(accountModel.account, parcel, flags, identityCollection);
            parcel.writeString(accountModel.status != null ? accountModel.status.name() : null);
            ServiceItem$$Parcelable.write(accountModel.mainService, parcel, flags, identityCollection);
        }
    }

    public AccountModel getParcel() {
        return accountModel$$0;
    }

    public static AccountModel read(Parcel parcel, IdentityCollection identityCollection) {
        // The first value is always the identity key that write emitted.
        int identity = parcel.readInt();
        if (identityCollection.containsKey(identity)) {
            // A key that is reserved but still unfilled means the object is under construction,
            // which this reader cannot resolve, so it throws ParcelerRuntimeException.
            if (identityCollection.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (AccountModel) identityCollection.get(identity);
        } else {
            // Registering the empty model under its reservation before reading its fields lets a
            // nested reference back to it, for example through accountable, resolve to this same
            // instance.
            int reservation = identityCollection.reserve();
            AccountModel accountModel = new AccountModel();
            identityCollection.put(reservation, accountModel);
            accountModel.lastLogin = (DateTime) parcel.readSerializable();
            accountModel.country = CountryItem$$Parcelable.read(parcel, identityCollection);
            int verifiedFlag = parcel.readInt();
            // Example: flag -1 gives null without reading another int; flag 1 followed by 1 gives
            // true.
            accountModel.isVerified
                    = verifiedFlag < 0 ? null : parcel.readInt() == 1;
            accountModel.displayName = parcel.readString();
            accountModel.businessName = parcel.readString();
            accountModel.totalPriceList = parcel.readInt();
            accountModel.rating = parcel.readString();
            accountModel.vendorId = parcel.readLong();
            accountModel.coverMedia = parcel.readString();
            accountModel.vendorBusinessName = parcel.readString();
            accountModel.type = parcel.readString();
            accountModel.uuid = parcel.readString();
            accountModel.memberships = MembershipCollection$$Parcelable.read(parcel, identityCollection);
            accountModel.cover = parcel.readString();
            accountModel.createdAt = (DateTime) parcel.readSerializable();
            accountModel.totalFaqs = parcel.readInt();
            accountModel.totalReviews = parcel.readInt();
            accountModel.totalProjects = parcel.readLong();
            accountModel.vendor = VendorItem$$Parcelable.read(parcel, identityCollection);
            accountModel.imageUrl = parcel.readString();
            accountModel.lastPost = (DateTime) parcel.readSerializable();
            String vendorStatusName = parcel.readString();
            // Enum.valueOf throws IllegalArgumentException if the stored name no longer matches a
            // VendorModel.Status constant, for example after a rename.
            accountModel.vendorStatus = vendorStatusName == null ? null : Enum.valueOf(VendorModel.Status.class, vendorStatusName);
            accountModel.isFollowBellavex = parcel.readInt();
            accountModel.id = parcel.readLong();
            accountModel.slug = parcel.readString();
            accountModel.email = parcel.readString();
            accountModel.updatedAt = (DateTime) parcel.readSerializable();
            accountModel.totalTaggedProjects = parcel.readLong();
            accountModel.accountable = AccountItem$$Parcelable.read(parcel, identityCollection);
            accountModel.contactCredit = parcel.readInt();
            accountModel.fullName = parcel.readString();
            accountModel.sessionId = parcel.readString();
            accountModel.isGhostUser = parcel.readInt() == 1;
            accountModel.userId = parcel.readLong();
            accountModel.isSpecialUser = parcel.readInt() == 1;
            accountModel.accountId = parcel.readLong();
            accountModel.mobilePhone = parcel.readString();
            accountModel.votes = parcel.readLong();
            accountModel.totalViews = parcel.readLong();
            accountModel.account = AccountItem$$Parcelable.read(parcel, identityCollection);
            String statusName = parcel.readString();
            accountModel.status = statusName != null ? Enum.valueOf(VendorModel.Status.class, statusName) : null;
            accountModel.mainService = ServiceItem$$Parcelable.read(parcel, identityCollection);
            // The finished model is also filed under the key read from the parcel, so later
            // references with that key find it.
            identityCollection.put(identity, accountModel);
            return accountModel;
        }
    }

    /**
     * 0 means the parcel holds no file descriptors.
     */
    public int describeContents() {
        return 0;
    }
}
