/*
 * Holds a Context, one BriefDetail and a PublishSubject of BriefDetail together. All three are
 * final and set once in the constructor, and getters return them unchanged. The subject acts as
 * both observer and observable, so holders can emit detail updates or subscribe to them.
 */
package com.bellavex.android.api.oldModel.hilda.brief.pojo;

import android.content.Context;

import rx.subjects.PublishSubject;

public class QuestionModel {

    public QuestionModel(
            Context context,
            BriefDetail briefDetail,
            PublishSubject<BriefDetail> detailPublishSubject
    ) {
        this.context = context;
        this.briefDetail = briefDetail;
        this.detailPublishSubject = detailPublishSubject;
    }

    private final PublishSubject<BriefDetail> detailPublishSubject;

    public PublishSubject<BriefDetail> getDetailPublishSubject() {
        return detailPublishSubject;
    }

    private final BriefDetail briefDetail;

    public BriefDetail getBriefDetail() {
        return briefDetail;
    }

    private final Context context;

    public Context getContext() {
        return context;
    }
}
