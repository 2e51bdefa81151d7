/*
 * Reports an initial load's state as a status plus a message; the private constructor limits
 * instances to the three shared constants and failed(), which carries the caller's possibly null
 * error text.
 */
package com.bellavex.android.api.oldModel

class InitialNetworkState private constructor(
        val status: Status,
        val message: String?) {
    enum class Status {
        RUNNING,
        SUCCESS,
        FAILED,
        EMPTY
    }

    companion object {
        val LOADED = InitialNetworkState(Status.SUCCESS, "LoadSuccess")
        val LOADED_EMPTY = InitialNetworkState(Status.EMPTY, "LoadEmpty")
        val LOADING = InitialNetworkState(Status.RUNNING, "Running")
        fun failed(errorMessage: String?) = InitialNetworkState(Status.FAILED, errorMessage)
    }
}
