/*
 * View model for image, video and welcome-video messages, selected by the message type string.
 * Besides the message it keeps a progress value that the message does not carry. copy duplicates
 * that value, hasSameContentWith compares it, and getChangePayload wraps old and new models in a
 * MediaMessageChangeFlag. A change in progress alone therefore registers as a content change in a
 * list diff.
 */
package com.bellavex.chat.viewmodel;

import com.bellavex.chat.viewholder.MediaMessageViewHolder;
import com.bellavex.chat.viewholder.MyMediaMessageViewHolder;
import com.bellavex.chat.viewmodel.change.MediaMessageChangeFlag;
import com.bellavex.chat.viewmodel.change.MessageChangeFlag;
import com.bellavex.chatengine.model.Message;

public class MediaMessageViewModel extends MessageViewModel {
    /**
     * Local state set through setProgress. It must be copied and compared with the other fields,
     * or progress updates would be lost or missed.
     */
    private int progress;

    public MediaMessageViewModel(Message message, boolean fromMe) {
        super(message, fromMe);
    }

    public String getFilename() { return (String) mMessage.getContentByKey("filename"); }

    public int getProgress() { return progress; }

    public void setProgress(int progress) { this.progress = progress; }

    public boolean isVideo() { return mMessage.getType().equals("video"); }

    public boolean isImage() { return mMessage.getType().equals("image"); }

    public boolean isWelcomeVideo() { return mMessage.getType().equals("welcome_video"); }

    @Override public int layoutFile() {
        // Messages sent by the current user and messages from others use separate layouts.
        return mFromMe ? MyMediaMessageViewHolder.LAYOUT : MediaMessageViewHolder.LAYOUT;
    }

    @Override public MessageViewModel copy() {
        MediaMessageViewModel newOne = new MediaMessageViewModel(mMessage, mFromMe);
        copyParentFields(newOne);
        newOne.setProgress(progress);
        return newOne;
    }

    @Override public String getType() {
        // Any type that is neither "video" nor "image" is reported as "welcome_video".
        if (isVideo()) return "video";
        else if (isImage()) return "image";
        else return "welcome_video";
    }

    public String getMediaUri() { return (String) mMessage.getContentByKey("url"); }


    @Override public boolean hasSameContentWith(MessageViewModel newItem) {
        boolean hasSameParentContent = super.hasSameContentWith(newItem);
        if (!hasSameParentContent) return false;

        // This cast relies on the caller passing a model of the same class, as a diff does once
        // isTheSameItemWith has matched the ids.
        MediaMessageViewModel videoMessageViewModel = (MediaMessageViewModel) newItem;
        return progress == videoMessageViewModel.getProgress();
    }

    @Override public MessageChangeFlag getChangePayload(MessageViewModel newItem) {
        return new MediaMessageChangeFlag(this, (MediaMessageViewModel)newItem);
    }

    @Override public boolean moreSpacing() {
        return false;
    }
}
