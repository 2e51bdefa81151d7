/*
 * Holds one answer node: an id, a list of response values and an optional list of child nodes of
 * the same type. Together the nodes form a tree, which the Parcelable wrapper in this package
 * writes and reads through the package-private fields.
 */
package com.bellavex.android.api.oldModel.hilda;

import java.util.ArrayList;

import org.parceler.Parcel;

@Parcel
public class AnswerItemPayloadBody {
    int id;
    ArrayList<AnswerItemPayloadBody> childs;
    ArrayList<Object> response;

    /**
     * childs is left null here, not empty.
     */
    public AnswerItemPayloadBody(int id, Object response) {
        this.id = id;
        this.response = new ArrayList<>();
        this.response.add(response);
    }

    public AnswerItemPayloadBody(int id, AnswerItemPayloadBody child, Object response) {
        this.id = id;
        this.childs = new ArrayList<>();
        this.childs.add(child);
        this.response = new ArrayList<>();
        this.response.add(response);
    }

    /**
     * The Parcelable read creates an empty instance with this constructor and then assigns each
     * field.
     */
    public AnswerItemPayloadBody() {
    }

    public ArrayList<Object> getResponse() {
        return response;
    }

    public void setResponse(ArrayList<Object> response) {
        this.response = response;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public ArrayList<AnswerItemPayloadBody> getChilds() {
        return childs;
    }

    public void setChilds(ArrayList<AnswerItemPayloadBody> childs) {
        this.childs = childs;
    }
}
