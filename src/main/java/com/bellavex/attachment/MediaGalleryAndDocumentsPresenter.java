/*
 * Loads a channel's attachments from ChatService for the view, one request type for images and
 * videos and one for documents, each bounded by optional start and end timetokens. Each response
 * page first updates a cached total from its meta count, then emits its attachments one by one to
 * the view on the main thread. The cached totals are sent again whenever the view switches tabs,
 * and running fetches are tracked so onViewDestroyed can cancel them. attachView, setChannel and
 * setSubscribeKey must run before onViewCreated starts the first fetches.
 */
package com.bellavex.attachment;

import com.bellavex.chatengine.chat.ChatService;
import com.bellavex.chatengine.model.Attachment;
import com.bellavex.chatengine.model.Collection;
import com.bellavex.chatengine.util.Logger;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class MediaGalleryAndDocumentsPresenter implements MediaGalleryAndDocumentsContract.Presenter {

    private MediaGalleryAndDocumentsContract.View mView;
    private ChatService mChatService;
    /**
     * Last total reported by the server, kept so a tab switch can show it again without a new
     * request; stays 0 until a page with a count arrives.
     */
    private int mediaCount = 0;
    private int documentCount = 0;
    /**
     * clear empties this composite yet keeps it usable, whereas unsubscribe would make every later
     * add cancel its fetch at once.
     */
    private CompositeSubscription mSubscriptions = new CompositeSubscription();

    private String mSubscribeKey;
    private String mChannel;

    public MediaGalleryAndDocumentsPresenter(ChatService chatService) {
        mChatService = chatService;
    }

    @Override
    public void fetchMedia(final String startTimetoken, final String endTimetoken) {
        String[] type = new String[]{"video", "image"};
        mSubscriptions.add(mChatService.getAttachments(mSubscribeKey, mChannel, startTimetoken, endTimetoken, type)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext(items -> {
                // Only a String count is used, parsed and both cached and shown; for example "42"
                // sets mediaCount to 42. A non-numeric string makes parseInt throw, ending this
                // fetch through the error handler before any item of the page is added.
                Object count = items.getMeta().get("count");
                if (count instanceof String) {
                    mView.setMediaCount(mediaCount = Integer.parseInt(((String) count)));
                }
            })
            .map(Collection::getData)
            .flatMap(Observable::from)
            .subscribe(attachment -> {
                mView.addMediaAttachment(attachment);
            }, Logger::defaultErrorHandler));
    }

    @Override
    public void fetchDocuments(String startTimetoken, String endTimetoken) {
        String[] type = new String[]{"document"};
        mSubscriptions.add(mChatService.getAttachments(mSubscribeKey, mChannel, startTimetoken, endTimetoken, type)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext(items -> {
                Object count = items.getMeta().get("count");
                if (count instanceof String) {
                    mView.setDocumentCount(documentCount = Integer.parseInt(((String) count)));
                }
            })
            .map(Collection::getData)
            .flatMap(Observable::from)
            .subscribe(attachment -> {
                mView.addDocumentAttachment(attachment);
            }, Logger::defaultErrorHandler));
    }

    @Override
    public void setChannel(String channel) {
        mChannel = channel;
    }

    @Override
    public void setSubscribeKey(String subscribeKey) {
        mSubscribeKey = subscribeKey;
    }

    @Override
    public void onViewMediaDocumentSwitched() {
        if (mView.isInDocumentsTab()) {
            mView.showDocumentsTab();
            mView.setDocumentCount(documentCount);
        } else if (mView.isInMediaTab()) {
            mView.showGalleryTab();
            mView.setMediaCount(mediaCount);
        }
    }

    @Override
    public void onViewClickDocumentItem(Attachment attachment) {
        mView.openExternalLink(attachment.getUrl());
    }

    @Override
    public void attachView(MediaGalleryAndDocumentsContract.View view) {
        mView = view;
    }

    @Override
    public void onViewCreated() {
        fetchMedia(null, null);
        fetchDocuments(null, null);
    }

    @Override
    public void onViewStarted() {

    }

    @Override
    public void onViewResumed() {

    }

    @Override
    public void onViewStopped() {

    }

    @Override
    public void onViewDestroyed() {
        // Fetches still running end here, so none reaches the destroyed view.
        mSubscriptions.clear();
    }
}
