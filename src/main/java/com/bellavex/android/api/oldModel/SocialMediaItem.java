/*
 * Carries a list of SocialMediaModel under the JSON key data through the BaseJSONModel accessors.
 * The list is stored and returned as given, so null and empty stay distinct, and
 * SocialMediaItem$$Parcelable parcels mData directly.
 */
package com.bellavex.android.api.oldModel;

import com.bellavex.android.api.oldModel.base.BaseJSONModel;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.parceler.Parcel;

@Parcel
public class SocialMediaItem implements BaseJSONModel<List<SocialMediaModel>> {

    @SerializedName("data")
    List<SocialMediaModel> mData;

    @Override
    public void setData(List<SocialMediaModel> cdata) {
        mData = cdata;
    }

    @Override
    public List<SocialMediaModel> getData() {
        return mData;
    }
}
