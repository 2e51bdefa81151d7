/*
 * Groups three renditions of one video as ImageVideoModel objects, the same type ImagesModel uses:
 * low resolution, standard resolution and low bandwidth. Absent keys leave their getters returning
 * null.
 */
package com.bellavex.android.api.oldModel.instagram;

import com.google.gson.annotations.SerializedName;

public class VideosModel {
    @SerializedName("low_resolution")
    private ImageVideoModel lowResolution;

    @SerializedName("standard_resolution")
    private ImageVideoModel standardResolution;

    @SerializedName("low_bandwidth")
    private ImageVideoModel lowBandwidth;

    public ImageVideoModel getLowBandwidth() {
        return lowBandwidth;
    }

    public ImageVideoModel getLowResolution() {
        return lowResolution;
    }

    public ImageVideoModel getStandardResolution() {
        return standardResolution;
    }
}
