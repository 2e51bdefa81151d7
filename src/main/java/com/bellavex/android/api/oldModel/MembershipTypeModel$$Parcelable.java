/*
 * Parceler wrapper that writes and reads a MembershipTypeModel. It writes a per-instance key, then
 * the packages-prices collection through its own wrapper, the name, the Id enum as its constant
 * name and the priority. write and read share one IdentityCollection across the whole object tree,
 * so a model referenced from several places is stored once. The order in read mirrors the order in
 * write and must stay so.
 */
package com.bellavex.android.api.oldModel;

import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

@SuppressWarnings("unchecked")
public class MembershipTypeModel$$Parcelable
        implements Parcelable, ParcelWrapper<com.bellavex.android.api.oldModel.MembershipTypeModel>
{

    private com.bellavex.android.api.oldModel.MembershipTypeModel membershipTypeModel$$0;

    public MembershipTypeModel$$Parcelable(com.bellavex.android.api.oldModel.MembershipTypeModel membershipTypeModel$$2)
    {
        membershipTypeModel$$0 = membershipTypeModel$$2;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel$$0, int flags)
    {
        write(membershipTypeModel$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(com.bellavex.android.api.oldModel.MembershipTypeModel membershipTypeModel$$1, android.os.Parcel parcel$$1, int flags, org.parceler.IdentityCollection identityCollection$$0)
    {
        // A known instance writes only its key and returns, so none of its fields are repeated.
        int identity$$0 = identityCollection$$0.getKey(membershipTypeModel$$1);
        if (identity$$0 != -1) {
            parcel$$1.writeInt(identity$$0);
            return;
        }
        int identity$$1 = identityCollection$$0.put(membershipTypeModel$$1);
        parcel$$1.writeInt(identity$$1);
        // The nested collection is written first, with the same IdentityCollection, before the
        // plain fields.
        com.bellavex.android.api.oldModel.PackagesPricesCollection$$Parcelable.write(membershipTypeModel$$1.packagesPricesCollection, parcel$$1, flags, identityCollection$$0);
        parcel$$1.writeString(membershipTypeModel$$1.name);
        com.bellavex.android.api.oldModel.MembershipTypeModel.Id id$$0 = membershipTypeModel$$1.id;
        // A null Id is written as a null string, and read maps it back to null without calling
        // Enum.valueOf.
        parcel$$1.writeString(id$$0 == null ? null : id$$0.name());
        // priority is a primitive int, so it is always written, as 0 when the JSON left it out.
        parcel$$1.writeInt(membershipTypeModel$$1.priority);
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public com.bellavex.android.api.oldModel.MembershipTypeModel getParcel()
    {
        return membershipTypeModel$$0;
    }

    public static com.bellavex.android.api.oldModel.MembershipTypeModel read(android.os.Parcel parcel$$2, org.parceler.IdentityCollection identityCollection$$1)
    {
        int identity$$2 = parcel$$2.readInt();
        // On a repeat key this returns the instance built earlier, or throws
        // ParcelerRuntimeException if that key is still only reserved.
        if (identityCollection$$1.containsKey(identity$$2)) {
            if (identityCollection$$1.isReserved(identity$$2)) {
                throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.bellavex.android.api.oldModel.MembershipTypeModel) identityCollection$$1.get(identity$$2);
        }
        int identity$$3 = identityCollection$$1.reserve();
        com.bellavex.android.api.oldModel.MembershipTypeModel membershipTypeModel$$3 = new com.bellavex.android.api.oldModel.MembershipTypeModel();
        // Registering the empty model before reading packagesPricesCollection lets any nested
        // reference back to it resolve to this object.
        identityCollection$$1.put(identity$$3, membershipTypeModel$$3);
        membershipTypeModel$$3.packagesPricesCollection = com.bellavex.android.api.oldModel.PackagesPricesCollection$$Parcelable.read(parcel$$2, identityCollection$$1);
        membershipTypeModel$$3.name = parcel$$2.readString();
        java.lang.String string$$0 = parcel$$2.readString();
        // Example: "GOLD" reads back as Id.GOLD; a name that no constant has makes Enum.valueOf
        // throw IllegalArgumentException.
        com.bellavex.android.api.oldModel.MembershipTypeModel.Id id$$1 = string$$0 == null ? null : (com.bellavex.android.api.oldModel.MembershipTypeModel.Id) Enum.valueOf(com.bellavex.android.api.oldModel.MembershipTypeModel.Id.class, string$$0);
        membershipTypeModel$$3.id = id$$1;
        membershipTypeModel$$3.priority = parcel$$2.readInt();
        // Records the model under the key taken from the parcel.
        identityCollection$$1.put(identity$$2, membershipTypeModel$$3);
        return membershipTypeModel$$3;
    }

    /**
     * Android uses this CREATOR to rebuild the wrapper from a parcel, with a new
     * IdentityCollection per call.
     */
    public static final android.os.Parcelable.Creator<com.bellavex.android.api.oldModel.MembershipTypeModel$$Parcelable> CREATOR = new android.os.Parcelable.Creator<com.bellavex.android.api.oldModel.MembershipTypeModel$$Parcelable>()
    {

        @Override
        public com.bellavex.android.api.oldModel.MembershipTypeModel$$Parcelable createFromParcel(android.os.Parcel parcel$$3)
        {
            return new com.bellavex.android.api.oldModel.MembershipTypeModel$$Parcelable(read(parcel$$3, new org.parceler.IdentityCollection()));
        }

        @Override
        public com.bellavex.android.api.oldModel.MembershipTypeModel$$Parcelable[] newArray(int size)
        {
            return new com.bellavex.android.api.oldModel.MembershipTypeModel$$Parcelable[size];
        }
    }
    ;
}
