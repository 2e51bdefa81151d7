package com.bellavex.android.api.oldModel.hilda.network.response.bellavex;

import com.bellavex.android.api.oldModel.hilda.BwcUserModel;

/**
 * The Hilda profile of a user response. It has the shape and members of BwcUserModel.
 */
public class BwcUser extends BwcUserModel {
}
