package com.bellavex.android.api.oldModel;

import com.bellavex.android.api.oldModel.base.FilterOption;
import com.bellavex.android.api.oldModel.base.Identifier;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

/**
 * A blog category, offered as a filter option. The default "all categories" entry carries id -1;
 * one built from a deep link's slug alone keeps id 0.
 */
@Parcel
public class BlogCategoryModel implements FilterOption {

    @SerializedName("id") long id;
    @SerializedName("name") String name;
    @SerializedName("slug") String slug;

    public BlogCategoryModel() {
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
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

    /**
     * Carries both id and slug, so a caller that blanks the id still matches the option by slug.
     */
    @Override public Identifier filterOptionId() {
        Identifier identifier = new Identifier(id);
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
