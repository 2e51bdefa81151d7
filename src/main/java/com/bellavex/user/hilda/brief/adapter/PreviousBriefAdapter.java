/*
 * Lists earlier briefs by title and passes a tap on a row to an optional listener set after
 * construction. Rows are recycled through a holder kept in the view tag. The title joins vendor
 * and category names when a vendor is present. A click handler is reattached on every bind, so a
 * recycled row reports the brief at its current position.
 */
package com.bellavex.user.hilda.brief.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bellavex.android.api.oldModel.hilda.brief.pojo.Brief;
import com.bellavex.chat.ViewBinderHelper;
import com.bellavex.user.R;

import java.util.List;

public class PreviousBriefAdapter extends ArrayAdapter<Brief> {

  private Listener mListener;

  public PreviousBriefAdapter(Context context, List<Brief> objects) {
    super(context, 0, objects);
  }

  @Override public View getView(final int position, View convertView, ViewGroup parent) {
    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    ViewHolder viewHolder;
    if (convertView != null) {
      viewHolder = (ViewHolder) convertView.getTag();
    } else {
      convertView = inflater.inflate(R.layout.item_previous_brief_title, parent, false);
      viewHolder = new ViewHolder(convertView);
      convertView.setTag(viewHolder);
    }

    // A null vendor gives the category name alone; vendor "A" with category "B" gives "A - B".
    String title = (getItem(position).getVendorName() == null) ? getItem(
        position).getCategoryName()
        : String.format("%s - %s", getItem(position).getVendorName(),
            getItem(position).getCategoryName());
    viewHolder.textViewTitle.setText(title);
    viewHolder.container.setOnClickListener(view -> {
      // The listener is read when the tap happens, so setting it later still applies to rows
      // already shown; taps are ignored while it is unset.
      if (mListener != null) {
        mListener.onItemClickListener(getItem(position));
      }
    });

    return convertView;
  }

  public void setListener(Listener listener) {
    this.mListener = listener;
  }

  static class ViewHolder {

    TextView textViewTitle;
    RelativeLayout container;

    public ViewHolder(View view) {
      container = (RelativeLayout) ViewBinderHelper.findViewById(view, R.id.container_item_previous_brief);
      textViewTitle = (TextView) ViewBinderHelper.findViewById(view, R.id.textview_brief_item_title);
    }
  }

  public interface Listener {
    void onItemClickListener(Brief brief);
  }
}
