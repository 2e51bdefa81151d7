/*
 * Holds a single article as received from the JSON API and as passed between Android components.
 * Gson fills the fields, and @SerializedName maps JSON keys that differ from field names.
 * Parceler's @Parcel lets ArticleModel$$Parcelable read and write the package-private fields
 * directly. Most methods return a field unchanged. getCategoryName derives a fallback from the
 * nested categories, and the two AssistedWedding methods mark the object as an article.
 */
package com.bellavex.android.api.oldModel;

import android.text.TextUtils;

import com.bellavex.android.api.oldModel.hilda.AssistedWedding;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.joda.time.DateTime;
import org.parceler.Parcel;

@Parcel
public class ArticleModel implements AssistedWedding {

    public enum ArticleType {
        /**
         * Gson maps the JSON strings "normal" and "slideshow" to these constants, while
         * ArticleModel$$Parcelable stores them by constant name instead.
         */
        @SerializedName("normal") NORMAL, @SerializedName("slideshow") SLIDESHOW
    }

    public enum ArticleStatus {
        /**
         * Only "published" is mapped, and Gson's enum adapter leaves articleStatus null for any
         * other status string.
         */
        @SerializedName("published") PUBLISHED
    }

    /**
     * Fields stay package-private because ArticleModel$$Parcelable assigns them directly, so
     * renaming or retyping one also means changing that wrapper's write and read.
     */
    long id;
    String title;
    String intro;
    String slug;
    String editorialNote;
    String metaKeyword;
    String content;
    String homestreamImage;
    String previewImage;
    String primaryImage;
    DateTime createdAt;
    DateTime updatedAt;
    DateTime publishedAt;
    String realWeddingId;
    int commentCount;
    int votes;
    String categoryName;
    long categoryId;
    int views;
    long viewsSummary;
    String authorAlias;
    @SerializedName("status") ArticleStatus articleStatus;
    ArticleType articleType;

    @SerializedName("viewsCount") List<ViewCountModel> viewCounts;

    @SerializedName("author") AuthorItem authorItem;

    /**
     * Gson accepts either a "categories" key or a "category" key for this field, and writes it
     * back as "categories".
     */
    @SerializedName(alternate = "category", value = "categories") CategoryCollection
            categoryCollection;
    @SerializedName("colors") ColorCollection colorCollection;
    @SerializedName("tags") TagCollection tags;
    /**
     * This flag is filled from the JSON key "_highlightResult" read as a boolean, and it is
     * parcelled as 1 or 0.
     */
    @SerializedName("_highlightResult") boolean isHilda;

    @SerializedName("vendorCredits") VendorCreditCollection vendorCredits;

    @SerializedName("blogIntroImageContents") BlogImageCollection blogIntroImageContents;
    @SerializedName("blogImageContents") BlogImageCollection blogImageContents;

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getIntro() {
        return intro;
    }

    public String getSlug() {
        return slug;
    }

    public String getEditorialNote() {
        return editorialNote;
    }

    public String getMetaKeyword() {
        return metaKeyword;
    }

    public String getHomestreamImage() {
        return homestreamImage;
    }

    public String getPreviewImage() {
        return previewImage;
    }

    public String getPrimaryImage() {
        return primaryImage;
    }

    public DateTime getCreatedAt() {
        return createdAt;
    }

    public DateTime getUpdatedAt() {
        return updatedAt;
    }

    public DateTime getPublishedAt() {
        return publishedAt;
    }

    public String getRealWeddingId() {
        return realWeddingId;
    }

    public ArticleStatus getArticleStatus() {
        return articleStatus;
    }

    public String getAuthorAlias() {
        return authorAlias;
    }

    public int getVotes() {
        return votes;
    }

    public int getViews() {
        return views;
    }

    public List<ViewCountModel> getViewCounts() {
        return viewCounts;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public AuthorItem getAuthorItem() {
        return authorItem;
    }

    public CategoryCollection getCategoryCollection() {
        return categoryCollection;
    }

    public ColorCollection getColorCollection() {
        return colorCollection;
    }

    public TagCollection getTags() {
        return tags;
    }

    public VendorCreditCollection getVendorCredits() {
        return vendorCredits;
    }

    public BlogImageCollection getBlogIntroImageContents() {
        return blogIntroImageContents;
    }

    public BlogImageCollection getBlogImageContents() {
        return blogImageContents;
    }

    public String getContent() {
        return content;
    }

    public ArticleType getArticleType() {
        return articleType;
    }

    public long getViewsSummary() {
        return viewsSummary;
    }

    public String getCategoryName() {
        // When categoryName is null or empty, the first category's name is used if the collection
        // has any entries. Otherwise categoryName is returned as it is. For example, "" with
        // categories A and B returns A's name, while "" with no categories returns "".
        if (TextUtils.isEmpty(categoryName)) {
            if (categoryCollection != null && !categoryCollection.getData().isEmpty())
                return categoryCollection.getData().get(0).getName();
        }

        return categoryName;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    public void setMetaKeyword(String metaKeyword) {
        this.metaKeyword = metaKeyword;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public long getCategoryId() {
        return categoryId;
    }

    public boolean isHilda() {
        return isHilda;
    }

    @Override
    public boolean isArticle() {
        return true;
    }

    @Override
    public boolean isProject() {
        return false;
    }

}
