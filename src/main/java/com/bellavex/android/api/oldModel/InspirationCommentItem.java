/*
 * Wraps a single inspiration comment behind the BaseJSONModel setData and getData pair, storing
 * and returning it unchanged.
 */
package com.bellavex.android.api.oldModel;

import com.bellavex.android.api.oldModel.base.BaseJSONModel;

public class InspirationCommentItem implements BaseJSONModel<InspirationCommentModel> {

    private InspirationCommentModel inspirationComment;

    @Override
    public void setData(InspirationCommentModel inspirationComment) {
        this.inspirationComment = inspirationComment;
    }

    @Override
    public InspirationCommentModel getData() {
        return inspirationComment;
    }
}
