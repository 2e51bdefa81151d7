/*
 * Holds one AuthorModel as the payload of the BaseJSONModel contract, in a package-visible field
 * that the Parceler wrapper reads and sets directly.
 */
package com.bellavex.android.api.oldModel;

import com.bellavex.android.api.oldModel.base.BaseJSONModel;

import org.parceler.Parcel;

@Parcel
public class AuthorItem implements BaseJSONModel<AuthorModel> {
    AuthorModel authorModel;

    @Override
    public void setData(AuthorModel authorModel) {
        this.authorModel = authorModel;
    }

    @Override
    public AuthorModel getData() {
        return authorModel;
    }
}
