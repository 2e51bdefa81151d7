/*
 * Writes a ProjectCollection.ProjectMeta into an Android Parcel field by field and reads it back,
 * with a Parceler IdentityCollection that turns a repeated instance into a bare key. The stream
 * order is key, totalProjects, displayCount, taggedProjectIds, total, mCurrentPage, mTotalPage,
 * params and facets, and read consumes it in the same order, so both methods must change together.
 * Collections are written as a count, or -1 for null, followed by their elements, and nullable
 * boxed numbers carry a marker int before the value. ProjectCollection$$Parcelable calls write and
 * read directly with its own IdentityCollection, while CREATOR and writeToParcel handle a
 * standalone parcel.
 */
package com.bellavex.android.api.oldModel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.parceler.IdentityCollection;
import org.parceler.MapsUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ProjectCollection$ProjectMeta$$Parcelable
    implements Parcelable, ParcelWrapper<ProjectCollection.ProjectMeta>
{

    private ProjectCollection.ProjectMeta projectMeta$$0;

    public ProjectCollection$ProjectMeta$$Parcelable(ProjectCollection.ProjectMeta projectMeta)
    {
        projectMeta$$0 = projectMeta;
    }

    public int describeContents()
    {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int i)
    {
        write(projectMeta$$0, parcel, i, new IdentityCollection());
    }

    public static void write(ProjectCollection.ProjectMeta projectmeta, Parcel parcel, int i, IdentityCollection identitycollection)
    {
        int key = identitycollection.getKey(projectmeta);
        // -1 means this instance is unseen in this parcel; any other key means it was written
        // before, so just the key is emitted.
        if(key != -1)
        {
            parcel.writeInt(key);
            return;
        }
        key = identitycollection.put(projectmeta);
        parcel.writeInt(key);
        parcel.writeLong(projectmeta.totalProjects);
        parcel.writeInt(projectmeta.displayCount);
        if(projectmeta.taggedProjectIds == null)
        {
            parcel.writeInt(-1);
        } else
        {
            parcel.writeInt(projectmeta.taggedProjectIds.size());
            // Each element gets a marker: -1 for a null Long, or 1 followed by the long value, so
            // the list [7, null] becomes 2, 1, 7, -1.
            for(Iterator iterator = projectmeta.taggedProjectIds.iterator(); iterator.hasNext();)
            {
                Long projectId = (Long)iterator.next();
                if(projectId == null)
                    parcel.writeInt(-1);
                else
                {
                    parcel.writeInt(1);
                    parcel.writeLong(projectId.longValue());
                }
            }

        }
        parcel.writeLong(projectmeta.total);
        parcel.writeInt(projectmeta.mCurrentPage);
        parcel.writeInt(projectmeta.mTotalPage);
        // params is written as a count and then alternating key and value strings; entry order
        // follows the map's iteration and is not kept on read.
        if(projectmeta.params == null)
        {
            parcel.writeInt(-1);
        } else
        {
            parcel.writeInt(projectmeta.params.size());
            java.util.Map.Entry entry;
            for(Iterator paramIterator = projectmeta.params.entrySet().iterator(); paramIterator.hasNext();)
            {
                entry = (java.util.Map.Entry)paramIterator.next();
                parcel.writeString((String)entry.getKey());
                parcel.writeString((String)entry.getValue());
            }

        }
        // facets is a map of maps. For each outer entry the stream holds a key, then the inner
        // count or -1 for null, then for each inner entry a key and a marker: -1 for null, or 1
        // and the int. For example {"style": {"a": 3, "b": null}} is written as 1, "style", 2,
        // "a", 1, 3, "b", -1, with inner pairs in map iteration order.
        if(projectmeta.facets == null)
        {
            parcel.writeInt(-1);
        } else
        {
            parcel.writeInt(projectmeta.facets.size());
            java.util.Map.Entry facet;
            for(Iterator facetIterator = projectmeta.facets.entrySet().iterator(); facetIterator.hasNext();)
            {
                facet = (java.util.Map.Entry)facetIterator.next();
                parcel.writeString((String)facet.getKey());
                Map counts = (Map)facet.getValue();
                if(counts == null)
                {
                    parcel.writeInt(-1);
                    // The continue skips the inner loop, so a null inner map contributes only its
                    // -1 marker.
                    continue;
                }
                parcel.writeInt(counts.size());
                java.util.Map.Entry count;
                for(Iterator countIterator = counts.entrySet().iterator(); countIterator.hasNext();)
                {
                    count = (java.util.Map.Entry)countIterator.next();
                    parcel.writeString((String)count.getKey());
                    if(count.getValue() == null)
                    {
                        parcel.writeInt(-1);
                        continue;
                    }
                    parcel.writeInt(1);
                    parcel.writeInt(((Integer)count.getValue()).intValue());
                }
            }

        }
    }

    public ProjectCollection.ProjectMeta getParcel()
    {
        return projectMeta$$0;
    }

    public static final android.os.Parcelable.Creator<ProjectCollection$ProjectMeta$$Parcelable> CREATOR = new android.os.Parcelable.Creator() {

        public ProjectCollection$ProjectMeta$$Parcelable createFromParcel(Parcel parcel)
        {
            return new ProjectCollection$ProjectMeta$$Parcelable(ProjectCollection$ProjectMeta$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public ProjectCollection$ProjectMeta$$Parcelable[] newArray(int i)
        {
            return new ProjectCollection$ProjectMeta$$Parcelable[i];
        }

    }
;


    public static ProjectCollection.ProjectMeta read(Parcel parcel, IdentityCollection identitycollection)
    {
        int id = parcel.readInt();
        // A key already present is a back-reference. If it is still only reserved, the object it
        // names is still being built, and read throws rather than return a half-filled instance.
        if(identitycollection.containsKey(id))
        {
            if(identitycollection.isReserved(id))
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            else
                return (ProjectCollection.ProjectMeta)identitycollection.get(id);
        }
        // Reserving the key and storing the empty meta before its fields are read lets a nested
        // back-reference to this key resolve.
        int reserve = identitycollection.reserve();
        ProjectCollection.ProjectMeta projectmeta = new ProjectCollection.ProjectMeta();
        identitycollection.put(reserve, projectmeta);
        projectmeta.totalProjects = parcel.readLong();
        projectmeta.displayCount = parcel.readInt();
        int size = parcel.readInt();
        Object result;
        // Stays null when the facets count is -1, so the negative branch below stores null in
        // meta.facets.
        Object facets = null;

        if(size < 0)
        {
            result = null;
        } else
        {
            result = new ArrayList(size);
            for(int index = 0; index < size; index++)
            {
                Object projectId;
                // Reads the marker first; only a nonnegative marker is followed by a long,
                // matching the 1-then-value encoding in write.
                if(parcel.readInt() < 0)
                    projectId = null;
                else
                    projectId = Long.valueOf(parcel.readLong());
                ((List) (result)).add(projectId);
            }

        }
        projectmeta.taggedProjectIds = ((List) (result));
        projectmeta.total = parcel.readLong();
        projectmeta.mCurrentPage = parcel.readInt();
        projectmeta.mTotalPage = parcel.readInt();
        size = parcel.readInt();
        if(size < 0)
        {
            result = null;
        } else
        {
            // The HashMap capacity comes from MapsUtil.initialHashMapCapacity for the known entry
            // count.
            result = new HashMap(MapsUtil.initialHashMapCapacity(size));
            for(int index = 0; index < size; index++)
            {
                String key = parcel.readString();
                String value = parcel.readString();
                ((Map) (result)).put(key, value);
            }

        }
        projectmeta.params = ((Map) (result));
        size = parcel.readInt();
        if(size < 0)
        {
            result = facets;
        } else
        {
            facets = new HashMap(MapsUtil.initialHashMapCapacity(size));
            for(int index = 0; index < size; index++)
            {
                String facetKey = parcel.readString();
                int countSize = parcel.readInt();
                Object counts;
                if(countSize < 0)
                {
                    counts = null;
                } else
                {
                    counts = new HashMap(MapsUtil.initialHashMapCapacity(countSize));
                    for(int countIndex = 0; countIndex < countSize; countIndex++)
                    {
                        String countKey = parcel.readString();
                        // The first readInt is the marker. The second, read only when the marker
                        // is nonnegative, is the count itself; swapping their order would misalign
                        // every later read.
                        Integer countValue = parcel.readInt() < 0 ? null : Integer.valueOf(parcel.readInt());
                        ((Map) (counts)).put(countKey, countValue);
                    }
                }
                ((Map) (facets)).put(facetKey, counts);
            }

            result = facets;
        }
        projectmeta.facets = ((Map) (result));
        // Maps the stream's key to the finished object so later back-references return it.
        identitycollection.put(id, projectmeta);
        return projectmeta;
    }
}
