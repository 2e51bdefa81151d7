package com.bellavex.android.api.oldModel;

import com.bellavex.android.api.oldModel.base.FilterOption;
import com.bellavex.android.api.oldModel.base.Identifier;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

/**
 * A vendor category. CategoryItem$$Parcelable and CategoryCollection$$Parcelable write it through
 * the generated CategoryModel$$Parcelable, so the fields stay package-visible.
 */
@Parcel
public class CategoryModel implements FilterOption {

    @SerializedName("id") Long id;
    @SerializedName("name") String name;
    @SerializedName("slug") String slug;
    @SerializedName("imageUrl") String imageUrl;
    ServiceModel.Status serviceStatus;

    public CategoryModel() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSlug() {
        return slug;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    /**
     * Status of the vendor service this category was taken from; not part of the JSON.
     */
    public void setServiceStatus(ServiceModel.Status serviceStatus) {
        this.serviceStatus = serviceStatus;
    }

    /**
     * Two categories are equal when their ids match, so lists of categories can be compared and
     * subtracted whatever their other fields hold.
     */
    @Override public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof CategoryModel)) return false;
        Long otherId = ((CategoryModel) obj).getId();
        return id == null ? otherId == null : id.equals(otherId);
    }

    @Override public int hashCode() {
        return 31 + (id == null ? 0 : id.hashCode());
    }

    @Override public Identifier filterOptionId() {
        Identifier identifier = new Identifier(id == null ? -1 : id);
        identifier.setSlug(slug);
        return identifier;
    }

    @Override public String filterName() {
        return name;
    }

    @Override public int filterOptionResourceKey() {
        return -1;
    }
}
