/*
 * Supplies a spinner with reviewer-role rows. setItems copies the given roles into a list, and the
 * count, item and id methods read that list by position. The closed view and the drop-down view
 * each inflate a fresh spinner_review_role row showing the role's name, and the drop-down row also
 * strips the text view's compound drawables.
 */
package com.bellavex.user.adapter.vendor;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bellavex.android.api.oldModel.ReviewerRoleModel;
import com.bellavex.user.R;
import com.google.inject.Inject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Spinner adapter for populating spinner data
 */
public class ReviewerRoleSpinnerAdapter extends BaseAdapter {

    @Inject
    private LayoutInflater mLayoutInflater;

    private List<ReviewerRoleModel> mReviewerRoleModels = new ArrayList<>();

    @Override
    public int getCount() {
        return mReviewerRoleModels.size();
    }

    @Override
    public ReviewerRoleModel getItem(int position) {
        return mReviewerRoleModels.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is the role model's own id, so it follows the role rather than its position
        // in the list.
        return getItem(position).getId();
    }

    public void setItems(Collection<ReviewerRoleModel> reviewerRoleModels) {
        // Copies the collection, so later changes to the caller's collection do not reach the
        // adapter.
        mReviewerRoleModels = new ArrayList<>(reviewerRoleModels);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is not reused; every call inflates a new row.
        View v = mLayoutInflater.inflate(R.layout.spinner_review_role, parent, false);
        TextView textView = (TextView) v.findViewById(R.id.spinner_review_role_text_view);
        textView.setText(getItem(position).getName());
        return v;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        View v = mLayoutInflater.inflate(R.layout.spinner_review_role, parent, false);
        TextView textView = (TextView) v.findViewById(R.id.spinner_review_role_text_view);
        // Resource id 0 on all four sides removes any icons the layout puts around the text, in
        // the drop-down rows only.
        textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        textView.setText(getItem(position).getName());
        return v;
    }

}
