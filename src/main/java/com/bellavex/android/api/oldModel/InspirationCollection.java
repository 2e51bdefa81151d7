/*
 * Holds a page of InspirationModel entries whose list may arrive under data, inspiration or
 * inspirations, along with paging counters in meta.
 */
package com.bellavex.android.api.oldModel;

import com.bellavex.android.api.oldModel.base.BaseJSONModel;

import java.util.List;

public class InspirationCollection implements BaseJSONModel<List<InspirationModel>> {

    private List<InspirationModel> data;

    private List<InspirationModel> inspiration;

    private List<InspirationModel> inspirations;

    private MetaModel meta;

    @Override
    public void setData(List<InspirationModel> inspiration) {
        this.data = inspiration;
        this.inspiration = inspiration;
        this.inspirations = inspiration;
    }

    @Override
    public List<InspirationModel> getData() {
        // Precedence is data, then inspiration, then inspirations: if only inspirations was set,
        // both earlier checks find null and that list is returned.
        return data == null ? (inspiration == null ? inspirations : inspiration) : data;
    }

    public MetaModel getMeta() {
        return meta;
    }

    public class MetaModel {

        private int currentPage;
        private int totalPage;

        public int getCurrentPage() {
            return currentPage;
        }

        public int getTotalPage() {
            return totalPage;
        }
    }

}
