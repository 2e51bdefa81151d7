/*
 * Holds one dashboard event as an immutable value for display, with its dates and times kept
 * separately and two RSVP flags. HomeEvent builds instances of it from datasource events.
 */
package com.bellavex.android.api.oldModel.mvp.home.dashboard;

import org.joda.time.LocalDate;
import org.joda.time.LocalTime;

public class Event {
    private final long id;
    private final String name;
    private final String cover;
    /**
     * The start and end dates carry no time of day, because the times of day are kept in startTime
     * and endTime. The constructor stores all four as given and does not check that the end comes
     * after the start.
     */
    private final LocalDate startDate;
    private final LocalDate endDate;
    private final String location;
    private final String slug;
    private final String type;
    private final LocalTime startTime;
    private final LocalTime endTime;
    private final boolean isFree;
    private final String rsvpLink;
    private final boolean isRsvpRequired;

    /**
     * Argument order matters. name, cover, location, slug and type are strings passed close
     * together, so swapped arguments still compile. HomeEvent passes the datasource title, photo
     * and venue address for name, cover and location.
     */
    public Event(long id, String name, String cover, LocalDate startDate,
                 LocalDate endDate, String location, String slug, String type,
                 LocalTime startTime, LocalTime endTime, boolean isFree,
                 String rsvpLink, boolean isRsvpRequired) {
        this.id = id;
        this.name = name;
        this.cover = cover;
        this.startDate = startDate;
        this.endDate = endDate;
        this.location = location;
        this.slug = slug;
        this.type = type;
        this.startTime = startTime;
        this.endTime = endTime;
        this.isFree = isFree;
        this.rsvpLink = rsvpLink;
        this.isRsvpRequired = isRsvpRequired;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCover() {
        return cover;
    }

    public LocalDate getStartDate() {
        return startDate;
    }

    public String getLocation() {
        return location;
    }

    public String getSlug() {
        return slug;
    }

    public String getType() {
        return type;
    }

    public LocalTime getStartTime() {
        return startTime;
    }

    public LocalTime getEndTime() {
        return endTime;
    }

    public LocalDate getEndDate() {
        return endDate;
    }

    public boolean isFree() {
        return isFree;
    }

    public String getRsvpLink() {
        return rsvpLink;
    }

    public boolean isRsvpRequired() {
        return isRsvpRequired;
    }
}
