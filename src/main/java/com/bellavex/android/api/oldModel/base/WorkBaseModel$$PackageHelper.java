/*
 * Static accessors that read and write WorkBaseModel's vendor and id fields directly, without
 * going through its own getters and setters and with no checks.
 */
package com.bellavex.android.api.oldModel.base;

import com.bellavex.android.api.oldModel.VendorItem;

public class WorkBaseModel$$PackageHelper {

    public static void accessWorkBaseModel$FS$vendor(WorkBaseModel model, VendorItem value){
        model.vendor = value;
    }


    public static void accessWorkBaseModel$FS$id(WorkBaseModel model, Long value){
        model.id = value;
    }


    public static VendorItem accessWorkBaseModel$FG$vendor(WorkBaseModel model){
        return model.vendor;
    }


    public static Long accessWorkBaseModel$FG$id(WorkBaseModel model){
        return model.id;
    }


}
