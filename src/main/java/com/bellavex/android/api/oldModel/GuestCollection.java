package com.bellavex.android.api.oldModel;

import com.bellavex.android.api.oldModel.base.BaseJSONModel;

import java.util.List;

/**
 * Holds the guest list as given. setData stores the reference without copying, so the caller and
 * this object share one list.
 */
public class GuestCollection implements BaseJSONModel<List<GuestModel>> {


    private List<GuestModel> data;

    /**
     * Setter for the data variable. Used from the BaseJSONModel interface.
     */
    @Override
    public void setData(List<GuestModel> data) {
        this.data = data;
    }

    /**
     * Getter for the data variable.
     */
    @Override
    public List<GuestModel> getData() {
        return this.data;
    }
}
