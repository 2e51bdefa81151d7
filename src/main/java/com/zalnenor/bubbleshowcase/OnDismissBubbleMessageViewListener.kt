package com.zalnenor.bubbleshowcase

/**
 * OnDismissBubbleMessageViewListener is a listener to allow onDismiss event detection on BubbleMessageView
 */
internal interface OnDismissBubbleMessageViewListener {

    /**
     * Invoked when dismiss event is performed
     */
    fun onDismiss()

    /**
     * Has no default body, so every implementer must also handle this.
     */
    fun onNext()
}
