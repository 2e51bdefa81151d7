/*
 * Parceler wrapper for MembershipTypeItem that writes a key per instance, then both
 * MembershipTypeModel fields through MembershipTypeModel$$Parcelable with the shared
 * IdentityCollection. MembershipTypeItem.setData puts one model in both fields. The second write
 * therefore finds that model's key and writes only the key, and read returns the same instance for
 * both fields. The membershipType field goes before data, and read keeps that order.
 */
package com.bellavex.android.api.oldModel;

import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

@SuppressWarnings("unchecked")
public class MembershipTypeItem$$Parcelable
        implements Parcelable, ParcelWrapper<com.bellavex.android.api.oldModel.MembershipTypeItem>
{

    private com.bellavex.android.api.oldModel.MembershipTypeItem membershipTypeItem$$0;

    public MembershipTypeItem$$Parcelable(com.bellavex.android.api.oldModel.MembershipTypeItem membershipTypeItem$$2)
    {
        membershipTypeItem$$0 = membershipTypeItem$$2;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel$$0, int flags)
    {
        write(membershipTypeItem$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(com.bellavex.android.api.oldModel.MembershipTypeItem membershipTypeItem$$1, android.os.Parcel parcel$$1, int flags, org.parceler.IdentityCollection identityCollection$$0)
    {
        // -1 means this item has not been written in the current pass; any other key is a repeat
        // and stands for the whole item.
        int identity$$0 = identityCollection$$0.getKey(membershipTypeItem$$1);
        if (identity$$0 != -1) {
            parcel$$1.writeInt(identity$$0);
            return;
        }
        int identity$$1 = identityCollection$$0.put(membershipTypeItem$$1);
        parcel$$1.writeInt(identity$$1);
        // Example: after setData(m), this line writes m's key and fields, and the next line writes
        // only m's key.
        com.bellavex.android.api.oldModel.MembershipTypeModel$$Parcelable.write(membershipTypeItem$$1.membershipType, parcel$$1, flags, identityCollection$$0);
        com.bellavex.android.api.oldModel.MembershipTypeModel$$Parcelable.write(membershipTypeItem$$1.data, parcel$$1, flags, identityCollection$$0);
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public com.bellavex.android.api.oldModel.MembershipTypeItem getParcel()
    {
        return membershipTypeItem$$0;
    }

    public static com.bellavex.android.api.oldModel.MembershipTypeItem read(android.os.Parcel parcel$$2, org.parceler.IdentityCollection identityCollection$$1)
    {
        int identity$$2 = parcel$$2.readInt();
        // A repeated key returns the instance already rebuilt. A key that is still only reserved
        // signals an instance loop and stops with ParcelerRuntimeException.
        if (identityCollection$$1.containsKey(identity$$2)) {
            if (identityCollection$$1.isReserved(identity$$2)) {
                throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.bellavex.android.api.oldModel.MembershipTypeItem) identityCollection$$1.get(identity$$2);
        }
        int identity$$3 = identityCollection$$1.reserve();
        com.bellavex.android.api.oldModel.MembershipTypeItem membershipTypeItem$$3 = new com.bellavex.android.api.oldModel.MembershipTypeItem();
        // Registered before its fields are read, so a nested reference back to this item gets this
        // object.
        identityCollection$$1.put(identity$$3, membershipTypeItem$$3);
        membershipTypeItem$$3.membershipType = com.bellavex.android.api.oldModel.MembershipTypeModel$$Parcelable.read(parcel$$2, identityCollection$$1);
        membershipTypeItem$$3.data = com.bellavex.android.api.oldModel.MembershipTypeModel$$Parcelable.read(parcel$$2, identityCollection$$1);
        // Records the item under the key from the parcel for later repeats.
        identityCollection$$1.put(identity$$2, membershipTypeItem$$3);
        return membershipTypeItem$$3;
    }

    /**
     * Each createFromParcel starts with an empty IdentityCollection.
     */
    public static final android.os.Parcelable.Creator<com.bellavex.android.api.oldModel.MembershipTypeItem$$Parcelable> CREATOR = new android.os.Parcelable.Creator<com.bellavex.android.api.oldModel.MembershipTypeItem$$Parcelable>()
    {

        @Override
        public com.bellavex.android.api.oldModel.MembershipTypeItem$$Parcelable createFromParcel(android.os.Parcel parcel$$3)
        {
            return new com.bellavex.android.api.oldModel.MembershipTypeItem$$Parcelable(read(parcel$$3, new org.parceler.IdentityCollection()));
        }

        @Override
        public com.bellavex.android.api.oldModel.MembershipTypeItem$$Parcelable[] newArray(int size)
        {
            return new com.bellavex.android.api.oldModel.MembershipTypeItem$$Parcelable[size];
        }
    }
    ;
}
