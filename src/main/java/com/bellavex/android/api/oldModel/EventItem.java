/*
 * Holds a single EventModel in its event field and exposes it only through a getter.
 */
package com.bellavex.android.api.oldModel;

public class EventItem {

  private EventModel event;

  public EventModel getEvent() {
    return event;
  }
}
