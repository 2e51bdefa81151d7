/*
 * Supplies the two pages of the order screen to a ViewPager2: the transaction list at position 0
 * and the custom transaction page at position 1.
 */
package com.bellavex.user.mvp.bspay.order

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.bellavex.user.mvp.bspay.order.transaction.custom.CustomTransactionFragment

class MyOrderPagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle
) : FragmentStateAdapter(fragmentManager, lifecycle) {
    override fun createFragment(position: Int): Fragment = when (position) {
        0 -> TransactionListFragment.newInstance()
        1 -> CustomTransactionFragment.newInstance()
        else -> error("Why!?")
    }

    /**
     * Must match the cases in createFragment, because any other position throws.
     */
    override fun getItemCount(): Int = 2
}
