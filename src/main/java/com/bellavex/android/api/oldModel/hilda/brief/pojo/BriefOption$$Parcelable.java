/*
 * Writes a BriefOption into an Android Parcel as its id, its value and then its composite
 * questions, and reads it back in that same layout. It is the middle link of the
 * detail-option-question recursion: write passes each composite to BriefQuestion$$Parcelable.write
 * and read passes it to BriefQuestion$$Parcelable.read, all with one shared IdentityCollection. An
 * instance met twice in the tree is therefore written once and restored as a single object. The
 * values read are given to the three-argument constructor in the order they were written.
 */
package com.bellavex.android.api.oldModel.hilda.brief.pojo;

import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class BriefOption$$Parcelable implements Parcelable, ParcelWrapper<com.bellavex.android.api.oldModel.hilda.brief.pojo.BriefOption> {

  private com.bellavex.android.api.oldModel.hilda.brief.pojo.BriefOption briefOption;

  public BriefOption$$Parcelable(com.bellavex.android.api.oldModel.hilda.brief.pojo.BriefOption briefOption$$0) {
    briefOption = briefOption$$0;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
    // A fresh map for each top-level write means identity sharing does not reach across separate
    // parcels.
    write(briefOption, parcel$$0, flags, new org.parceler.IdentityCollection());
  }

  public static void write(com.bellavex.android.api.oldModel.hilda.brief.pojo.BriefOption briefOption$$1, android.os.Parcel parcel$$1, int flags$$0, org.parceler.IdentityCollection identityMap$$0) {
    // -1 means this option has not been written in this pass; any other value is the key it
    // received when first written.
    int identity$$0 = identityMap$$0.getKey(briefOption$$1);
    if (identity$$0 != -1) {
      parcel$$1.writeInt(identity$$0);
    } else {
      // The option is registered before its fields are written, so nested questions that refer
      // back to it emit only its key.
      parcel$$1.writeInt(identityMap$$0.put(briefOption$$1));
      parcel$$1.writeLong(briefOption$$1.id);
      parcel$$1.writeString(briefOption$$1.value);
      if (briefOption$$1.composites == null) {
        // -1 stands for a null composites list and 0 for an empty one, so hasComposite gives the
        // same result after the round trip.
        parcel$$1.writeInt(-1);
      } else {
        parcel$$1.writeInt(briefOption$$1.composites.size());
        for (com.bellavex.android.api.oldModel.hilda.brief.pojo.BriefQuestion briefQuestion$$1$$0 : briefOption$$1.composites) {
          com.bellavex.android.api.oldModel.hilda.brief.pojo.BriefQuestion$$Parcelable.write(briefQuestion$$1$$0, parcel$$1, flags$$0, identityMap$$0);
        }
      }
    }
  }

  @Override
  public com.bellavex.android.api.oldModel.hilda.brief.pojo.BriefOption getParcel() {
    return briefOption;
  }

  public static final Parcelable.Creator<com.bellavex.android.api.oldModel.hilda.brief.pojo.BriefOption$$Parcelable> CREATOR = new Parcelable.Creator<com.bellavex.android.api.oldModel.hilda.brief.pojo.BriefOption$$Parcelable>() {

    @Override
    public com.bellavex.android.api.oldModel.hilda.brief.pojo.BriefOption$$Parcelable createFromParcel(android.os.Parcel parcel$$2) {
      return new com.bellavex.android.api.oldModel.hilda.brief.pojo.BriefOption$$Parcelable(read(parcel$$2, new org.parceler.IdentityCollection()));
    }

    @Override
    public com.bellavex.android.api.oldModel.hilda.brief.pojo.BriefOption$$Parcelable[] newArray(int size) {
      return new com.bellavex.android.api.oldModel.hilda.brief.pojo.BriefOption$$Parcelable[size];
    }
  };

  public static com.bellavex.android.api.oldModel.hilda.brief.pojo.BriefOption read(android.os.Parcel parcel$$3, org.parceler.IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$3.readInt();
    if (identityMap$$1.containsKey(identity$$1)) {
      if (identityMap$$1.isReserved(identity$$1)) {
        // A reserved key means this option's own nested questions refer back to it before it could
        // be constructed. With no instance to return, reading stops.
        throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.bellavex.android.api.oldModel.hilda.brief.pojo.BriefOption) identityMap$$1.get(identity$$1);
    } else {
      // Reserving first keeps the key numbering in step with the order in which put assigned keys
      // during write.
      int reservation$$0 = identityMap$$1.reserve();
      long long$$0 = parcel$$3.readLong();
      String string$$2 = parcel$$3.readString();
      java.util.List<com.bellavex.android.api.oldModel.hilda.brief.pojo.BriefQuestion> list$$0;
      int int$$1 = parcel$$3.readInt();
      if (int$$1 < 0) {
        list$$0 = null;
      } else {
        list$$0 = new java.util.ArrayList<com.bellavex.android.api.oldModel.hilda.brief.pojo.BriefQuestion>(int$$1);
        for (int int$$2 = 0; int$$2 < int$$1; int$$2++) {
          com.bellavex.android.api.oldModel.hilda.brief.pojo.BriefQuestion briefQuestion$$2$$0;
          briefQuestion$$2$$0 = com.bellavex.android.api.oldModel.hilda.brief.pojo.BriefQuestion$$Parcelable.read(parcel$$3, identityMap$$1);
          list$$0.add(briefQuestion$$2$$0); 
        }
      }
      com.bellavex.android.api.oldModel.hilda.brief.pojo.BriefOption briefOption$$2 = new com.bellavex.android.api.oldModel.hilda.brief.pojo.BriefOption(long$$0, string$$2, list$$0);
      // Filling both the reservation and the key read from the stream lets later back-references
      // return this instance.
      identityMap$$1.put(reservation$$0, briefOption$$2);
      identityMap$$1.put(identity$$1, briefOption$$2);
      return briefOption$$2;
    }
  }

  @Override
  public int describeContents() {
    // Nothing in the layout is a file descriptor, so 0 is returned.
    return 0;
  }

}
