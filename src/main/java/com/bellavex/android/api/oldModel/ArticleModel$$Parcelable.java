/*
 * Converts an ArticleModel to and from a Parcel. After the identity key, write emits every field
 * in one fixed order. Strings and numbers are written directly, enums by name, Joda DateTime
 * values as Serializable and the boolean as an int. Nested objects (author, categories, colors,
 * vendor credits, view counts, tags and both image sets) go to their own wrappers with the same
 * IdentityCollection. read must consume exactly that sequence. The sequence does not follow the
 * field declarations in ArticleModel, so an added field must go in at the same position on both
 * sides.
 */
package com.bellavex.android.api.oldModel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelerRuntimeException;

public class ArticleModel$$Parcelable implements Parcelable, org.parceler.ParcelWrapper<com.bellavex.android.api.oldModel.ArticleModel> {

	private com.bellavex.android.api.oldModel.ArticleModel articleModel;

    public ArticleModel$$Parcelable(com.bellavex.android.api.oldModel.ArticleModel articleModel) {
        this.articleModel = articleModel;
    }

    @Override
    public int describeContents() {
        // Zero, because the record holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // A fresh identity table is used for a top-level article. When the article sits inside a
        // collection, that collection's write passes in its own table instead.
        write(articleModel, parcel, flags, new IdentityCollection());
    }

    public static void write(com.bellavex.android.api.oldModel.ArticleModel articleModel, Parcel parcel, int flags, IdentityCollection identity) {
        // An article already written to this parcel is sent as its key alone. This happens, for
        // example, when ArticleCollection.setData makes data and blogArticles share one list.
        int key = identity.getKey(articleModel);
        if (key != -1) {
            parcel.writeInt(key);
            return;
        } else {
            parcel.writeInt(identity.put(articleModel));
        }

                // Nested objects are written through their own wrappers with the shared identity
                // table, so repeated references stay shared after reading.
                AuthorItem$$Parcelable.write(articleModel.authorItem, parcel, flags, identity);

                CategoryCollection$$Parcelable.write(articleModel.categoryCollection, parcel, flags, identity);

                parcel.writeLong(articleModel.viewsSummary);

                parcel.writeString(articleModel.homestreamImage);

                parcel.writeString(articleModel.title);

                parcel.writeString(articleModel.categoryName);

                parcel.writeString(articleModel.content);

                ColorCollection$$Parcelable.write(articleModel.colorCollection, parcel, flags, identity);

                // DateTime values go through Java serialization, and read casts the result back to
                // org.joda.time.DateTime.
                parcel.writeSerializable(articleModel.createdAt);

                parcel.writeString(articleModel.authorAlias);

                // Enums are stored by constant name, and null is kept as a null string.
                parcel.writeString(articleModel.articleType == null?null:articleModel.articleType.name());

                parcel.writeString(articleModel.intro);

                VendorCreditCollection$$Parcelable.write(articleModel.vendorCredits, parcel, flags, identity);

                parcel.writeLong(articleModel.id);

                parcel.writeString(articleModel.slug);

                parcel.writeInt(articleModel.views);

                parcel.writeSerializable(articleModel.updatedAt);

                parcel.writeString(articleModel.primaryImage);

                parcel.writeSerializable(articleModel.publishedAt);

                // View counts follow the list convention: -1 for null, otherwise the size followed
                // by each ViewCountModel record.
                if(articleModel.viewCounts == null) {
                    parcel.writeInt(-1);
                } else {
                    parcel.writeInt(articleModel.viewCounts.size());
                    for(com.bellavex.android.api.oldModel.ViewCountModel item : articleModel.viewCounts) {
                        ViewCountModel$$Parcelable.write(item, parcel, flags, identity);
                    }
                }

                parcel.writeString(articleModel.realWeddingId);

                // The boolean is stored as 1 or 0.
                parcel.writeInt(articleModel.isHilda ? 1 : 0);

                parcel.writeInt(articleModel.commentCount);

                TagCollection$$Parcelable.write(articleModel.tags, parcel, flags, identity);

                parcel.writeString(articleModel.editorialNote);

                // The intro images and the body images are two separate BlogImageCollection
                // records, and read expects them at these two distinct positions.
                BlogImageCollection$$Parcelable.write(articleModel.blogIntroImageContents, parcel, flags, identity);

                parcel.writeString(articleModel.articleStatus == null?null:articleModel.articleStatus.name());

                parcel.writeInt(articleModel.votes);

                parcel.writeString(articleModel.previewImage);

                BlogImageCollection$$Parcelable.write(articleModel.blogImageContents, parcel, flags, identity);

                parcel.writeLong(articleModel.categoryId);

                parcel.writeString(articleModel.metaKeyword);

    }

    @Override
    public com.bellavex.android.api.oldModel.ArticleModel getParcel() {
        return articleModel;
    }

    public static final Parcelable.Creator<ArticleModel$$Parcelable> CREATOR = new Parcelable.Creator<ArticleModel$$Parcelable>() {
        @Override
        public ArticleModel$$Parcelable createFromParcel(Parcel parcel) {
            // Reading uses its own identity table, so keys never resolve across separate parcels.
            return new ArticleModel$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public ArticleModel$$Parcelable[] newArray(int size) {
            return new ArticleModel$$Parcelable[size];
        }
    };

    public static com.bellavex.android.api.oldModel.ArticleModel read(Parcel parcel, IdentityCollection identity) {
        int key = parcel.readInt();
        // A key already seen returns the earlier instance. A key that is only reserved has no
        // built object yet and ends the read with ParcelerRuntimeException.
        if (identity.containsKey(key)) {
            if (identity.isReserved(key)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.bellavex.android.api.oldModel.ArticleModel) identity.get(key);
        }

        // The article is created empty with its no-arg constructor and registered under a newly
        // reserved key before any field is read. Its fields are then assigned one by one.
        int newKey0 = identity.reserve();
        com.bellavex.android.api.oldModel.ArticleModel articleModel0 = new com.bellavex.android.api.oldModel.ArticleModel();
        identity.put(newKey0, articleModel0);

        com.bellavex.android.api.oldModel.AuthorItem authorItem0;
        authorItem0 = AuthorItem$$Parcelable.read(parcel, identity);

        articleModel0.authorItem = authorItem0;

        com.bellavex.android.api.oldModel.CategoryCollection categoryCollection0;
        categoryCollection0 = CategoryCollection$$Parcelable.read(parcel, identity);

        articleModel0.categoryCollection = categoryCollection0;

        // Each read below must match the type and position of the corresponding write. Reading an
        // int where a long was written shifts every later field.
        long viewsSummary$154 = parcel.readLong();
        articleModel0.viewsSummary = viewsSummary$154;

        String homestreamImage$156 = parcel.readString();
        articleModel0.homestreamImage = homestreamImage$156;

        String title$157 = parcel.readString();
        articleModel0.title = title$157;

        String categoryName$158 = parcel.readString();
        articleModel0.categoryName = categoryName$158;

        String content$159 = parcel.readString();
        articleModel0.content = content$159;

        com.bellavex.android.api.oldModel.ColorCollection colorCollection0;
        colorCollection0 = ColorCollection$$Parcelable.read(parcel, identity);

        articleModel0.colorCollection = colorCollection0;

        // The cast assumes the serialized object was a DateTime. A null written by
        // writeSerializable comes back as null.
        org.joda.time.DateTime createdAt$161 = ((org.joda.time.DateTime) parcel.readSerializable());
        articleModel0.createdAt = createdAt$161;

        String authorAlias$162 = parcel.readString();
        articleModel0.authorAlias = authorAlias$162;

        String articleType$163 = parcel.readString();
        // valueOf rebuilds the constant from its name and throws IllegalArgumentException for a
        // name the enum lacks, while null stays null.
        articleModel0.articleType = articleType$163 == null?null:ArticleModel.ArticleType.valueOf(articleType$163);

        String intro$164 = parcel.readString();
        articleModel0.intro = intro$164;

        com.bellavex.android.api.oldModel.VendorCreditCollection vendorCredits$0$0;
        vendorCredits$0$0 = VendorCreditCollection$$Parcelable.read(parcel, identity);

        articleModel0.vendorCredits = vendorCredits$0$0;

        long id$166 = parcel.readLong();
        articleModel0.id = id$166;

        String slug$167 = parcel.readString();
        articleModel0.slug = slug$167;

        int views$169 = parcel.readInt();
        articleModel0.views = views$169;

        org.joda.time.DateTime updatedAt$171 = ((org.joda.time.DateTime) parcel.readSerializable());
        articleModel0.updatedAt = updatedAt$171;

        String primaryImage$172 = parcel.readString();
        articleModel0.primaryImage = primaryImage$172;

        org.joda.time.DateTime publishedAt$174 = ((org.joda.time.DateTime) parcel.readSerializable());
        articleModel0.publishedAt = publishedAt$174;

        List<com.bellavex.android.api.oldModel.ViewCountModel> list0;
        int i0 = parcel.readInt();
        // A negative count means the list was null, and a count of 0 yields an empty ArrayList.
        if(i0 < 0) {
            list0 = null;
        } else {
            list0 = new ArrayList<com.bellavex.android.api.oldModel.ViewCountModel>(i0);
                for (int i1 = 0; i1 < i0; i1++) {
                    com.bellavex.android.api.oldModel.ViewCountModel value0;
                    value0 = ViewCountModel$$Parcelable.read(parcel, identity);
                    list0.add(value0);
                }
        }

        articleModel0.viewCounts = list0;

        String realWeddingId$176 = parcel.readString();
        articleModel0.realWeddingId = realWeddingId$176;

        // Only 1 means true, mirroring the 1 or 0 written by write.
        boolean isHilda$178 = parcel.readInt() == 1;
        articleModel0.isHilda = isHilda$178;

        int commentCount$180 = parcel.readInt();
        articleModel0.commentCount = commentCount$180;

        com.bellavex.android.api.oldModel.TagCollection tags$0$1;
        tags$0$1 = TagCollection$$Parcelable.read(parcel, identity);

        articleModel0.tags = tags$0$1;

        String editorialNote$183 = parcel.readString();
        articleModel0.editorialNote = editorialNote$183;

        com.bellavex.android.api.oldModel.BlogImageCollection blogIntroImageContents0;
        blogIntroImageContents0 = BlogImageCollection$$Parcelable.read(parcel, identity);

        articleModel0.blogIntroImageContents = blogIntroImageContents0;

        String articleStatus$185 = parcel.readString();
        // Uses the same name-based decoding as articleType, applied to the status enum.
        articleModel0.articleStatus = articleStatus$185 == null?null:ArticleModel.ArticleStatus.valueOf(articleStatus$185);

        int votes$187 = parcel.readInt();
        articleModel0.votes = votes$187;

        String previewImage$189 = parcel.readString();
        articleModel0.previewImage = previewImage$189;

        com.bellavex.android.api.oldModel.BlogImageCollection blogImageContents0;
        blogImageContents0 = BlogImageCollection$$Parcelable.read(parcel, identity);

        articleModel0.blogImageContents = blogImageContents0;

        long categoryId$191 = parcel.readLong();
        articleModel0.categoryId = categoryId$191;

        String metaKeyword$193 = parcel.readString();
        articleModel0.metaKeyword = metaKeyword$193;

        // The article is also registered under the key read from the parcel, so later occurrences
        // of that key in the same parcel return this instance.
        identity.put(key, articleModel0);
        return articleModel0;
    }

}
