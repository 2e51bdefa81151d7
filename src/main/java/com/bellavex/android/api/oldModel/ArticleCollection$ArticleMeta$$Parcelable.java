/*
 * Converts an ArticleCollection.ArticleMeta to and from a Parcel. After the identity key it writes
 * total as a long, the current and total page numbers as ints, the params string map and the
 * two-level facets map. write and read walk these fields in the same fixed order. Both use the
 * IdentityCollection passed down from the enclosing collection's wrapper, or a fresh one when the
 * meta is parcelled on its own through writeToParcel or CREATOR.
 */
package com.bellavex.android.api.oldModel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.Map;

import org.parceler.IdentityCollection;
import org.parceler.MapsUtil;
import org.parceler.ParcelerRuntimeException;

public class ArticleCollection$ArticleMeta$$Parcelable implements Parcelable, org.parceler.ParcelWrapper<com.bellavex.android.api.oldModel.ArticleCollection.ArticleMeta> {

	private com.bellavex.android.api.oldModel.ArticleCollection.ArticleMeta articleCollection$ArticleMeta;

    public ArticleCollection$ArticleMeta$$Parcelable(com.bellavex.android.api.oldModel.ArticleCollection.ArticleMeta articleCollection$ArticleMeta) {
        this.articleCollection$ArticleMeta = articleCollection$ArticleMeta;
    }

    @Override
    public int describeContents() {
        // Zero, because nothing in the record needs special marshalling such as a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // A new identity table is used only when this meta is the top-level object being
        // parcelled.
        write(articleCollection$ArticleMeta, parcel, flags, new IdentityCollection());
    }

    public static void write(com.bellavex.android.api.oldModel.ArticleCollection.ArticleMeta articleCollection$ArticleMeta, Parcel parcel, int flags, IdentityCollection identity) {
        // If this instance was already written to this parcel, only its key is sent, and read
        // returns the earlier instance for that key.
        int key = identity.getKey(articleCollection$ArticleMeta);
        if (key != -1) {
            parcel.writeInt(key);
            return;
        } else {
            parcel.writeInt(identity.put(articleCollection$ArticleMeta));
        }

                // This field order is the wire format: read must consume total, mCurrentPage,
                // mTotalPage, params and facets in exactly this sequence, with the same int and
                // long widths.
                parcel.writeLong(articleCollection$ArticleMeta.total);

                parcel.writeInt(articleCollection$ArticleMeta.mCurrentPage);

                parcel.writeInt(articleCollection$ArticleMeta.mTotalPage);

                // A null map is marked with -1. Otherwise the entry count comes first, followed by
                // alternating key and value strings, so a map holding "a" to "b" becomes 1, "a",
                // "b".
                if(articleCollection$ArticleMeta.params == null) {
                    parcel.writeInt(-1);
                } else {
                    parcel.writeInt(articleCollection$ArticleMeta.params.size());
                    for (java.util.Map.Entry<String, String> entry : articleCollection$ArticleMeta.params.entrySet()) {
                        parcel.writeString(entry.getKey());
                        parcel.writeString(entry.getValue());
                    }
                }

                // Facets nest one level deeper: each outer key is followed by its own inner map.
                // That inner map again uses -1 for null, or its size followed by its entries.
                if(articleCollection$ArticleMeta.facets == null) {
                    parcel.writeInt(-1);
                } else {
                    parcel.writeInt(articleCollection$ArticleMeta.facets.size());
                    for (java.util.Map.Entry<String, Map<String, Integer>> entry : articleCollection$ArticleMeta.facets.entrySet()) {
                        parcel.writeString(entry.getKey());
                        if(entry.getValue() == null) {
                            parcel.writeInt(-1);
                        } else {
                            parcel.writeInt(entry.getValue().size());
                            for (java.util.Map.Entry<String, Integer> entry$0 : entry.getValue().entrySet()) {
                                parcel.writeString(entry$0.getKey());
                                // Integer values may be null, so each one carries a flag: -1 alone
                                // for null, or 1 followed by the value. An inner map with "red" to
                                // 3 and "blue" to null writes 2, then "red", 1, 3 and "blue", -1,
                                // in the map's iteration order.
                                if(entry$0.getValue() == null) {
                                    parcel.writeInt(-1);
                                } else {
                                    parcel.writeInt(1);
                                    parcel.writeInt(entry$0.getValue());
                                }
                            }
                        }
                    }
                }
    }

    @Override
    public com.bellavex.android.api.oldModel.ArticleCollection.ArticleMeta getParcel() {
        return articleCollection$ArticleMeta;
    }

    public static final Parcelable.Creator<ArticleCollection$ArticleMeta$$Parcelable> CREATOR = new Parcelable.Creator<ArticleCollection$ArticleMeta$$Parcelable>() {
        @Override
        public ArticleCollection$ArticleMeta$$Parcelable createFromParcel(Parcel parcel) {
            return new ArticleCollection$ArticleMeta$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public ArticleCollection$ArticleMeta$$Parcelable[] newArray(int size) {
            return new ArticleCollection$ArticleMeta$$Parcelable[size];
        }
    };

    public static com.bellavex.android.api.oldModel.ArticleCollection.ArticleMeta read(Parcel parcel, IdentityCollection identity) {
        int key = parcel.readInt();
        // A known key returns the instance already rebuilt for it. A key that is only reserved has
        // no finished object yet and aborts with ParcelerRuntimeException.
        if (identity.containsKey(key)) {
            if (identity.isReserved(key)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.bellavex.android.api.oldModel.ArticleCollection.ArticleMeta) identity.get(key);
        }

        // The empty meta is created with its no-arg constructor and registered under a newly
        // reserved key before any of its fields are filled in.
        int newKey0 = identity.reserve();
        com.bellavex.android.api.oldModel.ArticleCollection.ArticleMeta articleMeta0 = new com.bellavex.android.api.oldModel.ArticleCollection.ArticleMeta();
        identity.put(newKey0, articleMeta0);

        articleMeta0.total = parcel.readLong();

        articleMeta0.mCurrentPage = parcel.readInt();

        articleMeta0.mTotalPage = parcel.readInt();

        Map<String,String> map0;
        int i0 = parcel.readInt();
        if(i0 < 0) {
            map0 = null;
        } else {
            // The HashMap is pre-sized from the entry count through MapsUtil. Entries come back in
            // HashMap order, which is not necessarily the order they were written.
            map0 = new HashMap<String,String>(MapsUtil.initialHashMapCapacity(i0));
                for (int i1 = 0; i1 < i0; i1++) {
                    String key0;
                    key0 = parcel.readString();
                    String value0;
                    value0 = parcel.readString();
                    map0.put(key0, value0);
                }
        }

        articleMeta0.params = map0;

        Map<String,Map<String,Integer>> map1;
        int i2 = parcel.readInt();
        if(i2 < 0) {
            map1 = null;
        } else {
            // The outer facets map is rebuilt the same way, and each outer key is read before its
            // own inner count.
            map1 = new HashMap<String,Map<String,Integer>>(MapsUtil.initialHashMapCapacity(i2));
                for (int i3 = 0; i3 < i2; i3++) {
                    String key1;
                    key1 = parcel.readString();
                    Map<String,Integer> value1;
                    Map<String,Integer> map2;
                    int i4 = parcel.readInt();
                    if(i4 < 0) {
                        map2 = null;
                    } else {
                        map2 = new HashMap<String,Integer>(MapsUtil.initialHashMapCapacity(i4));
                            for (int i5 = 0; i5 < i4; i5++) {
                                String key2;
                                key2 = parcel.readString();
                                Integer value2;
                                int i6 = parcel.readInt();
                                // Any negative flag becomes null. Otherwise the next int is the
                                // value, matching the "-1" or "1 then value" form that write uses.
                                if(i6 < 0) {
                                    value2 = null;
                                } else {
                                    value2 = parcel.readInt();
                                }
                                map2.put(key2, value2);
                            }
                    }
                    value1 = map2;
                    map1.put(key1, value1);
                }
        }

        articleMeta0.facets = map1;

        // The finished meta is also registered under the key read from the parcel, so later
        // references to that key in the same parcel resolve to it.
        identity.put(key, articleMeta0);
        return articleMeta0;
    }

}
