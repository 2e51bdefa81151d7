/*
 * Shows a selectable list of categories for a vendor search filter, with a catch-all row at the
 * top. The constructor adds Category.all() to the caller's list only if no entry with id 0 is
 * already there. Each bind compares its row against the single FilterCategory passed in to decide
 * whether to show the selection mark. A click forwards the row's category to the registered
 * listener, or null for an id-0 row, so the caller can clear the category filter.
 */
package com.bellavex.user.mvp.search.filter.category;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bellavex.android.api.oldModel.dashboard.Category;
import com.bellavex.user.R;
import com.bellavex.user.mvp.search.result.model.FilterCategory;

import java.util.List;

import org.apache.commons.lang3.text.WordUtils;

public class SearchFilterCategoryAdapter extends RecyclerView.Adapter<SearchFilterCategoryAdapter.ViewHolder> {

    private final FilterCategory selectedCategory;
    private final List<Category> categories;
    private Listener listener;

    public SearchFilterCategoryAdapter(@Nullable FilterCategory selectedCategory, @NonNull List<Category> categories) {
        this.selectedCategory = selectedCategory;
        this.categories = categories;

        // The list is modified in place. The check keeps a second catch-all row from being added
        // when the same list object is handed to a new adapter.
        if (!hasAllCategories(this.categories)) {
            this.categories.add(0, Category.all());
        }
    }

    /**
     * Any entry with id 0 counts as the catch-all row, whether or not it came from Category.all().
     * An empty list returns false, so the row is added and the list ends up with one item.
     */
    private boolean hasAllCategories(List<Category> categories) {
        for (Category category : categories) {
            if (category.getId() == 0) {
                return true;
            }
        }

        return false;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_search_filter_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The listener is read at bind time, so it should be set before rows are bound. Rows bound
        // earlier keep the listener they captured until they are rebound.
        holder.bind(selectedCategory, categories.get(position), listener);
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public interface Listener {
        void onClickFilterCategoryItem(Category category);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        private final Context context;
        private final View container;
        private final TextView textViewName;
        private final ImageView imageViewSelected;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            context = itemView.getContext();
            container = itemView.findViewById(R.id.container);
            textViewName = itemView.findViewById(R.id.textViewName);
            imageViewSelected = itemView.findViewById(R.id.imageViewSelected);
        }

        public void bind(@Nullable FilterCategory selectedCategory, Category item, Listener listener) {
            container.setOnClickListener(view -> {
                if (listener != null) {
                    // Id 0 is the catch-all marker here, and it is reported as null instead of as
                    // a category.
                    listener.onClickFilterCategoryItem(item.getId() == 0 ? null : item);
                }
            });

            // Id 0 gets the localized "all categories" text in full title case; other rows show
            // their own name.
            if (item.getId() == 0L) {
                textViewName.setText(WordUtils.capitalizeFully(context.getString(R.string.search_result_all_categories)));
            } else {
                textViewName.setText(item.getName());
            }

            // Views are recycled, so every branch sets visibility explicitly. With no selection,
            // only the id-0 row is marked. With a selected id of 12, only the row with id 12 is
            // marked, and the id-0 row is not.
            if (selectedCategory == null && item.getId() == 0L) {
                imageViewSelected.setVisibility(View.VISIBLE);
            } else if (selectedCategory != null && selectedCategory.getId() == item.getId()) {
                imageViewSelected.setVisibility(View.VISIBLE);
            } else {
                imageViewSelected.setVisibility(View.GONE);
            }
        }
    }
}
