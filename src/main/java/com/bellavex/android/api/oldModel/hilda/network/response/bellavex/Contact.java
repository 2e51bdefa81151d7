package com.bellavex.android.api.oldModel.hilda.network.response.bellavex;

import com.bellavex.android.api.oldModel.ContactModel;

/**
 * A contact (phone, email, ...) of a user response. It has the shape and members of the main
 * API's contact.
 */
public class Contact extends ContactModel {
}
