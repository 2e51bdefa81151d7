/*
 * Request body for editing a guest; only fields set through the setters are non-null, so default
 * Gson output sends just those.
 */
package com.bellavex.android.api.oldModel.payloadBody;

import com.google.gson.annotations.SerializedName;

public class EditGuestPayloadBody {

    @SerializedName("cover")
    private String cover;

    @SerializedName("fullname")
    private String fullname;

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setFullname(String fullname) {
        this.fullname = fullname;
    }
}
