/*
 * Writes a BudgetModel into a Parcel and rebuilds it for Parceler, either on its own through
 * CREATOR or nested inside BudgetItem$$Parcelable. After the identity number, write emits name, id
 * and slug, and read assigns them back in that same order with the same types; reordering one side
 * alone would misread every later value. An IdentityCollection shared across a pass lets a budget
 * referenced twice be written once and restored as one object.
 */
package com.bellavex.android.api.oldModel;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class BudgetModel$$Parcelable
    implements Parcelable, ParcelWrapper<BudgetModel> {

  private BudgetModel budgetModel$$0;

  public BudgetModel$$Parcelable(BudgetModel budgetModel$$2) {
    budgetModel$$0 = budgetModel$$2;
  }

  @Override public void writeToParcel(Parcel parcel$$3, int flags) {
    write(budgetModel$$0, parcel$$3, flags, new IdentityCollection());
  }

  public static void write(BudgetModel budgetModel$$1, Parcel parcel$$4, int flags$$1,
      IdentityCollection identityCollection$$1) {
    int identity$$1 = identityCollection$$1.getKey(budgetModel$$1);
    // getKey returns -1 only for an instance not yet written in this pass. Any other value is
    // written alone as a back-reference.
    if (identity$$1 != -1) {
      parcel$$4.writeInt(identity$$1);
    } else {
      parcel$$4.writeInt(identityCollection$$1.put(budgetModel$$1));
      parcel$$4.writeString(budgetModel$$1.name);
      parcel$$4.writeLong(budgetModel$$1.id);
      parcel$$4.writeString(budgetModel$$1.slug);
    }
  }

  @Override public int describeContents() {
    return 0;
  }

  @Override public BudgetModel getParcel() {
    return budgetModel$$0;
  }

  public static final Parcelable.Creator<BudgetModel$$Parcelable> CREATOR = new Parcelable.Creator<BudgetModel$$Parcelable>() {
    @Override public BudgetModel$$Parcelable createFromParcel(Parcel parcel$$5) {
      return new BudgetModel$$Parcelable(read(parcel$$5, new IdentityCollection()));
    }

    @Override public BudgetModel$$Parcelable[] newArray(int size) {
      return new BudgetModel$$Parcelable[size];
    }
  };

  public static BudgetModel read(Parcel parcel$$6, IdentityCollection identityCollection$$2) {
    int identity$$2 = parcel$$6.readInt();
    if (identityCollection$$2.containsKey(identity$$2)) {
      // A reserved identity throws; otherwise the budget rebuilt earlier is returned without
      // reading any further.
      if (identityCollection$$2.isReserved(identity$$2)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      } else {
        return (BudgetModel) identityCollection$$2.get(identity$$2);
      }
    } else {
      BudgetModel budgetModel$$3;
      int reservation$$0 = identityCollection$$2.reserve();
      BudgetModel budgetModel$$2 = new BudgetModel();
      identityCollection$$2.put(reservation$$0, budgetModel$$2);
      budgetModel$$2.name = parcel$$6.readString();
      // id is a long, so it takes readLong to stay aligned with the writeLong in write.
      budgetModel$$2.id = parcel$$6.readLong();
      budgetModel$$2.slug = parcel$$6.readString();
      budgetModel$$3 = budgetModel$$2;
      // Recording the parcel's identity number lets later back-references in this read resolve to
      // this instance.
      identityCollection$$2.put(identity$$2, budgetModel$$2);
      return budgetModel$$3;
    }
  }

}
