/*
 * Converts an InfoAnswerModel to and from an Android Parcel. writeToParcel and the CREATOR each
 * start a fresh IdentityCollection and hand off to the static write and read methods, which other
 * wrappers can also call to share one identity table across a larger object graph. The record is
 * the instance key, then other, answer, otherAnswer, and a presence flag with the id, and read
 * must consume exactly that order.
 */
package com.bellavex.android.api.oldModel;

public class InfoAnswerModel$$Parcelable implements android.os.Parcelable, org.parceler.ParcelWrapper<com.bellavex.android.api.oldModel.InfoAnswerModel> {

    /**
     * Each rebuild starts with an empty IdentityCollection, so repeated instances are shared only
     * within one parcel.
     */
    public static final android.os.Parcelable.Creator<com.bellavex.android.api.oldModel.InfoAnswerModel$$Parcelable> CREATOR = new android.os.Parcelable.Creator<com.bellavex.android.api.oldModel.InfoAnswerModel$$Parcelable>() {
        @Override
        public com.bellavex.android.api.oldModel.InfoAnswerModel$$Parcelable createFromParcel(android.os.Parcel parcel$$3) {
            return new com.bellavex.android.api.oldModel.InfoAnswerModel$$Parcelable(com.bellavex.android.api.oldModel.InfoAnswerModel$$Parcelable.read(parcel$$3, new org.parceler.IdentityCollection()));
        }

        @Override
        public com.bellavex.android.api.oldModel.InfoAnswerModel$$Parcelable[] newArray(int size) {
            return new com.bellavex.android.api.oldModel.InfoAnswerModel$$Parcelable[size];
        }
    };
    private com.bellavex.android.api.oldModel.InfoAnswerModel infoAnswerModel$$0;

    public InfoAnswerModel$$Parcelable(com.bellavex.android.api.oldModel.InfoAnswerModel infoAnswerModel$$2) {
        infoAnswerModel$$0 = infoAnswerModel$$2;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
        write(infoAnswerModel$$0, parcel$$0, flags, new org.parceler.IdentityCollection());
    }

    public static void write(com.bellavex.android.api.oldModel.InfoAnswerModel infoAnswerModel$$1, android.os.Parcel parcel$$1, int flags, org.parceler.IdentityCollection identitCollection$$0) {
        // getKey yields -1 for an instance not yet written in this pass; an instance already
        // written is stored as its key alone, and read returns the same object for it.
        int identity$$0 = identitCollection$$0.getKey(infoAnswerModel$$1);
        if (identity$$0 != -1) {
            parcel$$1.writeInt(identity$$0);
        } else {
            // put registers the instance and returns its new key, which goes first so read can
            // tell a full record from a back-reference.
            parcel$$1.writeInt(identitCollection$$0.put(infoAnswerModel$$1));
            parcel$$1.writeInt(infoAnswerModel$$1.other);
            parcel$$1.writeString(infoAnswerModel$$1.answer);
            parcel$$1.writeString(infoAnswerModel$$1.otherAnswer);
            // The id is boxed, so a flag goes first: -1 for null with no long after it, or 1
            // followed by the value; for example, id 42 is written as 1, 42.
            if (infoAnswerModel$$1.id == null) {
                parcel$$1.writeInt(-1);
            } else {
                parcel$$1.writeInt(1);
                parcel$$1.writeLong(infoAnswerModel$$1.id.longValue());
            }
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public com.bellavex.android.api.oldModel.InfoAnswerModel getParcel() {
        return infoAnswerModel$$0;
    }

    public static com.bellavex.android.api.oldModel.InfoAnswerModel read(android.os.Parcel parcel$$2, org.parceler.IdentityCollection identitCollection$$1) {
        int identity$$1 = parcel$$2.readInt();
        // A known key returns the earlier object, while a key that is still only reserved aborts
        // with an instance-loop error.
        if (identitCollection$$1.containsKey(identity$$1)) {
            if (identitCollection$$1.isReserved(identity$$1)) {
                throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.bellavex.android.api.oldModel.InfoAnswerModel) identitCollection$$1.get(identity$$1);
        }
        // The empty object is reserved and stored before any field is read.
        int reservation$$0 = identitCollection$$1.reserve();
        com.bellavex.android.api.oldModel.InfoAnswerModel infoAnswerModel$$4 = new com.bellavex.android.api.oldModel.InfoAnswerModel();
        identitCollection$$1.put(reservation$$0, infoAnswerModel$$4);
        infoAnswerModel$$4.other = parcel$$2.readInt();
        infoAnswerModel$$4.answer = parcel$$2.readString();
        infoAnswerModel$$4.otherAnswer = parcel$$2.readString();
        java.lang.Long long$$1;
        // Any negative flag reads as null, matching the -1 written for a missing id.
        if (parcel$$2.readInt() < 0) {
            long$$1 = null;
        } else {
            long$$1 = parcel$$2.readLong();
        }
        infoAnswerModel$$4.id = long$$1;
        // Storing under the key from the parcel lets later back-references in the same parcel
        // resolve to this instance.
        identitCollection$$1.put(identity$$1, infoAnswerModel$$4);
        return infoAnswerModel$$4;
    }
}
