/*
 * Declares a file-private limit of four facilities and nothing else.
 */
package com.bellavex.user.mvp.home.dashboard.view.deal

private const val MAX_FACILITIES = 4
