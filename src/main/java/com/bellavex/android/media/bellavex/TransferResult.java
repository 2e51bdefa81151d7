package com.bellavex.android.media.bellavex;

import com.google.gson.annotations.SerializedName;

/**
 * Body of a successful upload: the HTTPS address under which the stored file is served.
 */
public class TransferResult {

    @SerializedName("secure_url")
    private String secureUrl;

    public String getSecureUrl() {
        return secureUrl;
    }
}
