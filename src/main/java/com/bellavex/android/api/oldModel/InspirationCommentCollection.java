/*
 * Holds a list of inspiration comments and the paging meta that comes with it; setData and getData
 * both use only the inspirationComments field.
 */
package com.bellavex.android.api.oldModel;

import com.bellavex.android.api.oldModel.base.BaseJSONModel;

import java.util.List;

public class InspirationCommentCollection implements BaseJSONModel<List<InspirationCommentModel>> {

    private List<InspirationCommentModel> inspirationComments;

    private Meta meta;

    @Override
    public void setData(List<InspirationCommentModel> inspirationComment) {
        this.inspirationComments = inspirationComment;
    }

    @Override
    public List<InspirationCommentModel> getData() {
        return inspirationComments;
    }

    public Meta getMeta() {
        return meta;
    }

    /**
     * Paging counters for the comment list; each int stays 0 if the source leaves it out.
     */
    public class Meta {
        private int currentPage;
        private int totalPage;
        private int totalComment;

        public int getCurrentPage() {
            return currentPage;
        }

        public int getTotalPage() {
            return totalPage;
        }

        public int getTotalComment() {
            return totalComment;
        }
    }


}
