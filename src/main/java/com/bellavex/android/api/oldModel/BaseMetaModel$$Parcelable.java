/*
 * Copies a BaseMetaModel into and out of an Android Parcel: total, current page and total page,
 * then the params string map, then the facets map from string to a map of string to Integer. Each
 * map carries a size prefix in which -1 stands for null, and each nested Integer is preceded by a
 * marker so that null values survive the trip. An IdentityCollection records each BaseMetaModel
 * once per parcel, so a repeat is written as its integer key alone. write and read must keep the
 * same order, and CREATOR and writeToParcel each start a fresh identity map.
 */
package com.bellavex.android.api.oldModel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.parceler.IdentityCollection;
import org.parceler.MapsUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class BaseMetaModel$$Parcelable
    implements Parcelable, ParcelWrapper<BaseMetaModel>
{

    private BaseMetaModel baseMetaModel$$0;
    public static final Parcelable.Creator<BaseMetaModel$$Parcelable> CREATOR = new Parcelable.Creator<BaseMetaModel$$Parcelable>() {


            public BaseMetaModel$$Parcelable createFromParcel(Parcel parcel$$0) {
                return new BaseMetaModel$$Parcelable(read(parcel$$0, new IdentityCollection()));
            }

            public BaseMetaModel$$Parcelable[] newArray(int size) {
                return new BaseMetaModel$$Parcelable[size] ;
            }

    }
    ;

    public BaseMetaModel$$Parcelable(BaseMetaModel baseMetaModel$$2) {
        baseMetaModel$$0 = baseMetaModel$$2;
    }

    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(baseMetaModel$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(BaseMetaModel baseMetaModel$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$0) {
        int identity$$0 = identityMap$$0 .getKey(baseMetaModel$$1);
        if (identity$$0 != -1) {
            parcel$$1 .writeInt((identity$$0));
        } else {
            parcel$$1 .writeInt(identityMap$$0 .put(baseMetaModel$$1));
            parcel$$1 .writeLong((baseMetaModel$$1 .total));
            parcel$$1 .writeInt((baseMetaModel$$1 .mCurrentPage));
            parcel$$1 .writeInt((baseMetaModel$$1 .mTotalPage));
            // A null map is sent as size -1 and read back as null, while an empty map is sent as
            // size 0 and comes back as an empty HashMap.
            if (baseMetaModel$$1 .params == null) {
                parcel$$1 .writeInt((-1));
            } else {
                parcel$$1 .writeInt((baseMetaModel$$1 .params.size()));
                Iterator iter$$0 = baseMetaModel$$1 .params.entrySet().iterator();
                while (iter$$0 .hasNext()) {
                    // Entries go out in the map's own iteration order; read rebuilds them into a
                    // HashMap, so that order is not kept.
                    Map.Entry entry$$0 = ((Map.Entry) iter$$0 .next());
                    parcel$$1 .writeString(((String) entry$$0 .getKey()));
                    parcel$$1 .writeString(((String) entry$$0 .getValue()));
                }
            }
            if (baseMetaModel$$1 .facets == null) {
                parcel$$1 .writeInt((-1));
            } else {
                parcel$$1 .writeInt((baseMetaModel$$1 .facets.size()));
                Iterator iter$$1 = baseMetaModel$$1 .facets.entrySet().iterator();
                while (iter$$1 .hasNext()) {
                    Map.Entry entry$$1 = ((Map.Entry) iter$$1 .next());
                    parcel$$1 .writeString(((String) entry$$1 .getKey()));
                    // Each inner facet map gets its own size prefix, so a facet key whose map is
                    // null stays distinct from one whose map is empty.
                    if (((Map) entry$$1 .getValue()) == null) {
                        parcel$$1 .writeInt((-1));
                    } else {
                        parcel$$1 .writeInt((((Map) entry$$1 .getValue()).size()));
                        Iterator iter$$2 = ((Map) entry$$1 .getValue()).entrySet().iterator();
                        while (iter$$2 .hasNext()) {
                            Map.Entry entry$$2 = ((Map.Entry) iter$$2 .next());
                            parcel$$1 .writeString(((String) entry$$2 .getKey()));
                            // A null Integer is written as -1 with nothing after it, and a present
                            // one as 1 followed by its value. For example, the inner map {"red":3,
                            // "blue":null} writes 1, 3 after "red" and -1 after "blue".
                            if (((Integer) entry$$2 .getValue()) == null) {
                                parcel$$1 .writeInt((-1));
                            } else {
                                parcel$$1 .writeInt((1));
                                parcel$$1 .writeInt((((Integer) entry$$2 .getValue())));
                            }
                        }
                    }
                }
            }
        }
    }

    public int describeContents() {
        return 0;
    }

    public BaseMetaModel getParcel() {
        return baseMetaModel$$0;
    }

    public static BaseMetaModel read(Parcel parcel$$2, IdentityCollection identityMap$$1) {
        // The counters are declared up front, and map2 starts as null so that facets stays null
        // unless a non-negative size is read.
        int i$$1;
        int i$$2;
        int i$$3;
        int i$$4;
        int i$$5;
        Map map2$$0 = null;
        int identity$$1 = parcel$$2 .readInt();
        if (identityMap$$1 .containsKey(Integer.valueOf((identity$$1)))) {
            if (identityMap$$1 .isReserved(Integer.valueOf((identity$$1)))) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((BaseMetaModel) identityMap$$1 .get(Integer.valueOf((identity$$1))));
        } else {
            int int$$0 = identityMap$$1 .reserve();
            BaseMetaModel baseMetaModel1$$0 = new BaseMetaModel();
            identityMap$$1 .put(int$$0, baseMetaModel1$$0);
            baseMetaModel1$$0 .total = (parcel$$2 .readLong());
            baseMetaModel1$$0 .mCurrentPage = (parcel$$2 .readInt());
            baseMetaModel1$$0 .mTotalPage = (parcel$$2 .readInt());
            i$$1 = parcel$$2 .readInt();
            Map map$$0 = null;
            // Any negative size leaves the map null, matching the -1 that write uses for a null
            // map.
            if (i$$1 >= 0) {
                // The capacity hint is derived from the entry count, so the map is sized before
                // the loop fills it.
                map$$0 = (new HashMap((MapsUtil.initialHashMapCapacity(i$$1))));
                for (i$$3 = 0; i$$3 < i$$1; i$$3++) {
                    // Java evaluates arguments left to right, so the first readString is the key
                    // and the second the value, matching the order write used.
                    map$$0 .put(parcel$$2 .readString(), parcel$$2 .readString());
                }
            }
            baseMetaModel1$$0 .params = map$$0;
            i$$2 = parcel$$2 .readInt();
            if (i$$2 >= 0) {
                map2$$0 = (new HashMap((MapsUtil.initialHashMapCapacity(i$$2))));
                for (i$$4 = 0; i$$4 < i$$2; i$$4++) {
                    Map map1$$0 = null;
                    String key$$0 = parcel$$2 .readString();
                    i$$5 = parcel$$2 .readInt();
                    if (i$$5 >= 0) {
                        map1$$0 = (new HashMap((MapsUtil.initialHashMapCapacity(i$$5))));
                        for (int i$$6 = 0; i$$6 < i$$5; i$$6++) {
                            Integer integer1$$0 = null;
                            String key$$1 = parcel$$2 .readString();
                            // The marker int is read first: a negative one means null with no
                            // value following, and otherwise the next int is the value.
                            if (parcel$$2 .readInt() >= 0) {
                                integer1$$0 = parcel$$2 .readInt();
                            }
                            map1$$0 .put(key$$1, integer1$$0);
                        }
                    }
                    map2$$0 .put(key$$0, map1$$0);
                }
            }
            baseMetaModel1$$0 .facets = map2$$0;
            // The instance is stored under the parcel's key only after every field is read, and a
            // later reference to that key returns this same object.
            identityMap$$1 .put(identity$$1, baseMetaModel1$$0);
            return baseMetaModel1$$0;
        }
    }

}
