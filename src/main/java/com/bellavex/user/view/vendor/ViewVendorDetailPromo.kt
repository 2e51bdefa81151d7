/*
 * Fills the vendor detail promo section from a PromoCodeCollection. With no promotions it hides
 * the section; otherwise it binds the promotions to a horizontal list and may show a "see all"
 * label. Taps on a card's top and bottom parts go from the ViewHolder through
 * PromoCodeAdapter.Listener to this presenter's own Listener. Views are looked up from activity on
 * each setContent call, so the vendor layout must already be inflated.
 */
package com.bellavex.user.view.vendor

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bellavex.android.api.model.PromoCode
import com.bellavex.android.api.model.PromoCodeCollection
import com.bellavex.user.R
import com.bellavex.user.databinding.ItemPromoCodeBinding
import com.bellavex.user.ktx.extension.dpToPx
import com.bellavex.user.ktx.extension.getScreenWidth
import com.bellavex.user.utils.PaddingItemDecor
import com.bellavex.user.view.base.Presenter

class ViewVendorDetailPromo: Presenter() {
    /**
     * Read inside click lambdas only when a tap happens, so it can be assigned after setContent;
     * while null, taps do nothing.
     */
    var listener: Listener? = null

    fun setContent(promoCodeCollection: PromoCodeCollection) {
        val promocode = promoCodeCollection.promotions
        // Total across all pages, which can exceed the number of promotions loaded here; it
        // appears only in the see-all label.
        val count = promoCodeCollection.pagination.totalData

        val rvPromoCode = activity.findViewById<RecyclerView>(R.id.rvVendorPromo)
        val llPromo = activity.findViewById<View>(R.id.llVendorPromo)
        val tvSeeAllPromoCode = activity.findViewById<TextView>(R.id.tvSeeAllPromoSection)

        // The early return leaves the list and the see-all label as a previous call set them,
        // hidden only through their parent.
        if (promocode.isEmpty()) {
            llPromo.visibility = View.GONE

            return
        } else {
            llPromo.visibility = View.VISIBLE
        }

        val promoUsageRecyclerLayoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        // A fresh adapter is built on every call and replaces any earlier one, so old click wiring
        // is dropped.
        val promoUsageRecyclerAdapter = PromoCodeAdapter(promocode, object : PromoCodeAdapter.Listener {
            override fun onUpperSection(promoCode: PromoCode) {
                listener?.onClickPromoDetail(promoCode)
            }

            override fun onBottomSection(position: Int, promoCode: PromoCode) {
                listener?.onClickCode(position, promoCode)
            }
        })

        rvPromoCode.layoutManager = promoUsageRecyclerLayoutManager
        rvPromoCode.adapter = promoUsageRecyclerAdapter
        // Repeated setContent calls would otherwise stack another 15-unit padding decoration each
        // time.
        if (rvPromoCode.itemDecorationCount == 0) {
            rvPromoCode.addItemDecoration(PaddingItemDecor(15))
        }
        rvPromoCode.setHasFixedSize(true)
        promoUsageRecyclerAdapter.notifyDataSetChanged()

        // With exactly one promo, layout is suppressed so the single full-width card stays put;
        // two or more re-enable scrolling layout.
        if (promocode.size != 1) {
            rvPromoCode.suppressLayout(false)
        } else {
            rvPromoCode.suppressLayout(true)
        }

        // The label appears only for three or more loaded promos, for example 3 loaded with
        // totalData 12 gives the label text followed by " (12)".
        if (promocode.size > 2) {
            tvSeeAllPromoCode.visibility = View.VISIBLE
            tvSeeAllPromoCode.text = tvSeeAllPromoCode.context.getString(R.string.view_all_lihat_semua) + " (" + count + ")"
            tvSeeAllPromoCode.setOnClickListener { listener?.onClickPromoCodeSeeAll() }
        } else {
            tvSeeAllPromoCode.visibility = View.GONE
        }
    }


    class PromoCodeAdapter(private val promoCode: List<PromoCode>, private val listener: Listener? = null) : RecyclerView.Adapter <PromoCodeAdapter.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val myView = LayoutInflater.from(parent.context).inflate(R.layout.item_promo_code, parent, false)
            return ViewHolder(myView)
        }

        override fun getItemCount(): Int {
            return promoCode.size
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // Must agree with the single-item check in setContent: one promo gets a near
            // screen-wide card, more get the fixed promo_item_width.
            if (promoCode.size != 1) {
                holder.bind(position, promoCode[position], listener)
            } else {
                holder.bindSingle(position, promoCode[position], listener)
            }
        }

        class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){
            val binding = ItemPromoCodeBinding.bind(itemView)

            fun bindSingle(position: Int, promoCode: PromoCode, listener: Listener?) {

                val params = binding.root.layoutParams
                // Screen width minus 30dp converted to pixels.
                params.width = binding.root.context.getScreenWidth() - 30.dpToPx()
                binding.root.layoutParams = params

                binding.tvPromoTitle.text = promoCode.title
                binding.tvPromoSubTitle.text = promoCode.subtitle
                binding.tvPromoCode.text = promoCode.code

                binding.vTopSection.setOnClickListener { listener?.onUpperSection(promoCode) }
                // The position captured at bind time is the one passed on to onClickCode.
                binding.vBottomSection.setOnClickListener { listener?.onBottomSection(position, promoCode) }
            }

            fun bind(position: Int, promoCode: PromoCode, listener: Listener?) {

                // Width is set on every bind, so a recycled holder never keeps a width from an
                // earlier bind.
                binding.root.layoutParams = binding.root.layoutParams.apply {
                    width = binding.root.context.resources.getDimension(R.dimen.promo_item_width).toInt()
                }

                binding.tvPromoTitle.text = promoCode.title
                binding.tvPromoSubTitle.text = promoCode.subtitle
                binding.tvPromoCode.text = promoCode.code

                binding.vTopSection.setOnClickListener { listener?.onUpperSection(promoCode) }
                binding.vBottomSection.setOnClickListener { listener?.onBottomSection(position, promoCode) }
            }
        }

        /**
         * The top section maps to onClickPromoDetail and the bottom section to onClickCode in
         * setContent.
         */
        interface Listener {
            fun onUpperSection(promoCode: PromoCode)
            fun onBottomSection(position: Int, promoCode: PromoCode)
        }
    }


    interface Listener {
        fun onClickPromoCodeSeeAll()
        fun onClickCode(position: Int, promoCode: PromoCode)
        fun onClickPromoDetail(promoCode: PromoCode)
    }
}
