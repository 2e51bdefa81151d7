package com.bellavex.user.mvp.advancedsearch.all

import com.bellavex.android.api.events.ServerErrorEvent
import de.greenrobot.event.EventBus
import io.reactivex.Observable
import timber.log.Timber

/**
 * doOnError only observes the error, so it still reaches downstream subscribers.
 */
internal fun <T> Observable<T>.applyErrorHandler(): Observable<T> {
  return doOnError { handleError(it) }
}

private fun handleError(e: Throwable) {
  Timber.e(e)
  // Every error is logged, but only search exceptions also post a generic 500 server error event.
  if (e is com.bellavex.android.search.Exception) {
    EventBus.getDefault().post(ServerErrorEvent(500))
  }
}
