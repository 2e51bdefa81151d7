/*
 * Shows a document message as a file name plus a size and extension line. A full bind draws
 * everything and sets the tap handler. The change-flag bind lets the base update only the views
 * whose flags changed. It redraws the detail text only when the sender-name visibility or the
 * document URL changed.
 */
package com.bellavex.chat.viewholder;

import android.view.View;
import android.widget.TextView;

import com.bellavex.chat.R;
import com.bellavex.chat.adapter.BSChatAdapterListener;
import com.bellavex.chat.viewmodel.DocumentViewModel;
import com.bellavex.chat.viewmodel.change.DocumentMessageChangeFlag;

public class DocumentMessageViewHolder extends MessageViewHolder<DocumentViewModel, DocumentMessageChangeFlag> {

    public static final int LAYOUT = R.layout.com_bellavex_chat__item_message_document;

    private TextView mFileName;
    private TextView mDetail;

    public DocumentMessageViewHolder(View itemView, BSChatAdapterListener listener) {
        super(itemView, listener);
        mFileName = itemView.findViewById(R.id.textView_file_name);
        mDetail = itemView.findViewById(R.id.textView_detail);
    }

    @Override
    public void bind(DocumentViewModel viewModel) {
        super.bind(viewModel);
        displayDetail(viewModel);

        // messageContainer and mListener come from the base constructor. A tap reports the model
        // bound most recently.
        messageContainer.setOnClickListener(v -> mListener.onClickDocumentMessage(viewModel));
    }

    @Override
    public void bind(DocumentViewModel viewModel, DocumentMessageChangeFlag changeFlag) {
        super.bind(viewModel, changeFlag);

        // Other flags are handled by the base update, so this avoids resetting text that has not
        // changed.
        if (changeFlag.showSenderNameIsChanged() || changeFlag.isDocumentUrlChanged()) {
            displayDetail(viewModel);
        }
    }

    private void displayDetail(DocumentViewModel viewModel) {
        mFileName.setText(viewModel.getFilename());
        // A size string "1.2 MB" and extension "pdf" give "1.2 MB | PDF". toUpperCase uses the
        // default locale.
        mDetail.setText(String.format("%s | %s", viewModel.getFileSizeInString(), viewModel.getFileExtension().toUpperCase()));
    }
}
