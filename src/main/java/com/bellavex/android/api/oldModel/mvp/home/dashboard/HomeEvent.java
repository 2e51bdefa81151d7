/*
 * Builds an event section of the home feed by converting each datasource event in an EventContent
 * into this package's Event, in the same order. It reports EVENT as its type.
 */
package com.bellavex.android.api.oldModel.mvp.home.dashboard;

import com.bellavex.android.api.oldModel.dashboard.EventContent;

import java.util.ArrayList;
import java.util.List;

public class HomeEvent extends HomeContent {
    private final List<Event> events;
    private final int resultSize;

    public HomeEvent(EventContent eventContent) {
        super(eventContent.getId());
        events = new ArrayList<>();
        for (com.bellavex.android.api.oldModel.dashboard.Event eventFromDatasource : eventContent.getEvents()) {
            // Some names change between the two models. The datasource title, photo and venue
            // address become name, cover and location. The other values keep their meaning.
            com.bellavex.android.api.oldModel.mvp.home.dashboard.Event eventForPresentation = new com.bellavex.android.api.oldModel.mvp.home.dashboard.Event(
                eventFromDatasource.getId(),
                eventFromDatasource.getTitle(),
                eventFromDatasource.getPhoto(),
                eventFromDatasource.getStartDate(),
                eventFromDatasource.getEndDate(),
                eventFromDatasource.getVenueAddress(),
                eventFromDatasource.getSlug(),
                eventFromDatasource.getType(),
                eventFromDatasource.getStartTime(),
                eventFromDatasource.getEndTime(),
                eventFromDatasource.isFree(),
                eventFromDatasource.getRsvpLink(),
                eventFromDatasource.isRsvpRequired()
            );
            events.add(eventForPresentation);
        }
        // Copied from the content rather than counted, so it need not equal the size of
        // getEvents().
        resultSize = eventContent.getResultSize();
    }

    public List<Event> getEvents() {
        return events;
    }

    public int getResultSize() {
        return resultSize;
    }

    @Override
    public String getType() {
        return EVENT;
    }
}
