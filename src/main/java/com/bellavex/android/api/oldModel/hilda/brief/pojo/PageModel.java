package com.bellavex.android.api.oldModel.hilda.brief.pojo;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

/**
 * One page of a question flow. When isBrief is true, the question is prepared as a brief on
 * construction.
 */
@Parcel
public class PageModel {

    /**
     * Used by Parceler to rebuild this object; fields are restored as written, without setupBrief.
     */
    @ParcelConstructor
    PageModel() {
    }

    /**
     * briefQuestion must be non-null when isBrief is true.
     */
    public PageModel(BriefQuestion briefQuestion,
                     int pageNumber,
                     boolean isBrief) {
        this.briefQuestion = briefQuestion;
        this.pageNumber = pageNumber;
        this.isBrief = isBrief;
        if (isBrief) {
            briefQuestion.setupBrief();
        }
    }

    BriefQuestion briefQuestion;

    public BriefQuestion getBriefQuestion() {
        return briefQuestion;
    }

    int pageNumber;

    public int getPageNumber() {
        return pageNumber;
    }

    boolean isBrief;

}
