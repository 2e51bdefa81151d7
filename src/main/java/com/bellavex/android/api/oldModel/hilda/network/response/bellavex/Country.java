/*
 * Country record with an id, ISO codes, names, numeric code and phone code, all read-only since
 * the class offers only getters. It implements Serializable, so a Country can go through Java
 * object serialization; its fields are a long and strings, which serialize too.
 */
package com.bellavex.android.api.oldModel.hilda.network.response.bellavex;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Country implements Serializable {
    @SerializedName("id") private long id;
    @SerializedName("iso") private String iso;
    @SerializedName("name") private String name;
    @SerializedName("iso3") private String iso3;
    @SerializedName("nicename") private String nicename;
    @SerializedName("numcode") private String numcode;
    @SerializedName("phonecode") private String phonecode;

    public long getId() {
        return id;
    }

    public String getIso() {
        return iso;
    }

    public String getName() {
        return name;
    }

    public String getIso3() {
        return iso3;
    }

    public String getNicename() {
        return nicename;
    }

    public String getNumcode() {
        return numcode;
    }

    public String getPhonecode() {
        return phonecode;
    }
}
