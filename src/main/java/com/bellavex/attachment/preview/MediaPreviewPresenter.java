/*
 * Drives the media preview pager: it reads the channel, subscribe key and attachments from the
 * launching intent, tracks the selected page, and loads more attachments as the user nears the
 * end. Page selection pushes a signal into a relay subscribed in the constructor, and that
 * pipeline fetches the next image and video batch from ChatService after the view's last item and
 * hands it to the view. attachView and initializeData must run before any page is selected,
 * because onPageSelected and the pipeline read the view and the channel.
 */
package com.bellavex.attachment.preview;

import android.content.Context;
import android.content.Intent;

import com.bellavex.chatengine.chat.ChatService;
import com.bellavex.chatengine.model.Attachment;
import com.bellavex.chatengine.util.Logger;
import com.google.inject.Inject;
import com.jakewharton.rxrelay.PublishRelay;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.parceler.Parcels;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MediaPreviewPresenter implements MediaPreviewContract.Presenter {

  public static final String ATTACHMENT = "attachment";
  public static final String FIRST_ITEM_INDEX = "first_index";
  public static final String CHANNEL = "channel";
  public static final String SUBSCRIBE_KEY = "subscribeKey";
  public static final String ATTACHMENTS = "attachments";
  public static final String TOTAL_ATTACHMENTS = "total_attachments";

  /**
   * Distance from the end at which more items are requested: with 20 total, selecting position 16
   * leaves 4, which is below 5 and triggers a load.
   */
  private static final int VIEW_BUFFER = 5;

  @Inject private ChatService mChatService;

  private MediaPreviewContract.View mView;

  private String mChannel;
  private int mFirstItemIndex;
  private int mCurrentPage;
  private int mTotalAttachments;
  private String mSubscribeKey;
  /**
   * Carries load requests from onPageSelected to the pipeline built in
   * subscribeToMediaPreviewChanges.
   */
  private PublishRelay<Boolean> shouldUpdateMediaPreviewItems = PublishRelay.create();
  private List<Attachment> mAttachments;

  public MediaPreviewPresenter(ChatService chatService) {
    this.mChatService = chatService;
    subscribeToMediaPreviewChanges();
  }

  @Override public void attachView(MediaPreviewContract.View view) {
    this.mView = view;
  }

  @Override public void initializeData(Intent data) {
    mChannel = data.getStringExtra(CHANNEL);
    mSubscribeKey = data.getStringExtra(SUBSCRIBE_KEY);
    mAttachments = Parcels.unwrap(data.getParcelableExtra(ATTACHMENTS));
    // Without a list extra, the single attachment extra is wrapped as a one-item list.
    if (mAttachments == null) {
      mAttachments =
          Collections.singletonList((Attachment) Parcels.unwrap(data.getParcelableExtra(ATTACHMENT)));
    }

    mFirstItemIndex = data.getIntExtra(FIRST_ITEM_INDEX, 0);
    // The total falls back to the size of the list just read, so a single attachment gives 1.
    mTotalAttachments = data.getIntExtra(TOTAL_ATTACHMENTS, mAttachments.size());
  }

  @Override public int getFirstItemIndex() {
    return mFirstItemIndex;
  }

  @Override public int getCurrentPage() {
    return mCurrentPage;
  }

  @Override public int getTotalAttachments() {
    return mTotalAttachments;
  }

  @Override public List<Attachment> getAttachments() {
    return mAttachments;
  }

  @Override public void onPageSelected(int position) {
    // Playback is paused on every page change before the new position is recorded.
    mView.pauseVideoPlayback();
    mCurrentPage = position;
    if (mTotalAttachments - position < VIEW_BUFFER) {
      shouldUpdateMediaPreviewItems.call(true);
    }
  }

  private void subscribeToMediaPreviewChanges() {
    // Only the first request in each one-second window passes throttleFirst, so rapid swipes near
    // the end start a single fetch.
    shouldUpdateMediaPreviewItems.subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .throttleFirst(1, TimeUnit.SECONDS)
        .filter(shouldUpdate -> shouldUpdate)
        .flatMap(shouldUpdate -> {
          // With no channel from the intent there is nothing to page through, so no request is
          // made.
          if (mChannel != null) {
            // Fetch errors are logged and turned into an empty stream inside flatMap, so the relay
            // subscription survives a failed load.
            return mChatService.getAttachments(mSubscribeKey, mChannel,
                null, mView.getLastItem().getCursor(), new String[] {
                    "video", "image"
                }).doOnError(e -> Logger.defaultErrorHandler(e))
                .onErrorResumeNext(Observable.empty());
          }

          return Observable.empty();
        }).subscribe(collection -> {
          // An empty batch leaves the view untouched.
          if (collection.getData().size() > 0) {
            mView.addItems(collection.getData());
          }
    }, e -> {
    });
  }

  @Override public void downloadMedia(Context context, Attachment mediaItem) {
    mChatService.download(context, mediaItem.getUrl())
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(operation -> {
          operation.getProgress();
          // Emissions without a result are skipped; only one carrying a result shows the success
          // notice.
          if (operation.getResult() != null) {
            mView.showDownloadSuccessNotice();
          }
        }, e -> {
          Logger.defaultErrorHandler(e);
          mView.showDownloadFailedNotice();
        });
  }

  @Override public void onViewCreated() {

  }

  @Override public void onViewStarted() {

  }

  @Override public void onViewResumed() {

  }

  @Override
  public void onViewStopped() {
    mView.pauseVideoPlayback();
  }

  @Override public void onViewDestroyed() {

  }

  @Override public String getChannel() {
    return mChannel;
  }

  @Override public String getSubscribeKey() {
    return mSubscribeKey;
  }

  @Override public void onPageScrollStateChanged(int state) {

  }

  @Override public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

  }
}
