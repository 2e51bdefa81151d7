/*
 * Wraps an Attachment so it can travel in an Android Parcel, writing its eight fields in a fixed
 * order and reading them back in that same order. writeToParcel and CREATOR each start a fresh
 * IdentityCollection and pass it to the static write or read. Those methods record each instance
 * under an integer key, so an instance already seen is written as its key alone, and reading that
 * key returns the object already built. The field order in write and read must stay identical,
 * since the parcel carries no field names.
 */
package com.bellavex.chatengine.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Attachment$$Parcelable
    implements Parcelable, ParcelWrapper<com.bellavex.chatengine.model.Attachment> {

  private com.bellavex.chatengine.model.Attachment attachment$$2;

  public Attachment$$Parcelable(com.bellavex.chatengine.model.Attachment attachment$$2) {
    this.attachment$$2 = attachment$$2;
  }

  @Override public void writeToParcel(Parcel parcel$$0, int flags) {
    write(attachment$$2, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(com.bellavex.chatengine.model.Attachment attachment$$1,
      Parcel parcel$$1,
      int flags$$0, IdentityCollection identityMap$$0) {
    // getKey returns -1 for an object not yet recorded in this write; any other value means it was
    // already written, so only its key goes out.
    int identity$$0 = identityMap$$0.getKey(attachment$$1);
    if (identity$$0 != -1) {
      parcel$$1.writeInt(identity$$0);
    } else {
      // put assigns a new key and writes it ahead of the fields, so read can register the rebuilt
      // instance under the same number.
      parcel$$1.writeInt(identityMap$$0.put(attachment$$1));
      parcel$$1.writeString(attachment$$1.cursor);
      parcel$$1.writeString(attachment$$1.createdAt);
      parcel$$1.writeString(attachment$$1.filename);
      parcel$$1.writeLong(attachment$$1.id);
      parcel$$1.writeInt(attachment$$1.filesize);
      parcel$$1.writeString(attachment$$1.type);
      parcel$$1.writeString(attachment$$1.url);
      parcel$$1.writeString(attachment$$1.thumbnailUrl);
    }
  }

  @Override public int describeContents() {
    return 0;
  }

  @Override public com.bellavex.chatengine.model.Attachment getParcel() {
    return attachment$$2;
  }

  public static final Parcelable.Creator<com.bellavex.chatengine.model.Attachment$$Parcelable> CREATOR =
      new Parcelable.Creator<com.bellavex.chatengine.model.Attachment$$Parcelable>() {
        @Override public com.bellavex.chatengine.model.Attachment$$Parcelable createFromParcel(
            Parcel parcel$$2) {
          return new com.bellavex.chatengine.model.Attachment$$Parcelable(
              read(parcel$$2, new IdentityCollection()));
        }

        @Override
        public com.bellavex.chatengine.model.Attachment$$Parcelable[] newArray(int size) {
          return new com.bellavex.chatengine.model.Attachment$$Parcelable[size];
        }
      };

  public static com.bellavex.chatengine.model.Attachment read(Parcel parcel$$3,
      IdentityCollection identityMap$$1) {
    // The leading int is either a key already seen in this parcel or a new key followed by the
    // eight fields.
    int identity$$1 = parcel$$3.readInt();
    if (identityMap$$1.containsKey(identity$$1)) {
      // A reserved key has a slot but no finished object, meaning the read has come back to an
      // instance still being built, so it cannot be returned.
      if (identityMap$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException(
            "An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.bellavex.chatengine.model.Attachment) identityMap$$1.get(identity$$1);
    }
    // Reserving a key and storing the empty object before reading fields lets any nested reference
    // to it resolve to this instance instead of recursing.
    int key$$0 = identityMap$$1.reserve();
    com.bellavex.chatengine.model.Attachment attachment$$0 =
        new com.bellavex.chatengine.model.Attachment();
    identityMap$$1.put(key$$0, attachment$$0);
    attachment$$0.cursor = parcel$$3.readString();
    attachment$$0.createdAt = parcel$$3.readString();
    attachment$$0.filename = parcel$$3.readString();
    attachment$$0.id = parcel$$3.readLong();
    attachment$$0.filesize = parcel$$3.readInt();
    attachment$$0.type = parcel$$3.readString();
    attachment$$0.url = parcel$$3.readString();
    attachment$$0.thumbnailUrl = parcel$$3.readString();
    // Registers the object under the key taken from the parcel, so a later occurrence of that key
    // returns this same object.
    identityMap$$1.put(identity$$1, attachment$$0);
    return attachment$$0;
  }
}
