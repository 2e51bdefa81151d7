/*
 * Renders one project as a list item with its name, a last-update line, a swipeable pager of work
 * images, a matching row of thumbnails and a line of vendor tags. The model's bind hands the
 * project and listener to its holder. On each bind the holder builds new adapters for the pager
 * and the thumbnail row, and makes a thumbnail tap scroll the pager. Sections whose data is
 * missing or empty are hidden. The holder keeps the pager's page-change callback between binds so
 * the old one can be removed before a new one is registered.
 */
package com.bellavex.user.mvp.vendor.preview.view

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.bellavex.user.R
import com.bellavex.user.databinding.ModelVendorPreviewProfileBinding
import com.bellavex.user.ktx.extension.gone
import com.bellavex.user.ktx.extension.removeAllItemDecorations
import com.bellavex.user.ktx.extension.toSpannedHtml
import com.bellavex.user.ktx.extension.visible
import com.bellavex.user.mvp.vendor.model.Project
import com.bellavex.user.mvp.vendor.model.Work

@EpoxyModelClass(layout = R.layout.model_vendor_preview_profile)
abstract class VendorPreviewProfileModel :
    EpoxyModelWithHolder<VendorPreviewProfileModel.ViewHolder>() {

    /**
     * Must be set before bind runs, because reading an unset lateinit property throws.
     */
    @EpoxyAttribute
    lateinit var project: Project

    @EpoxyAttribute
    var listener: Listener? = null

    override fun bind(holder: ViewHolder) {
        holder.bind(project, listener)
    }

    class ViewHolder : EpoxyHolder() {
        lateinit var itemView: ModelVendorPreviewProfileBinding

        private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null

        /**
         * Runs before bind, which reads the binding stored here.
         */
        override fun bindView(itemView: View) {
            this.itemView = ModelVendorPreviewProfileBinding.bind(itemView)
        }

        fun bind(project: Project, listener: Listener?) {
            with(itemView) {
                textViewProjectName.text = project.name

                // A null update date puts an empty string into the last-update text.
                val stringUpdatedAt =
                    project.updatedAt?.toString("dd MMMM yyyy") ?: ""
                textViewLastUpdate.text =
                    root.context.getString(R.string.vendor_preview_last_update, stringUpdatedAt)

                // Works without an image URL are dropped, so every adapter position indexes this
                // filtered list. For example, three works with one missing URL give two pages, and
                // add-to-board on page 1 reports the second remaining work. A null or empty works
                // list goes to the run branch below instead.
                project.works?.takeIf { it.isNotEmpty() }?.filter { it.imageUrl != null }?.let { works ->
                    works.map { it.imageUrl ?: "" }.let {
                        val adapter = WorkAdapter(it, object : WorkAdapter.Listener {
                            override fun onClickItem(position: Int, workUrls: ArrayList<String>) {
                                listener?.onClickItem(position, workUrls)
                            }

                            override fun onClickAddToBoard(position: Int, workUrl: String) {
                                listener?.onClickAddToBoard(works[position])
                            }
                        })
                        viewPager.adapter = adapter

                        // The holder is reused across binds, so decorations are cleared before one
                        // is added again, which keeps a single decorator on the pager.
                        viewPager.removeAllItemDecorations()
                        viewPager.addItemDecoration(WorkPagerItemDecorator())

                        // Tapping a thumbnail scrolls the main pager to that work.
                        val adapterOtherWork = OtherWorksAdapter(
                            works.map { it.imageUrl ?: "" },
                            object : OtherWorksAdapter.Listener {
                                override fun onClickItem(position: Int, workUrl: String) {
                                    viewPager.setCurrentItem(
                                        position,
                                        true
                                    )
                                }
                            })
                        recyclerViewOtherWorks.adapter = adapterOtherWork
                        recyclerViewOtherWorks.layoutManager =
                            LinearLayoutManager(root.context, RecyclerView.HORIZONTAL, false)

                        recyclerViewOtherWorks.removeAllItemDecorations()
                        recyclerViewOtherWorks.addItemDecoration(OtherWorkPagerItemDecorator())

                        // The previous callback from this holder is removed on every bind, so at
                        // most one callback from it stays registered.
                        pageChangeCallback?.let { viewPager.unregisterOnPageChangeCallback(it) }
                        // The page indicator is shown only for two or more works; a single work
                        // hides it.
                        if (works.size > 1) {
                            val callback = object :
                                ViewPager2.OnPageChangeCallback() {
                                override fun onPageSelected(position: Int) {

                                }
                            }
                            pageChangeCallback = callback
                            viewPager.registerOnPageChangeCallback(callback)

                            pageIndicator.attachToViewPager2(viewPager)
                            pageIndicator.visible()
                        } else {
                            pageIndicator.gone()
                        }

                        viewPager.visible()
                        groupOtherWorks.visible()
                    }
                } ?: run {
                    // When there are no works to show, the indicator, the pager and the thumbnail
                    // row are all hidden.
                    pageIndicator.gone()
                    viewPager.gone()
                    groupOtherWorks.gone()
                }

                project.vendorTags?.let { tags ->
                    if (tags.isNotEmpty()) {
                        // Each tag becomes key, colon and bold value, joined by " | ". So tags
                        // Color→Red and Size→M read "Color: Red | Size: M" with the values in bold
                        // once the HTML is turned into spanned text.
                        textViewRelatedVendor.text =
                            tags.map { "${it.key}: <b>${it.value}</b>" }.joinToString(" | ")
                                .toSpannedHtml()
                        groupRelatedVendor.visible()
                    } else {
                        groupRelatedVendor.gone()
                    }
                } ?: run {
                    groupRelatedVendor.gone()
                }
            }
        }
    }

    interface Listener {
        fun onClickAddToBoard(work: Work)
        fun onClickItem(position: Int, workUrls: ArrayList<String>)
    }
}
