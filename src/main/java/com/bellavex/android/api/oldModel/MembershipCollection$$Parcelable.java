/*
 * Writes a MembershipCollection's three MembershipModel lists into a Parcel and rebuilds them.
 * write and read walk the lists in the fixed order vendorsMembership2, data, vendorsMembership.
 * Each list goes out as a size, or -1 for null, followed by its elements through
 * MembershipModel$$Parcelable. One IdentityCollection is threaded through every nested call, so a
 * model object shared between lists is written in full once and afterwards only as its key.
 */
package com.bellavex.android.api.oldModel;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class MembershipCollection$$Parcelable implements Parcelable, ParcelWrapper<MembershipCollection> {

    /**
     * Each unparcel starts a fresh IdentityCollection, so keys from one parcel never resolve
     * against another.
     */
    public static final Parcelable.Creator<MembershipCollection$$Parcelable> CREATOR = new Creator<MembershipCollection$$Parcelable>() {
        @Override
        public MembershipCollection$$Parcelable createFromParcel(Parcel parcel) {
            return new MembershipCollection$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public MembershipCollection$$Parcelable[] newArray(int size) {
            return new MembershipCollection$$Parcelable[size];
        }
    };
    private MembershipCollection membershipCollection$$0;

    public MembershipCollection$$Parcelable(MembershipCollection membershipCollection$$2) {
        this.membershipCollection$$0 = membershipCollection$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$1, int flags) {
        // Top-level entry point; nested writers receive the collection passed into write rather
        // than creating their own.
        write(membershipCollection$$0, parcel$$1, flags, new IdentityCollection());
    }

    public static void write(MembershipCollection membershipCollection$$1, Parcel parcel$$2, int flags, IdentityCollection identityCollection$$0) {
        // A result other than -1 means this collection was already written in this pass, so only
        // its key is emitted and the lists are skipped.
        int identity$$0 = identityCollection$$0.getKey(membershipCollection$$1);
        if (identity$$0 != -1) {
            parcel$$2.writeInt(identity$$0);
        } else {
            parcel$$2.writeInt(identityCollection$$0.put(membershipCollection$$1));
            // A null list is written as -1 and an empty one as 0, so read can restore the
            // difference.
            if (membershipCollection$$1.vendorsMembership2 == null) {
                parcel$$2.writeInt(-1);
            } else {
                parcel$$2.writeInt(membershipCollection$$1.vendorsMembership2.size());
                // After setData the three fields hold the same list. With two models, the first
                // pass writes both in full, and the next two passes write each model only as its
                // key.
                for (MembershipModel membershipModel$$0 : membershipCollection$$1.vendorsMembership2) {
                    MembershipModel$$Parcelable.write(membershipModel$$0, parcel$$2, flags, identityCollection$$0);
                }
            }
            if (membershipCollection$$1.data == null) {
                parcel$$2.writeInt(-1);
            } else {
                parcel$$2.writeInt(membershipCollection$$1.data.size());
                for (MembershipModel membershipModel$$1 : membershipCollection$$1.data) {
                    MembershipModel$$Parcelable.write(membershipModel$$1, parcel$$2, flags, identityCollection$$0);
                }
            }
            if (membershipCollection$$1.vendorsMembership == null) {
                parcel$$2.writeInt(-1);
            } else {
                parcel$$2.writeInt(membershipCollection$$1.vendorsMembership.size());
                for (MembershipModel membershipModel$$2 : membershipCollection$$1.vendorsMembership) {
                    MembershipModel$$Parcelable.write(membershipModel$$2, parcel$$2, flags, identityCollection$$0);
                }
            }
        }
    }

    @Override
    public MembershipCollection getParcel() {
        return membershipCollection$$0;
    }

    /**
     * Mirrors write exactly: a key, then the three lists in the same order. Any change to one side
     * must be copied to the other.
     */
    public static MembershipCollection read(Parcel parcel$$3, IdentityCollection identityCollection$$1) {
        int identity$$1 = parcel$$3.readInt();
        if (identityCollection$$1.containsKey(identity$$1)) {
            // A reserved key means this instance is referenced while still being built, which
            // cannot be resolved, so a runtime exception stops deserialization.
            if (identityCollection$$1.isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (MembershipCollection) identityCollection$$1.get(identity$$1);
        }
        // The empty instance is stored under a reserved key before any list is read, and filed
        // under its written key only after all three lists are assigned.
        int key$$0 = identityCollection$$1.reserve();
        MembershipCollection membershipCollection$$3 = new MembershipCollection();
        identityCollection$$1.put(key$$0, membershipCollection$$3);
        int size$$0 = parcel$$3.readInt();
        java.util.ArrayList<MembershipModel> list$$0;
        // A negative size restores null; zero yields an empty ArrayList.
        if (size$$0 < 0) {
            list$$0 = null;
        } else {
            list$$0 = new java.util.ArrayList<MembershipModel>(size$$0);
            for (int i$$0 = 0; i$$0 < size$$0; i$$0++) {
                MembershipModel membershipModel$$3;
                // An element already seen in this parcel comes back as the same instance. The
                // three rebuilt lists are therefore distinct ArrayLists that share model objects,
                // as in the two-model case written above.
                membershipModel$$3 = MembershipModel$$Parcelable.read(parcel$$3, identityCollection$$1);
                list$$0.add(membershipModel$$3);
            }
        }
        // Assigned in write order: the first list read belongs to vendorsMembership2, not
        // vendorsMembership.
        membershipCollection$$3.vendorsMembership2 = list$$0;
        int size$$1 = parcel$$3.readInt();
        java.util.ArrayList<MembershipModel> list$$1;
        if (size$$1 < 0) {
            list$$1 = null;
        } else {
            list$$1 = new java.util.ArrayList<MembershipModel>(size$$1);
            for (int i$$1 = 0; i$$1 < size$$1; i$$1++) {
                MembershipModel membershipModel$$4;
                membershipModel$$4 = MembershipModel$$Parcelable.read(parcel$$3, identityCollection$$1);
                list$$1.add(membershipModel$$4);
            }
        }
        membershipCollection$$3.data = list$$1;
        int size$$2 = parcel$$3.readInt();
        java.util.ArrayList<MembershipModel> list$$2;
        if (size$$2 < 0) {
            list$$2 = null;
        } else {
            list$$2 = new java.util.ArrayList<MembershipModel>(size$$2);
            for (int i$$2 = 0; i$$2 < size$$2; i$$2++) {
                MembershipModel membershipModel$$5;
                membershipModel$$5 = MembershipModel$$Parcelable.read(parcel$$3, identityCollection$$1);
                list$$2.add(membershipModel$$5);
            }
        }
        membershipCollection$$3.vendorsMembership = list$$2;
        identityCollection$$1.put(identity$$1, membershipCollection$$3);
        return membershipCollection$$3;
    }

    @Override
    public int describeContents() {
        // No special objects such as file descriptors go into the parcel, so no content flags are
        // reported.
        return 0;
    }
}
