/*
 * A city record filled by Gson from JSON and carried between Android components through Parceler,
 * which accesses the package-private fields directly. It can also be built from an id, name and
 * slug, or from a dashboard City. Equality and hashing depend only on id, and the FilterOption
 * methods expose the id and name for filtering. getCountryIso prefers its own ISO string and
 * otherwise takes it from the nested country.
 */
package com.bellavex.android.api.oldModel;

import android.text.TextUtils;

import com.bellavex.android.api.oldModel.base.FilterOption;
import com.bellavex.android.api.oldModel.base.Identifier;
import com.bellavex.android.api.oldModel.dashboard.City;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class CityModel implements FilterOption {

    @SerializedName("id") Long id;
    @SerializedName("status") String status;
    @SerializedName("slug") String slug;
    @SerializedName("zoneId") String zoneId;
    /**
     * Gson accepts this value under either "CountryId" or "country_id".
     */
    @SerializedName(value = "CountryId", alternate = { "country_id" }) Long countryId;
    @SerializedName("createdAt") String createdAt;
    @SerializedName("updatedAt") String updatedAt;
    @SerializedName("name") String name;
    @SerializedName("country") CountryItem country;
    @SerializedName("country_iso") String countryIso;

    /**
     * No-argument constructor used by Gson and by the Parcelable read, which then sets each field.
     */
    public CityModel() {
    }

    public CityModel(Long id, String name, String slug) {
        this.id = id;
        this.name = name;
        this.slug = slug;
    }

    /**
     * Copies only id, name and slug from the dashboard City; every other field stays null.
     */
    public CityModel(City city) {
        this.id = city.getId();
        this.name = city.getName();
        this.slug = city.getSlug();
    }

    public Long getId() {
        return id;
    }

    public String getStatus() {
        return status;
    }

    public String getSlug() {
        return slug;
    }

    public String getZoneId() {
        return zoneId;
    }

    public Long getCountryId() {
        return countryId;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return this.name;
    }

    public void setCountry(CountryItem country) {
        this.country = country;
    }

    public CountryItem getCountry() {
        return country;
    }

    public String getCountryIso() {
        // TextUtils.isEmpty treats both null and "" as empty, so an empty countryIso also falls
        // through to the country lookup.
        if (!TextUtils.isEmpty(countryIso)) {
            return countryIso;
        }

        if (this.country != null) {
            // Uses the ISO of the model inside the CountryItem; if there is no country at all, the
            // result is "" rather than null.
            return this.country.getData().getIso();
        } else {
            return "";
        }
    }

    /**
     * Only id is compared, so two cities with id 7 but different names or slugs are equal.
     */
    @Override public boolean equals(Object obj) {
        if (!(obj instanceof CityModel)) return false;
        if (obj == this) return true;
        CityModel otherCity = (CityModel) obj;
        return otherCity.getId().equals(this.id);
    }

    /**
     * Consistent with equals because only id is hashed: id 5 gives 31 + Long.hashCode(5) = 36.
     */
    @Override public int hashCode() {
        int code = 31;
        code += this.id.hashCode();
        return code;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    public void setZoneId(String zoneId) {
        this.zoneId = zoneId;
    }

    public void setCountryId(Long countryId) {
        this.countryId = countryId;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    /**
     * Wraps the id as a long Identifier for the filter layer.
     */
    @Override public Identifier filterOptionId() {
        return new Identifier(this.getId().longValue());
    }

    @Override public String filterName() {
        return this.getName();
    }

    /**
     * Every city reports the same fixed key of -1, whatever its id.
     */
    @Override public int filterOptionResourceKey() {
        return -1;
    }
}
