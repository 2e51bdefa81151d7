package com.bellavex.android.api.oldModel.hilda.network.response.bellavex;

import com.bellavex.android.api.oldModel.AccountModel;

/**
 * The account of a user response. It has the shape and members of the main API's account.
 */
public class Account extends AccountModel {
}
