/*
 * Hands a fixed list of fragments to a view pager through FragmentPagerAdapter: position n shows
 * the nth fragment of the list the caller passed in, and the page count is that list's size.
 */
package com.bellavex.user.mvp.bspay.bspaylanding;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * The landing pages of the payment feature, shown in the order given.
 */
public class BellavexPayLandingAdapter extends FragmentPagerAdapter {

    /**
     * Stored as passed, so the caller's list order is the page order.
     */
    private final List<Fragment> mFragments;

    public BellavexPayLandingAdapter(FragmentManager fragmentManager, List<Fragment> fragments) {
        super(fragmentManager);
        mFragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }
}
