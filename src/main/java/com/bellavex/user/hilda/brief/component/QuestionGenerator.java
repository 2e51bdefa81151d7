/*
 * Maps a detail's type code to the Question subclass that renders it, building that question's
 * view at once.
 */
package com.bellavex.user.hilda.brief.component;

import com.bellavex.android.api.oldModel.hilda.brief.pojo.QuestionModel;

public class QuestionGenerator {

  private final QuestionModel model;

  public QuestionGenerator(QuestionModel model) {
    this.model = model;
  }

  public Question build() {
    // Several codes share one class: 5, 9 and 10 all give a radio group, and 1 and 2 both give a
    // plain text field. Any code not listed yields null, so callers get no question for it.
    switch (model.getBriefDetail().getType()) {
      case 5:
      case 9:
      case 10:
        return new RectangleRadioGroupQuestion(model);
      case 6:
        return new CheckedTextViewQuestion(model);
      case 8:
        return new TextViewQuestion(model, TextViewQuestion.Type.BUDGET);
      case 7:
        return new TextViewQuestion(model, TextViewQuestion.Type.TEXT_AREA);
      case 1:
      case 2:
        return new TextViewQuestion(model, TextViewQuestion.Type.TEXT);
      case 11:
        return new TextViewQuestion(model, TextViewQuestion.Type.NUMBER);
      case 3:
        return new DateQuestion(model);
      case 4:
        return new TimeQuestion(model);
      default:
        return null;
    }
  }
}
