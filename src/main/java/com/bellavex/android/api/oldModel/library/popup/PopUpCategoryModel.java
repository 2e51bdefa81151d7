package com.bellavex.android.api.oldModel.library.popup;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

/**
 * The category a configurable popup is about; its name is shown on the popup.
 * PopUpCategoryItem$$Parcelable writes it through the generated PopUpCategoryModel$$Parcelable.
 */
@Parcel
public class PopUpCategoryModel {
    @SerializedName("name")
    String name;

    public String getName() {
        return name;
    }
}
