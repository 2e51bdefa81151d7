/*
 * Stand-in for BubbleShowCase's builder (com.zalnenor.bubbleshowcase; not served): the text,
 * image, colours and behaviour of one tutorial bubble, shown over its target view by show().
 */
package com.zalnenor.bubbleshowcase

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.View

class BubbleShowCaseBuilder(internal val activity: Activity) {
    internal var title: String? = null
    internal var description: String? = null
    internal var image: Drawable? = null
    internal var targetView: View? = null
    internal var listener: BubbleShowCaseListener? = null
    internal var backgroundColor: Int = Color.WHITE
    internal var textColor: Int = Color.BLACK
    internal var titleTextSize: Int = 16
    internal var descriptionTextSize: Int = 14
    internal var showNext: Boolean = false
    internal var nextText: String = "Next"
    internal var nextTextColor: Int = Color.BLACK
    internal var nextTextSize: Int = 14
    internal var disableCloseAction: Boolean = false
    internal var disableTargetClick: Boolean = false
    internal var enableAnimation: Boolean = true
    internal var hideArrow: Boolean = false
    internal var progressIndex: Int = -1
    internal var progressCount: Int = 0

    /** Set by a BubbleShowCaseSequence: runs once this bubble is gone. */
    internal var onDismissed: (() -> Unit)? = null

    fun title(title: String) = apply { this.title = title }
    fun description(description: String) = apply { this.description = description }
    fun image(image: Drawable) = apply { this.image = image }
    fun targetView(targetView: View) = apply { this.targetView = targetView }
    fun listener(listener: BubbleShowCaseListener) = apply { this.listener = listener }
    fun backgroundColor(color: Int) = apply { this.backgroundColor = color }
    fun textColor(color: Int) = apply { this.textColor = color }
    fun titleTextSize(sp: Int) = apply { this.titleTextSize = sp }
    fun descriptionTextSize(sp: Int) = apply { this.descriptionTextSize = sp }
    fun showNext(showNext: Boolean) = apply { this.showNext = showNext }
    fun nextText(text: String) = apply { this.nextText = text }
    fun nextTextColor(color: Int) = apply { this.nextTextColor = color }
    fun nextTextSize(sp: Int) = apply { this.nextTextSize = sp }
    fun disableCloseAction(disable: Boolean) = apply { this.disableCloseAction = disable }
    fun disableTargetClick(disable: Boolean) = apply { this.disableTargetClick = disable }
    fun enableAnimation(enable: Boolean) = apply { this.enableAnimation = enable }
    fun hideArrow(hide: Boolean) = apply { this.hideArrow = hide }

    /** This bubble is step [index] (from 0) of [count]; shown as a row of dots. */
    fun progress(index: Int, count: Int) = apply {
        this.progressIndex = index
        this.progressCount = count
    }

    fun show(): BubbleShowCase = BubbleShowCase(this).also { it.show() }
}
