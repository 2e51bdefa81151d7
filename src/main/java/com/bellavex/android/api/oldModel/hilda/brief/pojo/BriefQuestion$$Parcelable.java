/*
 * Writes a BriefQuestion into an Android Parcel as its id, its question text and then its details,
 * and reads it back in that layout. It closes the detail-option-question cycle by handing each
 * detail to BriefDetail$$Parcelable.write and read with the shared IdentityCollection. A detail
 * reached from several places is therefore stored once and restored as one object. read must take
 * the fields in the order write emits them and passes them to the three-argument constructor.
 */
package com.bellavex.android.api.oldModel.hilda.brief.pojo;

import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class BriefQuestion$$Parcelable implements Parcelable, ParcelWrapper<com.bellavex.android.api.oldModel.hilda.brief.pojo.BriefQuestion> {

  private com.bellavex.android.api.oldModel.hilda.brief.pojo.BriefQuestion briefQuestion;

  public BriefQuestion$$Parcelable(com.bellavex.android.api.oldModel.hilda.brief.pojo.BriefQuestion briefQuestion$$0) {
    briefQuestion = briefQuestion$$0;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
    // A new map is used for each top-level write, so keys are meaningful only within this parcel.
    write(briefQuestion, parcel$$0, flags, new org.parceler.IdentityCollection());
  }

  public static void write(com.bellavex.android.api.oldModel.hilda.brief.pojo.BriefQuestion briefQuestion$$1, android.os.Parcel parcel$$1, int flags$$0, org.parceler.IdentityCollection identityMap$$0) {
    // A value other than -1 means this question was already written earlier in the tree, so only
    // its key is needed.
    int identity$$0 = identityMap$$0.getKey(briefQuestion$$1);
    if (identity$$0 != -1) {
      parcel$$1.writeInt(identity$$0);
    } else {
      // The question is recorded before its details are written, so a detail that leads back to
      // this question emits just the key.
      parcel$$1.writeInt(identityMap$$0.put(briefQuestion$$1));
      parcel$$1.writeLong(briefQuestion$$1.id);
      parcel$$1.writeString(briefQuestion$$1.question);
      // -1 marks a null list; 0 marks an empty one. getType needs at least one detail, and that
      // holds after the round trip only if it held before.
      if (briefQuestion$$1.briefDetails == null) {
        parcel$$1.writeInt(-1);
      } else {
        parcel$$1.writeInt(briefQuestion$$1.briefDetails.size());
        for (com.bellavex.android.api.oldModel.hilda.brief.pojo.BriefDetail briefDetail$$1$$0 : briefQuestion$$1.briefDetails) {
          com.bellavex.android.api.oldModel.hilda.brief.pojo.BriefDetail$$Parcelable.write(briefDetail$$1$$0, parcel$$1, flags$$0, identityMap$$0);
        }
      }
    }
  }

  @Override
  public com.bellavex.android.api.oldModel.hilda.brief.pojo.BriefQuestion getParcel() {
    return briefQuestion;
  }

  public static final Parcelable.Creator<com.bellavex.android.api.oldModel.hilda.brief.pojo.BriefQuestion$$Parcelable> CREATOR = new Parcelable.Creator<com.bellavex.android.api.oldModel.hilda.brief.pojo.BriefQuestion$$Parcelable>() {

    @Override
    public com.bellavex.android.api.oldModel.hilda.brief.pojo.BriefQuestion$$Parcelable createFromParcel(android.os.Parcel parcel$$2) {
      return new com.bellavex.android.api.oldModel.hilda.brief.pojo.BriefQuestion$$Parcelable(read(parcel$$2, new org.parceler.IdentityCollection()));
    }

    @Override
    public com.bellavex.android.api.oldModel.hilda.brief.pojo.BriefQuestion$$Parcelable[] newArray(int size) {
      return new com.bellavex.android.api.oldModel.hilda.brief.pojo.BriefQuestion$$Parcelable[size];
    }
  };

  public static com.bellavex.android.api.oldModel.hilda.brief.pojo.BriefQuestion read(android.os.Parcel parcel$$3, org.parceler.IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$3.readInt();
    if (identityMap$$1.containsKey(identity$$1)) {
      if (identityMap$$1.isReserved(identity$$1)) {
        // The key is known but still reserved, so a nested detail refers back to this question
        // while it is being built. The constructor needs the completed list, so no object exists
        // yet to return.
        throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.bellavex.android.api.oldModel.hilda.brief.pojo.BriefQuestion) identityMap$$1.get(identity$$1);
    } else {
      // Reserving before the nested reads keeps the keys assigned here in the same order as those
      // assigned by put during write.
      int reservation$$0 = identityMap$$1.reserve();
      long long$$0 = parcel$$3.readLong();
      String string$$2 = parcel$$3.readString();
      java.util.List<com.bellavex.android.api.oldModel.hilda.brief.pojo.BriefDetail> list$$0;
      int int$$1 = parcel$$3.readInt();
      if (int$$1 < 0) {
        list$$0 = null;
      } else {
        list$$0 = new java.util.ArrayList<com.bellavex.android.api.oldModel.hilda.brief.pojo.BriefDetail>(int$$1);
        for (int int$$2 = 0; int$$2 < int$$1; int$$2++) {
          com.bellavex.android.api.oldModel.hilda.brief.pojo.BriefDetail briefDetail$$2$$0;
          briefDetail$$2$$0 = com.bellavex.android.api.oldModel.hilda.brief.pojo.BriefDetail$$Parcelable.read(parcel$$3, identityMap$$1);
          list$$0.add(briefDetail$$2$$0); 
        }
      }
      com.bellavex.android.api.oldModel.hilda.brief.pojo.BriefQuestion briefQuestion$$2 = new com.bellavex.android.api.oldModel.hilda.brief.pojo.BriefQuestion(long$$0, string$$2, list$$0);
      identityMap$$1.put(reservation$$0, briefQuestion$$2);
      // Stored under both keys so that later references in the stream resolve to this instance.
      identityMap$$1.put(identity$$1, briefQuestion$$2);
      return briefQuestion$$2;
    }
  }

  @Override
  public int describeContents() {
    // No file descriptors are involved, so 0 is returned.
    return 0;
  }

}
