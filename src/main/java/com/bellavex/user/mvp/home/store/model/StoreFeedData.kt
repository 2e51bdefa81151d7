/*
 * Marker interface with no members, implemented by each feed section class in this package.
 */
package com.bellavex.user.mvp.home.store.model

interface StoreFeedData
