/*
 * Lists the facility kinds a deal can show, each tied to its icon drawable. The constants are
 * declared in alphabetical order, which differs from the integer codes that DealFacilityView maps
 * to them.
 */
package com.bellavex.user.mvp.home.dashboard.view.deal

import androidx.annotation.DrawableRes
import com.bellavex.user.R

enum class Facility(
    @DrawableRes val iconResId: Int
) {
    BRIDAL(R.drawable.ic_facility_bridal),
    CAKE(R.drawable.ic_facility_cake),
    CATERING(R.drawable.ic_facility_eat),
    DECOR(R.drawable.ic_facility_decoration),
    GIFT(R.drawable.ic_facility_souvenir),
    HONEYMOON(R.drawable.ic_facility_honeymoon),
    JEWELRY(R.drawable.ic_facility_jewelry),
    MAKEUP(R.drawable.ic_facility_makeup),
    PHOTO(R.drawable.ic_facility_photography),
    SHOES(R.drawable.ic_facility_shoe),
    VENUE(R.drawable.ic_facility_venue),
    VIDEO(R.drawable.ic_facility_videography)
}
