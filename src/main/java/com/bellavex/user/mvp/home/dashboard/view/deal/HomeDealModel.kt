/*
 * Declares the Epoxy model for one home deal section. Each @EpoxyAttribute field is configuration
 * that Holder.bind reads when bind passes the model to it. The defaults give a white background, a
 * primary-style button at the bottom, a 10dp bottom margin and a null deals list, which Holder
 * shows as loading.
 */
package com.bellavex.user.mvp.home.dashboard.view.deal

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.bellavex.android.api.oldModel.deal.Deal
import com.bellavex.user.R
import com.bellavex.user.mvp.deal.common.DealListener
import org.joda.time.DateTime

@EpoxyModelClass(layout = R.layout.layout_home_deal)
abstract class HomeDealModel : EpoxyModelWithHolder<Holder>() {

    @EpoxyAttribute
    var title: Int? = null

    @EpoxyAttribute
    var titleLeftIcon: Int? = null

    /**
     * Color resource id that Holder resolves through ContextCompat; when it is null, the container
     * background is not set.
     */
    @EpoxyAttribute
    var backgroundColor: Int? = R.color.white

    @EpoxyAttribute
    var showSeparator: Boolean = false

    @EpoxyAttribute
    var showSeeAll = true

    /**
     * Null shows the loading indicator and an empty list shows the not-available message.
     */
    @EpoxyAttribute
    var deals: List<Deal>? = null

    @EpoxyAttribute
    var dealListener: DealListener? = null

    @EpoxyAttribute
    var expirationDateTime: DateTime? = null

    @EpoxyAttribute
    var seeMoreButtonPosition: SeeMoreButtonPosition = SeeMoreButtonPosition.BOTTOM

    @EpoxyAttribute
    var marginTopInDp: Int = 0

    /**
     * Both margins are in dp, and Holder converts them to pixels for the root's margin layout
     * params.
     */
    @EpoxyAttribute
    var marginBottomInDp: Int = 10

    // Constrained to buttons for [seeMoreButtonPosition]
    @EpoxyAttribute
    var seeAllBottomButtonTextStringRes = R.string.all_deals_see_all

    @EpoxyAttribute
    var seeAllBottomButtonStyle = SeeMoreButtonStyle.PRIMARY

    /**
     * String resource shown in the no-items container when the deals list is empty.
     */
    @EpoxyAttribute
    var dealNotAvailableResourceId = R.string.all_deals_deals_not_available

    override fun bind(holder: Holder) {
        holder.bind(this)
    }

    enum class SeeMoreButtonStyle {
        PRIMARY
    }

    enum class SeeMoreButtonPosition {
        BESIDE_HEADER,
        BOTTOM,
        NONE
    }

}
