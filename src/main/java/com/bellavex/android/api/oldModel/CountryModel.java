/*
 * Holds a country that Gson reads from the annotated API fields, and presents it as a filter
 * option. The Identifier is built from its id and slug, and the label comes from nicename. Setters
 * let a country be filled in by hand as well as parsed.
 */
package com.bellavex.android.api.oldModel;

import com.bellavex.android.api.oldModel.base.FilterOption;
import com.bellavex.android.api.oldModel.base.Identifier;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

/**
 * A country as the API sends it. CountryItem$$Parcelable, CountryCollection$$Parcelable and
 * WeddingDataCollection$$Parcelable write it through the generated CountryModel$$Parcelable.
 */
@Parcel
public class CountryModel implements FilterOption {

    @SerializedName("id") Long id;
    @SerializedName("iso") String iso;
    @SerializedName("name") String name;
    @SerializedName("nicename") String nicename;
    @SerializedName("phonecode") String phonecode;
    @SerializedName("slug") String slug;

    /**
     * Empty constructor, which Gson and Parceler need to create an instance before filling its
     * fields.
     */
    public CountryModel() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getIso() {
        return iso;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNicename() {
        return nicename;
    }

    public void setNicename(String nicename) {
        this.nicename = nicename;
    }

    public String getPhonecode() {
        return phonecode;
    }

    public String getSlug() {
        return slug;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    @Override public Identifier filterOptionId() {
        // The null check keeps a missing id from being unboxed, so no exception is thrown. For
        // example, id null gives Identifier(-1) with the slug still attached.
        Identifier identifier = new Identifier(id == null ? -1 : id);
        identifier.setSlug(slug);
        return identifier;
    }

    /**
     * The display name ("Indonesia"), not the upper-case name.
     */
    @Override public String filterName() {
        return nicename;
    }

    @Override public int filterOptionResourceKey() {
        // Returns -1 for every country, whatever its fields hold.
        return -1;
    }
}
