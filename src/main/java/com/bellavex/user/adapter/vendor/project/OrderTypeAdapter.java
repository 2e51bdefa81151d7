/*
 * Lists sort orders for a RecyclerView, each with a display name and a code, and marks the chosen
 * one with a checkbox. The list is null until initDefaultItem or setItems creates it, and
 * initDefaultItem fills it with two options: most recent, which starts selected, and most popular.
 * Row clicks are posted on the default EventBus with the item and its position, selectItem moves
 * the mark, and the getters return the selected name or code. Each item keeps the last holder
 * bound to it, so a selection change can show or hide its checkbox without a rebind.
 */
package com.bellavex.user.adapter.vendor.project;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bellavex.user.R;
import com.bellavex.user.adapter.BSAdapter;
import com.bellavex.user.events.view.vendor.project.OnItemClickProjectOrderTypeEvent;
import com.google.inject.Inject;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Collection;

public class OrderTypeAdapter extends BSAdapter<OrderTypeAdapter.ViewHolder
        , OrderTypeAdapter.OrderTypeListItem> {

    public class OrderTypeListItem {
        String mName;
        String mCode;
        boolean mIsSelected;

        /**
         * Last holder bound for this item, or null until onBindViewHolder has run for it.
         */
        ViewHolder viewHolder;

        public OrderTypeListItem(String name, String code) {
            mName = name;
            mCode = code;
            mIsSelected = false;
        }

        public OrderTypeListItem(String name, String code, boolean isSelected) {
            mName = name;
            mCode = code;
            mIsSelected = isSelected;
        }

        public String getName() {
            return mName;
        }

        public String getCode() {
            return mCode;
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView orderTypeNameTextView;
        ImageView checkboxImageView;

        public ViewHolder(View itemView, int viewType) {
            super(itemView);
            orderTypeNameTextView = (TextView) itemView.findViewById(R.id.homestream_category_item_text_view);
            checkboxImageView = (ImageView) itemView.findViewById(R.id.homestream_category_checkbox_image_view);
            // Hidden when the holder is created; onBindViewHolder then shows it for a selected
            // item.
            checkboxImageView.setVisibility(View.GONE);
            itemView.setOnClickListener(v -> EventBus.getDefault().post(
                    new OnItemClickProjectOrderTypeEvent(getItem(getAdapterPosition()), getAdapterPosition())));

        }

        public void setSelected(boolean isSelected) {
            if (isSelected) {
                select();
            } else {
                unselect();
            }
        }

        public void select() {
            checkboxImageView.setVisibility(View.VISIBLE);
            // Both scales start at 0 and animate to 1 over 100 ms, so the checkbox pops in, while
            // unselect hides it at once.
            checkboxImageView.setScaleX(0);
            checkboxImageView.animate().scaleX(1).setDuration(100);
            checkboxImageView.setScaleY(0);
            checkboxImageView.animate().scaleY(1).setDuration(100);
        }

        public void unselect() {
            checkboxImageView.setVisibility(View.GONE);
        }
    }

    @Inject
    Context mContext;

    @Inject
    LayoutInflater mLayoutInflater;

    private ArrayList<OrderTypeListItem> mOrderTypeListItems;

    /**
     * setItems, addItem, addItems and clear leave this field as it is.
     */
    private OrderTypeListItem mSelectedOrderTypeListItem;

    public void initDefaultItem() {
        mOrderTypeListItems = new ArrayList<>();
        // The first option is built already selected, and the selected field is pointed at it
        // below so the two stay in step.
        mOrderTypeListItems.add(
                new OrderTypeListItem(mContext.getString(R.string.most_recent_option), "mostRecentOwnFirst", true));
        mOrderTypeListItems.add
                (new OrderTypeListItem(mContext.getString(R.string.most_popular_option), "mostPopular"));

        mSelectedOrderTypeListItem = mOrderTypeListItems.get(0);
    }

    public void selectItem(OrderTypeListItem orderTypeListItem) {
        unselectAllItem();

        mSelectedOrderTypeListItem = orderTypeListItem;
        orderTypeListItem.mIsSelected = true;

        // If the item has never been bound, only its flag changes, and the checkbox shows at its
        // next bind.
        if (orderTypeListItem.viewHolder != null)
            orderTypeListItem.viewHolder.setSelected(true);
    }

    public void unselectItem(OrderTypeListItem orderTypeListItem) {
        orderTypeListItem.mIsSelected = false;

        if (orderTypeListItem.viewHolder != null)
            orderTypeListItem.viewHolder.setSelected(false);
    }

    public void unselectAllItem() {
        // Needs the list to exist, that is, initDefaultItem or setItems must have run first.
        for (OrderTypeListItem orderTypeListItem : mOrderTypeListItems) {
            unselectItem(orderTypeListItem);
        }
    }

    @Override
    public OrderTypeAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View v = mLayoutInflater.inflate(R.layout.homestream_category_list_item, viewGroup, false);
        return new OrderTypeAdapter.ViewHolder(v, viewType);
    }

    @Override
    public void onBindViewHolder(OrderTypeAdapter.ViewHolder holder, int position) {
        OrderTypeListItem orderTypeListItem = getItem(position);

        holder.orderTypeNameTextView.setText(getItem(position).getName());
        if (orderTypeListItem.mIsSelected) {
            holder.checkboxImageView.setVisibility(View.VISIBLE);
        } else {
            holder.checkboxImageView.setVisibility(View.GONE);
        }

        // Linking the holder lets selectItem and unselectItem update this row's checkbox straight
        // away.
        orderTypeListItem.viewHolder = holder;
    }

    @Override
    public void setItems(Collection<OrderTypeListItem> items) {
        // Copies the collection, so later changes to the caller's collection do not reach the
        // adapter.
        mOrderTypeListItems = new ArrayList<>(items);
    }

    @Override
    public void addItem(OrderTypeListItem item) {
        mOrderTypeListItems.add(item);
    }

    @Override
    public void addItems(Collection<OrderTypeListItem> items) {
        mOrderTypeListItems.addAll(items);
    }

    @Override
    public Collection<OrderTypeListItem> getItems() {
        // Returns the adapter's own list, so changes made through it change the rows.
        return mOrderTypeListItems;
    }

    @Override
    public OrderTypeListItem getItem(int position) {
        return mOrderTypeListItems.get(position);
    }

    @Override
    public void clear() {
        mOrderTypeListItems.clear();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        return mOrderTypeListItems.size();
    }

    public OrderTypeListItem getSelectedItem() {
        return mSelectedOrderTypeListItem;
    }

    public void setSelectedItem(OrderTypeListItem orderTypeListItem) {
        // Sets only the field: item flags and checkboxes stay as they are, unlike selectItem.
        mSelectedOrderTypeListItem = orderTypeListItem;
    }

    public String getSelectedItemName() {
        // Returns null when nothing is selected, before initDefaultItem or after a null is set.
        if (mSelectedOrderTypeListItem == null) {
            return null;
        } else {
            return mSelectedOrderTypeListItem.getName();
        }
    }

    public String getSelectedItemCode() {
        if (mSelectedOrderTypeListItem == null) {
            return null;
        } else {
            return mSelectedOrderTypeListItem.getCode();
        }
    }
}
