package com.bellavex.android.annotation.api;

/**
 * An event class registered through onSuccess/onFailure, with the extra arguments its constructor
 * gets after the reply.
 */
public class HttpEvent {

    private final Class<?> event;
    private final Object[] arguments;

    public HttpEvent(Class<?> event, Object[] arguments) {
        this.event = event;
        this.arguments = arguments;
    }

    public Class<?> getEvent() {
        return event;
    }

    public Object[] getArguments() {
        return arguments;
    }
}
