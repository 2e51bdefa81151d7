/*
 * Shows each summary item as a question-and-answer row, inflating brief_summary_item only when no
 * recycled row is offered and caching the row's two text views in a holder stored as its tag.
 */
package com.bellavex.user.hilda.brief.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.bellavex.android.api.oldModel.hilda.brief.pojo.BriefSummaryItem;
import com.bellavex.user.R;

import java.util.List;

public class BriefSummaryAdapter extends ArrayAdapter<BriefSummaryItem> {

  public BriefSummaryAdapter(Context context, List<BriefSummaryItem> items) {
    // Resource id 0 is passed because getView inflates its own layout, so the superclass never has
    // to inflate a row itself.
    super(context, 0, items);
  }

  @Override public View getView(int position, View convertView, ViewGroup parent) {
    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    ViewHolder viewHolder;
    if (convertView != null) {
      // A recycled row carries the holder set below, because every row this adapter creates gets
      // its tag before it is returned.
      viewHolder = (ViewHolder) convertView.getTag();
    } else {
      convertView = inflater.inflate(R.layout.brief_summary_item, parent, false);
      viewHolder = new ViewHolder(convertView);
      convertView.setTag(viewHolder);
    }
    viewHolder.textViewQuestion.setText(getItem(position).getQuestion());
    viewHolder.textViewAnswer.setText(getItem(position).getAnswer());
    return convertView;
  }

  static class ViewHolder {
    private final TextView textViewQuestion;
    private final TextView textViewAnswer;

    public ViewHolder(View view) {
      textViewQuestion = (TextView) view.findViewById(R.id.textview_brief_item_question);
      textViewAnswer = (TextView) view.findViewById(R.id.textview_brief_item_answer);
    }
  }
}
