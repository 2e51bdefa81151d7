/*
 * Flattens a ProjectCollection into an Android Parcel and rebuilds it. A Parceler
 * IdentityCollection makes sure each instance met within one parcel is written once; when it is
 * met again, only a bare integer key is written. write emits the collection's key, then the data
 * list, the meta object and the project list, and read must consume them in exactly that order.
 * Nested ProjectModel and ProjectMeta values go through their own static write and read, sharing
 * the same IdentityCollection so keys stay consistent across the whole object graph.
 */
package com.bellavex.android.api.oldModel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ProjectCollection$$Parcelable
    implements Parcelable, ParcelWrapper<ProjectCollection>
{

    /**
     * Wrapped instance, set by the constructor or by CREATOR after a read, and handed back by
     * getParcel.
     */
    private ProjectCollection projectCollection$$0;

    public ProjectCollection$$Parcelable(ProjectCollection projectCollection)
    {
        projectCollection$$0 = projectCollection;
    }

    public int describeContents()
    {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int i)
    {
        // A fresh IdentityCollection per top-level write means keys only deduplicate within this
        // one parcel.
        write(projectCollection$$0, parcel, i, new IdentityCollection());
    }

    public static void write(ProjectCollection projectcollection, Parcel parcel, int i, IdentityCollection identitycollection)
    {
        int key = identitycollection.getKey(projectcollection);
        // A key other than -1 means this instance was already written earlier in the stream, so
        // only its key goes out and read returns the earlier object.
        if(key != -1)
        {
            parcel.writeInt(key);
            return;
        }
        key = identitycollection.put(projectcollection);
        parcel.writeInt(key);
        // Lists are framed as a length followed by their elements; -1 marks a null list so read
        // can tell null apart from an empty list of size 0.
        if(projectcollection.data == null)
        {
            parcel.writeInt(-1);
        } else
        {
            parcel.writeInt(projectcollection.data.size());
            for(int index = 0; index < projectcollection.data.size(); index++)
                ProjectModel$$Parcelable.write((ProjectModel)projectcollection.data.get(index), parcel, i, identitycollection);

        }
        ProjectCollection$ProjectMeta$$Parcelable.write(projectcollection.meta, parcel, i, identitycollection);
        // The list object itself is not tracked by identity, so after setData stores one list in
        // both fields, read builds two separate ArrayLists.
        if(projectcollection.project == null)
        {
            parcel.writeInt(-1);
        } else
        {
            parcel.writeInt(projectcollection.project.size());
            for(int index = 0; index < projectcollection.project.size(); index++)
                ProjectModel$$Parcelable.write((ProjectModel)projectcollection.project.get(index), parcel, i, identitycollection);

        }
    }

    public ProjectCollection getParcel()
    {
        return projectCollection$$0;
    }

    public static final android.os.Parcelable.Creator<ProjectCollection$$Parcelable> CREATOR = new android.os.Parcelable.Creator() {

        public ProjectCollection$$Parcelable createFromParcel(Parcel parcel)
        {
            return new ProjectCollection$$Parcelable(ProjectCollection$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public ProjectCollection$$Parcelable[] newArray(int i)
        {
            return new ProjectCollection$$Parcelable[i];
        }

    }
;


    public static ProjectCollection read(Parcel parcel, IdentityCollection identitycollection)
    {
        int id = parcel.readInt();
        // A key already in the table is a back-reference to an instance read earlier in this
        // parcel.
        if(identitycollection.containsKey(id))
        {
            if(identitycollection.isReserved(id))
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            else
                return (ProjectCollection)identitycollection.get(id);
        }
        // The slot is reserved and the new empty object stored before any field is read, so nested
        // reads that point back at this key find an entry.
        int reserve = identitycollection.reserve();
        ProjectCollection projectcollection = new ProjectCollection();
        identitycollection.put(reserve, projectcollection);
        int size = parcel.readInt();
        Object list;
        if(size < 0)
        {
            list = null;
        } else
        {
            list = new ArrayList(size);
            for(int index = 0; index < size; index++)
                ((List) (list)).add(ProjectModel$$Parcelable.read(parcel, identitycollection));

        }
        projectcollection.data = ((List) (list));
        projectcollection.meta = ProjectCollection$ProjectMeta$$Parcelable.read(parcel, identitycollection);
        size = parcel.readInt();
        if(size < 0)
        {
            list = null;
        } else
        {
            list = new ArrayList(size);
            for(int index = 0; index < size; index++)
                ((List) (list)).add(ProjectModel$$Parcelable.read(parcel, identitycollection));

        }
        projectcollection.project = ((List) (list));
        // Registers the finished object under the key read from the stream, which is what later
        // back-references carry.
        identitycollection.put(id, projectcollection);
        return projectcollection;
    }
}
