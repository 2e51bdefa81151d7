/*
 * Request body for one invitation answer: an id, untyped response values, and nested child answers
 * of the same type, so answers can form a tree.
 */
package com.bellavex.android.api.oldModel.hilda.network.request;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class InvitationAnswer {
    @SerializedName("id") private long id;
    @SerializedName("response") private List<Object> responses;
    @SerializedName("childs") private List<InvitationAnswer> childs;

    public InvitationAnswer(List<Object> responses) {
        this.responses = responses;
    }

    public long getId() {
        return id;
    }

    public List<Object> getResponses() {
        return responses;
    }

    public List<InvitationAnswer> getChilds() {
        return childs;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setResponses(List<Object> responses) {
        this.responses = responses;
    }

    /**
     * Appends instead of replacing: setChilds([a]) then setChilds([b]) gives [a, b]. The list is
     * created first, so it is non-null after any call, even with null input.
     */
    public void setChilds(List<InvitationAnswer> childs) {
        if (this.childs == null) {
            this.childs = new ArrayList<>();
        }

        if (childs != null && !childs.isEmpty()) {
            this.childs.addAll(childs);
        }
    }

    public void clearResponses() {
        this.responses = null;
    }
}
