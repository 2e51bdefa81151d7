/*
 * Pages through a vendor's images in a ViewPager: an optional cover, featured project covers and,
 * when isBellavexPay, a final payment ad page. getCount caps the project pages and adds the ad
 * page. instantiateItem maps each position to a cover, ad or project, loads the image with Picasso
 * and forwards taps to the Listener. Each page is a plain inflated root view, which is the key
 * used by isViewFromObject and destroyItem.
 */
package com.bellavex.user.mvp.advancedsearch.vendor

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.bellavex.android.media.transformation.BellavexTransformation
import com.bellavex.android.media.transformation.Transformation
import com.bellavex.user.R
import com.bellavex.user.databinding.LayoutAdvancedSearchVendorItemBinding
import com.bellavex.user.mvp.advancedsearch.vendor.model.FeaturedProject
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target

internal class VendorProjectAdapter(private val items: List<FeaturedProject>,
                                    private val cover: String?,
                                    private val isBellavexPay: Boolean,
                                    private val countryIso: String,
                                    private val listener: Listener): PagerAdapter() {

    /**
     * Shows at most four project pages, plus one ad page when isBellavexPay. For example, 6
     * items with pay give 5 pages, and 3 items without give 3.
     */
    override fun getCount(): Int {
        return when {
            items.size <= 4 -> if (isBellavexPay) items.size + 1 else items.size
            else -> if (isBellavexPay) 5 else 4
        }
    }

    /**
     * The object returned from instantiateItem is the page's root view, so an identity check is
     * enough.
     */
    override fun isViewFromObject(view: View, `object`: Any) = view == `object`

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val binding = LayoutAdvancedSearchVendorItemBinding.inflate(
                LayoutInflater.from(container.context))
        // The pay badge shows on every page when isBellavexPay, not only on the ad page.
        binding.imageViewBellavexPay.visibility = if (isBellavexPay) View.VISIBLE else View.GONE
        if (position == 0 && !cover.isNullOrBlank()) {
            Picasso.get().load(BellavexTransformation.imageLargePreview(cover!!)).placeholder(
                R.drawable.img_store_placeholder
                                ).into(binding.imageViewWorkCover)
        }
        else {
            // The cover, when present, takes the first page
            val newPosition = if (cover.isNullOrBlank()) position else position - 1
            // When isBellavexPay, the last page is always the payment ad rather than a project.
            if (position == count - 1 && isBellavexPay) {
                // A custom Target is used so the loaded image can be drawn onto a background
                // instead of being shown directly.
                val target = object : Target {
                    // Draws the loaded overlay centred on the payment ad background
                    override fun onBitmapLoaded(bitmap: Bitmap, from: Picasso.LoadedFrom) {
                        // The decoded resource is copied as a mutable ARGB_8888 bitmap, because a
                        // Canvas can only draw into a mutable bitmap.
                        val background = BitmapFactory.decodeResource(
                            binding.imageViewWorkCover.resources,
                                            R.drawable.bg_bellavex_pay_ads).copy(
                                                                    Bitmap.Config.ARGB_8888, true)
                        val canvas = Canvas(background)
                        // Each offset is half the size difference. For example, a 1080x600
                        // background and a 960x400 image give 60 and 100.
                        canvas.drawBitmap(bitmap, (canvas.width - bitmap.width) / 2f,
                                          (canvas.height - bitmap.height) / 2f, Paint(Paint.FILTER_BITMAP_FLAG))
                        binding.imageViewWorkCover.setImageBitmap(background)
                    }

                    // Failure and preparation are ignored, so the ad page keeps its current image
                    // until a load succeeds.
                    override fun onBitmapFailed(e: Exception?, errorDrawable: Drawable?) {}

                    override fun onPrepareLoad(placeHolderDrawable: Drawable) {}
                }
                // Only the language part varies. It is "id" when countryIso equals "id" ignoring
                // case, and "en" otherwise.
                val url = String.format(
                    "https://media.example/image/upload/assets/bspay_reg_%s_lang_%s.png",
                    "id",
                    if (countryIso.equals("id", true)) "id" else "en"
                                       )

                // The view keeps the target reachable while the image loads
                binding.imageViewWorkCover.tag = target
                Picasso.get().load(Transformation.Image(url).width(960).scaleMode("fill").extension(".png").buildUri()).placeholder(R.drawable.img_store_placeholder).into(target)
            } else {
                // Example with a cover, pay and 6 items: the count is 5, page 0 shows the cover,
                // pages 1 to 3 show items 0 to 2, and page 4 shows the ad.
                val item = items[newPosition]
                Picasso.get().load(BellavexTransformation.imageLargePreview(item.cover)).placeholder(
                        R.drawable.img_store_placeholder
                                               ).into(binding.imageViewWorkCover)
            }
        }

        // Both listeners are set on every page, including the cover and ad pages, and neither one
        // passes a position.
        binding.textViewPricelist.setOnClickListener {
            listener.onClickPriceList()
        }
        binding.imageViewWorkCover.setOnClickListener {
            listener.onClickWorkCover()
        }

        // PagerAdapter expects instantiateItem to add the page itself. The returned root is the
        // object later handed to destroyItem for removal.
        container.addView(binding.root)
        return binding.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    interface Listener {
        fun onClickPriceList()
        fun onClickWorkCover()
    }
}
