/*
 * Wraps a list of WorkModel from JSON that may appear under either the "data" key or the "work"
 * key. getData prefers data, and setData fills both fields.
 */
package com.bellavex.android.api.oldModel;

import com.bellavex.android.api.oldModel.base.BaseJSONModel;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.parceler.Parcel;

@Parcel
public class WorkCollection implements BaseJSONModel<List<WorkModel>> {

	@SerializedName("data")
    List<WorkModel> data;

	@SerializedName("work")
	List<WorkModel> work;

	@Override
	public void setData(List<WorkModel> data) {
		this.work = data;
		this.data = data;
	}

	@Override
	public List<WorkModel> getData() {
		// For example, JSON with only a "work" array leaves data null, so the work list is
		// returned; when both are present, data wins.
		return data != null ? data : work;
	}
}
