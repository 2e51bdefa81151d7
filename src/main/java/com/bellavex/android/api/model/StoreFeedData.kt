/*
 * Marker interface with no members, typing the data payload of a StoreFeed.
 */
package com.bellavex.android.api.model

interface StoreFeedData
