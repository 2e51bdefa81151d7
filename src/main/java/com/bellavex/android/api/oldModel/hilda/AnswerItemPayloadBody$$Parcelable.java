/*
 * Writes an AnswerItemPayloadBody tree into an Android Parcel and rebuilds it, using Parceler's
 * IdentityCollection to remember which instances were already handled. CREATOR and writeToParcel
 * each start a fresh collection and call the static read or write, which recurse through the
 * childs list depth first. read consumes values in exactly the order write produces them, so a
 * change to one must be mirrored in the other.
 */
package com.bellavex.android.api.oldModel.hilda;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class AnswerItemPayloadBody$$Parcelable implements Parcelable, ParcelWrapper<com.bellavex.android.api.oldModel.hilda.AnswerItemPayloadBody> {

    private com.bellavex.android.api.oldModel.hilda.AnswerItemPayloadBody answerItemPayloadBody$$0;

    public static final Parcelable.Creator<AnswerItemPayloadBody$$Parcelable> CREATOR = new Parcelable.Creator<AnswerItemPayloadBody$$Parcelable>() {
        @Override
        public AnswerItemPayloadBody$$Parcelable createFromParcel(android.os.Parcel parcel) {
            return new AnswerItemPayloadBody$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public AnswerItemPayloadBody$$Parcelable[] newArray(int size) {
            return new AnswerItemPayloadBody$$Parcelable[size];
        }
    };

    public AnswerItemPayloadBody$$Parcelable(com.bellavex.android.api.oldModel.hilda.AnswerItemPayloadBody body) {
        answerItemPayloadBody$$0 = body;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel, int flags) {
        write(answerItemPayloadBody$$0, parcel, flags, new IdentityCollection());
    }

    /**
     * Every instance is preceded by an int key. When getKey gives -1 the object is new, so put
     * assigns a key and the fields follow; a repeat writes only its key. For example, two childs
     * entries holding one instance write that child in full once, then just its key.
     */
    public static void write(com.bellavex.android.api.oldModel.hilda.AnswerItemPayloadBody body, android.os.Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(body);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(body));
            // The response list goes through Java serialization, so each element must be
            // Serializable for the write to succeed.
            parcel.writeSerializable(body.response);
            parcel.writeInt(body.id);
            // A null list is written as -1 and an empty one as 0, so read can tell the two apart.
            if (body.childs == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(body.childs.size());
                for (com.bellavex.android.api.oldModel.hilda.AnswerItemPayloadBody child : body.childs) {
                    write(child, parcel, flags, identityMap);
                }
            }
        }
    }

    @Override
    public com.bellavex.android.api.oldModel.hilda.AnswerItemPayloadBody getParcel() {
        return answerItemPayloadBody$$0;
    }

    public static com.bellavex.android.api.oldModel.hilda.AnswerItemPayloadBody read(android.os.Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        // A known key returns the finished object so shared references stay shared; a key still
        // reserved means an object refers back into itself mid-build, and reading aborts.
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.bellavex.android.api.oldModel.hilda.AnswerItemPayloadBody) identityMap.get(identity);
        }
        com.bellavex.android.api.oldModel.hilda.AnswerItemPayloadBody child;
        // The empty object is stored under a reserved key before its fields and children are read,
        // and again under the parcel's key once complete.
        int reservation = identityMap.reserve();
        com.bellavex.android.api.oldModel.hilda.AnswerItemPayloadBody body = new com.bellavex.android.api.oldModel.hilda.AnswerItemPayloadBody();
        identityMap.put(reservation, body);
        body.response = ((ArrayList<Object>) parcel.readSerializable());
        body.id = parcel.readInt();
        int count = parcel.readInt();
        ArrayList<com.bellavex.android.api.oldModel.hilda.AnswerItemPayloadBody> list;
        // A negative count restores null; zero gives an empty list.
        if (count < 0) {
            list = null;
        } else {
            list = new ArrayList<com.bellavex.android.api.oldModel.hilda.AnswerItemPayloadBody>(count);
            for (int i = 0; i < count; i++) {
                child = read(parcel, identityMap);
                list.add(child);
            }
        }
        body.childs = list;
        identityMap.put(identity, body);
        return body;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
