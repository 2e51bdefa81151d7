/*
 * Extends the AppCompat toolbar with an inflated custom layout, and sends resource-id titles and
 * back-button clicks to that layout's own views.
 */
package com.bellavex.user.mvp.general

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.bellavex.user.databinding.ToolbarBinding

class Toolbar @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : androidx.appcompat.widget.Toolbar(context, attrs, defStyleAttr) {

    /**
     * Inflating with attach set to true adds the layout as a child of this toolbar during
     * construction.
     */
    private val binding = ToolbarBinding.inflate(LayoutInflater.from(getContext()), this, true)

    override fun setTitle(resId: Int) {
        binding.textViewTitle.text = context.getText(resId)
    }

    fun setOnClickBackButton(listener: View.OnClickListener) {
        binding.buttonBack.setOnClickListener(listener)
    }

}
