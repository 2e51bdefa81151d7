/*
 * Pairs a ProjectModel with a VendorModel in final fields so one value carries both; neither
 * argument is checked for null.
 */
package com.bellavex.android.api.oldModel;

public class AllProjectDetailData {
  private final ProjectModel mProjectModel;
  private final VendorModel mVendorModel;

  public AllProjectDetailData(ProjectModel projectModel, VendorModel vendorModel) {
    mProjectModel = projectModel;
    mVendorModel = vendorModel;
  }

  public ProjectModel getProjectModel() {
    return mProjectModel;
  }

  public VendorModel getVendorModel() {
    return mVendorModel;
  }
}
