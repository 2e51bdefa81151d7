/*
 * Lists saved vendor categories for a filter, one row each showing the category name with its
 * total count in brackets, plus a check mark on the row whose id matches the selected id. The rows
 * are read from the list held in this adapter rather than from the base adapter's own storage.
 * Calling setSelectedId moves the check mark by redrawing every row.
 */
package com.bellavex.user.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bellavex.android.api.oldModel.SavedVendorCategoryModel;
import com.bellavex.user.R;

import java.util.List;

public class FilterSavedVendorCategoryAdapter extends ArrayAdapter<SavedVendorCategoryModel> {
    private final Context mContext;
    private final List<SavedVendorCategoryModel> mList;
    private long mSelectedId;

    public FilterSavedVendorCategoryAdapter(Context context, int resource, List<SavedVendorCategoryModel> objects,
                                            long selectedId) {
        // Only the context and layout resource reach the base class, so getCount and getItem below
        // are what expose mList to the list view; its size and order are read on each call.
        super(context, resource);

        mContext = context;
        mList = objects;
        mSelectedId = selectedId;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public SavedVendorCategoryModel getItem(int position) {
        return mList.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A recycled row already carries its ViewHolder as its tag, which saves repeating the view
        // lookups; only a new row is inflated and tagged.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext)
                    .inflate(R.layout.filter_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // For example, a category named Venue with a total count of 12 shows as "Venue (12)".
        holder.mTextView.setText(String.format("%s (%d)", mList.get(position).getName(), mList.get(position).getTotalCount()));
        // Every rebind sets the check icon one way or the other, so a recycled row never keeps the
        // previous row's check mark.
        if (mList.get(position).getId() == mSelectedId) {
            holder.mCheckIcon.setVisibility(View.VISIBLE);
        } else {
            holder.mCheckIcon.setVisibility(View.GONE);
        }

        return convertView;
    }

    /**
     * Redrawing makes the old row drop its check mark and the new one show it; an id that matches
     * no category clears all marks.
     */
    public void setSelectedId(long selectedId) {
        mSelectedId = selectedId;
        notifyDataSetChanged();
    }


    private static class ViewHolder {
        private final TextView mTextView;
        private final ImageView mCheckIcon;

        public ViewHolder(View view) {
            mTextView = view.findViewById(R.id.search_filter_item_label);
            mCheckIcon = view.findViewById(R.id.search_filter_item_check);
        }
    }
}
