/*
 * Holds one OwnerAccountModel as data behind the BaseJSONModel setter and getter; @Parcel lets
 * OwnerAccountItem$$Parcelable read the field directly.
 */
package com.bellavex.android.api.oldModel;

import com.bellavex.android.api.oldModel.base.BaseJSONModel;

import org.parceler.Parcel;

@Parcel
public class OwnerAccountItem implements BaseJSONModel<OwnerAccountModel> {
    OwnerAccountModel data;

    @Override
    public void setData(OwnerAccountModel data) {
        this.data = data;
    }

    @Override
    public OwnerAccountModel getData() {
        return data;
    }
}
