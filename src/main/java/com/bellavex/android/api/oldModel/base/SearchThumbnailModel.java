package com.bellavex.android.api.oldModel.base;

/**
 * A model shown as a search thumbnail: an image URL plus an id that is unique within its type.
 */
public interface SearchThumbnailModel {
    /**
     * give the simple model for thumbnail to recyclerView
     * @return String
     */
    String getSearchImageUrl();

    /**
     * unique object Id by type
     * @return long
     */
    long getObjectId();
}
