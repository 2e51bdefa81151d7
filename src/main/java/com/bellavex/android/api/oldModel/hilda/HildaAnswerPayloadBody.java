/*
 * Request body that gathers answers to an invitation, sent under the JSON key
 * "invitation_answers", together with a Source describing where the answers came from. The
 * constructor prepares an empty list and a default Source, so addAnswer can be called right away.
 */
package com.bellavex.android.api.oldModel.hilda;

import com.bellavex.android.networking.request.Payload;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import org.parceler.Parcel;

@Parcel
public class HildaAnswerPayloadBody implements Payload {

    @SerializedName("invitation_answers")
    ArrayList<AnswerItemPayloadBody> invitationAnswer;

    Source source;

    @Parcel
    public static class Source {
        /**
         * Defaults sent when nothing overrides them: platform "android" and application "user".
         */
        String platform = "android";
        String application = "user";
    }

    public HildaAnswerPayloadBody() {
        this.invitationAnswer = new ArrayList<>();
        this.source = new Source();
    }

    /**
     * Appends to the list, which is non-null after the constructor runs.
     */
    public void addAnswer(AnswerItemPayloadBody answer) {
        this.invitationAnswer.add(answer);
    }
}
