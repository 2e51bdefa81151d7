/*
 * Keeps the shared deep-link router's route map refreshed from the server while a lifecycle owner
 * is in the foreground. On each resume, the class reads the last-success time from the
 * "defaultPreferences" shared preferences. If that time is missing or six or more hours old, it
 * fetches routes on an IO thread. On the main thread, it then clears the router map, maps and
 * caches the new routes, and records the time. Stopping the owner disposes any fetch still in
 * flight.
 */
package com.bellavex.user.ktx.utility

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.bellavex.android.api.BellavexApi
import com.bellavex.android.api.model.deeplink.Route
import com.bellavex.core.config.GlobalConfig
import com.bellavex.deeplinking.Router
import com.google.inject.Inject
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import org.joda.time.DateTime
import timber.log.Timber

const val KEY_TIMESTAMP = "DeepLink::Timestamp"

class BellavexDeepLinkRoute @Inject constructor(private val context: Context, private val bellavexApi: BellavexApi) : LifecycleObserver {
    private var disposable: Disposable? = null

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun startCheckRoutes() {
        // The fetch is skipped only when a success is recorded within the window. A failed or
        // disposed fetch writes no timestamp, so the next resume tries again.
        if (!hasUpdatedRoutes()) {
            // update routes api
            disposable = bellavexApi.getDeepLinkRoutes(GlobalConfig.getUserDeeplinkUrl())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ routes ->
                    // clear current routes map
                    clearCache()
                    // save new list of routes
                    saveRoutes(routes)
                    // set last update timestamp
                    setLastUpdateTimestamp(DateTime.now().millis)
                }, { error ->
                    Timber.e(error)
                })
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun stopCheckRoutes() {
        // Disposing on stop drops a pending response, so no map change or timestamp write happens
        // after the owner stops.
        disposable?.dispose()
    }

    private fun hasUpdatedRoutes(): Boolean {
        val lastUpdatedTimestamp = getLastUpdateTimestamp()
        val currentTimestamp = DateTime().millis

        // every 6 hours
        return lastUpdatedTimestamp > 0 && currentTimestamp - lastUpdatedTimestamp < (6 * 60 * 60 * 1000)
    }

    private fun getLastUpdateTimestamp(): Long {
        val sp = context.getSharedPreferences("defaultPreferences", Context.MODE_PRIVATE)
        return sp.getLong(KEY_TIMESTAMP, 0)
    }

    private fun setLastUpdateTimestamp(timestamp: Long) {
        val sp = context.getSharedPreferences("defaultPreferences", Context.MODE_PRIVATE)
        sp.edit().putLong(KEY_TIMESTAMP, timestamp).apply()
    }

    /**
     * Each route is mapped in list order, then the map is cached once after all of them. An empty
     * list leaves the router map empty after the earlier clear.
     */
    private fun saveRoutes(routes: List<Route>) {
        routes.forEach {
            Router.sharedRouter().map(it.route, it.routeKey)
        }
        Router.sharedRouter().cacheRouteMap()
    }

    private fun clearCache() {
        Router.sharedRouter().clearMap()
    }
}
