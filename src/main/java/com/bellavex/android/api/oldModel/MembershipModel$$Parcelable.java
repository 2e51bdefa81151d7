/*
 * Parceler wrapper that turns a MembershipModel into an Android Parcel and back. The static write
 * and read methods handle the fields in one fixed order. They share an IdentityCollection with the
 * wrappers of nested types, so an object reached twice is stored once and rebuilt as one instance.
 * writeToParcel and CREATOR each start a fresh IdentityCollection, while nested calls pass the
 * caller's along. The Parcel carries no field names, so any change to the order in write must be
 * made in the same place in read.
 */
package com.bellavex.android.api.oldModel;

import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

@SuppressWarnings("unchecked")
public class MembershipModel$$Parcelable
        implements Parcelable, ParcelWrapper<com.bellavex.android.api.oldModel.MembershipModel>
{

    /**
     * The wrapped model, set by the constructor and returned unchanged by getParcel.
     */
    private com.bellavex.android.api.oldModel.MembershipModel membershipModel$$0;

    public MembershipModel$$Parcelable(com.bellavex.android.api.oldModel.MembershipModel membershipModel$$2)
    {
        membershipModel$$0 = membershipModel$$2;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel$$0, int flags)
    {
        write(membershipModel$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(com.bellavex.android.api.oldModel.MembershipModel membershipModel$$1, android.os.Parcel parcel$$1, int flags, org.parceler.IdentityCollection identityCollection$$0)
    {
        // A key other than -1 means this exact instance was already written in this pass. Only its
        // key goes into the parcel, and read hands back the first copy.
        int identity$$0 = identityCollection$$0.getKey(membershipModel$$1);
        if (identity$$0 != -1) {
            parcel$$1.writeInt(identity$$0);
            return;
        }
        // On a first visit the instance gets a new key, written ahead of its fields so read can
        // register the object before filling it.
        int identity$$1 = identityCollection$$0.put(membershipModel$$1);
        parcel$$1.writeInt(identity$$1);
        com.bellavex.android.api.oldModel.MembershipModel.MembershipType membershipType$$0 = membershipModel$$1.membershipType;
        // Enums travel as their constant name, with a null string for a null field; read turns the
        // name back with Enum.valueOf.
        if (membershipType$$0 == null) {
            parcel$$1.writeString(null);
        } else {
            parcel$$1.writeString(membershipType$$0.name());
        }
        // Nested objects go through their own wrappers with the same IdentityCollection, so shared
        // instances are written once across the whole tree.
        com.bellavex.android.api.oldModel.MembershipTypeItem$$Parcelable.write(membershipModel$$1.membershipTypeItem, parcel$$1, flags, identityCollection$$0);
        // Joda DateTime values are stored with Java serialization and cast back to DateTime on
        // read.
        parcel$$1.writeSerializable(membershipModel$$1.endDate);
        parcel$$1.writeLong(membershipModel$$1.cityId);
        parcel$$1.writeLong(membershipModel$$1.countryId);
        com.bellavex.android.api.oldModel.PaymentTransactionItem$$Parcelable.write(membershipModel$$1.paymentTransactionItem, parcel$$1, flags, identityCollection$$0);
        parcel$$1.writeString(membershipModel$$1.cityName);
        com.bellavex.android.api.oldModel.ServiceItem$$Parcelable.write(membershipModel$$1.service, parcel$$1, flags, identityCollection$$0);
        parcel$$1.writeLong(membershipModel$$1.vendorServiceId);
        parcel$$1.writeLong(membershipModel$$1.id);
        parcel$$1.writeString(membershipModel$$1.countryName);
        parcel$$1.writeSerializable(membershipModel$$1.startDate);
        com.bellavex.android.api.oldModel.MembershipModel.Status status$$0 = membershipModel$$1.status;
        if (status$$0 == null) {
            parcel$$1.writeString(null);
        } else {
            parcel$$1.writeString(status$$0.name());
        }
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public com.bellavex.android.api.oldModel.MembershipModel getParcel()
    {
        return membershipModel$$0;
    }

    public static com.bellavex.android.api.oldModel.MembershipModel read(android.os.Parcel parcel$$2, org.parceler.IdentityCollection identityCollection$$1)
    {
        int identity$$2 = parcel$$2.readInt();
        // A known key points at an object already rebuilt in this pass. A key that is still only
        // reserved means that object's construction has not finished, and this is reported as an
        // instance loop.
        if (identityCollection$$1.containsKey(identity$$2)) {
            if (identityCollection$$1.isReserved(identity$$2)) {
                throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.bellavex.android.api.oldModel.MembershipModel) identityCollection$$1.get(identity$$2);
        }
        int identity$$3 = identityCollection$$1.reserve();
        com.bellavex.android.api.oldModel.MembershipModel membershipModel$$3 = new com.bellavex.android.api.oldModel.MembershipModel();
        // The empty instance is registered right after construction. A nested field that refers
        // back to it then gets this same object while its fields are still being filled.
        identityCollection$$1.put(identity$$3, membershipModel$$3);
        java.lang.String string$$0 = parcel$$2.readString();
        // Example: the string "SILVER" becomes MembershipType.SILVER. A string with no matching
        // constant makes Enum.valueOf throw IllegalArgumentException.
        com.bellavex.android.api.oldModel.MembershipModel.MembershipType membershipType$$1 = string$$0 == null ? null : (com.bellavex.android.api.oldModel.MembershipModel.MembershipType) Enum.valueOf(com.bellavex.android.api.oldModel.MembershipModel.MembershipType.class, string$$0);
        membershipModel$$3.membershipType = membershipType$$1;
        membershipModel$$3.membershipTypeItem = com.bellavex.android.api.oldModel.MembershipTypeItem$$Parcelable.read(parcel$$2, identityCollection$$1);
        membershipModel$$3.endDate = (org.joda.time.DateTime) parcel$$2.readSerializable();
        membershipModel$$3.cityId = parcel$$2.readLong();
        membershipModel$$3.countryId = parcel$$2.readLong();
        membershipModel$$3.paymentTransactionItem = com.bellavex.android.api.oldModel.PaymentTransactionItem$$Parcelable.read(parcel$$2, identityCollection$$1);
        membershipModel$$3.cityName = parcel$$2.readString();
        membershipModel$$3.service = com.bellavex.android.api.oldModel.ServiceItem$$Parcelable.read(parcel$$2, identityCollection$$1);
        membershipModel$$3.vendorServiceId = parcel$$2.readLong();
        membershipModel$$3.id = parcel$$2.readLong();
        membershipModel$$3.countryName = parcel$$2.readString();
        membershipModel$$3.startDate = (org.joda.time.DateTime) parcel$$2.readSerializable();
        java.lang.String string$$1 = parcel$$2.readString();
        com.bellavex.android.api.oldModel.MembershipModel.Status status$$1 = string$$1 == null ? null : (com.bellavex.android.api.oldModel.MembershipModel.Status) Enum.valueOf(com.bellavex.android.api.oldModel.MembershipModel.Status.class, string$$1);
        membershipModel$$3.status = status$$1;
        // Stores the finished instance under the key that came from the parcel, so later reads of
        // that key return it.
        identityCollection$$1.put(identity$$2, membershipModel$$3);
        return membershipModel$$3;
    }

    /**
     * Android rebuilds the wrapper through this CREATOR. Every createFromParcel starts its own
     * IdentityCollection, so keys from one parcel are never matched against another.
     */
    public static final android.os.Parcelable.Creator<com.bellavex.android.api.oldModel.MembershipModel$$Parcelable> CREATOR = new android.os.Parcelable.Creator<com.bellavex.android.api.oldModel.MembershipModel$$Parcelable>()
    {

        @Override
        public com.bellavex.android.api.oldModel.MembershipModel$$Parcelable createFromParcel(android.os.Parcel parcel$$3)
        {
            return new com.bellavex.android.api.oldModel.MembershipModel$$Parcelable(read(parcel$$3, new org.parceler.IdentityCollection()));
        }

        @Override
        public com.bellavex.android.api.oldModel.MembershipModel$$Parcelable[] newArray(int size)
        {
            return new com.bellavex.android.api.oldModel.MembershipModel$$Parcelable[size];
        }
    }
    ;
}
