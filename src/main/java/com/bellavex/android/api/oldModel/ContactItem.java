package com.bellavex.android.api.oldModel;

import com.bellavex.android.api.oldModel.base.BaseJSONModel;
import com.google.gson.annotations.SerializedName;

/**
 ** Contact Item JSON Response
 **
 * */

public class ContactItem implements BaseJSONModel<ContactModel> {

    // The contact may arrive under either "contact" or "data"
    @SerializedName("contact")
    private ContactModel contact;

    @SerializedName("data")
    private ContactModel data;

    /**
     * Sets both fields so getData returns the same model whichever key was used.
     */
    @Override
    public void setData(ContactModel contactModel) {
        this.contact = contactModel;
        this.data = contact;
    }

    @Override
    public ContactModel getData() {
        // When both keys are present, "data" wins.
        return data != null ? data : contact;
    }
}
