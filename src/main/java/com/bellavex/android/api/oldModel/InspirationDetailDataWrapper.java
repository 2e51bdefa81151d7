/*
 * Groups the data for one inspiration's detail: the inspiration itself, its comment collection and
 * a list of related inspirations, each readable and replaceable through its own getter and setter.
 */
package com.bellavex.android.api.oldModel;

import java.util.List;

public class InspirationDetailDataWrapper {
    private InspirationModel mInspirationModel;
    private InspirationCommentCollection mInspirationCommentModels;
    private List<InspirationModel> mRelatedInspiration;

    public InspirationModel getInspirationModel() {
        return mInspirationModel;
    }

    public void setInspirationModel(InspirationModel inspirationModel) {
        mInspirationModel = inspirationModel;
    }

    public InspirationCommentCollection getInspirationCommentModels() {
        return mInspirationCommentModels;
    }

    public void setInspirationCommentModels(InspirationCommentCollection inspirationCommentModels) {
        mInspirationCommentModels = inspirationCommentModels;
    }

    public List<InspirationModel> getRelatedInspiration() {
        return mRelatedInspiration;
    }

    public void setRelatedInspiration(List<InspirationModel> relatedInspiration) {
        mRelatedInspiration = relatedInspiration;
    }

    /**
     * The comment collection is not a constructor argument and stays null until
     * setInspirationCommentModels is called.
     */
    public InspirationDetailDataWrapper(InspirationModel inspirationModel, List<
            InspirationModel> relatedInspiration) {
        this.mInspirationModel = inspirationModel;
        this.mRelatedInspiration = relatedInspiration;
    }
}
