/*
 * A LinearLayout that inflates its own layout and reads an integer code from an XML attribute. It
 * maps that code to a Facility and shows that facility's drawable in its icon view. The code is
 * read once, during construction, and this class offers no way to change the icon afterwards.
 */
package com.bellavex.user.mvp.home.dashboard.view.deal

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.bellavex.user.R
import com.bellavex.user.databinding.LibWidgetDealFacilityBinding

class DealFacilityView(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs) {

    private val binding =
            LibWidgetDealFacilityBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        val array = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.DealFacilityView,
            0, 0
        )
        try {
            // Reads the styleable's first attribute by index. When the layout does not set it, 0
            // is used, which gives CATERING.
            val facilityOrdinal = array.getInt(0, 0)
            // These codes follow their own order, not Facility's declaration order. For example, 3
            // gives BRIDAL even though BRIDAL is declared first. Any code below 0 or above 10
            // falls through to SHOES.
            val facility = when (facilityOrdinal) {
                0 -> Facility.CATERING
                1 -> Facility.DECOR
                2 -> Facility.VENUE
                3 -> Facility.BRIDAL
                4 -> Facility.HONEYMOON
                5 -> Facility.JEWELRY
                6 -> Facility.MAKEUP
                7 -> Facility.PHOTO
                8 -> Facility.GIFT
                9 -> Facility.VIDEO
                10 -> Facility.CAKE
                else -> Facility.SHOES
            }
            binding.iconImageView.setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    facility.iconResId
                )
            )
        } finally {
            // Done in finally so the TypedArray is returned even if the drawable lookup throws.
            array.recycle()
        }
    }
}
