/*
 * Pairs a load status with an optional message: the shared LOADED and LOADING instances carry
 * fixed text, while failed() wraps whatever error message it gets, even null.
 */
package com.bellavex.user.mvp.home.store.model

class StoreNetworkState(val status: Status, val message: String?) {

    enum class Status {
        RUNNING,
        SUCCESS,
        FAILED
    }

    companion object {
        val LOADED = StoreNetworkState(Status.SUCCESS, "Success")
        val LOADING = StoreNetworkState(Status.RUNNING, "Running")
        fun failed(errorMessage: String?): StoreNetworkState {
            return StoreNetworkState(Status.FAILED, errorMessage)
        }
    }
}
