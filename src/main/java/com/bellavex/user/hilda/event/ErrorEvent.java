package com.bellavex.user.hilda.event;

/**
 * Posted (sticky) by a Hilda component that has an error message for the user. The Hilda screen
 * on top shows the message.
 */
public class ErrorEvent extends BaseEvent {

  private final String message;

  public ErrorEvent(String message) {
    this.message = message;
  }

  public String getMessage() {
    return message;
  }
}
