/*
 * Gson model for a paged home stream: a list of stream entries under "data" and paging, id and
 * suggestion details under "meta". getWorkList flattens the entries into one list of work models.
 */
package com.bellavex.android.api.oldModel;

import com.bellavex.android.api.oldModel.base.BaseJSONModel;
import com.bellavex.android.api.oldModel.base.WorkBaseModel;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class HomeStreamCollection implements BaseJSONModel<ArrayList<HomeStreamModel>> {

    @SerializedName("data")
    private ArrayList<HomeStreamModel> data;
    @SerializedName("meta")
    private Meta meta;

    @Override
    public ArrayList<HomeStreamModel> getData() {
        return data;
    }

    @Override
    public void setData(ArrayList<HomeStreamModel> data) {
        this.data = data;
    }

    public Meta getMeta() {
        return meta;
    }

    public void setMeta(Meta meta) {
        this.meta = meta;
    }

    /**
     * Requires data to be set; a null list throws NullPointerException.
     */
    public int getLength() {
        return data.size();
    }

    /**
     * Builds a new list on each call, one element per entry in entry order; e.g. entries typed
     * WORK, INSTAGRAM give the work's data then the Instagram work's data.
     */
    public List<WorkBaseModel> getWorkList() {
        List<WorkBaseModel> workItemList = new ArrayList<>();
        for (HomeStreamModel model : data) {
            // Only WORK takes this branch; INSTAGRAM and a null type both read instagramWork.
            if (model.getType() == HomeStreamModel.Type.WORK) {
                workItemList.add(model.getWork().getData());
            } else {
                workItemList.add(model.getInstagramWork().getData());
            }
        }
        return workItemList;
    }

    /**
     * Page numbers and total are boxed Longs, so each stays null when its key is missing from the
     * JSON.
     */
    public class Meta {

        @SerializedName("currentPage")
        private Long currentPage;
        @SerializedName("totalPage")
        private Long totalPage;
        @SerializedName("total")
        private Long total;
        @SerializedName("votedWorkIds")
        private long[] votedWorkIds;
        @SerializedName("savedVendorIds")
        private long[] savedVendorIds;
        @SerializedName("filterSuggestion")
        private List<FilterSuggestionModel> filterSuggestionCollection;

        public List<FilterSuggestionModel> getFilterSuggestionCollection() {
            return filterSuggestionCollection;
        }

        public long[] getVotedWorkIds() {
            return votedWorkIds;
        }

        public long[] getSavedVendorIds() {
            return savedVendorIds;
        }

        public Long getCurrentPage() {
            return currentPage;
        }

        public Long getTotalPage() {
            return totalPage;
        }

        public Long getTotal() {
            return total;
        }
    }
}
