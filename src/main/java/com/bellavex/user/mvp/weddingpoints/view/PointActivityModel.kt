/*
 * An Epoxy model that renders one PointActivity: bind hands the model's pointActivity to the
 * holder, which fills the row's description, timestamp, signed points and unit label from it.
 */
package com.bellavex.user.mvp.weddingpoints.view

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.bellavex.user.R
import com.bellavex.user.databinding.ModelPointActivityBinding
import com.bellavex.user.ktx.extension.commaSeparated
import com.bellavex.user.mvp.weddingpoints.model.PointActivity
import org.joda.time.DateTime

/**
 * One row of the wedding points history: the activity, its date and time, and the points it
 * earned (+) or deducted (-).
 */
@EpoxyModelClass(layout = R.layout.model_point_activity)
abstract class PointActivityModel : EpoxyModelWithHolder<PointActivityModel.ViewHolder>() {

    /**
     * A plain field so Epoxy's generated subclass reads and sets it directly; as an attribute it
     * takes part in the model's equality, which is value-based because PointActivity is a data
     * class.
     */
    @JvmField
    @EpoxyAttribute
    var pointActivity: PointActivity? = null

    override fun bind(holder: ViewHolder) {
        // With no activity set the holder is not touched, so its views keep whatever they last
        // showed.
        pointActivity?.let { holder.bind(it) }
    }

    class ViewHolder : EpoxyHolder() {
        private lateinit var itemView: ModelPointActivityBinding

        override fun bindView(itemView: View) {
            this.itemView = ModelPointActivityBinding.bind(itemView)
        }

        fun bind(pointActivity: PointActivity) {
            itemView.tvActivityName.text = pointActivity.description
            // DateTime(Long) reads createdAt as epoch milliseconds in the default time zone; the
            // pattern gives the day without a leading zero, the short month name, a four-digit
            // year and 24-hour time.
            itemView.tvDateTime.text = DateTime(pointActivity.createdAt).toString("d MMM yyyy, HH:mm")
            // Only DEDUCT gets a minus; EARN and ALL get a plus, and point is printed as stored,
            // so for DEDUCT with point 1500 the text is "-" followed by commaSeparated applied to
            // 1500.
            val sign = if (pointActivity.status == PointActivity.Status.DEDUCT) "-" else "+"
            itemView.tvPoint.text = sign + pointActivity.point.commaSeparated()
            itemView.tvPointCurrency.setText(R.string.point_activity_points)
        }
    }
}
