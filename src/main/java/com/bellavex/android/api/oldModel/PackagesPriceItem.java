/*
 * Holds one PackagesPricesModel that Gson reads from the JSON key "lowestPrice" rather than
 * "data"; this class has no @Parcel annotation.
 */
package com.bellavex.android.api.oldModel;

import com.bellavex.android.api.oldModel.base.BaseJSONModel;
import com.google.gson.annotations.SerializedName;

public class PackagesPriceItem implements BaseJSONModel<PackagesPricesModel> {

    @SerializedName("lowestPrice")
    private PackagesPricesModel data;

    @Override
    public void setData(PackagesPricesModel data) {
        this.data = data;
    }

    @Override
    public PackagesPricesModel getData() {
        return data;
    }
}
