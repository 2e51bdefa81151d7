/*
 * Groups three renditions of one image, decoded by Gson into ImageVideoModel objects: low
 * resolution, thumbnail and standard resolution. A key absent from the JSON leaves its getter
 * returning null.
 */
package com.bellavex.android.api.oldModel.instagram;

import com.google.gson.annotations.SerializedName;

public class ImagesModel {
    @SerializedName("low_resolution")
    private ImageVideoModel lowResolution;

    @SerializedName("thumbnail")
    private ImageVideoModel thumbnail;

    @SerializedName("standard_resolution")
    private ImageVideoModel standardResolution;

    public ImageVideoModel getLowResolution() {
        return lowResolution;
    }

    public ImageVideoModel getThumbnail() {
        return thumbnail;
    }

    public ImageVideoModel getStandardResolution() {
        return standardResolution;
    }
}
