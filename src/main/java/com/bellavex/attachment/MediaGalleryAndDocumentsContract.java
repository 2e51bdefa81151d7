/*
 * Defines the MVP pair for browsing a channel's attachments: the presenter loads media and
 * documents in timetoken-bounded pages and feeds them to the view with their totals, while the
 * view reports its active tab and opens document links.
 */
package com.bellavex.attachment;

import com.bellavex.android.architecture.mvp.BasePresenter;
import com.bellavex.android.architecture.mvp.BaseView;
import com.bellavex.chatengine.model.Attachment;

import java.util.List;

public interface MediaGalleryAndDocumentsContract {
    interface View extends BaseView {
        void addMediaAttachment(Attachment media);

        void addDocumentAttachment(Attachment attachment);

        void setMediaCount(Integer count);

        void setDocumentCount(Integer count);

        void showDocumentsTab();

        void showGalleryTab();

        boolean isInMediaTab();

        boolean isInDocumentsTab();

        void openExternalLink(String url);

        int layoutResourceId();

        public void addMediaAttachmentsToList(List<Attachment> listMedia);
    }

    interface Presenter extends BasePresenter<View> {
        /**
         * The presenter and fragment here pass null for both tokens on the first load, and only an
         * end token taken from the last loaded item when paging further.
         */
        void fetchMedia(String startTimetoken, String endTimetoken);

        void fetchDocuments(String startTimetoken, String endTimetoken);

        void setSubscribeKey(String subscribeKey);

        void setChannel(String channel);

        void onViewMediaDocumentSwitched();

        void onViewClickDocumentItem(Attachment attachment);
    }
}
