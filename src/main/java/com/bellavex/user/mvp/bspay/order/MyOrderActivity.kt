/*
 * Shows the order screen: a toolbar with a back action above two swipeable tabs supplied by
 * MyOrderPagerAdapter. TabLayoutMediator links the tab strip to the ViewPager2 and labels each tab
 * by position, so the label order here must match the adapter's fragment order.
 */
package com.bellavex.user.mvp.bspay.order

import android.os.Bundle
import com.bellavex.user.R
import com.bellavex.user.databinding.ActivityMyOrderBinding
import com.bellavex.user.library.architecture.view.BaseActivity
import com.google.android.material.tabs.TabLayoutMediator

class MyOrderActivity : BaseActivity() {

    lateinit var binding: ActivityMyOrderBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMyOrderBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)

        binding.toolbar.setTitle(R.string.my_order_title)
        binding.toolbar.setOnClickBackButton { super.onBackPressed() }

        // The adapter uses the activity's fragment manager and lifecycle, so the page fragments
        // belong to this activity.
        binding.viewPager.adapter = MyOrderPagerAdapter(supportFragmentManager, lifecycle)
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = when (position) {
                0 -> getString(R.string.my_order_order_product)
                1 -> getString(R.string.my_order_order_custom)
                else -> ""
            }
        }.attach()
    }

}
