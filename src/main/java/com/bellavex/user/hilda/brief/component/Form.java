/*
 * Wraps a brief for a paged form: one PageModel per question numbered from 1, a page reminder text
 * in the brief's language, and two ways to export the answers. getInvitationResponse walks the
 * questions recursively, descending into the composite questions of answered options.
 * getBriefResponse flattens each top-level question to its id and answers so they can be sent as
 * JSON.
 */
package com.bellavex.user.hilda.brief.component;

import android.content.Context;

import com.bellavex.android.api.oldModel.hilda.brief.pojo.Brief;
import com.bellavex.android.api.oldModel.hilda.brief.pojo.BriefAnswer;
import com.bellavex.android.api.oldModel.hilda.brief.pojo.BriefAnswerItem;
import com.bellavex.android.api.oldModel.hilda.brief.pojo.BriefDetail;
import com.bellavex.android.api.oldModel.hilda.brief.pojo.BriefOption;
import com.bellavex.android.api.oldModel.hilda.brief.pojo.BriefQuestion;
import com.bellavex.android.api.oldModel.hilda.brief.pojo.PageModel;
import com.bellavex.android.api.oldModel.hilda.network.request.InvitationAnswer;
import com.bellavex.user.R;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class Form {

  private final String reminderFormat;
  private final List<PageModel> pageModels;
  private final Brief brief;

  public Form(Context context, Brief brief, boolean editable) {
    this.brief = brief;
    pageModels = new ArrayList<>();
    for (int idx = 0; idx < brief.getBriefQuestions().size(); idx++) {
      pageModels.add(new PageModel(brief.getBriefQuestions().get(idx), idx + 1, editable));
    }

    // A language of "id", in any case, selects brief_reminder_id; any other value selects
    // brief_reminder_en.
    reminderFormat = context.getString(
        brief.getBriefLanguage().equalsIgnoreCase("id") ? R.string.brief_reminder_id
            : R.string.brief_reminder_en);
  }

  public Brief getBrief() {
    return brief;
  }

  public int getTotalPage() {
    return brief.getBriefQuestions().size();
  }

  public String getReminder(int pageIndex) {
    // The format receives the page index and then the total; page 2 of a five-question brief
    // passes 2 and 5.
    return String.format(reminderFormat, pageIndex, getTotalPage());
  }

  public String getCategory() {
    return brief.getBriefCategory();
  }

  public List<PageModel> getPages() {
    return pageModels;
  }

  public List<InvitationAnswer> getInvitationResponse() {
    return createInvitationResponse(brief.getBriefQuestions());
  }

  private List<InvitationAnswer> createInvitationResponse(List<BriefQuestion> briefQuestions) {
    List<InvitationAnswer> invitationAnswers = new ArrayList<>();
    for (BriefQuestion question : briefQuestions) {
      InvitationAnswer invitationAnswer = new InvitationAnswer(question.getAnswersForInvitation());
      for (BriefDetail detail : question.getBriefDetails()) {
        // The id is overwritten for each detail, so the answer ends with the id of the question's
        // last detail.
        invitationAnswer.setId(detail.getId());
        if (detail.hasComposite()) {
          for (BriefOption option : detail.getBriefOptions()) {
            if (option.hasAnswer()) {
              // Children come from the composites of answered options; when several options are
              // answered, the last one's children replace the earlier ones.
              invitationAnswer.setChilds(createInvitationResponse(option.getComposites()));
            }
          }
        }
      }
      invitationAnswers.add(invitationAnswer);
    }
    return invitationAnswers;
  }

  public String getBriefResponseAsJson() {
    return new Gson().toJson(getBriefResponse(), BriefAnswerItem.class);
  }

  public BriefAnswerItem getBriefResponse() {
    // Zero ids become null, which Gson leaves out of the JSON by default, so a brief with id 0
    // sends no id field.
    Long briefId = (brief.getId() == 0) ? null : brief.getId();
    Long briefAnswerId = (brief.getBriefAnswerId() == 0) ? null : brief.getBriefAnswerId();
    List<BriefAnswer> briefAnswers = new ArrayList<>();
    for (BriefQuestion question : brief.getBriefQuestions()) {
      briefAnswers.add(new BriefAnswer(question.getId(), question.getAnswers()));
    }

    return new BriefAnswerItem(briefId, briefAnswerId, briefAnswers);
  }
}
