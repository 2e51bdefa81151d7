/*
 * Pairs a page of saved vendors with the saved-vendor category list so the two can be passed
 * around as one value.
 */
package com.bellavex.android.api.oldModel;

import java.util.List;

public class SavedVendorRequestDataWrapper {
    private SavedVendorCollection mSavedVendorModels;
    private List<SavedVendorCategoryModel> mSavedVendorCategoryModels;

    /**
     * Stores both references as given, and either may be null. Later changes to the passed list
     * show through the getter.
     */
    public SavedVendorRequestDataWrapper(SavedVendorCollection savedVendorModels, List<SavedVendorCategoryModel> savedVendorCategoryModels) {
        mSavedVendorModels = savedVendorModels;
        mSavedVendorCategoryModels = savedVendorCategoryModels;
    }

    public SavedVendorCollection getSavedVendorModels() {
        return mSavedVendorModels;
    }

    public void setSavedVendorModels(SavedVendorCollection savedVendorModels) {
        mSavedVendorModels = savedVendorModels;
    }

    public List<SavedVendorCategoryModel> getSavedVendorCategoryModels() {
        return mSavedVendorCategoryModels;
    }

    public void setSavedVendorCategoryModels(List<SavedVendorCategoryModel> savedVendorCategoryModels) {
        mSavedVendorCategoryModels = savedVendorCategoryModels;
    }

}
