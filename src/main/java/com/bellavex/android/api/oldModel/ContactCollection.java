/*
 * Holds a list of contacts that Gson fills from either the "contacts" key or the "data" key.
 */
package com.bellavex.android.api.oldModel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.parceler.Parcel;

@Parcel
public class ContactCollection {

    @SerializedName(value = "contacts", alternate = "data")
    List<ContactModel> contacts;

    public List<ContactModel> getData() { return contacts; }
}
