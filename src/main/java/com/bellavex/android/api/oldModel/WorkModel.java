/*
 * A portfolio work item from JSON: image or video URLs, size, orientation, votes, slug, and the
 * project it belongs to, on top of WorkBaseModel. It implements SearchThumbnailModel by picking
 * the image or the video URL by type, and @Parcel lets WorkModel$$Parcelable fill its
 * package-private fields.
 */
package com.bellavex.android.api.oldModel;

import android.text.TextUtils;

import com.bellavex.android.api.oldModel.base.SearchThumbnailModel;
import com.bellavex.android.api.oldModel.base.WorkBaseModel;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class WorkModel extends WorkBaseModel implements SearchThumbnailModel {

	@SerializedName("orientation")
	String orientation;

	@SerializedName("description")
	String description;

	@SerializedName("project")
	ProjectItem project;

	@SerializedName("type")
	String type;

	@SerializedName("videoUrl")
	String videoUrl;

	@SerializedName("imageUrl")
	String imageUrl;

	@SerializedName("name")
	String name;

	@SerializedName("width")
	int width;

	@SerializedName("votes")
	String votes;

	@SerializedName("projectId")
	Long projectId;

	@SerializedName("imageType")
	String imageType;

	@SerializedName("slug")
	String slug;

	@SerializedName("height")
	int height;

	public ProjectItem getProject() {
		return project;
	}

	public String getName() {
		return name;
	}

	public String getDescription() {
		return description;
	}

	public String getType() {
		return type;
	}

	public String getSlug() {
		return slug;
	}

	public Long getProjectId() {
		return projectId;
	}

	public int getWidth() {
		return width;
	}

	public int getHeight() {
		return height;
	}

	public String getImageType() {
		return imageType;
	}

	public String getImageUrl() {
		return imageUrl;
	}

	public String getVideoUrl() {
		return videoUrl;
	}

	public String getOrientation() {
		return orientation;
	}

	public String getVotes() {
		return votes;
	}

	/**
	 * Returns the id inherited from WorkBaseModel.
	 */
	@Override
	public long getObjectId() {
		return getId();
	}

	/**
	 * Type "image" returns imageUrl. Type "video" also returns imageUrl when it is not null or
	 * empty. Any other case returns videoUrl: a video with an empty imageUrl, a null type, or a
	 * type spelled differently, such as "Video", since the comparisons here are exact.
	 */
	@Override
	public String getSearchImageUrl() {
		return "image".equals(getType()) || ("video".equals(getType()) && !TextUtils.isEmpty(getImageUrl()))
				? getImageUrl()
				: getVideoUrl();
	}

	/**
	 * Returns "" instead of null when there is no project or the project has no data.
	 */
	public String getProjectSlug() {
		return (project != null && project.getData() != null ? project.getData().getSlug() : "");
	}
	
	/**
	 * Compares without regard to case, so "VIDEO" returns true. A null or empty type returns
	 * false.
	 */
	public boolean isVideo() {
		return type != null && !type.isEmpty() && type.equalsIgnoreCase("video");
	}
}
