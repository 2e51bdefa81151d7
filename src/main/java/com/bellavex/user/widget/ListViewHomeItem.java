/*
 * Row model for the home stream that wraps a work model together with an image URL, image size,
 * stream type and a love flag. Vendor getters read through the work model's vendor data on every
 * call. Project getters answer only for a WorkModel and return null for any other WorkBaseModel.
 * Love is the only mutable field, so it can change in place without rebuilding the item.
 */
package com.bellavex.user.widget;

import com.bellavex.android.api.oldModel.HomeStreamModel;
import com.bellavex.android.api.oldModel.WorkModel;
import com.bellavex.android.api.oldModel.base.WorkBaseModel;

public class ListViewHomeItem {

    private final WorkBaseModel mWorkModel;

    private final String imageUrl;

    private final int imageWidth;

    private final int imageHeight;

    private final HomeStreamModel.Type type;

    private boolean love;

    public ListViewHomeItem(
            WorkBaseModel workModel,
            boolean love,
            String imageUrl,
            int imageWidth,
            int imageHeight,
            HomeStreamModel.Type type) {
        this.mWorkModel = workModel;
        this.imageUrl = imageUrl;
        this.imageWidth = imageWidth;
        this.imageHeight = imageHeight;
        this.type = type;
        this.love = love;
    }

    public long getWorkId() {
        return mWorkModel.getId();
    }

    public String getVendorName() {
        // Nothing is cached: each vendor getter follows getVendor().getData() on the wrapped work
        // model at call time.
        return mWorkModel.getVendor().getData().getName();
    }

    public HomeStreamModel.Type getType() {
        return type;
    }

    public long getVendorId() {
        return mWorkModel.getVendor().getData().getId();
    }

    public String getVendorSlug() {
        return mWorkModel.getVendor().getData().getSlug();
    }

    public String getProjectTitle() {
        // Project details exist only on the WorkModel subtype, so other WorkBaseModel kinds return
        // null here, as they do in the slug and id getters below.
        if (mWorkModel instanceof WorkModel) {
            return ((WorkModel) mWorkModel).getProject().getData().getName();
        }
        return null;
    }

    public String getProjectSlug() {
        if (mWorkModel instanceof WorkModel) {
            return ((WorkModel) mWorkModel).getProject().getData().getSlug();
        }
        return null;
    }

    /**
     * Returns a boxed Long so that null can mark a non-WorkModel item. Unboxing that null into a
     * long would throw.
     */
    public Long getProjectId() {
        if (mWorkModel instanceof WorkModel) {
            return ((WorkModel) mWorkModel).getProject().getData().getId();
        }
        return null;
    }

    public int getImageWidth() {
        return imageWidth;
    }

    public int getImageHeight() {
        return imageHeight;
    }

    /**
     * Returns the same value as isLove.
     */
    public boolean getLove() {
        return love;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public boolean isLove() {
        return love;
    }

    public void setLove(boolean love) {
        this.love = love;
    }

    public WorkBaseModel getWorkModel() {
        return mWorkModel;
    }
}
