/*
 * Adds to the base change flags whether the progress value or the media URI differs between the
 * old and new document view models. Both results are computed once in the constructor.
 */
package com.bellavex.chat.viewmodel.change;

import com.bellavex.chat.viewmodel.DocumentViewModel;

public class DocumentMessageChangeFlag extends MessageChangeFlag {
    private final boolean isProgressChanged;
    private final boolean isDocumentUrlChanged;

    public DocumentMessageChangeFlag(DocumentViewModel oldVM, DocumentViewModel newVM) {
        super(oldVM, newVM);

        this.isProgressChanged = oldVM.getProgress() != newVM.getProgress();
        this.isDocumentUrlChanged = !oldVM.getMediaUri().equals(newVM.getMediaUri());
    }

    public boolean isDocumentUrlChanged() {
        return isDocumentUrlChanged;
    }

    public boolean isProgressChanged() {
        return isProgressChanged;
    }
}
