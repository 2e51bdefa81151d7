/*
 * Writes a BlogImageModel into a Parcel and rebuilds it field by field. After the identity number,
 * write emits each field at a fixed type and position, and read assigns them back in exactly that
 * order. The sequence is not the class's declaration order, so adding or moving a field means
 * changing both methods identically. Its static write and read are also called by the collection
 * wrapper with a shared IdentityCollection.
 */
package com.bellavex.android.api.oldModel;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class BlogImageModel$$Parcelable
    implements Parcelable, ParcelWrapper<BlogImageModel> {

  private BlogImageModel blogImageModel$$0;

  public BlogImageModel$$Parcelable(BlogImageModel blogImageModel$$2) {
    blogImageModel$$0 = blogImageModel$$2;
  }

  @Override public void writeToParcel(Parcel parcel$$3, int flags) {
    write(blogImageModel$$0, parcel$$3, flags, new IdentityCollection());
  }

  public static void write(BlogImageModel blogImageModel$$1, Parcel parcel$$4, int flags$$1,
      IdentityCollection identityCollection$$1) {
    int identity$$1 = identityCollection$$1.getKey(blogImageModel$$1);
    // -1 from getKey means this image has not been written yet. A repeated image writes only its
    // number, so the reader returns the earlier instance.
    if (identity$$1 != -1) {
      parcel$$4.writeInt(identity$$1);
    } else {
      parcel$$4.writeInt(identityCollection$$1.put(blogImageModel$$1));
      parcel$$4.writeString(blogImageModel$$1.image);
      BlogImageModel.Orientation orientation$$2 = blogImageModel$$1.orientation;
      // The enum travels as its constant name, and a null string stands for a null orientation;
      // for example PORTRAIT is written as "PORTRAIT", not as the lowercase JSON form.
      parcel$$4.writeString(orientation$$2 == null ? null : orientation$$2.name());
      parcel$$4.writeString(blogImageModel$$1.slideshowText);
      // Booleans travel as ints written with writeInt, 1 for true and 0 for false.
      parcel$$4.writeInt(blogImageModel$$1.isIntro ? 1 : 0);
      parcel$$4.writeInt(blogImageModel$$1.contentOrder);
      parcel$$4.writeString(blogImageModel$$1.caption);
      parcel$$4.writeString(blogImageModel$$1.url);
      parcel$$4.writeLong(blogImageModel$$1.vendorCreditId);
      parcel$$4.writeInt(blogImageModel$$1.isPrimary ? 1 : 0);
      parcel$$4.writeString(blogImageModel$$1.vendorCreditUrl);
      parcel$$4.writeLong(blogImageModel$$1.id);
      parcel$$4.writeString(blogImageModel$$1.credit);
      parcel$$4.writeString(blogImageModel$$1.vendorCreditName);
      parcel$$4.writeInt(blogImageModel$$1.isHomestream ? 1 : 0);
    }
  }

  @Override public int describeContents() {
    return 0;
  }

  @Override public BlogImageModel getParcel() {
    return blogImageModel$$0;
  }

  public static final Parcelable.Creator<BlogImageModel$$Parcelable> CREATOR = new Parcelable.Creator<BlogImageModel$$Parcelable>() {
    @Override public BlogImageModel$$Parcelable createFromParcel(Parcel parcel$$5) {
      return new BlogImageModel$$Parcelable(read(parcel$$5, new IdentityCollection()));
    }

    @Override public BlogImageModel$$Parcelable[] newArray(int size) {
      return new BlogImageModel$$Parcelable[size];
    }
  };

  public static BlogImageModel read(Parcel parcel$$6, IdentityCollection identityCollection$$2) {
    int identity$$2 = parcel$$6.readInt();
    if (identityCollection$$2.containsKey(identity$$2)) {
      // A reserved identity triggers the loop exception; any other known identity returns the
      // object built earlier in this read.
      if (identityCollection$$2.isReserved(identity$$2)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      } else {
        return (BlogImageModel) identityCollection$$2.get(identity$$2);
      }
    } else {
      BlogImageModel blogImageModel$$3;
      int reservation$$0 = identityCollection$$2.reserve();
      BlogImageModel blogImageModel$$2 = new BlogImageModel();
      identityCollection$$2.put(reservation$$0, blogImageModel$$2);
      blogImageModel$$2.image = parcel$$6.readString();
      String string$$0 = parcel$$6.readString();
      // Enum.valueOf needs the exact constant name and throws IllegalArgumentException for any
      // other string, so a stored name that matches no Orientation constant stops the read.
      blogImageModel$$2.orientation = string$$0 == null ? null : (BlogImageModel.Orientation) Enum.valueOf(BlogImageModel.Orientation.class, string$$0);
      blogImageModel$$2.slideshowText = parcel$$6.readString();
      // Only the value 1 reads as true; any other int, including 0, gives false.
      blogImageModel$$2.isIntro = parcel$$6.readInt() == 1;
      blogImageModel$$2.contentOrder = parcel$$6.readInt();
      blogImageModel$$2.caption = parcel$$6.readString();
      blogImageModel$$2.url = parcel$$6.readString();
      // Reads must match the writer's types as well as its order. vendorCreditId and id are longs,
      // and reading either as an int would shift every later field.
      blogImageModel$$2.vendorCreditId = parcel$$6.readLong();
      blogImageModel$$2.isPrimary = parcel$$6.readInt() == 1;
      blogImageModel$$2.vendorCreditUrl = parcel$$6.readString();
      blogImageModel$$2.id = parcel$$6.readLong();
      blogImageModel$$2.credit = parcel$$6.readString();
      blogImageModel$$2.vendorCreditName = parcel$$6.readString();
      blogImageModel$$2.isHomestream = parcel$$6.readInt() == 1;
      blogImageModel$$3 = blogImageModel$$2;
      // Stored under the parcel's identity number, so later references to that number resolve to
      // this instance.
      identityCollection$$2.put(identity$$2, blogImageModel$$2);
      return blogImageModel$$3;
    }
  }

}
