/*
 * Moves an Inquiry through an Android Parcel by writing its number, dates, two enum statuses,
 * nested Vendor and ids in a fixed order, then reading them back in that order. The
 * IdentityCollection created in writeToParcel or CREATOR is passed on to Vendor$$Parcelable, so an
 * object met twice in one parcel is stored once and afterwards written only as its key. The
 * inquiry is created empty and registered before its fields are read.
 */
package com.bellavex.android.api.oldModel.hilda.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import com.bellavex.android.api.oldModel.hilda.cashback.pojo.Vendor$$Parcelable;

import org.joda.time.DateTime;
import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Inquiry$$Parcelable
  implements Parcelable, ParcelWrapper<Inquiry>
{

  public static final Parcelable.Creator<Inquiry$$Parcelable> CREATOR = new Creator<Inquiry$$Parcelable>() {


    @Override
    public Inquiry$$Parcelable createFromParcel(Parcel parcel) {
      return new Inquiry$$Parcelable(Inquiry$$Parcelable.read(parcel, new IdentityCollection()));
    }

    @Override
    public Inquiry$$Parcelable[] newArray(int size) {
      return new Inquiry$$Parcelable[size];
    }
  }
  ;
  private Inquiry inquiry$$2;

  public Inquiry$$Parcelable(Inquiry inquiry$$3) {
    inquiry$$2 = inquiry$$3;
  }

  @Override
  public void writeToParcel(Parcel parcel$$2, int flags) {
    write(inquiry$$2, parcel$$2, flags, new IdentityCollection());
  }

  /**
   * An inquiry seen earlier in this pass is written as its key alone; a new one writes a fresh key
   * and then its fields, whose order must equal the order in read.
   */
  public static void write(Inquiry inquiry$$1, Parcel parcel$$1, int flags, IdentityCollection identity) {
    int identityHash = identity.getKey(inquiry$$1);
    if (identityHash != -1) {
      parcel$$1 .writeInt(identityHash);
    } else {
      parcel$$1 .writeInt(identity.put(inquiry$$1));
            parcel$$1 .writeString(inquiry$$1.number);
            parcel$$1 .writeSerializable(inquiry$$1.createdAt);
                        Inquiry.AgentCashbackStatus tmpAgentCashbackStatus = inquiry$$1.agentCashbackStatus;
            // Enums are stored by constant name, with null for an absent value, so read can
            // restore them with valueOf.
            parcel$$1 .writeString((tmpAgentCashbackStatus == null)?null:tmpAgentCashbackStatus.name());
            parcel$$1 .writeSerializable(inquiry$$1.serviceDate);
            // The vendor's key and fields are nested inline here, using the same identity map.
            Vendor$$Parcelable.write(inquiry$$1.vendor, parcel$$1, flags, identity);
            parcel$$1 .writeLong(inquiry$$1.id);
            parcel$$1 .writeLong(inquiry$$1.dealApplicationId);
                        Inquiry.Status tmpStatus = inquiry$$1.status;
            parcel$$1 .writeString((tmpStatus == null)?null:tmpStatus.name());
          }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public Inquiry getParcel() {
    return inquiry$$2;
  }

  public static Inquiry read(Parcel parcel$$4, IdentityCollection identity) {
    int identityHash = parcel$$4.readInt();
    if (identity.containsKey(identityHash)) {
      if (identity.isReserved(identityHash)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      else {
        return(Inquiry) identity.get(identityHash);
      }
    }
    int key = identity.reserve();
    Inquiry inquiry$$5 = new Inquiry();
    // Putting the bare instance under its reserved key before reading the vendor lets a vendor
    // that refers back to this inquiry resolve to it.
    identity.put(key,inquiry$$5);
    inquiry$$5.number = parcel$$4.readString();
    inquiry$$5.createdAt = ((DateTime) parcel$$4.readSerializable());
        String agentCashbackStatusName = parcel$$4.readString();
        // valueOf needs the exact constant name written earlier; a name with no matching constant
        // throws IllegalArgumentException, so renaming a constant between write and read breaks
        // this step.
        Inquiry.AgentCashbackStatus tmpAgentCashbackStatus$$1 = ((agentCashbackStatusName == null) ? null : Inquiry.AgentCashbackStatus.valueOf(agentCashbackStatusName));
    inquiry$$5.agentCashbackStatus = tmpAgentCashbackStatus$$1;
    inquiry$$5.serviceDate = ((DateTime) parcel$$4.readSerializable());
    inquiry$$5.vendor = Vendor$$Parcelable.read(parcel$$4, identity);
    inquiry$$5.id = parcel$$4.readLong();
    inquiry$$5.dealApplicationId = parcel$$4.readLong();
        String statusName = parcel$$4.readString();
        Inquiry.Status tmpStatus$$1 = ((statusName == null) ? null : Inquiry.Status.valueOf(statusName));
    inquiry$$5.status = tmpStatus$$1;
    identity.put(identityHash, inquiry$$5);
    return inquiry$$5;
  }
}
