/*
 * Holds an owner name and address parsed from JSON, with an equality test that prefers the server
 * id when one is present.
 */
package com.bellavex.android.api.oldModel.hilda.network.response.hilda;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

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
        if (!(o instanceof Email)) return false;
        Email other = (Email) o;
        // A nonzero id on either side makes the id the sole test, so a copy with id 0 never equals
        // one with an id; only when both ids are 0 do the name and address decide.
        if (id != 0 || other.id != 0) return other.id == id;
        return Objects.equals(ownerName, other.ownerName) && Objects.equals(email, other.email);
    }

    @Override
    public int hashCode() {
        // Mirrors equals: a nonzero id hashes alone, folding its high half into the low half, e.g.
        // id 7 gives 7; with id 0 the two strings are hashed instead.
        if (id != 0) return (int) (id ^ (id >>> 32));
        return Objects.hash(ownerName, email);
    }
}
