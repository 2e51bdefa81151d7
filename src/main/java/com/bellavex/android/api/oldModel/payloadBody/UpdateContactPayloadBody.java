package com.bellavex.android.api.oldModel.payloadBody;

import com.bellavex.android.api.oldModel.ContactModel;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Replaces the signed-in user's contacts with the ones given.
 */
public class UpdateContactPayloadBody {
    @SerializedName("contacts")
    private List<ContactModel> contacts;

    public UpdateContactPayloadBody() {
    }

    public UpdateContactPayloadBody(List<ContactModel> contacts) {
        this.contacts = contacts;
    }

    public void setContacts(List<ContactModel> contacts) {
        this.contacts = contacts;
    }
}
