/*
 * Decodes an error response body, exposing only its meta block of error details.
 */
package com.bellavex.android.api.oldModel.instagram;

import com.google.gson.annotations.SerializedName;

public class ErrorModel {
    @SerializedName("meta")
    private MetaModel meta;

    public MetaModel getMeta() {
        return meta;
    }
}
