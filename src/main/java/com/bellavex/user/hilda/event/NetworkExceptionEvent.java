package com.bellavex.user.hilda.event;

/**
 * Posted (sticky) when a Hilda request failed while the device was offline. The Hilda screen on
 * top shows the connection error.
 */
public class NetworkExceptionEvent extends BaseEvent {

  private final Throwable throwable;

  public NetworkExceptionEvent(Throwable throwable) {
    this.throwable = throwable;
  }

  public Throwable getThrowable() {
    return throwable;
  }
}
