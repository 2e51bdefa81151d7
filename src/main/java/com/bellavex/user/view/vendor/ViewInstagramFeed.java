/*
 * Shows Instagram media in a three-column grid. onViewLoaded sets up the toolbar, a grid in which
 * view type 1 takes a full row, spacing decoration and the injected adapter. Each addContents call
 * appends the raw models to mMediaModels, converts the same page into InstagramMediaItems for the
 * adapter, disables the footer and hides the loading view. geImageFullRes and getMediaId read back
 * from mMediaModels by position, which counts every model received so far in arrival order.
 */
package com.bellavex.user.view.vendor;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bellavex.android.api.oldModel.instagram.InstagramCollection;
import com.bellavex.android.api.oldModel.instagram.InstagramModel;
import com.bellavex.android.api.oldModel.instagram.MediaModel;
import com.bellavex.user.R;
import com.bellavex.user.adapter.ListViewMediaImageVideoAdapter;
import com.bellavex.user.hilda.ui.custom.ItemOffsetDecoration;
import com.bellavex.user.toolbar.BToolbar;
import com.bellavex.user.view.base.Presenter;
import com.bellavex.user.widget.InstagramMediaItem;
import com.google.inject.Inject;

import java.util.ArrayList;

import roboguice.inject.InjectView;

public class ViewInstagramFeed extends Presenter {

    /**
     * Accumulates every InstagramModel passed to addContents, including ones whose media type gets
     * no grid item.
     */
    @Inject
    ArrayList<InstagramModel> mMediaModels;
    @Inject
    ListViewMediaImageVideoAdapter adapter;

    @InjectView(R.id.toolbar)
    private BToolbar toolbar;
    @InjectView(R.id.instagram_feed_recycler_view)
    private RecyclerView recyclerView;
    @InjectView(R.id.instagram_feed_loading)
    private View loading;

    @Override
    protected void onViewLoaded() {
        super.onViewLoaded();

        toolbar.setTitle(getActivity().getResources().getString(R.string.instagram_feed_title));
        toolbar.setLeftButton(BToolbar.LeftButton.BACK);

        final GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 3);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // view type 1 spans all three columns, everything else takes one cell
                if (adapter.getItemViewType(position) != 1) {
                    return 1;
                }
                return 3;
            }
        });

        recyclerView.setLayoutManager(gridLayoutManager);

        int gridSpace = getActivity().getResources().getDimensionPixelOffset(R.dimen.gap_instagram_feed_grid);
        // Offsets cells by the gap_instagram_feed_grid dimension across three columns, matching
        // the grid's span count.
        recyclerView.addItemDecoration(new ItemOffsetDecoration(3, gridSpace, false));
        recyclerView.setAdapter(adapter);
    }

    public void addContents(InstagramCollection instagramCollection) {

        mMediaModels.addAll(instagramCollection.getData());

        ArrayList<InstagramMediaItem> mediaItems = new ArrayList<>();
        String imageUrl, videoUrl;

        // Maps each media type to the URLs its item needs; types other than the three cases below
        // add no item, and every item gets id 0.
        for (InstagramModel instagramModel : instagramCollection.getData()) {
            imageUrl = "";
            videoUrl = "";

            String mediaType = instagramModel.getMediaType();
            switch (mediaType) {
                case "CAROUSEL_ALBUM":
                    // Albums are shown by their media URL as a still image, with an empty video
                    // URL.
                    imageUrl = instagramModel.getMediaUrl();

                    mediaItems.add(new InstagramMediaItem(0L, imageUrl, videoUrl, instagramModel.getCaption(), MediaModel.MediaType.CAROUSEL));

                    break;
                case "VIDEO":
                    // Videos show their thumbnail in the grid and keep the media URL as the item's
                    // video URL.
                    imageUrl = instagramModel.getThumbnailUrl();
                    videoUrl = instagramModel.getMediaUrl();

                    mediaItems.add(new InstagramMediaItem(0L, imageUrl, videoUrl, instagramModel.getCaption(), MediaModel.MediaType.VIDEO));

                    break;
                case "IMAGE":
                    imageUrl = instagramModel.getMediaUrl();

                    mediaItems.add(new InstagramMediaItem(0L, imageUrl, videoUrl, instagramModel.getCaption(), MediaModel.MediaType.IMAGE));

                    break;
            }
        }

        adapter.addItems(mediaItems);
        // The footer is turned off after every load.
        adapter.setFooterEnabled(false);
        adapter.notifyDataSetChanged();

        hideLoading();
    }

    public ListViewMediaImageVideoAdapter getAdapter() {
        return this.adapter;
    }

    public void hideLoading() {
        loading.setVisibility(View.GONE);
    }

    public void showLoading() {
        loading.setVisibility(View.VISIBLE);
    }

    public RecyclerView.LayoutManager getRVLayoutManager() {
        return recyclerView.getLayoutManager();
    }

    public String geImageFullRes(int position) {
        // The position indexes mMediaModels, so it must be below the count of models received so
        // far.
        return mMediaModels.get(position).getMediaUrl();
    }
    public String getMediaId(int position) {
        return mMediaModels.get(position).getId();
    }
}
