/*
 * Shows a channel's attachments in two tabs, a three-column media grid and a vertical document
 * list, switched by a radio group, with an empty-state panel in place of each list while it has no
 * items. Subclasses supply the layout and any extra view setup. onViewCreated binds the widgets,
 * runs that hook, attaches the presenter with the channel and subscribe key from the arguments,
 * and builds both lists before telling the presenter to start loading. The presenter pushes
 * attachments and counts back through the View methods, and scrolling near a list's end asks it
 * for the next page using the last item's cursor.
 */
package com.bellavex.attachment;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bellavex.attachment.adapter.DocumentAdapter;
import com.bellavex.attachment.adapter.MediaGallerySectionedAdapter;
import com.bellavex.chat.BaseFragment;
import com.bellavex.chat.R;
import com.bellavex.chat.ViewBinderHelper;
import com.bellavex.chatengine.model.Attachment;
import com.bellavex.conversation.adapter.EndlessRecyclerViewScrollListener;
import com.google.inject.Inject;

import java.util.List;

import rx.Subscription;

/**
 * Simple Fragment with recycleview
 *
 */
public abstract class MediaGalleryAndDocumentsFragment extends BaseFragment
        implements
        MediaGalleryAndDocumentsContract.View,
        MediaGallerySectionedAdapter.Listener,
        DocumentAdapter.OnClickItemListener {

    /**
     * Argument keys read by initializePresenter; a fragment created without the channel key leaves
     * the presenter's channel unset.
     */
    public static final String SUBSCRIBE_KEY = "subscribeKey";
    public static final String CHANNEL = "channel";
    protected ViewGroup documentsTabContainer;
    protected ViewGroup galleryTabContainer;
    protected LinearLayout mGalleryEmptyStateContainer;
    protected LinearLayout mDocumentsEmptyStateContainer;
    @Inject
    protected MediaGalleryAndDocumentsContract.Presenter mPresenter;
    protected RecyclerView mGalleryRecyclerView;
    protected RecyclerView mDocumentsRecyclerView;
    protected RadioButton galleryRadioButton;
    protected RadioButton documentsRadioButton;
    protected RadioGroup galleryDocumentsRadioGroup;
    /**
     * Grid width in spans and also the span size returned for full-width items, so one constant
     * keeps those items filling exactly one row.
     */
    private static final int NUMBER_OF_COLUMNS = 3;
    private MediaGallerySectionedAdapter mMediaAdapter;
    private DocumentAdapter mDocumentAdapter;
    /**
     * Replaced on each onStart and unsubscribed in onStop, so only one count listener per adapter
     * is active while the fragment is started.
     */
    Subscription mediaCountSubscription;
    Subscription documentCountSubscription;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(layoutResourceId(), container, false);
    }

    @Override
    public void onViewCreated(android.view.View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The order matters: bindViews must fill the widget fields before setupRecycleView and
        // setupSwitcher use them, and the presenter needs its view, channel and key before
        // onViewCreated makes it fetch and call back into this view.
        bindViews(view);
        initializeViews();
        initializePresenter();
        setupRecycleView();
        setupSwitcher();
        mPresenter.onViewCreated();
    }

    @Override
    public void onStart() {
        super.onStart();
        mPresenter.onViewStarted();
        // Runs after onViewCreated, so both adapters already exist. Each count emission swaps the
        // empty-state panel and the list: a count of 0 shows the panel and hides the list, a count
        // of 5 does the reverse.
        mediaCountSubscription = mMediaAdapter.itemCountObservable()
                .subscribe(integer -> {
                    mGalleryEmptyStateContainer.setVisibility(integer > 0 ? View.GONE : View.VISIBLE);
                    mGalleryRecyclerView.setVisibility(integer > 0 ? View.VISIBLE : View.GONE);
                }, Throwable::printStackTrace);

        documentCountSubscription = mDocumentAdapter.itemCountObservable()
                .subscribe(integer -> {
                    mDocumentsEmptyStateContainer.setVisibility(integer > 0 ? View.GONE : View.VISIBLE);
                    mDocumentsRecyclerView.setVisibility(integer > 0 ? View.VISIBLE : View.GONE);
                }, Throwable::printStackTrace);
    }

    @Override
    public void onResume() {
        super.onResume();
        mPresenter.onViewResumed();
    }

    @Override
    public void onStop() {
        // Ends the adapter count listeners before the presenter stops; onStart creates fresh ones
        // on the next start.
        mediaCountSubscription.unsubscribe();
        documentCountSubscription.unsubscribe();
        mPresenter.onViewStopped();
        super.onStop();
    }

    @Override
    public void onDestroy() {
        mPresenter.onViewDestroyed();
        super.onDestroy();
    }

    @Override
    public void initializePresenter() {
        mPresenter.attachView(this);
        // The channel is passed only when its key is present, while the subscribe key is passed
        // whenever arguments exist; Bundle.getString returns null for a missing key, so the
        // presenter may receive null.
        if (getArguments() != null && getArguments().containsKey(CHANNEL)) {
            mPresenter.setChannel(getArguments().getString(CHANNEL));
        }
        if (getArguments() != null) {
            mPresenter.setSubscribeKey(getArguments().getString(SUBSCRIBE_KEY));
        }
    }

    @Override
    public boolean isInMediaTab() {
        // The radio buttons are the only record of the active tab; the presenter reads them back
        // through these two methods after each switch.
        return galleryRadioButton.isChecked();
    }

    @Override
    public boolean isInDocumentsTab() {
        return documentsRadioButton.isChecked();
    }

    /**
     * Hook run right after bindViews and before the presenter is attached, for subclass-specific
     * view setup.
     */
    public abstract void initializeViews();

    @Override
    public abstract int layoutResourceId();

    private void setupSwitcher() {
        // Every change of checked button is forwarded whatever checkedId is; the presenter decides
        // which tab to show by querying isInDocumentsTab and isInMediaTab.
        galleryDocumentsRadioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            mPresenter.onViewMediaDocumentSwitched();
        });
    }

    @Override
    public void showDocumentsTab() {
        // After either of these two methods exactly one tab container is visible.
        galleryTabContainer.setVisibility(View.GONE);
        documentsTabContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void showGalleryTab() {
        documentsTabContainer.setVisibility(View.GONE);
        galleryTabContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void addMediaAttachment(Attachment media) {
        mMediaAdapter.addItem(media);
    }

    @Override
    public void addDocumentAttachment(Attachment attachment) {
        mDocumentAdapter.addItem(attachment);
    }

    @Override
    public void openExternalLink(String url) {
        Uri uri = Uri.parse(url);
        // If no installed app handles ACTION_VIEW for this URI, the exception is caught and only
        // logged, so the tap has no visible effect.
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, uri));
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Each view looked up here must exist in the layout from layoutResourceId, since later
     * lifecycle steps dereference these fields directly.
     */
    protected void bindViews(android.view.View view) {

        mGalleryEmptyStateContainer = (LinearLayout) ViewBinderHelper.findViewById(view, R.id.com_bellavex_chat__relativelayout_no_media);
        mGalleryRecyclerView = (RecyclerView) ViewBinderHelper.findViewById(view, R.id.com_bellavex_chat__recyclerview_media_gallery);

        mDocumentsEmptyStateContainer = (LinearLayout) ViewBinderHelper.findViewById(view, R.id.com_bellavex_chat__relativelayout_empty_docs);
        mDocumentsRecyclerView = (RecyclerView) ViewBinderHelper.findViewById(view, R.id.com_bellavex_chat__recyclerview_docs);

        galleryDocumentsRadioGroup = (RadioGroup) ViewBinderHelper.findViewById(view, R.id.com_bellavex_chat__media_documents_filter);
        galleryRadioButton = (RadioButton) ViewBinderHelper.findViewById(view, R.id.com_bellavex_chat__media_radiobutton);

        documentsRadioButton = (RadioButton) ViewBinderHelper.findViewById(view, R.id.com_bellavex_chat__documents_radiobutton);
        galleryTabContainer = (ViewGroup) ViewBinderHelper.findViewById(view, R.id.com_bellavex_chat__gallery_tab_container);
        documentsTabContainer = (ViewGroup) ViewBinderHelper.findViewById(view, R.id.com_bellavex_chat__documents_tab_container);
    }

    @Override
    public void onMediaItemClickedListener(List<Attachment> listMedia, int currentPosition) {
    }

    protected void setupRecycleView() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), NUMBER_OF_COLUMNS);
        // mMediaAdapter is assigned a few lines below; the lookup reads it only when the grid lays
        // out items, after the adapter is set. For example, an item of type 0 gets all 3 spans, so
        // the next three items of other types share one row.
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Items of view type 0 take the whole row
                if (mMediaAdapter.getSectionItemViewType(position) == 0) {
                    return NUMBER_OF_COLUMNS;
                } else {
                    return 1;
                }
            }
        });

        mGalleryRecyclerView.setLayoutManager(gridLayoutManager);
        mMediaAdapter = new MediaGallerySectionedAdapter(getActivity());
        mMediaAdapter.setListener(this);
        // Near the end of the grid, the next page is requested with no start token and the last
        // loaded item's cursor as end token; its items then arrive through addMediaAttachment.
        mGalleryRecyclerView.addOnScrollListener(new EndlessRecyclerViewScrollListener(gridLayoutManager) {

            @Override
            public boolean onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                mPresenter.fetchMedia(null, mMediaAdapter.getLastItem().getCursor());
                return true;
            }
        });
        mGalleryRecyclerView.setAdapter(mMediaAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        mDocumentsRecyclerView.setLayoutManager(linearLayoutManager);

        mDocumentAdapter = new DocumentAdapter();
        mDocumentsRecyclerView.setAdapter(mDocumentAdapter);
        mDocumentAdapter.setListener(this);
        // Same paging as the gallery, using the document adapter's last cursor, with results
        // arriving through addDocumentAttachment.
        mDocumentsRecyclerView.addOnScrollListener(new EndlessRecyclerViewScrollListener(linearLayoutManager) {

            @Override
            public boolean onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                mPresenter.fetchDocuments(null, mDocumentAdapter.getLastItem().getCursor());
                return true;
            }
        });
    }

    @Override
    public void addMediaAttachmentsToList(List<Attachment> listMedia) {
        mMediaAdapter.addItems(listMedia);
    }

    @Override
    public void onClickDocumentItem(Attachment attachment) {
        // Forwarded so the presenter can take the attachment's URL and call back openExternalLink.
        mPresenter.onViewClickDocumentItem(attachment);
    }

}
