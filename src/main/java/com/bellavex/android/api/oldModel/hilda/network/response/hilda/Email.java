package com.bellavex.android.api.oldModel.hilda.network.response.hilda;

import com.google.gson.annotations.SerializedName;

public class Email {

    private long id;

    @SerializedName("owner_name")
    private String ownerName;

    private String email;

    public Email(long id, String ownerName, String email) {
        this.id = id;
        this.ownerName = ownerName;
        this.email = email;
    }

    public Email(String ownerName, String email) {
        this.ownerName = ownerName;
        this.email = email;
    }

    public Email() {}

    public long getId() {
        return id;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public String getEmail() {
        return email;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Email && ((Email) o).id == id;
    }
}
