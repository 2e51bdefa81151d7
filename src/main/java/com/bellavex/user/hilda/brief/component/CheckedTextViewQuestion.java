/*
 * Renders a multiple-choice question as a list of checkable rows and keeps the chosen option
 * values in step with the model's brief detail. The constructor finds the list view, then
 * prepareView builds an adapter of option values and restores earlier answers as checked rows. The
 * adapter owns the checked state by position. Each tap toggles that state and calls back, and the
 * callback updates stringAnswers, writes it to the detail and publishes the detail on the shared
 * subject.
 */
package com.bellavex.user.hilda.brief.component;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckedTextView;

import com.bellavex.android.api.oldModel.hilda.brief.pojo.BriefOption;
import com.bellavex.android.api.oldModel.hilda.brief.pojo.QuestionModel;
import com.bellavex.user.R;
import com.bellavex.user.uiCustom.AdapterLinearLayout;

import java.util.ArrayList;
import java.util.List;

public class CheckedTextViewQuestion extends Question {

  private final AdapterLinearLayout listViewAnswer;
  /**
   * Selected option values in the order they were chosen, handed to the detail on every change.
   */
  private final List<String> stringAnswers = new ArrayList<>();

  public CheckedTextViewQuestion(QuestionModel model) {
    super(model);
    listViewAnswer = (AdapterLinearLayout) getView().findViewById(R.id.listview_brief_checked_textview_answer);
    prepareView();
  }

  @Override protected void prepareView() {
    List<String> options = new ArrayList<>();
    for (BriefOption briefOption : getModel().getBriefDetail().getBriefOptions()) {
      options.add(briefOption.getValue());
    }

    OptionAdapter optionAdapter = new OptionAdapter(getContext(), options);
    // The callback is attached before checks are restored, but setItemChecked never invokes it, so
    // restoring publishes nothing.
    optionAdapter.setOnItemClick(listViewOnItemClickListener());
    listViewAnswer.setAdapter(optionAdapter);

    List<String> answers = getModel().getBriefDetail().getAnswers();

    for (int i = 0; i < getModel().getBriefDetail().getBriefOptions().size(); i++) {
      BriefOption option = getModel().getBriefDetail().getBriefOptions().get(i);
      // Matching is by exact value. A stored answer that no option carries is not added to
      // stringAnswers, so it is absent from the list the next click writes back.
      if (answers.contains(option.getValue())) {
        optionAdapter.setItemChecked(i, true);
        stringAnswers.add(getModel().getBriefDetail().getBriefOptions().get(i).getValue());
      }
    }
  }

  private OptionAdapter.OnItemClick listViewOnItemClickListener() {
    return (position, view, checked) -> {
      String value = ((CheckedTextView) view).getText().toString();
      if (checked) {
        // The contains check keeps each value in the list at most once.
        if (!stringAnswers.contains(value)) {
          stringAnswers.add(value);
        }
      } else {
        stringAnswers.remove(value);
      }

      getModel().getBriefDetail().setAnswers(stringAnswers);
      getDetailSubject().onNext(getModel().getBriefDetail());
    };
  }

  @Override protected int layoutResourceId() {
    return R.layout.brief_checked_text_view_question;
  }

  private static class OptionAdapter extends ArrayAdapter<String> {

    /**
     * Checked flags indexed by adapter position, sized once from the option list; rows read them
     * on every bind, so recycled views show the right state.
     */
    private final boolean[] checkedItem;
    private OnItemClick mOnItemClick;

    public OptionAdapter(Context context, List<String> objects) {
      super(context, R.layout.item_checked_textview, objects);
      checkedItem = new boolean[objects.size()];
    }

    @Override public View getView(int position, View convertView, ViewGroup parent) {
      CheckedTextView checkedTextView =
          (CheckedTextView) super.getView(position, convertView, parent);
      checkedTextView.setChecked(checkedItem[position]);
      checkedTextView.setOnClickListener(view -> {
        // The flag is toggled, then all rows are rebound, then the new state is reported, so the
        // callback sees the value now shown.
        checkedItem[position] = !checkedItem[position];
        notifyDataSetChanged();

        if (mOnItemClick != null) {
          mOnItemClick.onItemClicked(position, view, checkedItem[position]);
        }
      });
      return checkedTextView;
    }

    public void setItemChecked(int position, boolean value) {
      checkedItem[position] = value;
      notifyDataSetChanged();
    }

    public void setOnItemClick(OnItemClick onItemClick) {
      this.mOnItemClick = onItemClick;
    }

    public interface OnItemClick {

      void onItemClicked(int position, View view, boolean checked);
    }
  }
}
