/*
 * Base for one brief question's view: it holds the model, inflates the subclass's layout at
 * construction, and gives subclasses the model's context and detail subject.
 */
package com.bellavex.user.hilda.brief.component;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.bellavex.android.api.oldModel.hilda.brief.pojo.BriefDetail;
import com.bellavex.android.api.oldModel.hilda.brief.pojo.QuestionModel;

import rx.subjects.PublishSubject;

public abstract class Question {

  private final QuestionModel model;
  private final View rootView;

  public Question(QuestionModel model) {
    this.model = model;
    // This runs before subclass fields are assigned, so layoutResourceId must not read them, and
    // subclasses call prepareView themselves after finding their views.
    rootView = getLayoutInflater().inflate(layoutResourceId(), null);
  }

  public QuestionModel getModel() {
    return model;
  }

  protected PublishSubject<BriefDetail> getDetailSubject() {
    return getModel().getDetailPublishSubject();
  }

  protected LayoutInflater getLayoutInflater() {
    return LayoutInflater.from(getContext());
  }

  protected Context getContext() {
    return getModel().getContext();
  }

  public View getView() {
    return rootView;
  }

  protected abstract int layoutResourceId();

  protected abstract void prepareView();
}
