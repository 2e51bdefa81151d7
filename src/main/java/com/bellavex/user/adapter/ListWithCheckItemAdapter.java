/*
 * Binds labelled check items in a RecyclerView and shows a check mark for each checked item. A
 * click posts ListViewWithCheckedClickedEvent with the item's id and content on the injected bus.
 * When the footer is enabled, one loading row is appended after the items, and it is counted even
 * when the list is empty. The list is injected, setItems swaps it for a copy, and the add and
 * clear methods change it in place.
 */
package com.bellavex.user.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bellavex.user.R;
import com.bellavex.user.events.view.ListViewWithCheckedClickedEvent;
import com.bellavex.user.widget.ListViewWithCheckItem;
import com.google.inject.Inject;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Collection;

public class ListWithCheckItemAdapter extends BSAdapter<ListWithCheckItemAdapter.ViewHolder, ListViewWithCheckItem> {

    public static final int FOOTER_VIEW_TYPE = 1;
    public static final int CONTENT_VIEW_TYPE = 0;
    private boolean useFooter = false;

    @Inject Activity mActivity;
    @Inject EventBus mEventBus;
    @Inject ArrayList<ListViewWithCheckItem> mItems;

    public void setFooterEnabled(boolean value) {
        this.useFooter = value;
    }

    @Override
    public int getItemViewType(int position) {
        // The footer is the row just past the last item, which matches the extra row that
        // getItemCount adds.
        if (useFooter && position == mItems.size()) {
            return FOOTER_VIEW_TYPE;
        }
        return CONTENT_VIEW_TYPE;
    }

    @Override
    public void setItems(Collection<ListViewWithCheckItem> items) {
        this.mItems = new ArrayList<>(items);
    }

    @Override
    public void addItem(ListViewWithCheckItem item) {
        this.mItems.add(item);
    }

    @Override
    public void addItems(Collection<ListViewWithCheckItem> items) {
        this.mItems.addAll(items);
    }

    @Override
    public Collection<ListViewWithCheckItem> getItems() {
        // Returns the backing list itself, not a copy.
        return this.mItems;
    }

    @Override
    public ListViewWithCheckItem getItem(int position) {
        return this.mItems.get(position);
    }

    @Override
    public void clear() {
        this.mItems.clear();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        if (useFooter && i == FOOTER_VIEW_TYPE) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.loading_bellavex, viewGroup, false);
            return new FooterViewHolder(view);
        } else {
            // Content rows are inflated with the injected activity's inflater and are not attached
            // to the parent; RecyclerView attaches them.
            return new ViewHolder(mActivity.getLayoutInflater().inflate(R.layout.filter_item, viewGroup, false));
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int i) {
        // Footer rows carry no item and skip all binding.
        if (useFooter && i >= mItems.size()) {
            return;
        }

        holder.mListName.setText(getItem(i).getContent());

        // Both branches set visibility because a recycled holder may still show the check from its
        // earlier item.
        if (getItem(i).isChecked()) {
            holder.mCheckedImage.setVisibility(View.VISIBLE);
        } else {
            holder.mCheckedImage.setVisibility(View.GONE);
        }

        // The lambda captures the bind-time index i and reads the item at that index when the
        // click happens.
        holder.mContainer.setOnClickListener(view ->
                mEventBus.post(new ListViewWithCheckedClickedEvent(getItem(i).getId(), getItem(i).getContent())));
    }

    @Override
    public int getItemCount() {
        // With 3 items the count is 4 and the footer sits at index 3. With no items the count is
        // 1, so the footer shows alone.
        if (useFooter) {
            return mItems.size() + 1;
        }
        return mItems.size();
    }

    public class FooterViewHolder extends ViewHolder {
        public FooterViewHolder(View view) {
            super(view);
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public View mContainer;
        public TextView mListName;
        public ImageView mCheckedImage;

        public ViewHolder(View view) {
            super(view);
            mContainer = view.findViewById(R.id.search_filter_container);
            mListName = (TextView) view.findViewById(R.id.search_filter_item_label);
            mCheckedImage = (ImageView) view.findViewById(R.id.search_filter_item_check);
        }
    }
}
