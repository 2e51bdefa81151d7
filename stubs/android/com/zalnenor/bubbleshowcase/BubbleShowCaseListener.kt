/*
 * Stand-in for BubbleShowCase's listener (com.zalnenor.bubbleshowcase; the library is not served,
 * only OnDismissBubbleMessageViewListener.kt is in the tree): what the user did with a bubble.
 */
package com.zalnenor.bubbleshowcase

interface BubbleShowCaseListener {
    fun onTargetClick(bubbleShowCase: BubbleShowCase)

    fun onClose(bubbleShowCase: BubbleShowCase)

    fun onNextClick(bubbleShowCase: BubbleShowCase)
}
