/*
 * Writes a CategoryCollection into a Parcel and rebuilds it for Parceler. After the identity
 * number, write emits the data list and then the categories list. Each list is a count (-1 for
 * null) followed by its elements through CategoryModel$$Parcelable. read takes them back in that
 * same order into the same fields, and all element writes and reads share one IdentityCollection
 * for the pass.
 */
package com.bellavex.android.api.oldModel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class CategoryCollection$$Parcelable
    implements Parcelable, ParcelWrapper<CategoryCollection> {

  private CategoryCollection categoryCollection$$0;

  public CategoryCollection$$Parcelable(CategoryCollection categoryCollection$$2) {
    categoryCollection$$0 = categoryCollection$$2;
  }

  @Override public void writeToParcel(Parcel parcel$$3, int flags) {
    write(categoryCollection$$0, parcel$$3, flags, new IdentityCollection());
  }

  public static void write(CategoryCollection  categoryCollection$$1, Parcel parcel$$4, int flags$$1,
      IdentityCollection identityCollection$$1) {
    int identity$$1 = identityCollection$$1.getKey(categoryCollection$$1);
    // A collection already written in this pass is emitted as its number only, skipping both
    // lists.
    if (identity$$1 != -1) {
      parcel$$4.writeInt(identity$$1);
    } else {
      parcel$$4.writeInt(identityCollection$$1.put(categoryCollection$$1));
      // -1 stands for a null list, so read restores null; an empty list writes 0 and comes back as
      // an empty ArrayList.
      if (categoryCollection$$1.data == null) {
        parcel$$4.writeInt(-1);
      } else {
        parcel$$4.writeInt(categoryCollection$$1.data.size());
        for (CategoryModel categoryModel$$3 : categoryCollection$$1.data) {
          CategoryModel$$Parcelable.write(categoryModel$$3, parcel$$4, flags$$1, identityCollection$$1);
        }
      }
      // The second list is written out even when it is the same list object as data, as setData
      // makes it. Its count is written again, and each element goes through
      // CategoryModel$$Parcelable.write a second time.
      if (categoryCollection$$1.categories == null) {
        parcel$$4.writeInt(-1);
      } else {
        parcel$$4.writeInt(categoryCollection$$1.categories.size());
        for (CategoryModel categoryModel$$5 : categoryCollection$$1.categories) {
          CategoryModel$$Parcelable.write(categoryModel$$5, parcel$$4, flags$$1, identityCollection$$1);
        }
      }
    }
  }

  @Override public int describeContents() {
    return 0;
  }

  @Override public CategoryCollection getParcel() {
    return categoryCollection$$0;
  }

  public static final Parcelable.Creator<CategoryCollection$$Parcelable> CREATOR = new Parcelable.Creator<CategoryCollection$$Parcelable>() {
    @Override public CategoryCollection$$Parcelable createFromParcel(Parcel parcel$$6) {
      return new CategoryCollection$$Parcelable(read(parcel$$6, new IdentityCollection()));
    }

    @Override public CategoryCollection$$Parcelable[] newArray(int size) {
      return new CategoryCollection$$Parcelable[size];
    }
  };

  public static CategoryCollection read(Parcel parcel$$7, IdentityCollection identityCollection$$2) {
    int identity$$2 = parcel$$7.readInt();
    if (identityCollection$$2.containsKey(identity$$2)) {
      // A reserved identity throws; any other known identity returns the collection rebuilt
      // earlier in this read.
      if (identityCollection$$2.isReserved(identity$$2)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      } else {
        return (CategoryCollection  ) identityCollection$$2.get(identity$$2);
      }
    } else {
      CategoryCollection  categoryCollection$$3;
      int reservation$$0 = identityCollection$$2.reserve();
      CategoryCollection categoryCollection$$2 = new CategoryCollection ();
      // Registering the new collection under a reservation before either list is read lets the
      // nested element reads use the same identity table.
      identityCollection$$2.put(reservation$$0, categoryCollection$$2);
      List<CategoryModel> list$$0;
      int int$$1 = parcel$$7.readInt();
      if (int$$1 < 0) {
        list$$0 = null;
      } else {
        list$$0 = new ArrayList<CategoryModel>(int$$1);
        int int$$0 = int$$1;
        for (int int$$2 = 0; int$$2 < int$$0; int$$2++) {
          list$$0.add((CategoryModel) CategoryModel$$Parcelable.read(parcel$$7, identityCollection$$2));
        }
      }
      categoryCollection$$2.data = list$$0;
      List<CategoryModel> list$$1;
      int int$$3 = parcel$$7.readInt();
      // Each list is rebuilt as its own ArrayList, so data and categories come back as two
      // separate list objects even if they were one before writing.
      if (int$$3 < 0) {
        list$$1 = null;
      } else {
        list$$1 = new ArrayList<CategoryModel>(int$$3);
        int int$$2 = int$$3;
        for (int int$$4 = 0; int$$4 < int$$2; int$$4++) {
          list$$1.add((CategoryModel) CategoryModel$$Parcelable.read(parcel$$7, identityCollection$$2));
        }
      }
      categoryCollection$$2.categories = list$$1;
      categoryCollection$$3 = categoryCollection$$2;
      // The parcel's identity number now maps to this instance for later back-references in the
      // same read.
      identityCollection$$2.put(identity$$2, categoryCollection$$2);
      return categoryCollection$$3;
    }
  }

}
