/*
 * Shows a horizontal strip of Instagram media that starts hidden, and keeps the raw models for
 * lookups by position. onViewLoaded sets up the layout manager, item width and adapter, then hides
 * the container. setContent needs onViewLoaded to have run first. It copies the collection into
 * mMediaModels, reveals the container and maps each model to an InstagramMediaItem, which it hands
 * to the adapter.
 */
package com.bellavex.user.view.vendor;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bellavex.android.api.oldModel.instagram.InstagramCollection;
import com.bellavex.android.api.oldModel.instagram.InstagramModel;
import com.bellavex.android.api.oldModel.instagram.MediaModel;
import com.bellavex.user.R;
import com.bellavex.user.adapter.ListViewMediaImageVideoAdapter;
import com.bellavex.user.view.base.Presenter;
import com.bellavex.user.widget.InstagramMediaItem;
import com.google.inject.Inject;

import java.util.ArrayList;

import roboguice.inject.InjectView;

/**
 * Index getters read mMediaModels, which holds the models from the latest non-empty setContent call.
 * The adapter's items are replaced on each call.
 */
public class ViewVendorDetailInstagram extends Presenter {
    @InjectView(R.id.vendor_detail_instagram_feed_container)
    private View container;
    @InjectView(R.id.vendor_detail_instagram_feed_recycler_view)
    private RecyclerView recyclerView;

    @Inject
    ListViewMediaImageVideoAdapter adapter;

    @Inject
    ArrayList<InstagramModel> mMediaModels;

    @Override
    protected void onViewLoaded() {
        super.onViewLoaded();

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);

        // Item width comes from a dimension resource, converted to pixels and passed as a float.
        adapter.setWidth(getActivity().getResources().getDimension(R.dimen.other_item_horizontal_orientation_height));

        recyclerView.setAdapter(adapter);

        // The strip stays hidden until setContent receives at least one model.
        container.setVisibility(View.GONE);
    }

    public void setContent(InstagramCollection instagramCollection) {
        // Null or empty data returns early, so earlier models, adapter items and container
        // visibility all stay as they were.
        if (instagramCollection.getData() == null || instagramCollection.getData().isEmpty()) {
            return;
        }
        mMediaModels.clear();
        mMediaModels.addAll(instagramCollection.getData());
        container.setVisibility(View.VISIBLE);
        ArrayList<InstagramMediaItem> items = new ArrayList<>();
        for (InstagramModel model : instagramCollection.getData()) {
            String mediaType = model.getMediaType();
            // Any other media type adds no item, so in that case the adapter list holds fewer
            // entries than mMediaModels.
            switch (mediaType) {
                case "IMAGE":
                    // Images put the media URL in the display slot and leave the second URL empty.
                    // The id slot is 0 for every media type.
                    items.add(new InstagramMediaItem(
                            0L,
                            model.getMediaUrl(),
                            "",
                            model.getCaption(),
                            MediaModel.MediaType.IMAGE
                    ));
                    break;
                case "VIDEO":
                    // Videos show their thumbnail and carry the media URL as the second URL.
                    items.add(new InstagramMediaItem(
                            0L,
                            model.getThumbnailUrl(),
                            model.getMediaUrl(),
                            model.getCaption(),
                            MediaModel.MediaType.VIDEO
                    ));
                    break;
                // Carousels are displayed like images, from the media URL, but are tagged
                // CAROUSEL.
                case "CAROUSEL_ALBUM":
                    items.add(new InstagramMediaItem(
                            0L,
                            model.getMediaUrl(),
                            "",
                            model.getCaption(),
                            MediaModel.MediaType.CAROUSEL
                    ));
                    break;
            }
        }

        adapter.setItems(items);
        adapter.notifyDataSetChanged();
    }

    /**
     * List.get throws IndexOutOfBoundsException for an index outside the stored models, and every
     * index is outside them before the first non-empty setContent.
     */
    public String geImageFullRes(int index) {
        return mMediaModels.get(index).getMediaUrl();
    }

    public String getMediaId(int index) {
        return mMediaModels.get(index).getId();
    }
}
