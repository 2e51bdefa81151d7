/*
 * Holds one info question parsed from JSON, with its category, its answers and an answer type.
 * Gson maps the annotated fields by their SerializedName keys, and the parcel wrapper copies every
 * field.
 */
package com.bellavex.android.api.oldModel;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class InfoModel {

    /**
     * Gson matches the lowercase SerializedName value of each constant, and toString returns the
     * same lowercase text; the parcel form uses the uppercase constant name instead.
     */
    public enum InfoType {
        @SerializedName("freetext")
        FREETEXT("freetext"),
        @SerializedName("radio")
        RADIO("radio"),
        @SerializedName("tick")
        TICK("tick");

        private final String type;

        InfoType(String type) {
            this.type = type;
        }

        @Override
        public String toString() {
            return type;
        }
    }

    @SerializedName("category")
    CategoryItem categoryItem;

    @SerializedName("id")
    Long id;

    @SerializedName("categoryId")
    Long categoryId;

    @SerializedName("question")
    String question;

    @SerializedName("vendorsInfoAnswer")
    InfoAnswerCollection infoAnswerCollection;

    /**
     * Has no SerializedName, so Gson reads it from a JSON key named type.
     */
    InfoType type;

    public String getQuestion() {
        return question;
    }

    public InfoAnswerCollection getInfoAnswerCollection() {
        return infoAnswerCollection;
    }

    public Long getCategoryId() {
        return categoryId;
    }

    public CategoryItem getCategoryItem() {
        return categoryItem;
    }

    public boolean hasAnswer() {
        return infoAnswerCollection != null && infoAnswerCollection.getData().size() > 0;
    }

    public InfoType getType() {
        return type;
    }
}
