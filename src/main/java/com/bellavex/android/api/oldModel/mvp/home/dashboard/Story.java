/*
 * An immutable story entry for display: id, title, cover image, the isHilda flag, publish time,
 * view count and one category name. HomeStory creates these from datasource stories and passes an
 * empty category name when a story has no categories.
 */
package com.bellavex.android.api.oldModel.mvp.home.dashboard;

import org.joda.time.DateTime;

public class Story {
    private final long id;
    private final String title;
    private final String cover;
    private final boolean isHilda;
    private final DateTime publishDate;
    private final int viewCount;
    private final String categoryName;

    /**
     * title and cover are strings passed next to each other, so swapped arguments still compile.
     */
    public Story(long id, String title, String cover, boolean isHilda,
                 DateTime publishDate, int viewCount, String categoryName) {
        this.id = id;
        this.title = title;
        this.cover = cover;
        this.isHilda = isHilda;
        this.publishDate = publishDate;
        this.viewCount = viewCount;
        this.categoryName = categoryName;
    }

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getCover() {
        return cover;
    }

    public boolean isHilda() {
        return isHilda;
    }

    public DateTime getPublishDate() {
        return publishDate;
    }

    public int getViewCount() {
        return viewCount;
    }

    public String getCategoryName() {
        return categoryName;
    }
}
