/*
 * Writes and rebuilds an InfoModel through an Android Parcel. write emits the instance key, then
 * categoryItem and infoAnswerCollection through their own wrappers with the same
 * IdentityCollection, with the scalar fields in between and after. read consumes the same sequence
 * in the same order, so a change on one side must be mirrored on the other. Boxed longs use a -1
 * or 1 presence flag, and the type enum is stored as its constant name.
 */
package com.bellavex.android.api.oldModel;

public class InfoModel$$Parcelable implements android.os.Parcelable, org.parceler.ParcelWrapper<com.bellavex.android.api.oldModel.InfoModel> {

    private com.bellavex.android.api.oldModel.InfoModel infoModel$$0;
    /**
     * Each rebuild starts an empty identity table, so sharing is preserved only within one parcel.
     */
    public static final android.os.Parcelable.Creator<com.bellavex.android.api.oldModel.InfoModel$$Parcelable> CREATOR = new android.os.Parcelable.Creator<com.bellavex.android.api.oldModel.InfoModel$$Parcelable>() {
        @Override
        public com.bellavex.android.api.oldModel.InfoModel$$Parcelable createFromParcel(android.os.Parcel parcel$$3) {
            return new com.bellavex.android.api.oldModel.InfoModel$$Parcelable(com.bellavex.android.api.oldModel.InfoModel$$Parcelable.read(parcel$$3, new org.parceler.IdentityCollection()));
        }

        @Override
        public com.bellavex.android.api.oldModel.InfoModel$$Parcelable[] newArray(int size) {
            return new com.bellavex.android.api.oldModel.InfoModel$$Parcelable[size];
        }
    };

    public InfoModel$$Parcelable(com.bellavex.android.api.oldModel.InfoModel infoModel$$2) {
        infoModel$$0 = infoModel$$2;
    }

    public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
        write(infoModel$$0, parcel$$0, flags, new org.parceler.IdentityCollection());
    }

    public static void write(com.bellavex.android.api.oldModel.InfoModel infoModel$$1, android.os.Parcel parcel$$1, int flags, org.parceler.IdentityCollection identitCollection$$0) {
        // A model already written in this pass, such as one listed in both lists of an
        // InfoCollection, is written as its key alone.
        int identity$$0 = identitCollection$$0.getKey(infoModel$$1);
        if (identity$$0 != -1) {
            parcel$$1.writeInt(identity$$0);
        } else {
            parcel$$1.writeInt(identitCollection$$0.put(infoModel$$1));
            // Nested objects are written through their wrappers with the shared table, so an
            // object reachable twice is serialized once.
            com.bellavex.android.api.oldModel.CategoryItem$$Parcelable.write(infoModel$$1.categoryItem, parcel$$1, flags, identitCollection$$0);
            parcel$$1.writeString(infoModel$$1.question);
            com.bellavex.android.api.oldModel.InfoAnswerCollection$$Parcelable.write(infoModel$$1.infoAnswerCollection, parcel$$1, flags, identitCollection$$0);
            // A flag of -1 marks a null id with no long following; 1 comes before the value.
            if (infoModel$$1.id == null) {
                parcel$$1.writeInt(-1);
            } else {
                parcel$$1.writeInt(1);
                parcel$$1.writeLong(infoModel$$1.id.longValue());
            }
            com.bellavex.android.api.oldModel.InfoModel.InfoType tmpType$$0 = infoModel$$1.type;
            // The enum is stored by name(), not toString(), so RADIO is written as RADIO and not
            // radio; a null type is written as a null string.
            parcel$$1.writeString(tmpType$$0 == null ? null : tmpType$$0.name());
            if (infoModel$$1.categoryId == null) {
                parcel$$1.writeInt(-1);
            } else {
                parcel$$1.writeInt(1);
                parcel$$1.writeLong(infoModel$$1.categoryId.longValue());
            }
        }
    }

    public int describeContents() {
        return 0;
    }

    public com.bellavex.android.api.oldModel.InfoModel getParcel() {
        return infoModel$$0;
    }

    public static com.bellavex.android.api.oldModel.InfoModel read(android.os.Parcel parcel$$2, org.parceler.IdentityCollection identitCollection$$1) {
        int identity$$1 = parcel$$2.readInt();
        // A known key returns the earlier object; a key that is still reserved aborts with an
        // instance-loop error.
        if (identitCollection$$1.containsKey(identity$$1)) {
            if (identitCollection$$1.isReserved(identity$$1)) {
                throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.bellavex.android.api.oldModel.InfoModel) identitCollection$$1.get(identity$$1);
        }
        int reservation$$0 = identitCollection$$1.reserve();
        com.bellavex.android.api.oldModel.InfoModel infoModel$$4 = new com.bellavex.android.api.oldModel.InfoModel();
        // The empty model is reserved and stored before its nested objects are read.
        identitCollection$$1.put(reservation$$0, infoModel$$4);
        infoModel$$4.categoryItem = com.bellavex.android.api.oldModel.CategoryItem$$Parcelable.read(parcel$$2, identitCollection$$1);
        infoModel$$4.question = parcel$$2.readString();
        infoModel$$4.infoAnswerCollection = com.bellavex.android.api.oldModel.InfoAnswerCollection$$Parcelable.read(parcel$$2, identitCollection$$1);
        java.lang.Long long$$1;
        if (parcel$$2.readInt() < 0) {
            long$$1 = null;
        } else {
            long$$1 = parcel$$2.readLong();
        }
        infoModel$$4.id = long$$1;
        java.lang.String string$$2;
        com.bellavex.android.api.oldModel.InfoModel.InfoType value$$0;
        string$$2 = parcel$$2.readString();
        // valueOf needs the exact constant name and throws IllegalArgumentException for any other
        // string, so renaming a constant makes parcels that hold the old name unreadable.
        value$$0 = string$$2 == null ? null : (com.bellavex.android.api.oldModel.InfoModel.InfoType) Enum.valueOf(com.bellavex.android.api.oldModel.InfoModel.InfoType.class, string$$2);
        infoModel$$4.type = value$$0;
        java.lang.Long long$$3;
        // Same flag rule as id: a negative value means null.
        if (parcel$$2.readInt() < 0) {
            long$$3 = null;
        } else {
            long$$3 = parcel$$2.readLong();
        }
        infoModel$$4.categoryId = long$$3;
        // Stored under the parcel's key so later back-references resolve to this instance.
        identitCollection$$1.put(identity$$1, infoModel$$4);
        return infoModel$$4;
    }
}
