/*
 * Turns a BlogImageCollection into Android Parcel data and back for Parceler. write emits an
 * identity number and, the first time an instance is seen, the image count followed by each image
 * through BlogImageModel$$Parcelable.write. read consumes that same sequence in the same order, so
 * the two methods must change together. One IdentityCollection runs through a whole write or read,
 * so an instance met twice is stored once and restored as one shared object.
 */
package com.bellavex.android.api.oldModel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class BlogImageCollection$$Parcelable
    implements Parcelable, ParcelWrapper<BlogImageCollection> {

  private BlogImageCollection blogImageCollection$$0;

  public BlogImageCollection$$Parcelable(BlogImageCollection blogImageCollection$$2) {
    blogImageCollection$$0 = blogImageCollection$$2;
  }

  @Override public void writeToParcel(Parcel parcel$$2, int flags) {
    // A fresh IdentityCollection for each top-level write means repeated references are only
    // collapsed within this one parcel.
    write(blogImageCollection$$0, parcel$$2, flags, new IdentityCollection());
  }

  public static void write(BlogImageCollection  blogImageCollection$$1, Parcel parcel$$3, int flags$$1,
      IdentityCollection identityCollection$$1) {
    int identity$$1 = identityCollection$$1.getKey(blogImageCollection$$1);
    // getKey gives -1 for an instance not yet written. Otherwise only its number is written, and
    // the reader resolves it to the instance it already built.
    if (identity$$1 != -1) {
      parcel$$3.writeInt(identity$$1);
    } else {
      parcel$$3.writeInt(identityCollection$$1.put(blogImageCollection$$1));
      if (blogImageCollection$$1.data == null) {
        // -1 marks a null list, so read restores null rather than an empty list. An empty list
        // writes 0 and reads back as an empty ArrayList.
        parcel$$3.writeInt(-1);
      } else {
        parcel$$3.writeInt(blogImageCollection$$1.data.size());
        for (BlogImageModel blogImageModel$$3 : blogImageCollection$$1.data) {
          BlogImageModel$$Parcelable.write(blogImageModel$$3, parcel$$3, flags$$1, identityCollection$$1);
        }
      }
    }
  }

  @Override public int describeContents() {
    return 0;
  }

  @Override public BlogImageCollection getParcel() {
    return blogImageCollection$$0;
  }

  public static final Parcelable.Creator<BlogImageCollection$$Parcelable> CREATOR = new Parcelable.Creator<BlogImageCollection$$Parcelable>() {
    @Override public BlogImageCollection$$Parcelable createFromParcel(Parcel parcel$$4) {
      return new BlogImageCollection$$Parcelable(read(parcel$$4, new IdentityCollection()));
    }

    @Override public BlogImageCollection$$Parcelable[] newArray(int size) {
      return new BlogImageCollection$$Parcelable[size];
    }
  };

  public static BlogImageCollection read(Parcel parcel$$5, IdentityCollection identityCollection$$2) {
    int identity$$2 = parcel$$5.readInt();
    // A known identity either returns the collection already built or, when it is still marked
    // reserved, throws instead of continuing.
    if (identityCollection$$2.containsKey(identity$$2)) {
      if (identityCollection$$2.isReserved(identity$$2)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      } else {
        return (BlogImageCollection  ) identityCollection$$2.get(identity$$2);
      }
    } else {
      BlogImageCollection  blogImageCollection$$3;
      int reservation$$0 = identityCollection$$2.reserve();
      BlogImageCollection blogImageCollection$$2 = new BlogImageCollection ();
      // The new instance is entered under a reservation before its images are read, so the nested
      // reads that share this IdentityCollection can see it.
      identityCollection$$2.put(reservation$$0, blogImageCollection$$2);
      List<BlogImageModel> list$$0;
      int int$$1 = parcel$$5.readInt();
      if (int$$1 < 0) {
        list$$0 = null;
      } else {
        list$$0 = new ArrayList<BlogImageModel>(int$$1);
        int int$$0 = int$$1;
        for (int int$$2 = 0; int$$2 < int$$0; int$$2++) {
          list$$0.add((BlogImageModel) BlogImageModel$$Parcelable.read(parcel$$5, identityCollection$$2));
        }
      }
      blogImageCollection$$2.data = list$$0;
      blogImageCollection$$3 = blogImageCollection$$2;
      // Registering under the parcel's identity number lets later occurrences of that number
      // return this same object.
      identityCollection$$2.put(identity$$2, blogImageCollection$$2);
      return blogImageCollection$$3;
    }
  }

}
