/*
 * Gson model holding one answer from either the "vendorsInfoAnswer" or "data" key; getData prefers
 * data and falls back to the other.
 */
package com.bellavex.android.api.oldModel;

import com.bellavex.android.api.oldModel.base.BaseJSONModel;
import com.google.gson.annotations.SerializedName;

public class InfoAnswerItem implements BaseJSONModel<InfoAnswerModel> {
    @SerializedName("vendorsInfoAnswer")
    private InfoAnswerModel infoAnswerModel;
    @SerializedName("data")
    private InfoAnswerModel data;

    /**
     * Stores the same instance in both fields, so getData returns it either way.
     */
    @Override
    public void setData(InfoAnswerModel infoAnswerModel) {
        this.infoAnswerModel = infoAnswerModel;
        data = infoAnswerModel;
    }

    @Override
    public InfoAnswerModel getData() {
        if (data == null) return infoAnswerModel;
        else return data;
    }
}
