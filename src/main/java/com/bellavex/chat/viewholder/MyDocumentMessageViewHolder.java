/*
 * Binds one of the user's own document messages to a chat row: the file name, a "size | EXTENSION"
 * detail line, an upload progress overlay, and two click handlers that report to the adapter
 * listener. The full bind fills everything after the parent class has drawn the status icon. The
 * flagged bind redraws only the overlay, and only when the change flag reports a progress change.
 * displayProgress shows the overlay for a progress strictly between 0 and 100 while the status is
 * not sent, delivered or read; in those three statuses it hides the overlay and writes 100 back
 * into the view model.
 */
package com.bellavex.chat.viewholder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bellavex.chat.R;
import com.bellavex.chat.adapter.BSChatAdapterListener;
import com.bellavex.chat.viewmodel.DocumentViewModel;
import com.bellavex.chat.viewmodel.change.DocumentMessageChangeFlag;
import com.bellavex.chatengine.model.Message;
import com.nbsp.materialfilepicker.utils.FileUtils;

public class MyDocumentMessageViewHolder extends MyMessageViewHolder<DocumentViewModel, DocumentMessageChangeFlag> {

    /**
     * Layout resource that must contain every view id looked up in the constructor.
     */
    public static final int LAYOUT = R.layout.com_bellavex_chat__item_my_message_document;

    TextView mFileName;
    TextView mDetail;
    ViewGroup containerUploadImage;
    ProgressBar progressUpload;
    ImageView buttonCancel;

    public MyDocumentMessageViewHolder(View itemView, BSChatAdapterListener listener) {
        super(itemView, listener);

        mFileName = (TextView) itemView.findViewById(R.id.textView_file_name);
        mDetail = (TextView) itemView.findViewById(R.id.textView_detail);
        containerUploadImage = (ViewGroup) findViewById(R.id.container_upload);
        progressUpload = (ProgressBar) findViewById(R.id.progress_upload);
        buttonCancel = (ImageView) findViewById(R.id.imageView_cancel);
    }

    @Override
    public void bind(DocumentViewModel data) {
        super.bind(data);

        mFileName.setText(data.getFilename());
        // Joins the readable file size and the upper-cased extension with " | ", so an extension
        // of "pdf" ends the line with " | PDF"; the size is narrowed with intValue before
        // formatting.
        mDetail.setText(String.format("%s | %s", FileUtils.getReadableFileSize(data.getFileSize().intValue()), data.getFileExtension().toUpperCase()));
        displayProgress(data);
        // Listeners are set again on every full bind so a recycled row reports the view model
        // bound now, not an earlier one.
        buttonCancel.setOnClickListener((v) -> mListener.onClickDocumentMessageCancelUpload(data));

        messageContainer.setOnClickListener((v) -> mListener.onClickDocumentMessage(data));
    }

    @Override
    public void bind(DocumentViewModel data, DocumentMessageChangeFlag flag) {
        super.bind(data, flag);

        // Only progress is refreshed here; a status change is handled by the parent's flagged
        // bind.
        if (flag.isProgressChanged()) {
            displayProgress(data);
        }
    }

    private void displayProgress(DocumentViewModel data) {
        // Both ends hide the overlay, so "no progress yet" (0) and "finished" (100) look the same.
        if (data.getProgress() == 0 || data.getProgress() == 100) {
            containerUploadImage.setVisibility(View.GONE);
        } else {
            // status 2 = reached, 4 = delivered, 5 = read: upload is done
            if (data.getStatus() == Message.SENT
                    || data.getStatus() == Message.DELIVERED
                    || data.getStatus() == Message.READ) {
                containerUploadImage.setVisibility(View.GONE);
                // Writing 100 back sends later calls straight through the first branch; e.g.
                // progress 40 with status SENT becomes 100 here.
                data.setProgress(100);
            } else {
                // Upload still in flight, e.g. progress 40 while SENDING: show the overlay and put
                // 40 on the bar.
                containerUploadImage.setVisibility(View.VISIBLE);
                progressUpload.setProgress(data.getProgress());
            }
        }
    }
}
