/*
 * Carries no data; receivers can act only on its type.
 */
package com.bellavex.user.events.request;

public class HomeStreamFailureEvent {
}
