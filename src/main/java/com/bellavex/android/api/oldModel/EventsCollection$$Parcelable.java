/*
 * Writes an EventsCollection into a Parcel and rebuilds it, using the same key-then-fields scheme
 * as the event wrapper. The meta object comes first, followed by the event list as a size and then
 * each event through EventModel$$Parcelable. All of these share one IdentityCollection. As a
 * result, an event object that appears twice in the list is written once in full and then only by
 * key, and read returns the same instance for both positions.
 */
package com.bellavex.android.api.oldModel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class EventsCollection$$Parcelable
    implements Parcelable, ParcelWrapper<com.bellavex.android.api.oldModel.EventsCollection>
{

    /**
     * The wrapped collection returned by getParcel and written by writeToParcel.
     */
    private com.bellavex.android.api.oldModel.EventsCollection eventsCollection$$0;

    @SuppressWarnings("unchecked")
    public EventsCollection$$Parcelable(com.bellavex.android.api.oldModel.EventsCollection eventsCollection$$2)
    {
        eventsCollection$$0 = eventsCollection$$2;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel$$0, int flags)
    {
        write(eventsCollection$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(com.bellavex.android.api.oldModel.EventsCollection eventsCollection$$1, android.os.Parcel parcel$$1, int flags$$0, IdentityCollection identitycollection$$0)
    {
        // An already written collection is emitted as its key alone.
        int i$$0 = identitycollection$$0.getKey(eventsCollection$$1);
        if (i$$0 != -1)
        {
            parcel$$1.writeInt(i$$0);
            return;
        } else
        {
            int i$$1 = identitycollection$$0.put(eventsCollection$$1);
            parcel$$1.writeInt(i$$1);
            // Meta is written before the list, and read must take it from the same position.
            BaseMetaModel$$Parcelable.write(eventsCollection$$1.meta, parcel$$1, flags$$0, identitycollection$$0);
            // a size of -1 marks a null list
            if (eventsCollection$$1.events == null)
            {
                parcel$$1.writeInt(-1);
            } else
            {
                // A list of 3 writes 3 and then three event records; an empty list writes 0 and
                // comes back as an empty ArrayList, not null.
                parcel$$1.writeInt(eventsCollection$$1.events.size());
                for (com.bellavex.android.api.oldModel.EventModel e$$0 : eventsCollection$$1.events)
                {
                    // Each element shares the identity table, so an EventModel listed twice
                    // produces a full record the first time and only its key the second.
                    EventModel$$Parcelable.write(e$$0, parcel$$1, flags$$0, identitycollection$$0);
                }
            }
            return;
        }
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public com.bellavex.android.api.oldModel.EventsCollection getParcel()
    {
        return eventsCollection$$0;
    }

    public static final Parcelable.Creator<EventsCollection$$Parcelable> CREATOR = new Parcelable.Creator<EventsCollection$$Parcelable>()
    {
        @Override
        public EventsCollection$$Parcelable[] newArray(int size)
        {
            return new EventsCollection$$Parcelable[size];
        }

        @Override
        public EventsCollection$$Parcelable createFromParcel(android.os.Parcel parcel$$2)
        {
            return new EventsCollection$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }
    };

    public static com.bellavex.android.api.oldModel.EventsCollection read(android.os.Parcel parcel$$3, IdentityCollection identitycollection$$1)
    {
        com.bellavex.android.api.oldModel.EventsCollection eventsCollection$$3;
        // The leading key decides between returning a known instance and building a new one.
        int i$$3 = parcel$$3.readInt();
        if ((identitycollection$$1).containsKey(i$$3))
        {
            if ((identitycollection$$1).isReserved(i$$3))
            {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else
            {
                return (com.bellavex.android.api.oldModel.EventsCollection)(identitycollection$$1).get(i$$3);
            }
        } else
        {
            // The new collection is stored under a reserved key before meta and events are read.
            int i$$4 = (identitycollection$$1).reserve();
            eventsCollection$$3 = new com.bellavex.android.api.oldModel.EventsCollection();
            (identitycollection$$1).put(i$$4, eventsCollection$$3);
            eventsCollection$$3.meta = BaseMetaModel$$Parcelable.read(parcel$$3, identitycollection$$1);
            int i$$5 = parcel$$3.readInt();
            ArrayList<com.bellavex.android.api.oldModel.EventModel> list$$0;
            // Any negative size, not only -1, yields a null list.
            if (i$$5 < 0)
            {
                list$$0 = null;
            } else
            {
                // Capacity is preset to the stored size, and elements are appended in written
                // order, so the list keeps its order.
                list$$0 = new ArrayList<>(i$$5);
                int count$$0 = 0;
                for (; count$$0 < i$$5; count$$0++)
                {
                    com.bellavex.android.api.oldModel.EventModel ee = EventModel$$Parcelable.read(parcel$$3, identitycollection$$1);
                    list$$0.add(ee);
                }
            }
            // The list is assigned only after all elements are read, and the collection is then
            // registered under its parcel key.
            eventsCollection$$3.events = list$$0;
            (identitycollection$$1).put(i$$3, eventsCollection$$3);
            return eventsCollection$$3;
        }
    }

}
