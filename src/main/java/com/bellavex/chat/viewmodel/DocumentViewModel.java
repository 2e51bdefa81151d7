/*
 * Describes a file attachment row, choosing the own-side or other-side document layout by mFromMe.
 * It derives the file name, extension and a readable size from the content map. Change detection
 * extends the parent's check by also comparing progress, and getChangePayload builds a
 * DocumentMessageChangeFlag from the two models.
 */
package com.bellavex.chat.viewmodel;

import android.net.Uri;

import com.bellavex.chat.viewholder.DocumentMessageViewHolder;
import com.bellavex.chat.viewholder.MyDocumentMessageViewHolder;
import com.bellavex.chat.viewmodel.change.DocumentMessageChangeFlag;
import com.bellavex.chat.viewmodel.change.MessageChangeFlag;
import com.bellavex.chatengine.model.Message;

public class DocumentViewModel extends MediaMessageViewModel {

    public DocumentViewModel(Message message, boolean fromMe) {
        super(message, fromMe);
    }

    @Override
    public int layoutFile() {
        return mFromMe ? MyDocumentMessageViewHolder.LAYOUT : DocumentMessageViewHolder.LAYOUT;
    }

    @Override
    public MessageViewModel copy() {
        DocumentViewModel viewModel = new DocumentViewModel(mMessage, mFromMe);
        copyParentFields(viewModel);
        // Progress is carried over explicitly so that the copy's hasSameContentWith result matches
        // the original's.
        viewModel.setProgress(getProgress());
        return viewModel;
    }

    @Override
    public String getFilename() {
        // Without a filename key, falls back to the last path segment of the url content. For
        // example, a url ending in /files/report.pdf gives report.pdf.
        String filename = mMessage.containsKey("filename") ? (String) mMessage.getContentByKey("filename") :
                Uri.parse(getMediaUri()).getLastPathSegment();
        return filename;
    }

    public String getFileExtension() {
        // Without file_format, the text after the last dot is used: report.pdf gives pdf. A name
        // with no dot gives the whole name, since lastIndexOf returns -1 and -1 + 1 is 0.
        String extension = mMessage.containsKey("file_format") ? (String) mMessage.getContentByKey("file_format") :
                getFilename().substring(getFilename().lastIndexOf(".") + 1);
        return extension;
    }

    @Override
    public String getMediaUri() {
        return (String) mMessage.getContentByKey("url");
    }

    public Integer getFileSize() {
        // A missing file_size reads as 0 bytes.
        if (!mMessage.containsKey("file_size")) {
            return 0;
        }

        try {
            return Integer.valueOf(mMessage.getContentByKey("file_size").toString());
        } catch (Exception e) {
            String fileSize = (String) mMessage.getContentByKey("file_size");
            int size = Integer.parseInt(fileSize);
            return size;
        }
    }

    public String getFileSizeInString() {
        if (getFileSize() == null) {
            return "0 B";
        }

        float size = getFileSize().intValue();

        String fileSize = null;
        // The thresholds are binary: 1536 gives 1536 / 1024 = "1.5 KB", and 2097152 gives "2.0
        // MB". 500 stays in bytes as "500.0 B" because size is a float. The decimal separator
        // follows String.format's default locale.
        if (size >= 1024 * 1024) {
            fileSize = String.format("%.1f MB", size / (1024 * 1024));
        } else if (size >= 1024) {
            fileSize = String.format("%.1f KB", size / 1024);
        } else {
            fileSize = String.valueOf(size) + " B";
        }

        return fileSize;
    }

    @Override
    public boolean hasSameContentWith(MessageViewModel viewModel) {
        if (!super.hasSameContentWith(viewModel)) {
            return false;
        }
        // A change in progress counts as a content change.
        return getProgress() == ((DocumentViewModel) viewModel).getProgress();
    }

    @Override
    public MessageChangeFlag getChangePayload(MessageViewModel viewModel) {
        // Casts viewModel to DocumentViewModel, so this must only be called with another document
        // model.
        return new DocumentMessageChangeFlag(this, (DocumentViewModel) viewModel);
    }

    @Override
    public String getType() {
        return "document";
    }

    @Override
    public boolean moreSpacing() {
        return false;
    }
}
