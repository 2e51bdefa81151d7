/*
 * Carries an author's id, full name, slug, photo and description as read-only values; the fields
 * stay package-visible so AuthorModel$$Parcelable can write and read them directly.
 */
package com.bellavex.android.api.oldModel;

import org.parceler.Parcel;

@Parcel
public class AuthorModel {
    long id;
    String fullName;
    String slug;
    String photo;
    String description;

    public long getId() {
        return id;
    }

    public String getFullName() {
        return fullName;
    }

    public String getSlug() {
        return slug;
    }

    public String getPhoto() {
        return photo;
    }

    public String getDescription() {
        return description;
    }
}
