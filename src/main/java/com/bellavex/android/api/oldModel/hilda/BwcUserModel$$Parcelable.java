/*
 * Writes a BwcUserModel into an Android Parcel field by field and rebuilds it, using Parceler's
 * IdentityCollection so one instance referenced twice is written once. The static write and read
 * are also called directly by the BwcUserItem wrapper with that wrapper's collection, so keys stay
 * consistent across a whole item. read must consume exactly the sequence write produces; adding,
 * removing or reordering a field on one side only shifts every later value.
 */
package com.bellavex.android.api.oldModel.hilda;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class BwcUserModel$$Parcelable implements Parcelable, ParcelWrapper<com.bellavex.android.api.oldModel.hilda.BwcUserModel> {

    private com.bellavex.android.api.oldModel.hilda.BwcUserModel bwcUserModel$$0;

    public static final Parcelable.Creator<BwcUserModel$$Parcelable> CREATOR = new Parcelable.Creator<BwcUserModel$$Parcelable>() {
        @Override
        public BwcUserModel$$Parcelable createFromParcel(android.os.Parcel parcel) {
            return new BwcUserModel$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public BwcUserModel$$Parcelable[] newArray(int size) {
            return new BwcUserModel$$Parcelable[size];
        }
    };

    public BwcUserModel$$Parcelable(com.bellavex.android.api.oldModel.hilda.BwcUserModel model) {
        bwcUserModel$$0 = model;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel, int flags) {
        write(bwcUserModel$$0, parcel, flags, new IdentityCollection());
    }

    /**
     * A model whose getKey result is not -1 was already written under this collection, so only its
     * key goes out.
     */
    public static void write(com.bellavex.android.api.oldModel.hilda.BwcUserModel model, android.os.Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(model);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(model));
            parcel.writeString(model.agentRole);
            // Booleans travel as ints, 1 for true and 0 for false; read treats only 1 as true.
            parcel.writeInt(model.acknowledgement ? 1 : 0);
            parcel.writeInt(model.isGuest ? 1 : 0);
            parcel.writeString(model.channel);
            parcel.writeString(model.fullName);
            parcel.writeString(model.uuid);
            parcel.writeInt(model.answeredInvitationQuestions ? 1 : 0);
            // Each long field keeps its slot: writeLong here pairs with readLong at the same
            // position in read.
            parcel.writeLong(model.userId);
            parcel.writeString(model.token);
            parcel.writeString(model.guestName);
            parcel.writeInt(model.registrationCompleted ? 1 : 0);
            parcel.writeInt(model.answeredWeddingDetails ? 1 : 0);
            // The enum goes out as its constant name, or as a null string when unset, so the names
            // must still match the QueueStatus constants when the parcel is read.
            parcel.writeString(model.queueStatus == null ? null : model.queueStatus.name());
            parcel.writeLong(model.id);
            parcel.writeString(model.guestPermission);
            parcel.writeLong(model.guestId);
        }
    }

    @Override
    public com.bellavex.android.api.oldModel.hilda.BwcUserModel getParcel() {
        return bwcUserModel$$0;
    }

    public static com.bellavex.android.api.oldModel.hilda.BwcUserModel read(android.os.Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        // A known key returns the finished instance; a reserved one means a loop back into an
        // object still being built, and reading stops with an exception.
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.bellavex.android.api.oldModel.hilda.BwcUserModel) identityMap.get(identity);
        }
        // The empty model is stored in the map before its fields are read, then again under the
        // parcel's key once done.
        int reservation = identityMap.reserve();
        com.bellavex.android.api.oldModel.hilda.BwcUserModel model = new com.bellavex.android.api.oldModel.hilda.BwcUserModel();
        identityMap.put(reservation, model);
        model.agentRole = parcel.readString();
        model.acknowledgement = parcel.readInt() == 1;
        model.isGuest = parcel.readInt() == 1;
        model.channel = parcel.readString();
        model.fullName = parcel.readString();
        model.uuid = parcel.readString();
        model.answeredInvitationQuestions = parcel.readInt() == 1;
        model.userId = parcel.readLong();
        model.token = parcel.readString();
        model.guestName = parcel.readString();
        model.registrationCompleted = parcel.readInt() == 1;
        model.answeredWeddingDetails = parcel.readInt() == 1;
        String name = parcel.readString();
        // Enum.valueOf turns the name back into a constant and throws IllegalArgumentException if
        // no constant has that name.
        model.queueStatus = ((name == null) ? null : Enum.valueOf(com.bellavex.android.api.oldModel.hilda.BwcUserModel.QueueStatus.class, name));
        model.id = parcel.readLong();
        model.guestPermission = parcel.readString();
        model.guestId = parcel.readLong();
        identityMap.put(identity, model);
        return model;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
