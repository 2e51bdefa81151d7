/*
 * Pairs a UserModel with a VendorModel in final fields so one value carries both; neither argument
 * is checked for null.
 */
package com.bellavex.android.api.oldModel;

public class AllVendorDetailData {
  private final UserModel mUserModel;
  private final VendorModel mVendorModel;

  public AllVendorDetailData(UserModel userModel, VendorModel vendorModel) {
    mUserModel = userModel;
    mVendorModel = vendorModel;
  }

  public UserModel getUserModel() {
    return mUserModel;
  }

  public VendorModel getVendorModel() {
    return mVendorModel;
  }
}
