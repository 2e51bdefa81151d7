/*
 * Writes a BudgetItem into a Parcel and rebuilds it for Parceler. The item contributes only its
 * identity number and then hands its one field, the budget, to BudgetModel$$Parcelable with the
 * same IdentityCollection, so the item and its budget share one numbering. read mirrors this: it
 * registers a fresh BudgetItem, reads the nested budget, then records the item under the parcel's
 * identity number.
 */
package com.bellavex.android.api.oldModel;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class BudgetItem$$Parcelable
    implements Parcelable, ParcelWrapper<BudgetItem> {

  private BudgetItem budgetItem$$0;

  public BudgetItem$$Parcelable(BudgetItem budgetItem$$2) {
    budgetItem$$0 = budgetItem$$2;
  }

  @Override public void writeToParcel(Parcel parcel$$3, int flags) {
    // Each top-level write starts its own IdentityCollection, and CREATOR likewise starts a fresh
    // one for each read.
    write(budgetItem$$0, parcel$$3, flags, new IdentityCollection());
  }

  public static void write(BudgetItem budgetItem$$1, Parcel parcel$$4, int flags$$1,
      IdentityCollection identityCollection$$1) {
    int identity$$1 = identityCollection$$1.getKey(budgetItem$$1);
    // An item already written in this pass is emitted as its number alone.
    if (identity$$1 != -1) {
      parcel$$4.writeInt(identity$$1);
    } else {
      parcel$$4.writeInt(identityCollection$$1.put(budgetItem$$1));
      BudgetModel$$Parcelable.write(budgetItem$$1.data, parcel$$4, flags$$1, identityCollection$$1);
    }
  }

  @Override public int describeContents() {
    return 0;
  }

  @Override public BudgetItem getParcel() {
    return budgetItem$$0;
  }

  public static final Parcelable.Creator<BudgetItem$$Parcelable> CREATOR = new Parcelable.Creator<BudgetItem$$Parcelable>() {
    @Override public BudgetItem$$Parcelable createFromParcel(Parcel parcel$$5) {
      return new BudgetItem$$Parcelable(read(parcel$$5, new IdentityCollection()));
    }

    @Override public BudgetItem$$Parcelable[] newArray(int size) {
      return new BudgetItem$$Parcelable[size];
    }
  };

  public static BudgetItem read(Parcel parcel$$6, IdentityCollection identityCollection$$2) {
    int identity$$2 = parcel$$6.readInt();
    if (identityCollection$$2.containsKey(identity$$2)) {
      // A reserved identity throws; any other known identity returns the item already rebuilt in
      // this read.
      if (identityCollection$$2.isReserved(identity$$2)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      } else {
        return (BudgetItem) identityCollection$$2.get(identity$$2);
      }
    } else {
      BudgetItem budgetItem$$3;
      int reservation$$0 = identityCollection$$2.reserve();
      BudgetItem budgetItem$$2 = new BudgetItem();
      // The item is stored under a reservation before its budget is read, so the nested read works
      // with the same identity table.
      identityCollection$$2.put(reservation$$0, budgetItem$$2);
      budgetItem$$2.data = BudgetModel$$Parcelable.read(parcel$$6, identityCollection$$2);
      budgetItem$$3 = budgetItem$$2;
      identityCollection$$2.put(identity$$2, budgetItem$$2);
      return budgetItem$$3;
    }
  }

}
