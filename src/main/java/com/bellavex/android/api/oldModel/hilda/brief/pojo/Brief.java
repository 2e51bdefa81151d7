/*
 * Model of a brief parsed from JSON: its ids, name, category, language, vendor, answer flags and
 * question list, with snake_case keys mapped through @SerializedName. The fields are
 * package-private, which lets Brief$$Parcelable in the same package write them directly.
 * Brief$$Parcelable rebuilds a Brief only through the constructor marked @ParcelConstructor,
 * passing values in parameter order. Only the id, briefAnswerId, vendorName and question list can
 * change after construction.
 */
package com.bellavex.android.api.oldModel.hilda.brief.pojo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

/**
 * Model class of HILDA's Brief.
 */

@Parcel
public class Brief {

    /**
     * Read from "brief_id"; the JSON name and the field name differ.
     */
    @SerializedName("brief_id")
    long id;

    @SerializedName("brief_answer_id")
    long briefAnswerId;

    @SerializedName("brief_name")
    String briefName;

    @SerializedName("category_name")
    String categoryName;

    @SerializedName("brief_category")
    String briefCategory;

    @SerializedName("brief_language")
    String briefLanguage;

    @SerializedName("vendor_id")
    long vendorId;

    @SerializedName("vendor_name")
    String vendorName;

    /**
     * Filled from "answered"; its getter is isAnswered().
     */
    @SerializedName("answered")
    boolean isAnswered;

    @SerializedName("category_answered")
    boolean categoryAnswered;

    /**
     * May be null; Brief$$Parcelable keeps null and an empty list apart.
     */
    @SerializedName("brief_questions")
    List<BriefQuestion> briefQuestions;

    /**
     * Changing the parameter order or count must be mirrored in the call inside
     * Brief$$Parcelable.read.
     */
    @ParcelConstructor
    public Brief(long id, long briefAnswerId, String briefName, String categoryName,
                 String briefCategory, String briefLanguage, long vendorId,
                 String vendorName, boolean isAnswered, boolean categoryAnswered, List<BriefQuestion> briefQuestions) {
        this.id = id;
        this.briefAnswerId = briefAnswerId;
        this.briefName = briefName;
        this.categoryName = categoryName;
        this.briefCategory = briefCategory;
        this.briefLanguage = briefLanguage;
        this.vendorId = vendorId;
        this.vendorName = vendorName;
        this.isAnswered = isAnswered;
        this.categoryAnswered = categoryAnswered;
        this.briefQuestions = briefQuestions;

    }

    public long getId() {
        return this.id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getBriefAnswerId() {
        return briefAnswerId;
    }

    public void setBriefAnswerId(long briefAnswerId) {
        this.briefAnswerId = briefAnswerId;
    }

    public String getBriefName() {
        return briefName;
    }

    public String getCategoryName() {
        return categoryName;
    }
    public String getBriefCategory() {
        return briefCategory;
    }

    public String getBriefLanguage() {
        return this.briefLanguage;
    }

    public String getVendorName() {
        return vendorName;
    }

    public void setVendorName(String vendorName) {
        this.vendorName = vendorName;
    }

    public boolean isAnswered() {
        return isAnswered;
    }

    public boolean isCategoryAnswered() {
        return categoryAnswered;
    }

    public List<BriefQuestion> getBriefQuestions() {
        return briefQuestions;
    }

    /**
     * Stores the given list reference without copying it, so later changes made by the caller show
     * through.
     */
    public void setBriefQuestions(List<BriefQuestion> briefQuestions) {
        this.briefQuestions = briefQuestions;
    }
}
