package com.bellavex.user.hilda.event;

/**
 * Custom Class to define some base event
 */
public class BaseEvent {

}
