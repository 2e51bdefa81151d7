/*
 * Pairs a Status with an optional message; LOADED and LOADING are shared instances, while failed
 * creates a new one carrying the given error text.
 */
package com.bellavex.user.mvp.home.store.model

class NetworkState(val status: Status, val message: String?) {

    companion object {
        val LOADED = NetworkState(Status.SUCCESS, "Success")
        val LOADING = NetworkState(Status.RUNNING, "Running")
        fun failed(errorMessage: String?) = NetworkState(Status.FAILED, errorMessage)
    }

    enum class Status{
        RUNNING, SUCCESS, FAILED
    }
}
