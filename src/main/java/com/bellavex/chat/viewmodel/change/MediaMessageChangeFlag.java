/*
 * Adds to the base change flags whether the progress value or the media URI differs between the
 * old and new media view models. Both results are fixed when the object is constructed.
 */
package com.bellavex.chat.viewmodel.change;

import com.bellavex.chat.viewmodel.MediaMessageViewModel;

public class MediaMessageChangeFlag extends MessageChangeFlag {
    private final boolean isProgressChanged;
    private final boolean isImageUrlChanged;

    public MediaMessageChangeFlag(MediaMessageViewModel oldVM, MediaMessageViewModel newVM) {
        super(oldVM, newVM);

        this.isProgressChanged = oldVM.getProgress() != newVM.getProgress();
        this.isImageUrlChanged = !oldVM.getMediaUri().equals(newVM.getMediaUri());
    }

    public boolean isProgressChanged() {
        return isProgressChanged;
    }

    public boolean isImageUrlChanged() {
        return isImageUrlChanged;
    }
}
