/*
 * Gson and Parceler model for a list of projects plus paging and filter metadata, where the list
 * may arrive under either the "projects" or the "data" JSON key.
 */
package com.bellavex.android.api.oldModel;

import com.bellavex.android.api.oldModel.base.BaseJSONModel;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.parceler.Parcel;

@Parcel
public class ProjectCollection implements BaseJSONModel<List<ProjectModel>> {

    @SerializedName("projects")
    List<ProjectModel> project;

    @SerializedName("data")
    List<ProjectModel> data;

    @Override
    public void setData(List<ProjectModel> projects) {
        // Stores the same list in both fields, so getData returns it whichever field it checks.
        this.project = projects;
        this.data    = projects;
    }

    @Override
    public List<ProjectModel> getData() {
        // data wins when it is non-null; project is only a fallback.
        return (data == null) ? project : data;
    }

    ProjectMeta meta;

    public static @Parcel class ProjectMeta extends BaseMetaModel{
        /**
         * long value to total project.
         */
        long totalProjects;

        int displayCount;

        List<Long> taggedProjectIds;

        public long getTotalProjects() {
            return totalProjects;
        }

        @Override
        public long getTotal() {
            // Returns totalProjects; setTotal stores its int argument there, widened to long.
            return totalProjects;
        }

        @Override
        public void setTotal(int total) {
            this.totalProjects = total;
        }
    }

    public void setMeta(ProjectMeta meta) {
        this.meta = meta;
    }

    public ProjectMeta getMeta() {
        return meta;
    }

    public boolean isFiltered() {
        // True only when meta and its params exist and params maps "filters" to a non-empty value.
        return (meta != null &&
                meta.getParams() != null &&
                meta.getParams().containsKey("filters") &&
                !meta.getParams().get("filters").isEmpty());
    }
}
