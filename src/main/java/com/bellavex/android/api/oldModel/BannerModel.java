package com.bellavex.android.api.oldModel;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

/**
 * One banner of a banner list. The campaign service sends snake_case keys and the older banner
 * endpoint camelCase ones, so both spellings fill the same field. Parceler wraps it into the
 * slider's bundle, hence the package-visible fields.
 */
@Parcel
public class BannerModel {

    @SerializedName("id") long id;
    @SerializedName(value = "title", alternate = { "label" }) String title;
    @SerializedName(value = "imageUrl", alternate = { "image_url" }) String imageUrl;
    @SerializedName(value = "targetHref", alternate = { "target_href", "target_url" }) String targetHref;
    @SerializedName(value = "orderPriority", alternate = { "order_priority" }) int orderPriority;

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getTargetHref() {
        return targetHref;
    }

    public int getOrderPriority() {
        return orderPriority;
    }
}
