/*
 * Holds one answer entry: Gson fills id and answer from their named keys, and other and
 * otherAnswer are plain fields that the parcel wrapper also copies.
 */
package com.bellavex.android.api.oldModel;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class InfoAnswerModel {

    @SerializedName("id")
    Long id;

    @SerializedName("answer")
    String answer;

    int other;

    String otherAnswer;

    public String getAnswer() {
        return answer;
    }

    public String getOtherAnswer() {
        return otherAnswer;
    }

    /**
     * Only the value 1 counts as true; 0 and any other number give false.
     */
    public boolean isOtherAnswer() {
        return other == 1 ;
    }
}
