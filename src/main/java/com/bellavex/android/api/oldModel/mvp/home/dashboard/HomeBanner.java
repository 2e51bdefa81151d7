/*
 * A plain banner record marked for Parceler. Its fields are package-private so the wrapper in this
 * package can assign them directly.
 */
package com.bellavex.android.api.oldModel.mvp.home.dashboard;

import org.parceler.Parcel;

@Parcel
public class HomeBanner {
    long id;
    String title, imageUrl, targetUrl;
    int orderPriority;

    /**
     * Needed by the wrapper's read, which creates an empty banner and then sets each field.
     */
    public HomeBanner() {
    }

    public HomeBanner(long id, String title, String imageUrl, String targetUrl, int orderPriority) {
        this.id = id;
        this.title = title;
        this.imageUrl = imageUrl;
        this.targetUrl = targetUrl;
        this.orderPriority = orderPriority;
    }

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getTargetUrl() {
        return targetUrl;
    }

    public int getOrderPriority() {
        return orderPriority;
    }

}
