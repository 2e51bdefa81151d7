/*
 * Stand-in for BubbleShowCase's sequence (com.zalnenor.bubbleshowcase; not served): shows its
 * bubbles one after another, each once the one before is gone.
 */
package com.zalnenor.bubbleshowcase

class BubbleShowCaseSequence {
    private val builders = mutableListOf<BubbleShowCaseBuilder>()

    fun addShowCase(builder: BubbleShowCaseBuilder): BubbleShowCaseSequence = apply { builders.add(builder) }

    fun show() = show(0)

    private fun show(index: Int) {
        val builder = builders.getOrNull(index) ?: return
        builder.onDismissed = { show(index + 1) }
        builder.show()
    }
}
