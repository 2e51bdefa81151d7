/*
 * Base ViewModel whose subclasses add Rx subscriptions to one shared container, which is cleared
 * when the ViewModel is destroyed.
 */
package com.bellavex.user.architecture

import androidx.lifecycle.ViewModel

import io.reactivex.disposables.CompositeDisposable

abstract class BaseViewModel : ViewModel() {
    protected val disposables = CompositeDisposable()

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
