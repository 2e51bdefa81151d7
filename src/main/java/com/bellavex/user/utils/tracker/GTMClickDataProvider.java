/*
 * Lets a caller add click-specific parameters to a builder before GTMEventSender builds and sends
 * the event.
 */
package com.bellavex.user.utils.tracker;

public interface GTMClickDataProvider {
    GTMEvent.EventBuilder fillClickEventParam(GTMEvent.EventBuilder builder);
}
