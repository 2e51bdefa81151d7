package com.bellavex.user.utils.tracker;

import com.bellavex.user.commons.helper.tag.ScreenNameTag;

/**
 * getScreeNameTag is preferred; getScreenName is used only when the tag is null.
 */
public interface GTMScreenDataProvider {
    GTMEvent.EventBuilder fillScreenEventParam(GTMEvent.EventBuilder builder);

    String getScreenName();

    ScreenNameTag getScreeNameTag();
}
