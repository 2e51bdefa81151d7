/*
 * Toolbar that inflates the advanced search layout into itself and exposes its search field, icon
 * and buttons. queryObservable emits the field's text after each change. focusObservable moves a
 * MotionLayout transition as focus changes, then passes the focus state on. Both streams
 * resubscribe after an error through retry.
 */
package com.bellavex.user.mvp.advancedsearch

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import android.widget.ImageView

import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.motion.widget.MotionLayout

import com.bellavex.user.R
import com.jakewharton.rxbinding3.view.focusChanges
import com.jakewharton.rxbinding3.widget.afterTextChangeEvents

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

class AdvancedSearchToolbar(context: Context, attrs: AttributeSet) : Toolbar(context, attrs) {
    init {
        inflate(context, R.layout.toolbar_advanced_search, this)
    }

    /**
     * Each getter runs findViewById on every access rather than caching the view.
     */
    val editTextSearch: EditText
        get() = findViewById(R.id.editTextSearch)
    val imageViewSearch: ImageView
        get() = findViewById(R.id.imageViewSearch)
    val buttonBack: View
        get() = findViewById(R.id.buttonBack)
    val buttonCancel: View
        get() = findViewById(R.id.buttonCancel)
    private val containerToolbarSearch: MotionLayout
        get() = findViewById(R.id.containerToolbarSearch)

    fun queryObservable(): Observable<String> {
        return editTextSearch.afterTextChangeEvents()
            .retry()
            .map { it.editable.toString() }
    }

    fun focusObservable(): Observable<Boolean> {
        // Focus gain moves the MotionLayout to its start state and focus loss to its end state, as
        // side effects on the main thread before each value is emitted.
        return editTextSearch.focusChanges()
            .retry()
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { hasFocus: Boolean ->
                if (hasFocus) {
                    hideBackButton()
                } else {
                    showBackButton()
                }
            }
    }

    fun showBackButton() {
        containerToolbarSearch.transitionToEnd()
    }

    fun hideBackButton() {
        containerToolbarSearch.transitionToStart()
    }
}
