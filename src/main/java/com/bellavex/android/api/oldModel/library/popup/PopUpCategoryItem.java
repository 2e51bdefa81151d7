/*
 * Holds one PopUpCategoryModel in data, which PopUpCategoryItem$$Parcelable parcels.
 */
package com.bellavex.android.api.oldModel.library.popup;

import org.parceler.Parcel;

@Parcel
public class PopUpCategoryItem {
    PopUpCategoryModel data;

    public PopUpCategoryModel getData() {
        return data;
    }
}
