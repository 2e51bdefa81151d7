/*
 * List of contacts read from the "data" key, which can be replaced whole or grown one contact at a
 * time.
 */
package com.bellavex.android.api.oldModel.hilda.network.response.bellavex;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ContactCollection {
    @SerializedName("data") private List<Contact> contacts;

    public List<Contact> getData() {
        return contacts;
    }

    public void setData(List<Contact> contacts) {
        this.contacts = contacts;
    }

    /**
     * Starts a new list on first use. Later calls append to whatever list is held, including one
     * passed to setData(List), which is stored without a copy.
     */
    public void setData(Contact contact) {
        if (this.contacts == null) {
            List<Contact> listData = new ArrayList<>();
            listData.add(contact);

            this.contacts = listData;
        } else {
            this.contacts.add(contact);
        }
    }

    public boolean isEmpty() {
        return contacts == null || contacts.size() == 0;
    }
}
