/*
 * Shows the attachments of one channel, named by a subscribe key and a channel, in a media tab and
 * a documents tab whose labels carry their counts, and opens a preview screen when a media item is
 * tapped. The overrides supply the layout, the tab labels and the tap handling. The two arguments
 * set in newInstance are read back when a preview is opened.
 */
package com.bellavex.user.conversation;

import android.content.Intent;
import android.os.Bundle;

import com.bellavex.attachment.MediaGalleryAndDocumentsFragment;
import com.bellavex.attachment.preview.MediaPreviewPresenter;
import com.bellavex.chatengine.model.Attachment;
import com.bellavex.user.R;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcels;

import roboguice.RoboGuice;

/**
 * The media and documents shared in one chat channel, in two tabs whose labels carry their
 * counts. A media item opens the preview, paged through the loaded media.
 */
public class UserMediaGalleryAndDocumentsFragment extends MediaGalleryAndDocumentsFragment {

    /**
     * Use this factory instead of the constructor. The subscribe key and channel go into the
     * arguments bundle, which the framework keeps across recreation, and
     * onMediaItemClickedListener reads them back from there.
     */
    public static UserMediaGalleryAndDocumentsFragment newInstance(String subscribeKey, String channel) {
        UserMediaGalleryAndDocumentsFragment fragment = new UserMediaGalleryAndDocumentsFragment();
        Bundle arguments = new Bundle();
        arguments.putString(SUBSCRIBE_KEY, subscribeKey);
        arguments.putString(CHANNEL, channel);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is injected here, before the base class attaches it in onViewCreated.
        RoboGuice.getInjector(getActivity()).injectMembersWithoutViews(this);
    }

    @Override
    public int layoutResourceId() {
        return R.layout.fragment_media_gallery_and_documents;
    }

    @Override
    public void initializeViews() {
        // Both labels start at zero, so each tab has text before any real count arrives.
        setMediaCount(0);
        setDocumentCount(0);
    }

    @Override
    public void setMediaCount(Integer count) {
        // The count fills the format argument of the tab label string.
        galleryRadioButton.setText(getString(R.string.user_media_gallery_media_tab, count));
    }

    @Override
    public void setDocumentCount(Integer count) {
        documentsRadioButton.setText(getString(R.string.user_media_gallery_documents_tab, count));
    }

    @Override
    public void onMediaItemClickedListener(List<Attachment> listMedia, int currentPosition) {
        Intent intent = new Intent(getActivity(), UserMediaPreviewActivity.class);
        intent.putExtra(MediaPreviewPresenter.SUBSCRIBE_KEY, getArguments().getString(SUBSCRIBE_KEY));
        intent.putExtra(MediaPreviewPresenter.CHANNEL, getArguments().getString(CHANNEL));
        // The list is copied into an ArrayList before wrapping. The extra then holds a snapshot in
        // a collection type Parceler can wrap, whatever List implementation the caller passed.
        intent.putExtra(MediaPreviewPresenter.ATTACHMENTS, Parcels.wrap(new ArrayList<>(listMedia)));
        intent.putExtra(MediaPreviewPresenter.FIRST_ITEM_INDEX, currentPosition);
        // Together with FIRST_ITEM_INDEX, this tells the preview where to start and how many items
        // it pages through. For example, tapping the third of 10 items sends 2 and 10.
        intent.putExtra(MediaPreviewPresenter.TOTAL_ATTACHMENTS, listMedia.size());
        startActivity(intent);
    }
}
