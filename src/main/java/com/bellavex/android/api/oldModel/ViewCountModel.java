/*
 * A view-count record holding a blog article id, a total and created/updated DateTimes, with
 * read-only getters. The @Parcel annotation lets ViewCountModel$$Parcelable fill the
 * package-private fields directly.
 */
package com.bellavex.android.api.oldModel;

import org.joda.time.DateTime;
import org.parceler.Parcel;

@Parcel
public class ViewCountModel {

    int blogArticleId;

    DateTime createdAt;

    int total;

    DateTime updatedAt;

    long id;


    public DateTime getUpdatedAt() {
        return updatedAt;
    }

    public long getId() {
        return id;
    }

    public int getBlogArticleId() {
        return blogArticleId;
    }

    public int getTotal() {
        return total;
    }

    public DateTime getCreatedAt() {
        return createdAt;
    }
}
