/*
 * Immutable email and password pair that implements Payload and is serialized by Gson under the
 * keys email and password.
 */
package com.bellavex.android.api.oldModel.payloadBody;

import com.bellavex.android.networking.request.Payload;
import com.google.gson.annotations.SerializedName;

/**
 * Payload body for login
 */
public class LoginPayloadBody implements Payload {

    @SerializedName("email") private final String email;
    @SerializedName("password") private final String password;

    /**
     * Values are stored as given, with no check for null or empty strings.
     */
    public LoginPayloadBody(String email, String password){
        this.email = email;
        this.password = password;
    }
}
