/*
 * Writes a BriefDetail into an Android Parcel and rebuilds it from one, as the Parcelable wrapper
 * used for that type. write and read are static so the BriefOption and BriefQuestion wrappers can
 * call them with the same IdentityCollection. A detail holds options, an option holds questions
 * and a question holds details, so one map threads through the whole tree. Each instance is
 * written once: its first appearance emits a new key and then its fields, and later appearances
 * emit only the key. read must consume the fields in exactly the order write emits them, and it
 * passes them to the constructor in that order.
 */
package com.bellavex.android.api.oldModel.hilda.brief.pojo;

import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class BriefDetail$$Parcelable implements Parcelable, ParcelWrapper<com.bellavex.android.api.oldModel.hilda.brief.pojo.BriefDetail> {

  private com.bellavex.android.api.oldModel.hilda.brief.pojo.BriefDetail briefDetail;

  public BriefDetail$$Parcelable(com.bellavex.android.api.oldModel.hilda.brief.pojo.BriefDetail briefDetail$$0) {
    briefDetail = briefDetail$$0;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
    // Each top-level write starts with an empty IdentityCollection, so shared instances are
    // recognised only within this one parcel.
    write(briefDetail, parcel$$0, flags, new org.parceler.IdentityCollection());
  }

  public static void write(com.bellavex.android.api.oldModel.hilda.brief.pojo.BriefDetail briefDetail$$1, android.os.Parcel parcel$$1, int flags$$0, org.parceler.IdentityCollection identityMap$$0) {
    // getKey gives -1 when this instance has not yet been written in this pass. Any other value is
    // its existing key, and that key alone lets read return the same object.
    int identity$$0 = identityMap$$0.getKey(briefDetail$$1);
    if (identity$$0 != -1) {
      parcel$$1.writeInt(identity$$0);
    } else {
      // put assigns the next key and records the instance before its fields are written. A nested
      // option or question that points back to this detail then resolves to that key instead of
      // recursing without end.
      parcel$$1.writeInt(identityMap$$0.put(briefDetail$$1));
      parcel$$1.writeLong(briefDetail$$1.id);
      parcel$$1.writeString(briefDetail$$1.info);
      parcel$$1.writeString(briefDetail$$1.placeholder);
      parcel$$1.writeInt(briefDetail$$1.type);
      parcel$$1.writeInt(briefDetail$$1.mandatory ? 1 : 0);
      if (briefDetail$$1.answers == null) {
        // -1 marks a null list and 0 an empty one, so read can restore null or an empty ArrayList.
        // For example, answers ["a","b"] write 2, "a", "b".
        parcel$$1.writeInt(-1);
      } else {
        parcel$$1.writeInt(briefDetail$$1.answers.size());
        for (String string$$1$$0 : briefDetail$$1.answers) {
          parcel$$1.writeString(string$$1$$0);
        }
      }
      parcel$$1.writeInt(briefDetail$$1.maxChar);
      if (briefDetail$$1.briefOptions == null) {
        parcel$$1.writeInt(-1);
      } else {
        parcel$$1.writeInt(briefDetail$$1.briefOptions.size());
        for (com.bellavex.android.api.oldModel.hilda.brief.pojo.BriefOption briefOption$$1$$0 : briefDetail$$1.briefOptions) {
          // Options share this identity map, so an option already written anywhere in the tree
          // appears here as just its key.
          com.bellavex.android.api.oldModel.hilda.brief.pojo.BriefOption$$Parcelable.write(briefOption$$1$$0, parcel$$1, flags$$0, identityMap$$0);
        }
      }
    }
  }

  @Override
  public com.bellavex.android.api.oldModel.hilda.brief.pojo.BriefDetail getParcel() {
    return briefDetail;
  }

  public static final Parcelable.Creator<com.bellavex.android.api.oldModel.hilda.brief.pojo.BriefDetail$$Parcelable> CREATOR = new Parcelable.Creator<com.bellavex.android.api.oldModel.hilda.brief.pojo.BriefDetail$$Parcelable>() {

    @Override
    public com.bellavex.android.api.oldModel.hilda.brief.pojo.BriefDetail$$Parcelable createFromParcel(android.os.Parcel parcel$$2) {
      return new com.bellavex.android.api.oldModel.hilda.brief.pojo.BriefDetail$$Parcelable(read(parcel$$2, new org.parceler.IdentityCollection()));
    }

    @Override
    public com.bellavex.android.api.oldModel.hilda.brief.pojo.BriefDetail$$Parcelable[] newArray(int size) {
      return new com.bellavex.android.api.oldModel.hilda.brief.pojo.BriefDetail$$Parcelable[size];
    }
  };

  public static com.bellavex.android.api.oldModel.hilda.brief.pojo.BriefDetail read(android.os.Parcel parcel$$3, org.parceler.IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$3.readInt();
    if (identityMap$$1.containsKey(identity$$1)) {
      if (identityMap$$1.isReserved(identity$$1)) {
        // A reserved key means this detail is still being read and one of its own nested records
        // points back to it. The constructor needs every field first, so there is no instance to
        // return yet.
        throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.bellavex.android.api.oldModel.hilda.brief.pojo.BriefDetail) identityMap$$1.get(identity$$1);
    } else {
      // The key is reserved before any field is read, so nested reads take later keys. This keeps
      // the reader's numbering in step with the order in which put numbered instances during
      // write.
      int reservation$$0 = identityMap$$1.reserve();
      long long$$0 = parcel$$3.readLong();
      String string$$2 = parcel$$3.readString();
      String string$$3 = parcel$$3.readString();
      int int$$0 = parcel$$3.readInt();
      // Only 1 reads back as true, which matches the 1/0 that write emits.
      boolean boolean$$0 = parcel$$3.readInt() == 1;
      java.util.List<String> list$$0;
      int int$$1 = parcel$$3.readInt();
      if (int$$1 < 0) {
        list$$0 = null;
      } else {
        list$$0 = new java.util.ArrayList<String>(int$$1);
        for (int int$$2 = 0; int$$2 < int$$1; int$$2++) {
          String string$$4$$0;
          string$$4$$0 = parcel$$3.readString();
          list$$0.add(string$$4$$0); 
        }
      }
      int int$$3 = parcel$$3.readInt();
      java.util.List<com.bellavex.android.api.oldModel.hilda.brief.pojo.BriefOption> list$$1;
      int int$$4 = parcel$$3.readInt();
      if (int$$4 < 0) {
        list$$1 = null;
      } else {
        list$$1 = new java.util.ArrayList<com.bellavex.android.api.oldModel.hilda.brief.pojo.BriefOption>(int$$4);
        for (int int$$5 = 0; int$$5 < int$$4; int$$5++) {
          com.bellavex.android.api.oldModel.hilda.brief.pojo.BriefOption briefOption$$2$$0;
          briefOption$$2$$0 = com.bellavex.android.api.oldModel.hilda.brief.pojo.BriefOption$$Parcelable.read(parcel$$3, identityMap$$1);
          list$$1.add(briefOption$$2$$0); 
        }
      }
      com.bellavex.android.api.oldModel.hilda.brief.pojo.BriefDetail briefDetail$$2 = new com.bellavex.android.api.oldModel.hilda.brief.pojo.BriefDetail(long$$0, string$$2, string$$3, int$$0, boolean$$0, list$$0, int$$3, list$$1);
      // The instance is stored under both the reservation and the key read from the stream, so
      // later references to that key return this same object.
      identityMap$$1.put(reservation$$0, briefDetail$$2);
      identityMap$$1.put(identity$$1, briefDetail$$2);
      return briefDetail$$2;
    }
  }

  @Override
  public int describeContents() {
    // No file descriptors are written, so no content flags are reported.
    return 0;
  }

}
