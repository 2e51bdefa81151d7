/*
 * Writes VendorCollection.VendorsMeta, the paging and filter metadata of a vendor list, to an
 * Android Parcel and reads it back. The static write and read share an IdentityCollection, so a
 * meta object met twice is written once and afterwards only as its key. read must take values in
 * exactly the order write produced them. Each map or list is written as its size followed by its
 * entries, with -1 standing for null. Nullable boxed keys and values carry a leading flag, so null
 * and empty stay distinct after the round trip.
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

public class VendorCollection$VendorsMeta$$Parcelable
    implements Parcelable, ParcelWrapper<VendorCollection.VendorsMeta>
{

    /**
     * The wrapped metadata: given to the constructor and returned by getParcel.
     */
    private VendorCollection.VendorsMeta vendorsMeta$$0;
    /**
     * The platform rebuilds a wrapper through this entry point. Each parcel gets its own identity
     * map, so shared references are kept only within that parcel.
     */
    public final static Creator<VendorCollection$VendorsMeta$$Parcelable> CREATOR = new Creator<VendorCollection$VendorsMeta$$Parcelable>() {


        public VendorCollection$VendorsMeta$$Parcelable createFromParcel(Parcel parcel) {
            return new VendorCollection$VendorsMeta$$Parcelable(VendorCollection$VendorsMeta$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public VendorCollection$VendorsMeta$$Parcelable[] newArray(int size) {
            return new VendorCollection$VendorsMeta$$Parcelable[size];
        }

    }
    ;

    public VendorCollection$VendorsMeta$$Parcelable(VendorCollection.VendorsMeta vendorsMeta) {
        vendorsMeta$$0 = vendorsMeta;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(vendorsMeta$$0, parcel, flags, new IdentityCollection());
    }

    /**
     * Emits the identity key first. A meta object already in the map is written as that key alone,
     * so read returns the earlier instance rather than a copy.
     */
    public static void write(VendorCollection.VendorsMeta vendorsMeta, Parcel parcel, int flags, IdentityCollection identityCollection) {
        int key = identityCollection .getKey(vendorsMeta);
        if (key!= -1) {
            parcel .writeInt(key);
            return ;
        }
        parcel .writeInt(identityCollection .put(vendorsMeta));
        parcel .writeInt(vendorsMeta.totalItems);
        // countryIdNameMap is written as -1 for null, or as its size followed by a flagged Long
        // key and the name string for each entry. A map {7: "X"} becomes 1, 1, 7, "X". A null key
        // is written as -1 with no long after it, followed by its name.
        if (vendorsMeta.countryIdNameMap == null) {
            parcel .writeInt(-1);
        } else {
            parcel .writeInt(vendorsMeta .countryIdNameMap.size());
            Iterator<Map.Entry<Long,String>> nameIterator = vendorsMeta .countryIdNameMap.entrySet().iterator();
            // Each while(true) loop here ends through its else branch once the iterator is spent,
            // so it runs exactly once per entry.
            while (true) {
                if (nameIterator .hasNext()) {
                    Map.Entry<Long,String> nameEntry = nameIterator .next();
                    if (nameEntry .getKey() == null) {
                        parcel .writeInt(-1);
                    } else {
                        parcel .writeInt(1);
                        parcel .writeLong(nameEntry .getKey());
                    }
                    parcel .writeString(nameEntry .getValue());
                } else {
                    break;
                }
            }
        }
        // countryIdCityListMap nests a list inside each entry: the flagged key, then the list size
        // or -1, then each city string. {5: ["A", "B"]} becomes 1, 1, 5, 2, "A", "B", and {5:
        // null} becomes 1, 1, 5, -1.
        if (vendorsMeta.countryIdCityListMap == null) {
            parcel .writeInt(-1);
        } else {
            parcel .writeInt(vendorsMeta .countryIdCityListMap.size());
            Iterator<Map.Entry<Long,List<String>>> cityListIterator = vendorsMeta .countryIdCityListMap.entrySet().iterator();
            while (true) {
                if (cityListIterator .hasNext()) {
                    Map.Entry<Long,List<String>> cityListEntry = cityListIterator .next();
                    if (cityListEntry .getKey() == null) {
                        parcel .writeInt(-1);
                    } else {
                        parcel .writeInt(1);
                        parcel .writeLong(cityListEntry .getKey());
                    }
                    if (cityListEntry .getValue() == null) {
                        parcel .writeInt(-1);
                    } else {
                        parcel .writeInt(cityListEntry .getValue().size());
                        Iterator<String> cityIterator = cityListEntry .getValue().iterator();
                        while (true) {
                            if (cityIterator .hasNext()) {
                                String city = cityIterator .next();
                                parcel .writeString(city);
                            } else {
                                break;
                            }
                        }
                    }
                } else {
                    break;
                }
            }
        }
        // total, mCurrentPage, mTotalPage, params and facets are not declared in VendorsMeta and
        // come from BaseMetaModel. total is written separately from totalItems, which is the value
        // getTotal returns.
        parcel .writeLong(vendorsMeta.total);
        parcel .writeInt(vendorsMeta.mCurrentPage);
        parcel .writeInt(vendorsMeta.mTotalPage);
        // params keys and values are plain strings, which writeString can carry as null, so no
        // per-entry flag is needed.
        if (vendorsMeta.params == null) {
            parcel .writeInt(-1);
        } else {
            parcel .writeInt(vendorsMeta .params.size());
            Iterator<Map.Entry<String,String>> paramIterator = vendorsMeta .params.entrySet().iterator();
            while (true) {
                if (paramIterator .hasNext()) {
                    Map.Entry<String,String> paramEntry = paramIterator .next();
                    parcel .writeString(paramEntry .getKey());
                    parcel .writeString(paramEntry .getValue());
                } else {
                    break;
                }
            }
        }
        // facets maps each name to a map of counts. Each entry is written as the name string, then
        // the inner size or -1, then each count as its string key and a flagged Integer. {"style":
        // {"rustic": 3}} becomes 1, "style", 1, "rustic", 1, 3.
        if (vendorsMeta.facets == null) {
            parcel .writeInt(-1);
        } else {
            parcel .writeInt(vendorsMeta .facets.size());
            Iterator<Map.Entry<String,Map<String,Integer>>> facetIterator = vendorsMeta .facets.entrySet().iterator();
            while (true) {
                if (facetIterator .hasNext()) {
                    Map.Entry<String,Map<String,Integer>> facetEntry = facetIterator .next();
                    parcel .writeString(facetEntry .getKey());
                    if (facetEntry .getValue() == null) {
                        parcel .writeInt(-1);
                    } else {
                        parcel .writeInt(facetEntry .getValue().size());
                        Iterator<Map.Entry<String,Integer>> countIterator = facetEntry .getValue().entrySet().iterator();
                        while (true) {
                            if (countIterator .hasNext()) {
                                Map.Entry<String,Integer> countEntry = countIterator .next();
                                parcel .writeString(countEntry .getKey());
                                if (countEntry .getValue() == null) {
                                    parcel .writeInt(-1);
                                } else {
                                    parcel .writeInt(1);
                                    parcel .writeInt(countEntry .getValue());
                                }
                            } else {
                                break;
                            }
                        }
                    }
                } else {
                    break;
                }
            }
        }
    }

    public int describeContents() {
        return 0;
    }

    public VendorCollection.VendorsMeta getParcel() {
        return vendorsMeta$$0;
    }

    /**
     * Reads the key. A known key returns the instance already built. A key that is still only
     * reserved signals an instance loop, and deserialization stops with ParcelerRuntimeException.
     */
    public static VendorCollection.VendorsMeta read(Parcel parcel, IdentityCollection identityCollection) {
        int key = parcel .readInt();
        if (identityCollection .containsKey(key)) {
            if (identityCollection .isReserved(key)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((VendorCollection.VendorsMeta) identityCollection .get(key));
        }
        // The new object is entered under a reserved key before its fields are read, so nested
        // references can find it. It is stored under the parcel's key at the end.
        int reservedKey = identityCollection .reserve();
        VendorCollection.VendorsMeta vendorsMeta = new VendorCollection.VendorsMeta();
        identityCollection .put(reservedKey, vendorsMeta);
        vendorsMeta.totalItems = parcel .readInt();
        int nameMapSize = parcel .readInt();
        Map<Long,String> nameMap = null;
        // A negative size restores null rather than an empty map, while a size of 0 gives an empty
        // HashMap. initialHashMapCapacity sizes the new map from the entry count.
        if (nameMapSize >= 0) {
            nameMap = new HashMap<Long, String>(MapsUtil.initialHashMapCapacity(nameMapSize));
            int nameIndex = 0;
            while (true) {
                if (nameIndex < nameMapSize) {
                    int nameKeyFlag = parcel .readInt();
                    // A negative flag means the key was null and no long follows.
                    Long countryId = (nameKeyFlag < 0)?null:Long.valueOf(parcel .readLong());
                    String countryName = parcel .readString();
                    // Maps are always rebuilt as HashMap, whatever type was written, so the
                    // original entry order is not kept.
                    nameMap .put(countryId, countryName);
                    nameIndex ++;
                } else {
                    break;
                }
            }
        }
        vendorsMeta.countryIdNameMap = nameMap;
        int cityListMapSize = parcel .readInt();
        Map<Long,List<String>> cityListMap = null;
        if (cityListMapSize >= 0) {
            cityListMap = new HashMap<Long, List<String>>(MapsUtil.initialHashMapCapacity(cityListMapSize));
            int cityListIndex = 0;
            while (true) {
                if (cityListIndex < cityListMapSize) {
                    int cityKeyFlag = parcel .readInt();
                    Long cityCountryId = (cityKeyFlag < 0)?null:Long.valueOf(parcel .readLong());
                    int citySize = parcel .readInt();
                    List<String> cities = null;
                    // A city list written as -1 comes back as a null list for that key, not an
                    // empty one.
                    if (citySize >= 0) {
                        cities = new ArrayList<String>(citySize);
                        int cityIndex = 0;
                        while (true) {
                            if (cityIndex < citySize) {
                                String city = parcel .readString();
                                cities .add(city);
                                cityIndex ++;
                            } else {
                                break;
                            }
                        }
                    }
                    cityListMap .put(cityCountryId, cities);
                    cityListIndex ++;
                } else {
                    break;
                }
            }
        }
        vendorsMeta.countryIdCityListMap = cityListMap;
        vendorsMeta.total = parcel .readLong();
        vendorsMeta.mCurrentPage = parcel .readInt();
        vendorsMeta.mTotalPage = parcel .readInt();
        int paramsSize = parcel .readInt();
        Map<String,String> params = null;
        if (paramsSize >= 0) {
            params = new HashMap<String, String>(MapsUtil.initialHashMapCapacity(paramsSize));
            int paramIndex = 0;
            while (true) {
                if (paramIndex < paramsSize) {
                    String paramKey = parcel .readString();
                    String paramValue = parcel .readString();
                    params .put(paramKey, paramValue);
                    paramIndex ++;
                } else {
                    break;
                }
            }
        }
        vendorsMeta.params = params;
        int facetsSize = parcel .readInt();
        Map<String,Map<String,Integer>> facets = null;
        if (facetsSize >= 0) {
            facets = new HashMap<String, Map<String, Integer>>(MapsUtil.initialHashMapCapacity(facetsSize));
            int facetIndex = 0;
            while (true) {
                if (facetIndex < facetsSize) {
                    String facetKey = parcel .readString();
                    int countsSize = parcel .readInt();
                    Map<String,Integer> counts = null;
                    // Inner count maps follow the same rule: -1 gives null, and each count whose
                    // flag is negative comes back as a null Integer.
                    if (countsSize >= 0) {
                        counts = new HashMap<String, Integer>(MapsUtil.initialHashMapCapacity(countsSize));
                        int countIndex = 0;
                        while (true) {
                            if (countIndex < countsSize) {
                                String countKey = parcel .readString();
                                int countFlag = parcel .readInt();
                                Integer count = (countFlag < 0)?null:Integer.valueOf(parcel .readInt());
                                counts .put(countKey, count);
                                countIndex ++;
                            } else {
                                break;
                            }
                        }
                    }
                    facets .put(facetKey, counts);
                    facetIndex ++;
                } else {
                    break;
                }
            }
        }
        vendorsMeta.facets = facets;
        // Stored under the key read from the parcel, so later references to that key return this
        // object.
        identityCollection .put(key, vendorsMeta);
        return vendorsMeta;
    }

}
