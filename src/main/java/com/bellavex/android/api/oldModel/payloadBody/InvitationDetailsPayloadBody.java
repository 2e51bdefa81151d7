/*
 * Wraps a list of invitation answers, serialized by Gson under invitation_answers, together with a
 * source object naming the platform and application.
 */
package com.bellavex.android.api.oldModel.payloadBody;

import com.bellavex.android.api.oldModel.hilda.network.request.InvitationAnswer;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Payload Body for saving invitation details data
 */
public class InvitationDetailsPayloadBody {

    @SerializedName("invitation_answers")
    private List<InvitationAnswer> data;
    private final Source source;

    public InvitationDetailsPayloadBody(List<InvitationAnswer> data) {
        this.data = data;
        // Source is set here and has no setter, so every instance reports platform android and
        // application hilda; Gson writes it under the field name source.
        source = new Source("android", "hilda");
    }

    public List<InvitationAnswer> getData() {
        return data;
    }

    /**
     * Replaces only the list reference; source is left unchanged.
     */
    public void setData(List<InvitationAnswer> data) {
        this.data = data;
    }

    private class Source{
        private final String platform;
        private final String application;

        public Source(String platform, String application){
            this.platform = platform;
            this.application = application;
        }
    }
}
