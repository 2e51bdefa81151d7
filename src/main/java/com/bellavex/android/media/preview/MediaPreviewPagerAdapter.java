/*
 * Builds one pager page per Media item, passing only each item's URL to ImagePreviewFragment. The
 * pager sizes itself from the same list that getItem indexes.
 */
package com.bellavex.android.media.preview;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.bellavex.android.media.preview.model.Media;
import com.bellavex.attachment.preview.ImagePreviewFragment;

import java.util.List;

/**
 * One page per media item, each a zoomable image loaded from the item's URL.
 */
public class MediaPreviewPagerAdapter extends FragmentStatePagerAdapter {

    private final List<Media> items;

    public MediaPreviewPagerAdapter(FragmentManager fm, List<Media> items) {
        super(fm);
        // The caller's list is kept by reference, so the pager sees changes to it only after
        // notifyDataSetChanged.
        this.items = items;
    }

    @Override
    public Fragment getItem(int position) {
        return ImagePreviewFragment.newInstance(items.get(position).getUrl());
    }

    @Override
    public int getCount() {
        return items.size();
    }
}
