/*
 * Wraps one Contact read from the "contact" key, exposed through getData and setData.
 */
package com.bellavex.android.api.oldModel.hilda.network.response.bellavex;

import com.google.gson.annotations.SerializedName;

public class ContactItem {
    @SerializedName("contact") private Contact contact;

    public void setData(Contact contact) {
        this.contact = contact;
    }

    public Contact getData() {
        return contact;
    }
}
