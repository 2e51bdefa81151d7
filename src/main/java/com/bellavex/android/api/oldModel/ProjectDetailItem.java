/*
 * Holds a project and its vendor decoded by Gson from the "project" and "vendor" JSON keys. Its
 * getters each delegate to one of the two models. Project getters need mProjectModel to be
 * non-null and vendor getters need mVendorModel, since neither is checked.
 */
package com.bellavex.android.api.oldModel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.joda.time.DateTime;

public class ProjectDetailItem {
    @SerializedName("project")
    private ProjectModel mProjectModel;
    @SerializedName("vendor")
    private VendorModel mVendorModel;

    public ProjectModel getProjectModel() {
        return mProjectModel;
    }

    public VendorModel getVendorModel() {
        return mVendorModel;
    }

    public String getName() {
        return mProjectModel.getName();
    }

    public String getSlug() {
        return mProjectModel.getSlug();
    }

    public long getId() {
        return mProjectModel.getId();
    }

    public VendorTagCollection getVendorTagCollection() {
        return mProjectModel.getVendorTagCollection();
    }

    public WorkCollection getWorks() {
        return mProjectModel.getWorks();
    }

    public String getDescription() {
        return mProjectModel.getDescription();
    }

    public DateTime getUpdatedAt() {
        return mProjectModel.getUpdatedAt();
    }

    public String getLocation() {
        return mProjectModel.getLocation();
    }

    public long getVendorId() {
        return mVendorModel.getId();
    }

    public boolean isRealWedding() {
        return mProjectModel.isRealWedding();
    }

    public String getVendorType() {
        return mVendorModel.getType();
    }

    public List<ReportModel> getReports() {
        // Unwraps the vendor's report collection to its list through getData.
        return mVendorModel.getReports().getData();
    }

    public List<Long> getVotedWorkIds() {
        return mProjectModel.getVotedWorkIds();
    }

    public String getVendorFullName() {
        // Walks from the vendor to its account wrapper and then its data object, so each of those
        // must be non-null to get the full name.
        return mVendorModel.getAccount().getData().getFullName();
    }

    public String getVendorBusinessName() {
        return mVendorModel.getBusinessName();
    }

    public CategoryItem getCategory() {
        return mProjectModel.getCategory();
    }
}
