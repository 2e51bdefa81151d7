/*
 * Holds one page of a vendor listing parsed from JSON: the vendors, an advertisement from the
 * "advertisements" field, and a nested pagination block whose current page and next link are
 * exposed through getters.
 */
package com.bellavex.android.api.oldModel;

import com.bellavex.android.api.oldModel.dashboard.Advertisement;
import com.bellavex.android.api.oldModel.dashboard.Vendor;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Vendors{

    private List<Vendor> vendors;
    private Pagination pagination;

    @SerializedName("advertisements")
    private Advertisement advertisement;

    public List<Vendor> getVendors() {
        return vendors;
    }

    /**
     * Reads through pagination, so a response without a pagination object makes this method and
     * getCurrentPage throw NullPointerException.
     */
    public String getNext() {
        return pagination.getNext();
    }

    public Integer getCurrentPage(){
        return pagination.getCurrentPage();
    }

    public Advertisement getAdvertisement() {
        return advertisement;
    }

    private static class Pagination{
        @SerializedName("current_page")
        private Integer currentPage;
        private String prev;
        private String next;

        public String getNext() {
            return next;
        }

        public Integer getCurrentPage() {
            return currentPage;
        }

        public String getPrev() {
            return prev;
        }
    }
}
