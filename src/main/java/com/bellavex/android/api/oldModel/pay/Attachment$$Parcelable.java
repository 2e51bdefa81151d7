/*
 * Wraps an Attachment so Android can pass it through a Parcel. The static write and read pair must
 * handle the six fields in the same order and types. A shared IdentityCollection lets an
 * attachment that appears twice in one parcel be written once and rebuilt as a single instance.
 */
package com.bellavex.android.api.oldModel.pay;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * ***** Parcel class Attachment *
 * @see com.bellavex.android.api.oldModel.pay.Attachment
 */
public class Attachment$$Parcelable
    implements Parcelable, ParcelWrapper<Attachment>
{


  /**
   * Each unparcel starts with a fresh IdentityCollection, so keys from one parcel never resolve
   * against objects from another.
   */
  public static final Creator<Attachment$$Parcelable> CREATOR = new Creator<Attachment$$Parcelable>() {
    @Override
    public Attachment$$Parcelable createFromParcel(Parcel parcel) {
      return new Attachment$$Parcelable(read(parcel, (IdentityCollection) new IdentityCollection()));
    }

    @Override
    public Attachment$$Parcelable[] newArray(int size) {
      return new Attachment$$Parcelable[size];
    }

  };

  private Attachment attachment;

  public Attachment$$Parcelable(Attachment attachment) {
    this.attachment = attachment;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(attachment, parcel, flags, (IdentityCollection) new IdentityCollection());
  }

  public static void write(Attachment attachment, Parcel parcel, int flags, IdentityCollection identityMap) {
    int identity = identityMap.getKey(attachment);
    // A key other than -1 means this attachment is already in the parcel, so only its key is
    // written.
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      // The new key comes before the fields; read relies on this to tell a first occurrence from a
      // repeat.
      parcel.writeInt(identityMap.put(attachment));
      parcel.writeString(attachment.fileName);
      // The long size and the int width and height need matching readLong and readInt calls on the
      // read side.
      parcel.writeLong(attachment.size);
      parcel.writeInt(attachment.width);
      parcel.writeString(attachment.type);
      parcel.writeString(attachment.url);
      parcel.writeInt(attachment.height);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public Attachment getParcel() {
    return attachment;
  }

  public static Attachment read(Parcel parcel, IdentityCollection identityMap) {
    Attachment attachment;
    int key = parcel.readInt();
    if (identityMap.containsKey(key)) {
      // A reserved key belongs to an attachment still being filled in, so seeing it again means a
      // reference loop.
      if (identityMap.isReserved(key)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (Attachment) identityMap.get(key);
    } else {
      // Reserving before the fields are read turns any nested reference back to this key into the
      // loop error above.
      int parcelerReserved = identityMap.reserve();
      attachment = new Attachment();
      identityMap.put(parcelerReserved, attachment);
      attachment.fileName = parcel.readString();
      attachment.size = parcel.readLong();
      attachment.width = parcel.readInt();
      attachment.type = parcel.readString();
      attachment.url = parcel.readString();
      attachment.height = parcel.readInt();
      // Stored under the parcel's own key, so a later repeat of that key returns this instance.
      identityMap.put(key, attachment);
    }
    return attachment;
  }

}
