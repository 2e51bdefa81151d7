/*
 * Wraps one event attendee in an eventAttendee field and a data field; setData fills both, but
 * getData returns eventAttendee first and falls back to data only when it is null.
 */
package com.bellavex.android.api.oldModel;

import com.bellavex.android.api.oldModel.base.BaseJSONModel;

public class EventAttendeeItem implements BaseJSONModel<EventAttendeeModel> {

  private EventAttendeeModel eventAttendee;
  private EventAttendeeModel data;

  @Override public void setData(EventAttendeeModel eventAttendee) {
    this.eventAttendee = eventAttendee;
    this.data = eventAttendee;
  }

  @Override public EventAttendeeModel getData() {
    return eventAttendee == null ? data : eventAttendee;
  }
}
