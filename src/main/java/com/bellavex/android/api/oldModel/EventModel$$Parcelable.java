/*
 * Turns an EventModel into an Android Parcel and rebuilds it, wrapping one instance as a
 * Parcelable. writeToParcel and the CREATOR each start a fresh IdentityCollection and pass it to
 * the static write and read. Nested wrappers for the vendor and countries receive that same table.
 * Every write emits an int key first, then, only for an instance not yet seen in this parcel, all
 * fields in one fixed order. read consumes exactly that sequence, so the two field lists must
 * always change together.
 */
package com.bellavex.android.api.oldModel;

import android.os.Parcel;
import android.os.Parcelable;

import org.joda.time.DateTime;
import org.joda.time.LocalTime;
import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class EventModel$$Parcelable
    implements Parcelable, ParcelWrapper<com.bellavex.android.api.oldModel.EventModel>
{

    /**
     * The wrapped model: set by the constructor, written by writeToParcel and returned by
     * getParcel.
     */
    private com.bellavex.android.api.oldModel.EventModel eventModel$$0;

    @SuppressWarnings("unchecked")
    public EventModel$$Parcelable(com.bellavex.android.api.oldModel.EventModel eventModel$$2)
    {
        eventModel$$0 = eventModel$$2;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel$$0, int flags)
    {
        // Each top-level write starts with an empty identity table, so keys only mean something
        // within one parcel.
        write(eventModel$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(com.bellavex.android.api.oldModel.EventModel eventModel$$1, android.os.Parcel parcel$$1, int flags$$0, IdentityCollection identitycollection$$0)
    {
        // getKey gives -1 for an instance not yet written in this parcel; any other value means it
        // was written earlier, so only its key goes out and its fields are skipped.
        int i$$0 = identitycollection$$0.getKey(eventModel$$1);
        if (i$$0 != -1)
        {
            parcel$$1.writeInt(i$$0);
            return;
        } else
        {
            // put registers the instance and returns the key that read will meet first; read uses
            // it to tell a new object from a back reference.
            int i$$1 = identitycollection$$0.put(eventModel$$1);
            parcel$$1.writeInt(i$$1);
            // DateTime and LocalTime values go through Java serialization, and a null is written
            // and read back as null.
            parcel$$1.writeSerializable(eventModel$$1.endDate);
            parcel$$1.writeString(eventModel$$1.description);
            parcel$$1.writeString(eventModel$$1.rsvpLink);
            parcel$$1.writeSerializable(eventModel$$1.updateAt);
            parcel$$1.writeString(eventModel$$1.title);
            parcel$$1.writeString(eventModel$$1.type);
            parcel$$1.writeSerializable(eventModel$$1.createdAt);
            // Booleans are stored as the int 1 or 0; read treats only 1 as true.
            if (eventModel$$1.isFree)
            {
                parcel$$1.writeInt(1);
            } else
            {
                parcel$$1.writeInt(0);
            }
            parcel$$1.writeDouble(eventModel$$1.price);
            // The vendor is written inline by its own wrapper, passing down the same flags and
            // identity table.
            VendorItem$$Parcelable.write(eventModel$$1.vendor, parcel$$1, flags$$0, identitycollection$$0);
            if (eventModel$$1.isEarlyBid)
            {
                parcel$$1.writeInt(1);
            } else
            {
                parcel$$1.writeInt(0);
            }
            parcel$$1.writeSerializable(eventModel$$1.startTime);
            parcel$$1.writeLong(eventModel$$1.id);
            parcel$$1.writeLong(eventModel$$1.currencyId);
            parcel$$1.writeString(eventModel$$1.venueAddress);
            parcel$$1.writeString(eventModel$$1.slug);
            parcel$$1.writeDouble(eventModel$$1.lat);
            parcel$$1.writeString(eventModel$$1.email);
            parcel$$1.writeString(eventModel$$1.thumbnail);
            parcel$$1.writeDouble(eventModel$$1.lng);
            if (eventModel$$1.isRsvpRequired)
            {
                parcel$$1.writeInt(1);
            } else
            {
                parcel$$1.writeInt(0);
            }
            parcel$$1.writeString(eventModel$$1.photo);
            parcel$$1.writeString(eventModel$$1.shortDescription);
            parcel$$1.writeString(eventModel$$1.admission);
            CountryCollection$$Parcelable.write(eventModel$$1.countries, parcel$$1, flags$$0, identitycollection$$0);
            parcel$$1.writeSerializable(eventModel$$1.endTime);
            parcel$$1.writeSerializable(eventModel$$1.startDate);
            return;
        }
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public com.bellavex.android.api.oldModel.EventModel getParcel()
    {
        return eventModel$$0;
    }

    /**
     * The framework calls createFromParcel to rebuild the wrapper; it reads with a fresh identity
     * table, mirroring writeToParcel.
     */
    public static final Parcelable.Creator<EventModel$$Parcelable> CREATOR = new Parcelable.Creator<EventModel$$Parcelable>()
    {
        @Override
        public EventModel$$Parcelable[] newArray(int size)
        {
            return new EventModel$$Parcelable[size];
        }

        @Override
        public EventModel$$Parcelable createFromParcel(android.os.Parcel parcel$$2)
        {
            return new EventModel$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }
    };

    public static com.bellavex.android.api.oldModel.EventModel read(android.os.Parcel parcel$$3, IdentityCollection identitycollection$$1)
    {
        com.bellavex.android.api.oldModel.EventModel eventModel$$3;
        // This is the key that write placed first; a key already in the table means the instance
        // was read earlier in this parcel.
        int i$$3 = parcel$$3.readInt();
        if ((identitycollection$$1).containsKey(i$$3))
        {
            // A key still marked reserved cannot be handed back as a finished object, so reading
            // stops with ParcelerRuntimeException.
            if ((identitycollection$$1).isReserved(i$$3))
            {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else
            {
                return (com.bellavex.android.api.oldModel.EventModel)(identitycollection$$1).get(i$$3);
            }
        } else
        {
            // The empty instance is stored under a newly reserved key before any field is read, so
            // the table already holds it while nested vendor and country reads run.
            int i$$4 = (identitycollection$$1).reserve();
            eventModel$$3 = new com.bellavex.android.api.oldModel.EventModel();
            (identitycollection$$1).put(i$$4, eventModel$$3);
            // Fields are read in exactly the order write emitted them; for example, swapping title
            // and type on only one side swaps their values, and a mismatch in type shifts every
            // later read.
            eventModel$$3.endDate = (org.joda.time.DateTime) parcel$$3.readSerializable();
            eventModel$$3.description = parcel$$3.readString();
            eventModel$$3.rsvpLink = parcel$$3.readString();
            eventModel$$3.updateAt = (org.joda.time.DateTime) parcel$$3.readSerializable();
            eventModel$$3.title = parcel$$3.readString();
            eventModel$$3.type = parcel$$3.readString();
            eventModel$$3.createdAt = (org.joda.time.DateTime) parcel$$3.readSerializable();
            // Any int other than 1 becomes false.
            if (parcel$$3.readInt() == 1)
            {
                eventModel$$3.isFree = true;
            } else
            {
                eventModel$$3.isFree = false;
            }
            eventModel$$3.price = parcel$$3.readDouble();
            eventModel$$3.vendor = VendorItem$$Parcelable.read(parcel$$3, identitycollection$$1);
            if (parcel$$3.readInt() == 1)
            {
                eventModel$$3.isEarlyBid = true;
            } else
            {
                eventModel$$3.isEarlyBid = false;
            }
            eventModel$$3.startTime = (org.joda.time.LocalTime) parcel$$3.readSerializable();
            eventModel$$3.id = parcel$$3.readLong();
            eventModel$$3.currencyId = parcel$$3.readLong();
            eventModel$$3.venueAddress = parcel$$3.readString();
            eventModel$$3.slug = parcel$$3.readString();
            eventModel$$3.lat = parcel$$3.readDouble();
            eventModel$$3.email = parcel$$3.readString();
            eventModel$$3.thumbnail = parcel$$3.readString();
            eventModel$$3.lng = parcel$$3.readDouble();
            if (parcel$$3.readInt() == 1)
            {
                eventModel$$3.isRsvpRequired = true;
            } else
            {
                eventModel$$3.isRsvpRequired = false;
            }
            eventModel$$3.photo = parcel$$3.readString();
            eventModel$$3.shortDescription = parcel$$3.readString();
            eventModel$$3.admission = parcel$$3.readString();
            eventModel$$3.countries = CountryCollection$$Parcelable.read(parcel$$3, identitycollection$$1);
            eventModel$$3.endTime = (org.joda.time.LocalTime) parcel$$3.readSerializable();
            // After the last field, the instance is registered under the key read from the parcel,
            // so later references carrying that key resolve to this finished object.
            eventModel$$3.startDate = (org.joda.time.DateTime) parcel$$3.readSerializable();
            (identitycollection$$1).put(i$$3, eventModel$$3);
            return eventModel$$3;
        }
    }

}
