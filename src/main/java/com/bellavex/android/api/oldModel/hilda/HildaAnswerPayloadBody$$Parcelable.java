/*
 * Lets a HildaAnswerPayloadBody travel inside an Android Parcel by writing it as a flat stream and
 * rebuilding it in the same order. write emits an identity number, then the answer list size (or
 * -1 for null) and each AnswerItemPayloadBody, then the Source, and read consumes exactly that
 * sequence. One IdentityCollection is passed down through the nested write and read calls. An
 * object already seen in the same pass is therefore written as just its identity number and read
 * back as the same instance.
 */
package com.bellavex.android.api.oldModel.hilda;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class HildaAnswerPayloadBody$$Parcelable
    implements Parcelable, ParcelWrapper<HildaAnswerPayloadBody>
{

    /**
     * The wrapped instance: writeToParcel serialises it, and getParcel hands it back after
     * createFromParcel has rebuilt it.
     */
    private HildaAnswerPayloadBody hildaAnswerPayloadBody$$0;

    public HildaAnswerPayloadBody$$Parcelable(HildaAnswerPayloadBody hildaAnswerPayloadBody) {
        hildaAnswerPayloadBody$$0 = hildaAnswerPayloadBody;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(hildaAnswerPayloadBody$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(HildaAnswerPayloadBody hildaAnswerPayloadBody, Parcel parcel, int flags, IdentityCollection identityMap) {
        // A result of -1 means this object has not been written yet in this pass; otherwise only
        // its earlier identity number goes out, so repeated references are not written twice.
        int identity = identityMap .getKey(hildaAnswerPayloadBody);
        if (identity != -1) {
            parcel .writeInt(identity);
        } else {
            // The new identity number is written before the fields so read can register the object
            // under it before reading any children.
            parcel .writeInt(identityMap .put(hildaAnswerPayloadBody));
            if (hildaAnswerPayloadBody .invitationAnswer == null) {
                // -1 marks a null list and stays distinct from an empty list, which is written as
                // size 0.
                parcel .writeInt(-1);
            } else {
                parcel .writeInt(hildaAnswerPayloadBody .invitationAnswer.size());
                for (AnswerItemPayloadBody answerItemPayloadBody : hildaAnswerPayloadBody .invitationAnswer) {
                    AnswerItemPayloadBody$$Parcelable .write(answerItemPayloadBody, parcel, flags, identityMap);
                }
            }
            // The source follows the list; read relies on this exact order, so swapping these
            // writes would misalign every later value.
            HildaAnswerPayloadBody$Source$$Parcelable .write(hildaAnswerPayloadBody .source, parcel, flags, identityMap);
        }
    }

    public HildaAnswerPayloadBody getParcel() {
        return hildaAnswerPayloadBody$$0;
    }

    public static HildaAnswerPayloadBody read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel .readInt();
        if (identityMap .containsKey(identity)) {
            if (identityMap .isReserved(identity)) {
                // A reserved but unfilled key means this object is referenced while it is still
                // being built, so returning it would hand out an incomplete instance.
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (HildaAnswerPayloadBody) identityMap .get(identity);
        }
        // The instance is created and registered before its list is read, so a child that refers
        // back to it gets this same object.
        int key = identityMap .reserve();
        HildaAnswerPayloadBody hildaAnswerPayloadBody = new HildaAnswerPayloadBody();
        identityMap .put(key, hildaAnswerPayloadBody);
        int size = parcel .readInt();
        ArrayList<AnswerItemPayloadBody> answers;
        // A negative size restores null, so -1 gives null and 0 gives an empty list.
        if (size < 0) {
            answers = null;
        } else {
            answers = new ArrayList<AnswerItemPayloadBody>();
            for (int i = 0; i < size; i ++) {
                answers .add(AnswerItemPayloadBody$$Parcelable.read(parcel, identityMap));
            }
        }
        hildaAnswerPayloadBody .invitationAnswer = answers;
        hildaAnswerPayloadBody .source = HildaAnswerPayloadBody$Source$$Parcelable .read(parcel, identityMap);
        // Also registered under the identity number from the stream so later back-references in
        // the same read resolve to it.
        identityMap .put(identity, hildaAnswerPayloadBody);
        return hildaAnswerPayloadBody;
    }

    public int describeContents() {
        return 0;
    }

    public final static Parcelable.Creator<HildaAnswerPayloadBody$$Parcelable> CREATOR = new Parcelable.Creator<HildaAnswerPayloadBody$$Parcelable>() {


        public HildaAnswerPayloadBody$$Parcelable createFromParcel(Parcel parcel) {
            // Each top-level read starts with a fresh IdentityCollection, so identity numbers from
            // one parcel never match objects from another.
            return new HildaAnswerPayloadBody$$Parcelable(HildaAnswerPayloadBody$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public HildaAnswerPayloadBody$$Parcelable[] newArray(int size) {
            return new HildaAnswerPayloadBody$$Parcelable[size];
        }

    }
    ;

}
