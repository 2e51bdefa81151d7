/*
 * Shows a RecyclerView list of categories under a fixed "all categories" row and marks the chosen
 * category, or the all row, with a checkbox. Adapter position 0 is the all row and any position p
 * of 1 or more maps to category index p - 1, which is why binding and the click handler subtract
 * one. Clicks are not handled here but posted on the default EventBus as a category event or a
 * select-all event, and the select and unselect methods change the marks separately. Each list
 * item and the all row keep the last ViewHolder bound to them, so a selection change can show or
 * hide a checkbox without a rebind.
 */
package com.bellavex.user.adapter.vendor.project;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bellavex.android.api.oldModel.CategoryModel;
import com.bellavex.user.R;
import com.bellavex.user.adapter.home.homestream.FilterAdapter;
import com.bellavex.user.events.view.vendor.project.OnItemClickProjectCategoryEvent;
import com.bellavex.user.events.view.vendor.project.OnSelectAllItemClickProjectCategory;
import com.google.inject.Inject;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.ViewHolder> implements FilterAdapter {

    /**
     * The view type, fixed when the holder is created, decides the click event and the checkbox's
     * starting visibility.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView categoryTextView;
        ImageView checkboxImageView;

        public ViewHolder(View itemView, int viewType) {
            super(itemView);
            categoryTextView = (TextView) itemView.findViewById(R.id.homestream_category_item_text_view);
            checkboxImageView = (ImageView) itemView.findViewById(R.id.homestream_category_checkbox_image_view);

            if (viewType == ItemType.CATEGORY.getValue()) {
                checkboxImageView.setVisibility(View.GONE);
                // Subtracting one turns the adapter position into a category index, e.g. the row
                // at position 3 posts the item at index 2.
                itemView.setOnClickListener(v -> EventBus.getDefault().post(
                        new OnItemClickProjectCategoryEvent(getItem(getAdapterPosition() - 1), getAdapterPosition() - 1)));
            } else {
                checkboxImageView.setVisibility(View.VISIBLE);
                itemView.setOnClickListener(v -> EventBus.getDefault().post(new OnSelectAllItemClickProjectCategory()));
            }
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
            // Starting both scales at 0 and animating them to 1 over 100 ms makes the checkbox pop
            // in, while unselect hides it at once.
            checkboxImageView.setScaleX(0);
            checkboxImageView.animate().scaleX(1).setDuration(100);
            checkboxImageView.setScaleY(0);
            checkboxImageView.animate().scaleY(1).setDuration(100);
        }

        public void unselect() {
            checkboxImageView.setVisibility(View.GONE);
        }
    }

    public enum ItemType {
        /**
         * getItemViewType returns only these two values: -1 for position 0 and 0 for every other
         * position.
         */
        ALL(-1),
        CATEGORY(0);

        int value;

        ItemType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    public class CategoryListItem {
        CategoryModel categoryModel;
        boolean isSelected;

        /**
         * Last holder bound for this item, or null until bindCategoryViewHolder has run for it.
         */
        ViewHolder viewHolder;

        public CategoryListItem(CategoryModel category) {
            this.categoryModel = category;
            isSelected = false;
        }

        public CategoryModel getCategoryModel() {
            return categoryModel;
        }

        public Long getCategoryId() {
            return categoryModel.getId();
        }

        public String getCategoryName() {
            return categoryModel.getName();
        }
    }

    @Inject
    LayoutInflater layoutInflater;

    private List<CategoryListItem> categoryListItems = new ArrayList<>();

    /**
     * Null stands for the all row being selected, both at the start and after
     * selectAllCategoriesItem.
     */
    private CategoryListItem mSelectedCategoryListItem;
    /**
     * Set only when position 0 is bound, so it stays null until the all row has been shown once.
     */
    private ViewHolder selectAllCategoryViewHolder;

    public void selectItem(CategoryListItem categoryListItem) {
        // Clearing every item and the all row first leaves the new item as the only one checked by
        // this call.
        unselectAllItem();

        mSelectedCategoryListItem = categoryListItem;
        categoryListItem.isSelected = true;

        // If the item has never been bound, only its flag changes, and the checkbox appears at its
        // next bind.
        if (categoryListItem.viewHolder != null)
            categoryListItem.viewHolder.setSelected(true);
    }

    public void selectAllCategoriesItem() {
        unselectAllItem();

        mSelectedCategoryListItem = null;
        // Needs the all row to have been bound already, because this field is null before then.
        selectAllCategoryViewHolder.setSelected(true);
    }

    public void unselectItem(CategoryListItem categoryListItem) {
        categoryListItem.isSelected = false;

        if (categoryListItem.viewHolder != null)
            categoryListItem.viewHolder.setSelected(false);
    }

    public void unselectAllItem() {
        for (CategoryListItem categoryListItem : categoryListItems) {
            unselectItem(categoryListItem);
        }

        if (selectAllCategoryViewHolder != null) {
            selectAllCategoryViewHolder.setSelected(false);
        }
    }

    @Override
    public CategoryAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View v = layoutInflater.inflate(R.layout.homestream_category_list_item, viewGroup, false);
        return new CategoryAdapter.ViewHolder(v, viewType);
    }

    @Override
    public void onBindViewHolder(CategoryAdapter.ViewHolder holder, int position) {
        // Position 0 binds the all row, and any other position p binds category index p - 1.
        if (getItemViewType(position) == ItemType.CATEGORY.getValue()) {
            bindCategoryViewHolder(holder, position - 1);
        } else {
            bindSelectAllCategoryViewHolder(holder);
        }
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? ItemType.ALL.getValue() : ItemType.CATEGORY.getValue();
    }

    protected void bindSelectAllCategoryViewHolder(CategoryAdapter.ViewHolder holder) {
        holder.categoryTextView.setText(R.string.all_category_label);
        // The all row is checked exactly when no category is selected.
        if (mSelectedCategoryListItem == null) {
            holder.checkboxImageView.setVisibility(View.VISIBLE);
        } else {
            holder.checkboxImageView.setVisibility(View.GONE);
        }
        selectAllCategoryViewHolder = holder;
    }

    protected void bindCategoryViewHolder(CategoryAdapter.ViewHolder holder, int position) {
        CategoryListItem categoryListItem = getItem(position);
        holder.categoryTextView.setText(getItem(position).getCategoryModel().getName());
        if (categoryListItem.isSelected) {
            holder.checkboxImageView.setVisibility(View.VISIBLE);
        } else {
            holder.checkboxImageView.setVisibility(View.GONE);
        }

        // Linking the holder lets selectItem and unselectItem update this row's checkbox straight
        // away.
        categoryListItem.viewHolder = holder;
    }

    /**
     * Each call builds new list items, and only the item whose id matches the previous selection is
     * marked selected. Items are sorted by name with String.compareTo, which is case-sensitive.
     */
    public void setItems(Collection<CategoryModel> category) {
        // The id is read before the list is replaced, because the old items, including the
        // selected one, are dropped by the next line.
        Long selectedId = getSelectedItemId();
        categoryListItems = convertCategoryModelsToListItems(category);
        mSelectedCategoryListItem = null;
        for (CategoryListItem item : categoryListItems) {
            // Matching is by id, e.g. if category 7 was selected and the new collection holds a
            // model with id 7, that new item is marked selected. If none matches, the selection
            // stays null, which means the all row.
            if (selectedId != null && selectedId.equals(item.getCategoryId())) {
                item.isSelected = true;
                mSelectedCategoryListItem = item;
            }
        }
        // Sorting after the marking step is harmless, since selection lives on the items
        // themselves and not on their positions.
        Collections.sort(categoryListItems, (lhs, rhs)
                -> lhs.getCategoryModel().getName().compareTo(rhs.getCategoryModel().getName()));
        notifyDataSetChanged();
    }

    private List<CategoryListItem> convertCategoryModelsToListItems(Collection<CategoryModel> categoryModels) {
        List<CategoryListItem> categoryListItems = new ArrayList<>();
        for (CategoryModel categoryModel : categoryModels) {
            categoryListItems.add(new CategoryListItem(categoryModel));
        }
        return categoryListItems;
    }

    @Override
    public CategoryListItem getItem(int position) {
        return categoryListItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        return getItem(position).getCategoryModel().getId();
    }

    @Override
    public int getItemCount() {
        // One extra row for the all row, so an empty collection still gives a count of 1.
        return categoryListItems.size() + 1;
    }

    public CategoryAdapter.CategoryListItem getSelectedItem() {
        return mSelectedCategoryListItem;
    }

    public Long getSelectedItemId() {
        if (mSelectedCategoryListItem == null) {
            return null;
        } else {
            return mSelectedCategoryListItem.getCategoryId();
        }
    }

    public ViewHolder getSelectAllCategoryViewHolder() {
        return selectAllCategoryViewHolder;
    }
}
