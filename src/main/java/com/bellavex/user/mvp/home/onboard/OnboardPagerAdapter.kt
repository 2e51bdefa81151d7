/*
 * Supplies the onboarding pages by inflating a layout per item: MODE_COMPLEX gets the layout with
 * image, title and description, and any other mode gets the simple one with only the image. Each
 * page view is added to the container and returned as its own key, so isViewFromObject compares
 * the view with that key and destroyItem removes it.
 */
package com.bellavex.user.mvp.home.onboard

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import com.bellavex.user.R

class OnboardPagerAdapter(
  private val context: Context,
  private val items: List<OnboardItem>
) : PagerAdapter() {
  override fun instantiateItem(container: ViewGroup, position: Int): Any {
    val indicatorItem: OnboardItem = items[position]
    var rootView: ViewGroup
    if (indicatorItem.mode == OnboardItem.MODE_COMPLEX) {
      // Inflating without attaching leaves the addView below as the only place the page joins the
      // container; a -1 resource is skipped, so the layout keeps its default for that view.
      rootView = (LayoutInflater.from(context)
          .inflate(R.layout.layout_onboard_complex, container, false) as ViewGroup).also {
        if (indicatorItem.imageResId != -1) {
          it.findViewById<ImageView>(R.id.imageViewOnboardImage)
            .setImageResource(indicatorItem.imageResId)
        }

        if (indicatorItem.titleResId != -1) {
          it.findViewById<TextView>(R.id.textViewOnboardTitle).setText(indicatorItem.titleResId)
        }

        if (indicatorItem.descriptionResId != -1) {
          it.findViewById<TextView>(R.id.textViewOnboardDescription)
            .setText(indicatorItem.descriptionResId)
        }
      }
    } else {
      rootView = (LayoutInflater.from(context)
          .inflate(R.layout.layout_onboard_simple, container, false) as ViewGroup).also {
        if (indicatorItem.imageResId != -1) {
          it.findViewById<ImageView>(R.id.imageViewOnboardImage)
            .setImageResource(indicatorItem.imageResId)
        }
      }
    }
    container.addView(rootView)
    return rootView
  }

  override fun getCount(): Int = items.size

  override fun isViewFromObject(view: View, obj: Any): Boolean = if (view == obj) true else false

  override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
    container.removeView(obj as View)
  }
}
