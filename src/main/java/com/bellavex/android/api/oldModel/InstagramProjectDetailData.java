/*
 * Bundles a ProjectCollection, a VendorModel and a saved flag into one immutable result; all three
 * are fixed in the constructor and exposed only through getters.
 */
package com.bellavex.android.api.oldModel;

public class InstagramProjectDetailData {

    private final ProjectCollection mProjectModels;
    private final VendorModel mVendorModel;
    private final boolean mIsSaved;

    public InstagramProjectDetailData(ProjectCollection projectModels, VendorModel vendorModel,
            boolean isSaved) {
        this.mProjectModels = projectModels;
        this.mVendorModel = vendorModel;
        this.mIsSaved = isSaved;
    }

    public ProjectCollection getProjectModels() {
        return mProjectModels;
    }

    public VendorModel getVendorModel() {
        return mVendorModel;
    }

    public boolean isSaved() {
        return mIsSaved;
    }

}
