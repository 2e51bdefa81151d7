/*
 * Parcels a ProjectItem by writing its identity key, then the data model, then the project model,
 * and reads them back in the same order. Both nested models go through ProjectModel$$Parcelable
 * with the same IdentityCollection, so keys from both nested writes come from one table. A
 * repeated ProjectItem is written as its key alone. Reading a key that is reserved but not yet
 * filled throws a ParcelerRuntimeException.
 */
package com.bellavex.android.api.oldModel;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ProjectItem$$Parcelable
    implements Parcelable, ParcelWrapper<ProjectItem>
{

    private ProjectItem projectItem$$0;

    public ProjectItem$$Parcelable(ProjectItem projectItem)
    {
        projectItem$$0 = projectItem;
    }

    public int describeContents()
    {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int i)
    {
        write(projectItem$$0, parcel, i, new IdentityCollection());
    }

    public static void write(ProjectItem projectitem, Parcel parcel, int i, IdentityCollection identitycollection)
    {
        int key = identitycollection.getKey(projectitem);
        // -1 means this item has not been written in this parcel yet; otherwise only its key is
        // emitted.
        if(key != -1)
        {
            parcel.writeInt(key);
            return;
        }
        key = identitycollection.put(projectitem);
        parcel.writeInt(key);
        // data is written before project, and read must assign data before project to match this
        // order.
        ProjectModel$$Parcelable.write(projectitem.data, parcel, i, identitycollection);
        ProjectModel$$Parcelable.write(projectitem.project, parcel, i, identitycollection);
    }

    public ProjectItem getParcel()
    {
        return projectItem$$0;
    }

    public static final android.os.Parcelable.Creator<ProjectItem$$Parcelable> CREATOR = new android.os.Parcelable.Creator() {

        public ProjectItem$$Parcelable createFromParcel(Parcel parcel)
        {
            return new ProjectItem$$Parcelable(ProjectItem$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public ProjectItem$$Parcelable[] newArray(int i)
        {
            return new ProjectItem$$Parcelable[i];
        }

    }
;


    public static ProjectItem read(Parcel parcel, IdentityCollection identitycollection)
    {
        int id = parcel.readInt();
        if(identitycollection.containsKey(id))
        {
            if(identitycollection.isReserved(id))
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            else
                return (ProjectItem)identitycollection.get(id);
        }
        // Reserving the key and storing the empty item first lets nested reads that refer back to
        // it find an entry; isReserved on that key then signals a loop.
        int reserve = identitycollection.reserve();
        ProjectItem projectitem = new ProjectItem();
        identitycollection.put(reserve, projectitem);
        projectitem.data = ProjectModel$$Parcelable.read(parcel, identitycollection);
        projectitem.project = ProjectModel$$Parcelable.read(parcel, identitycollection);
        // Replaces the reservation with the finished item under the stream's key.
        identitycollection.put(id, projectitem);
        return projectitem;
    }
}
