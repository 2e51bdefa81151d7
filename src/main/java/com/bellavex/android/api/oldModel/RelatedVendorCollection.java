/*
 * Maps a JSON response holding meta paging data, advertisement strings and a vendors array through
 * Gson's SerializedName keys. The BaseJSONModel data accessors read and replace the vendors list.
 */
package com.bellavex.android.api.oldModel;

import com.bellavex.android.api.oldModel.base.BaseJSONModel;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class RelatedVendorCollection implements BaseJSONModel<ArrayList<VendorModel>> {

    @SerializedName("meta")
    private Meta meta;

    @SerializedName("advertisements")
    private ArrayList<String> advertisements;

    @SerializedName("vendors")
    private ArrayList<VendorModel> vendors;

    @Override
    public ArrayList<VendorModel> getData() {
        return this.vendors;
    }

    @Override
    public void setData(ArrayList<VendorModel> data) {
        this.vendors = data;
    }

    public Meta getMeta() {
        return meta;
    }

    public void setMeta(Meta meta) {
        this.meta = meta;
    }

    public ArrayList<String> getAdvertisements() {
        return advertisements;
    }

    public void setAdvertisements(ArrayList<String> advertisements) {
        this.advertisements = advertisements;
    }

    /**
     * Paging block whose boxed Long fields stay null for any key missing from the JSON; unboxing
     * such a value throws NullPointerException.
     */
    public class Meta {

        @SerializedName("currentPage")
        private Long currentPage;

        @SerializedName("totalPage")
        private Long totalPage;

        @SerializedName("totalItems")
        private Long totalItems;

        @SerializedName("displayCount")
        private Long displayCount;

        public Long getCurrentPage() {
            return currentPage;
        }

        public Long getTotalPage() {
            return totalPage;
        }

        public Long getTotalItems() {
            return totalItems;
        }

        public Long getDisplayCount() {
            return displayCount;
        }
    }

}
