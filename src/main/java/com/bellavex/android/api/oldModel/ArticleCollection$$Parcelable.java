/*
 * Converts an ArticleCollection to and from an Android Parcel. write emits an identity key, then
 * the data list, the meta record and the blogArticles list. It hands each article to
 * ArticleModel$$Parcelable and the meta to its own wrapper, and read consumes the same sequence.
 * One IdentityCollection is passed through every nested call, so an object referenced more than
 * once is sent once and rebuilt as one shared instance.
 */
package com.bellavex.android.api.oldModel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelerRuntimeException;

public class ArticleCollection$$Parcelable implements Parcelable, org.parceler.ParcelWrapper<com.bellavex.android.api.oldModel.ArticleCollection> {

	private com.bellavex.android.api.oldModel.ArticleCollection articleCollection;

    public ArticleCollection$$Parcelable(com.bellavex.android.api.oldModel.ArticleCollection articleCollection) {
        this.articleCollection = articleCollection;
    }

    @Override
    public int describeContents() {
        // Zero tells Android that no file descriptors or other special objects are inside.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Each top-level write starts a fresh identity table, and nested writers receive this one,
        // so keys only have meaning within this single parcel.
        write(articleCollection, parcel, flags, new IdentityCollection());
    }

    public static void write(com.bellavex.android.api.oldModel.ArticleCollection articleCollection, Parcel parcel, int flags, IdentityCollection identity) {
        // Any key other than -1 means this exact instance was already written to this parcel. Only
        // that key is emitted and the fields are skipped, and read turns the key back into the
        // earlier instance.
        int key = identity.getKey(articleCollection);
        if (key != -1) {
            parcel.writeInt(key);
            return;
        } else {
            parcel.writeInt(identity.put(articleCollection));
        }

                // Lists carry a count prefix: -1 stands for null, and otherwise the size is
                // followed by each item. A list of two articles writes 2 and then two article
                // records. An empty list writes 0 and reads back as an empty list, not as null.
                if(articleCollection.data == null) {
                    parcel.writeInt(-1);
                } else {
                    parcel.writeInt(articleCollection.data.size());
                    for(com.bellavex.android.api.oldModel.ArticleModel item : articleCollection.data) {
                        ArticleModel$$Parcelable.write(item, parcel, flags, identity);
                    }
                }

                ArticleCollection$ArticleMeta$$Parcelable.write(articleCollection.meta, parcel, flags, identity);

                if(articleCollection.blogArticles == null) {
                    parcel.writeInt(-1);
                } else {
                    parcel.writeInt(articleCollection.blogArticles.size());
                    for(com.bellavex.android.api.oldModel.ArticleModel item : articleCollection.blogArticles) {
                        ArticleModel$$Parcelable.write(item, parcel, flags, identity);
                    }
                }

    }

    @Override
    public com.bellavex.android.api.oldModel.ArticleCollection getParcel() {
        return articleCollection;
    }

    public static final Parcelable.Creator<ArticleCollection$$Parcelable> CREATOR = new Parcelable.Creator<ArticleCollection$$Parcelable>() {
        @Override
        public ArticleCollection$$Parcelable createFromParcel(Parcel parcel) {
            return new ArticleCollection$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public ArticleCollection$$Parcelable[] newArray(int size) {
            return new ArticleCollection$$Parcelable[size];
        }
    };

    public static com.bellavex.android.api.oldModel.ArticleCollection read(Parcel parcel, IdentityCollection identity) {
        int key = parcel.readInt();
        // A key already in the table returns the stored instance without reading any fields. A key
        // that is only reserved has no finished instance yet, so reading stops with
        // ParcelerRuntimeException.
        if (identity.containsKey(key)) {
            if (identity.isReserved(key)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.bellavex.android.api.oldModel.ArticleCollection) identity.get(key);
        }

        // The empty collection is built with its no-arg constructor and registered under a newly
        // reserved key before any field is read. Its fields are then assigned directly.
        int newKey0 = identity.reserve();
        com.bellavex.android.api.oldModel.ArticleCollection articleCollection0 = new com.bellavex.android.api.oldModel.ArticleCollection();
        identity.put(newKey0, articleCollection0);

        List<com.bellavex.android.api.oldModel.ArticleModel> list0;
        // Reads must follow write exactly: data, then meta, then blogArticles. Changing the order
        // on one side only shifts every later value.
        int i0 = parcel.readInt();
        if(i0 < 0) {
            list0 = null;
        } else {
            list0 = new ArrayList<com.bellavex.android.api.oldModel.ArticleModel>(i0);
                for (int i1 = 0; i1 < i0; i1++) {
                    com.bellavex.android.api.oldModel.ArticleModel value0;
                    value0 = ArticleModel$$Parcelable.read(parcel, identity);
                    list0.add(value0);
                }
        }

        articleCollection0.data = list0;

        com.bellavex.android.api.oldModel.ArticleCollection.ArticleMeta articleMeta0;
        articleMeta0 = ArticleCollection$ArticleMeta$$Parcelable.read(parcel, identity);

        articleCollection0.meta = articleMeta0;

        List<com.bellavex.android.api.oldModel.ArticleModel> list1;
        int i2 = parcel.readInt();
        if(i2 < 0) {
            list1 = null;
        } else {
            list1 = new ArrayList<com.bellavex.android.api.oldModel.ArticleModel>(i2);
                for (int i3 = 0; i3 < i2; i3++) {
                    com.bellavex.android.api.oldModel.ArticleModel value1;
                    value1 = ArticleModel$$Parcelable.read(parcel, identity);
                    list1.add(value1);
                }
        }

        articleCollection0.blogArticles = list1;

        // Registering the result under the key read from the parcel makes later occurrences of
        // that key in the same parcel return this instance.
        identity.put(key, articleCollection0);
        return articleCollection0;
    }

}
