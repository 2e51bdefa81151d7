/*
 * Builds a story section of the home feed by converting each datasource story in a StoryContent
 * into this package's Story, in the same order. It reports STORY as its type.
 */
package com.bellavex.android.api.oldModel.mvp.home.dashboard;

import com.bellavex.android.api.oldModel.dashboard.StoryCategory;
import com.bellavex.android.api.oldModel.dashboard.StoryContent;

import java.util.ArrayList;
import java.util.List;

public class HomeStory extends HomeContent {
    private final List<Story> stories;
    private final int resultSize;

    public HomeStory(StoryContent storyContent) {
        super(storyContent.getId());
        stories = new ArrayList<>();
        // The home stream image becomes the cover, publishedAt becomes the publish date, and the
        // views count becomes viewCount.
        for (com.bellavex.android.api.oldModel.dashboard.Story storyFromSource : storyContent.getStories()) {
            // Only the first category's name is kept. A story with no categories gets an empty
            // category name, and an element that is not a StoryCategory fails the cast.
            com.bellavex.android.api.oldModel.mvp.home.dashboard.Story storyForPresentation = new com.bellavex.android.api.oldModel.mvp.home.dashboard.Story(
                storyFromSource.getId(),
                storyFromSource.getTitle(),
                storyFromSource.getHomestreamImage(),
                storyFromSource.isHilda(),
                storyFromSource.getPublishedAt(),
                storyFromSource.getViews(),
                storyFromSource.getCategories().isEmpty()
                    ? ""
                    : ((StoryCategory) storyFromSource.getCategories().get(0)).getName()
            );
            stories.add(storyForPresentation);

        }
        // Taken from the content, not from the number of stories converted, so the two counts need
        // not match.
        resultSize = storyContent.getResultSize();
    }

    public List<Story> getStories() {
        return stories;
    }

    public int getResultSize() {
        return resultSize;
    }

    @Override
    public String getType() {
        return STORY;
    }
}
