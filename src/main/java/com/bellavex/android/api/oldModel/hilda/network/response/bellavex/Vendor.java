package com.bellavex.android.api.oldModel.hilda.network.response.bellavex;

import com.bellavex.android.api.oldModel.VendorModel;

/**
 * The vendor of a voucher. It has the shape and members of the main API's vendor.
 */
public class Vendor extends VendorModel {
}
