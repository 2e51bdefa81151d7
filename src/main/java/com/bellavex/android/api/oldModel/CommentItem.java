package com.bellavex.android.api.oldModel;

import com.bellavex.android.api.oldModel.base.BaseJSONModel;
import com.google.gson.annotations.SerializedName;

/**
 * Holds one comment that the JSON may carry under "comment" or "data". setData sets both fields to
 * the same model, and getData prefers mData, returning mCommentModel only when mData is null.
 */
public class CommentItem implements BaseJSONModel<CommentModel> {

  @SerializedName("comment")
    private CommentModel mCommentModel;

  @SerializedName("data") private CommentModel mData;

  @Override
    public void setData(CommentModel data) {
        this.mCommentModel = data;
        this.mData = data;
    }

    @Override
    public CommentModel getData() {
        return mData == null ? mCommentModel : mData;
    }
}
