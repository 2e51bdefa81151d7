/*
 * Empty marker class with no fields; its type alone is the signal.
 */
package com.bellavex.android.api.events

class PageNotFoundEvent
