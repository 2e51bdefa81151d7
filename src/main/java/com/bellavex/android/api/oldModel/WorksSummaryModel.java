/*
 * Holds a works summary for a project, with id, projectId and total filled from JSON. The empty
 * constructor lets the parcel reader create a blank instance.
 */
package com.bellavex.android.api.oldModel;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class WorksSummaryModel {
	@SerializedName("id")
	long id;

	@SerializedName("projectId")
	long projectId;

	@SerializedName("total")
	int total;

	public WorksSummaryModel() {
	}

	public long getId() {
		return id;
	}

	public long getProjectId() {
		return projectId;
	}

	public int getTotal() {
		return total;
	}
}
