/*
 * Wraps a ParticipantInput so it can travel in an Android Parcel, using Parceler's
 * IdentityCollection to track instances. Writing emits an identity key and then, only on an
 * instance's first appearance, its type and uuid. Reading must consume values in exactly that
 * order. A later reference to the same object within one parcel is written as its key alone and
 * read back as the same instance.
 */
package com.bellavex.chatengine.network.payload;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ParticipantInput$$Parcelable implements Parcelable, ParcelWrapper<ParticipantInput> {
	private ParticipantInput participantInput$$0;

	public ParticipantInput$$Parcelable(ParticipantInput participantInput) {
		participantInput$$0 = participantInput;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		write(participantInput$$0, parcel, flags, new IdentityCollection());
	}

	public static void write(ParticipantInput participantInput, Parcel parcel, int flags, IdentityCollection identityMap) {
		// A key of -1 means this instance has not been written yet in the current parcel.
		int identity = identityMap.getKey(participantInput);
		if (identity != -1) {
			parcel.writeInt(identity);
		} else {
			// The key from put is written before the fields, so the reader can register the object
			// under that key.
			parcel.writeInt(identityMap.put(participantInput));
			// Field order, type then uuid, must match the reads in read().
			parcel.writeInt(participantInput.type);
			parcel.writeString(participantInput.uuid);
		}
	}

	@Override
	public ParticipantInput getParcel() {
		return participantInput$$0;
	}

	public static ParticipantInput read(Parcel parcel, IdentityCollection identityMap) {
		int identity = parcel.readInt();
		if (identityMap.containsKey(identity)) {
			// A key that is reserved but not yet filled means the object is still being built, so
			// a reference back to it is a cycle.
			if (identityMap.isReserved(identity)) {
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			return (ParticipantInput) identityMap.get(identity);
		} else {
			// The slot is reserved before the fields are read, so a nested reference back to this
			// object would hit the reserved check.
			int reservedKey = identityMap.reserve();
			ParticipantInput participantInput = new ParticipantInput();
			identityMap.put(reservedKey, participantInput);
			participantInput.type = parcel.readInt();
			participantInput.uuid = parcel.readString();
			// Registering under the parcel's own key lets later occurrences of that key return
			// this same instance.
			identityMap.put(identity, participantInput);
			return participantInput;
		}
	}

	public static final Parcelable.Creator<ParticipantInput$$Parcelable> CREATOR = new Parcelable.Creator<ParticipantInput$$Parcelable>() {
		@Override
		public ParticipantInput$$Parcelable createFromParcel(Parcel parcel) {
			// Each top-level read starts a new IdentityCollection, so keys are resolved only
			// within one parcel.
			return new ParticipantInput$$Parcelable(read(parcel, new IdentityCollection()));
		}

		@Override
		public ParticipantInput$$Parcelable[] newArray(int size) {
			return new ParticipantInput$$Parcelable[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}
}
