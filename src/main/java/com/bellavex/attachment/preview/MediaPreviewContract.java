/*
 * Declares the two halves of the media preview screen. The view renders attachment pages and
 * download notices, while the presenter owns the attachment list, paging position, channel details
 * and download requests.
 */
package com.bellavex.attachment.preview;

import android.content.Context;
import android.content.Intent;

import com.bellavex.android.architecture.mvp.BasePresenter;
import com.bellavex.android.architecture.mvp.BaseView;
import com.bellavex.chatengine.model.Attachment;

import java.util.List;

public interface MediaPreviewContract {
  interface View extends BaseView {
    void addItems(List<Attachment> newAttachments);

    /**
     * The presenter reads this item's cursor to request the next batch of attachments.
     */
    Attachment getLastItem();

    void pauseVideoPlayback();

    void showDownloadSuccessNotice();

    void showDownloadFailedNotice();
  }

  interface Presenter extends BasePresenter<MediaPreviewContract.View> {
    void initializeData(Intent intent);

    int getFirstItemIndex();

    int getCurrentPage();

    int getTotalAttachments();

    List<Attachment> getAttachments();

    void onPageSelected(int position);

    /**
     * The outcome is reported back through the view's success or failed notice.
     */
    void downloadMedia(Context context, Attachment attachment);

    String getChannel();

    String getSubscribeKey();

    void onPageScrollStateChanged(int state);

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);
  }
}
