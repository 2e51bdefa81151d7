/*
 * Mutable holder for a list of invitation answers, serialized by Gson under invitation_answers;
 * the list stays null until setData is called, as no constructor sets it.
 */
package com.bellavex.android.api.oldModel.payloadBody;

import com.bellavex.android.api.oldModel.hilda.network.request.InvitationAnswer;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Payload Body for saving invitation data
 */
public class InvitationPayloadBody {

    @SerializedName("invitation_answers")
    private List<InvitationAnswer> data;

    public List<InvitationAnswer> getData() {
        return data;
    }

    public void setData(List<InvitationAnswer> data) {
        this.data = data;
    }
}
