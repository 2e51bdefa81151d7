/*
 * Holds one page of saved vendors and its paging Meta. getData and getSaveVendors return the same
 * list.
 */
package com.bellavex.android.api.oldModel;

import com.bellavex.android.api.oldModel.base.BaseJSONModel;

import java.util.List;

public class SavedVendorCollection implements BaseJSONModel<List<SavedVendorModel>> {

    private List<SavedVendorModel> saveVendors;
    /**
     * meta has no setter in this class, and getMeta returns null until parsing fills it.
     */
    private Meta meta;

    @Override
    public List<SavedVendorModel> getData() {
        return this.saveVendors;
    }

    @Override
    public void setData(List<SavedVendorModel> data) {
        this.saveVendors = data;
    }

    public List<SavedVendorModel> getSaveVendors() {
        return saveVendors;
    }

    public SavedVendorCollection.Meta getMeta() {
        return meta;
    }

    /**
     * Meta's counters come from the same JSON object. totalPage has a getter but no setter.
     */
    public static class Meta {
        private int currentPage;
        private int totalSaveVendor;
        private int totalPage;

        public int getCurrentPage() {
            return currentPage;
        }

        public void setCurrentPage(int currentPage) {
            this.currentPage = currentPage;
        }

        public int getTotalSaveVendor() {
            return totalSaveVendor;
        }

        public void setTotalSaveVendor(int totalSaveVendor) {
            this.totalSaveVendor = totalSaveVendor;
        }

        public int getTotalPage() {
            return totalPage;
        }

    }
}
