/*
 * Wraps a page of vendors parsed from JSON together with its metadata. The list may arrive under
 * "vendors" or "data". setData fills both fields, and getData returns data, falling back to
 * vendors when data is null. isFiltered is true only when the meta's params hold a non-empty
 * "filters" entry.
 */
package com.bellavex.android.api.oldModel;

import com.bellavex.android.api.oldModel.base.BaseJSONModel;
import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

import org.parceler.Parcel;

public class VendorCollection implements BaseJSONModel<List<VendorModel>> {

    @SerializedName("vendors")
    private List<VendorModel> vendors;

    @SerializedName("data")
    private List<VendorModel> data;

    @SerializedName("meta")
    private VendorsMeta meta;

    @Override
    public void setData(List<VendorModel> data) {
        this.vendors = data;
        this.data = data;
    }

    public VendorsMeta getMeta() {
        return meta;
    }

    public void setMeta(VendorsMeta meta) {
        this.meta = meta;
    }

    @Override
    public List<VendorModel> getData() {
        if (data == null) return vendors;
        return data;
    }

    public boolean isFiltered() {
        return meta != null
                && meta.getParams() != null
                && meta.getParams().containsKey("filters")
                && !meta.getParams().get("filters").isEmpty();
    }

    @Parcel
    public static class VendorsMeta extends BaseMetaModel
    {
        int totalItems;

        Map<Long, String> countryIdNameMap;

        Map<Long, List<String>> countryIdCityListMap;

        /**
         * Returns the int totalItems widened to long, not the total held by the base class.
         */
        @Override
        public long getTotal()
        {
            return totalItems;
        }

        @Override
        public void setTotal(int total)
        {
            this.totalItems = total;
        }
    }

}
