/*
 * Supplies the rows of a list of review sort options. Each row shows the option's name, and a
 * check icon appears only on the option whose key equals the currently selected sort key. The
 * selection starts from the constructor argument and changes through setSelectedSorting, which
 * redraws the list so the check moves. Each row view is inflated once and reused through a holder
 * stored in its tag.
 */
package com.bellavex.user.adapter.review;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bellavex.android.api.oldModel.MyReviewSortingModel;
import com.bellavex.user.R;

import java.util.List;

public class MyReviewSortingAdapter extends ArrayAdapter<MyReviewSortingModel> {
    private String mSelectedSorting;
    private final List<MyReviewSortingModel> mList;
    private final Context mContext;

    /**
     * The list is kept here and not passed to the superclass, so ArrayAdapter's own storage stays
     * empty; getCount and getItem are overridden to read mList instead. The item argument is the
     * key of the initially selected option and may match no entry.
     */
    public MyReviewSortingAdapter(Context context, int resource, List<MyReviewSortingModel> list, String item) {
        super(context, resource);
        mContext = context;
        mList = list;
        mSelectedSorting = item;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public MyReviewSortingModel getItem(int pos) {
        return mList.get(pos);
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder holder;
        if (view == null) {
            LayoutInflater inflater = LayoutInflater.from(mContext);
            view = inflater.inflate(R.layout.filter_item, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        holder.mTextView.setText(mList.get(position).getName());
        // Matching is by key, not by the displayed name, so a selected key that matches no entry
        // leaves every row unchecked.
        if (mList.get(position).getKey().equals(mSelectedSorting)) {
            holder.mCheckIcon.setVisibility(View.VISIBLE);
        }
        else
        {
            // Hiding the icon is needed because a reused row may still show the check from the row
            // it displayed before.
            holder.mCheckIcon.setVisibility(View.GONE);
        }

        return view;
    }

    private static class ViewHolder {
        private final TextView mTextView;
        private final ImageView mCheckIcon;

        public ViewHolder(View v) {
            mTextView = (TextView) v.findViewById(R.id.search_filter_item_label);
            mCheckIcon = (ImageView) v.findViewById(R.id.search_filter_item_check);
        }
    }

    public void setSelectedSorting(String sorting) {
        mSelectedSorting = sorting;
        notifyDataSetChanged();
    }
}
