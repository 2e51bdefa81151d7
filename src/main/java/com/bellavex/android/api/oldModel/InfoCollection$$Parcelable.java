/*
 * Writes and rebuilds an InfoCollection through an Android Parcel, handing each InfoModel element
 * to InfoModel$$Parcelable with the same IdentityCollection. The record is the instance key, then
 * the faqs list, then the data list, each as a count (-1 for null) followed by its elements, and
 * read consumes them in that order. Because one identity table spans both lists, a model that
 * appears in both is written in full once and as a key the second time.
 */
package com.bellavex.android.api.oldModel;

public class InfoCollection$$Parcelable implements android.os.Parcelable, org.parceler.ParcelWrapper<com.bellavex.android.api.oldModel.InfoCollection> {

    /**
     * Each rebuild starts with an empty identity table, so shared elements are preserved only
     * within one parcel.
     */
    public static final android.os.Parcelable.Creator<com.bellavex.android.api.oldModel.InfoCollection$$Parcelable> CREATOR = new android.os.Parcelable.Creator<com.bellavex.android.api.oldModel.InfoCollection$$Parcelable>() {
        @Override
        public com.bellavex.android.api.oldModel.InfoCollection$$Parcelable createFromParcel(android.os.Parcel parcel$$3) {
            return new com.bellavex.android.api.oldModel.InfoCollection$$Parcelable(com.bellavex.android.api.oldModel.InfoCollection$$Parcelable.read(parcel$$3, new org.parceler.IdentityCollection()));
        }

        @Override
        public com.bellavex.android.api.oldModel.InfoCollection$$Parcelable[] newArray(int size) {
            return new com.bellavex.android.api.oldModel.InfoCollection$$Parcelable[size];
        }
    };
    private com.bellavex.android.api.oldModel.InfoCollection infoCollection$$0;

    public InfoCollection$$Parcelable(com.bellavex.android.api.oldModel.InfoCollection infoCollection$$2) {
        infoCollection$$0 = infoCollection$$2;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
        write(infoCollection$$0, parcel$$0, flags, new org.parceler.IdentityCollection());
    }

    public static void write(com.bellavex.android.api.oldModel.InfoCollection infoCollection$$1, android.os.Parcel parcel$$1, int flags, org.parceler.IdentityCollection identitCollection$$0) {
        // A result of -1 from getKey means this collection has not been written in this pass;
        // otherwise only its key is emitted.
        int identity$$0 = identitCollection$$0.getKey(infoCollection$$1);
        if (identity$$0 != -1) {
            parcel$$1.writeInt(identity$$0);
        } else {
            parcel$$1.writeInt(identitCollection$$0.put(infoCollection$$1));
            // Worked case: after setData with models A and B, both fields hold the same list, so
            // the output is the key, 2, A in full, B in full, then 2, A's key, B's key.
            if (infoCollection$$1.faqs == null) {
                parcel$$1.writeInt(-1);
            } else {
                parcel$$1.writeInt(infoCollection$$1.faqs.size());
                // Elements share the identity table, so an element already written elsewhere in
                // this parcel becomes a key only.
                for (com.bellavex.android.api.oldModel.InfoModel infoModel$$3 : infoCollection$$1.faqs) {
                    com.bellavex.android.api.oldModel.InfoModel$$Parcelable.write(infoModel$$3, parcel$$1, flags, identitCollection$$0);
                }
            }
            if (infoCollection$$1.data == null) {
                parcel$$1.writeInt(-1);
            } else {
                parcel$$1.writeInt(infoCollection$$1.data.size());
                for (com.bellavex.android.api.oldModel.InfoModel infoModel$$4 : infoCollection$$1.data) {
                    com.bellavex.android.api.oldModel.InfoModel$$Parcelable.write(infoModel$$4, parcel$$1, flags, identitCollection$$0);
                }
            }
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public com.bellavex.android.api.oldModel.InfoCollection getParcel() {
        return infoCollection$$0;
    }

    public static com.bellavex.android.api.oldModel.InfoCollection read(android.os.Parcel parcel$$2, org.parceler.IdentityCollection identitCollection$$1) {
        int identity$$1 = parcel$$2.readInt();
        // A key seen before returns the earlier object; a key that is still only reserved aborts
        // with an instance-loop error.
        if (identitCollection$$1.containsKey(identity$$1)) {
            if (identitCollection$$1.isReserved(identity$$1)) {
                throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.bellavex.android.api.oldModel.InfoCollection) identitCollection$$1.get(identity$$1);
        }
        // The empty collection is reserved and stored before its lists are read.
        int reservation$$0 = identitCollection$$1.reserve();
        com.bellavex.android.api.oldModel.InfoCollection infoCollection$$4 = new com.bellavex.android.api.oldModel.InfoCollection();
        identitCollection$$1.put(reservation$$0, infoCollection$$4);
        int int$$1 = parcel$$2.readInt();
        java.util.ArrayList<com.bellavex.android.api.oldModel.InfoModel> arrayList$$1;
        // A negative count restores null, which stays distinct from an empty list written with
        // count 0.
        if (int$$1 < 0) {
            arrayList$$1 = null;
        } else {
            arrayList$$1 = new java.util.ArrayList<com.bellavex.android.api.oldModel.InfoModel>(int$$1);
            for (int int$$0 = 0; int$$0 < int$$1; int$$0++) {
                arrayList$$1.add(com.bellavex.android.api.oldModel.InfoModel$$Parcelable.read(parcel$$2, identitCollection$$1));
            }
        }
        // List identity is not kept: faqs and data that were one list when written come back as
        // two ArrayLists holding the same InfoModel objects, so a later change to one list is not
        // seen in the other.
        infoCollection$$4.faqs = arrayList$$1;
        int int$$3 = parcel$$2.readInt();
        java.util.ArrayList<com.bellavex.android.api.oldModel.InfoModel> arrayList$$3;
        if (int$$3 < 0) {
            arrayList$$3 = null;
        } else {
            arrayList$$3 = new java.util.ArrayList<com.bellavex.android.api.oldModel.InfoModel>(int$$3);
            for (int int$$2 = 0; int$$2 < int$$3; int$$2++) {
                arrayList$$3.add(com.bellavex.android.api.oldModel.InfoModel$$Parcelable.read(parcel$$2, identitCollection$$1));
            }
        }
        infoCollection$$4.data = arrayList$$3;
        // Stored under the parcel's key so later back-references return this instance.
        identitCollection$$1.put(identity$$1, infoCollection$$4);
        return infoCollection$$4;
    }
}
