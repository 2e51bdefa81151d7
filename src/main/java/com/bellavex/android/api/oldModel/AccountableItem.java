/*
 * Wraps an AccountableModel, stored in the user field, and exposes it through the BaseJSONModel
 * data accessors.
 */
package com.bellavex.android.api.oldModel;

import com.bellavex.android.api.oldModel.base.BaseJSONModel;

public class AccountableItem implements BaseJSONModel<AccountableModel> {

    private AccountableModel user;

    @Override public void setData(AccountableModel data) {
        this.user = data;
    }

    @Override public AccountableModel getData() {
        return user;
    }
}
