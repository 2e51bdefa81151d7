/*
 * Renders the home dashboard's wedding summary card as an Epoxy model. The controller sets three
 * data attributes and four click listeners, and bind hands all of them to the holder. The holder
 * wraps the inflated layout in a view binding once, then on each bind wires the four tappable
 * sections. It also picks the texts for the points and saved-vendor sections, and null inputs fall
 * back to the prompt texts.
 */
package com.bellavex.user.mvp.home.dashboard.view.weddingdetail

import android.view.View
import android.view.View.OnClickListener
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.bellavex.user.R
import com.bellavex.user.commons.helper.Strings
import com.bellavex.user.databinding.LayoutHomeWeddingDetailBinding
import com.bellavex.user.ktx.extension.asCurrency

@EpoxyModelClass(layout = R.layout.layout_home_wedding_detail)
abstract class HomeWeddingDetailModel : EpoxyModelWithHolder<HomeWeddingDetailModel.HomeUserViewHolder>() {

  @EpoxyAttribute
  var hasRecordWeddingPoints: Boolean? = null

  @EpoxyAttribute
  var points: Int? = null

  @EpoxyAttribute
  var savedVendor: Int? = null

  /**
   * Listeners are left out of the model's hash, so a new listener instance alone does not make
   * Epoxy see the model as changed and rebind it.
   */
  @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
  var onClickUserWeddingPoints: OnClickListener? = null

  @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
  var onClickUserWeddingChecklist: OnClickListener? = null

  @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
  var onClickUserSavedVendor: OnClickListener? = null

  @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
  var onClickUserWeddingDetail: OnClickListener? = null

  override fun bind(holder: HomeUserViewHolder) {
    holder.bind(
      hasRecordWeddingPoints,
      points,
      savedVendor,
      onClickUserWeddingPoints,
      onClickUserWeddingChecklist,
      onClickUserSavedVendor,
      onClickUserWeddingDetail
    )
  }

  /**
   * bindView runs once per created view and before any bind call, which is why the lateinit
   * binding is already set when bind reads it.
   */
  class HomeUserViewHolder : EpoxyHolder() {
    lateinit var itemView: LayoutHomeWeddingDetailBinding
    override fun bindView(itemView: View) {
      this.itemView = LayoutHomeWeddingDetailBinding.bind(itemView)
    }

    fun bind(
      hasRecordWeddingPoints: Boolean?,
      points: Int?,
      savedVendor: Int?,
      onClickUserWeddingPoints: OnClickListener?,
      onClickUserWeddingChecklist: OnClickListener?,
      onClickUserSavedVendor: OnClickListener?,
      onClickUserWeddingDetail: OnClickListener?
    ) {
      // Listeners are reassigned on every bind, so a null listener replaces whatever a reused view
      // had before.
      itemView.clWeddingPoints.setOnClickListener(onClickUserWeddingPoints)
      itemView.clWeddingChecklist.setOnClickListener(onClickUserWeddingChecklist)
      itemView.clSavedVendor.setOnClickListener(onClickUserSavedVendor)
      itemView.clWeddingDetails.setOnClickListener(onClickUserWeddingDetail)

      // Missing data or no recorded points shows the generic title, a learn-more line and the new
      // badge; a true flag with null points also lands here.
      if (hasRecordWeddingPoints == null || hasRecordWeddingPoints == false || points == null) {
        itemView.tvWeddingPoints.text = itemView.root.context.getString(R.string.home_wedding_points)
        itemView.tvSecondaryWeddingPoints.text =
          itemView.root.context.getString(R.string.home_learn_more)
        itemView.tvNewWeddingPoints.visibility = View.VISIBLE
      } else {
        // The points are turned into a Double and formatted with asCurrency inside the title, e.g.
        // 1500 becomes 1500.0 before formatting, and the badge is hidden.
        itemView.tvWeddingPoints.text =
          itemView.root.context.getString(R.string.home_wedding_points_points_amount, points.toDouble().asCurrency())
        itemView.tvSecondaryWeddingPoints.text =
          itemView.root.context.getString(R.string.home_view_detail)
        itemView.tvNewWeddingPoints.visibility = View.GONE
      }

      // Null and zero both mean no saved vendors and show the find-and-save prompt.
      if (savedVendor == null || savedVendor == 0) {
        itemView.tvSavedVendor.text =
          itemView.root.context.getString(R.string.home_saved_vendors)
        itemView.tvSecondarySavedVendors.text =
          itemView.root.context.getString(R.string.home_find_and_save)
      } else {
        // Exactly one vendor runs both texts through Strings.singularize; any other count,
        // negatives included, uses the plural strings with the count as text.
        if (savedVendor == 1) {
          itemView.tvSavedVendor.text = Strings.singularize(
            itemView.root.context.getString(
              R.string.home_total_saved_vendors,
              savedVendor.toString()
            )
          )
          itemView.tvSecondarySavedVendors.text = Strings.singularize(
            itemView.root.context.getString(R.string.home_view_vendor)
          )
        } else {
          itemView.tvSavedVendor.text = itemView.root.context.getString(
            R.string.home_total_saved_vendors,
            savedVendor.toString()
          )
          itemView.tvSecondarySavedVendors.text =
            itemView.root.context.getString(R.string.home_view_vendor)
        }
      }
    }
  }
}
