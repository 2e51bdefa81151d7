/*
 * Holds the list of saved-vendor categories behind the BaseJSONModel getData and setData pair.
 */
package com.bellavex.android.api.oldModel;

import com.bellavex.android.api.oldModel.base.BaseJSONModel;

import java.util.List;

public class SavedVendorCategoryCollection implements BaseJSONModel<List<SavedVendorCategoryModel>> {

    private List<SavedVendorCategoryModel> saveVendorCategories;

    @Override
    public List<SavedVendorCategoryModel> getData() {
        return saveVendorCategories;
    }

    @Override
    public void setData(List<SavedVendorCategoryModel> data) {
        this.saveVendorCategories = data;
    }
}
