/*
 * Gson and Parceler wrapper for a single project that may arrive under the "project" or the "data"
 * JSON key. setData fills both fields, and getData prefers data, falling back to project.
 */
package com.bellavex.android.api.oldModel;

import com.bellavex.android.api.oldModel.base.BaseJSONModel;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class ProjectItem implements BaseJSONModel<ProjectModel> {

    @SerializedName("project")
    ProjectModel project;

    @SerializedName("data")
    ProjectModel data;

    @Override
    public void setData(ProjectModel projectModel) {
        this.project = projectModel;
        this.data    = projectModel;
    }

    @Override
    public ProjectModel getData() {
        return (data == null) ? project : data;
    }
}
