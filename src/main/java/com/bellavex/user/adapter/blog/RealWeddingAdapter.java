/*
 * Changes how BlogListAdapter classifies rows: a loading row is type 123, an article row is type
 * 125 and any other row (such as the banner) is type 126.
 */
package com.bellavex.user.adapter.blog;

public class RealWeddingAdapter extends BlogListAdapter {

    @Override
    public int getItemViewType(int pos) {
        if (isLoadingPosition(pos)) {
            return 123;
        }
        if (isMainResultPosition(pos)) {
            return 125;
        }
        return 126;
    }

    @Override
    protected boolean isMainResultPosition(int position) {
        if (mArticleItems.isEmpty()) return false;
        if (isLoadingPosition(position)) return false;
        if (withBanner()) {
            // With a banner, position 0 is taken by it, so articles begin at 1.
            return position >= 1;
        }
        return position >= 0;
    }

}
