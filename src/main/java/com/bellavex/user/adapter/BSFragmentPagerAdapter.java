package com.bellavex.user.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

/**
 * Pager adapter whose tabs may also carry a badge string. Subclasses supply the pages, the page
 * count and the badges.
 */
abstract public class BSFragmentPagerAdapter extends FragmentPagerAdapter {

    public BSFragmentPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    @Override
    abstract public Fragment getItem(int i);

    @Override
    abstract public int getCount();

    // A tab can also have a badge showing the number/other information.
    // For example: "inbox | 3" means, the inbox tab has 3 unread messages.
    // If tab has a badge, it must be provide here.
    abstract public String getPageBadge(int position);
}
