/*
 * Lists the vendor search sort options in a RecyclerView and reports the tapped one to a listener.
 * The three options are fixed and always shown in the same order: featured, most popular, highest
 * rating. The row whose order value equals the selected sort's order gets the check icon. The
 * selected sort must be non-null, because bind calls getOrder on it for every row.
 */
package com.bellavex.user.mvp.search.filter.sort;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bellavex.user.R;
import com.bellavex.user.mvp.search.result.model.FilterSort;

import java.util.ArrayList;
import java.util.List;

public class SearchFilterSortAdapter extends RecyclerView.Adapter<SearchFilterSortAdapter.ViewHolder> {

    private final List<FilterSort> sorts;
    private final FilterSort selectedSort;
    private Listener listener;

    /**
     * Builds a fresh list on each construction, so the options do not depend on any caller data.
     */
    public SearchFilterSortAdapter(FilterSort selectedSort) {
        this.selectedSort = selectedSort;

        this.sorts = new ArrayList<>();
        this.sorts.add(FilterSort.featured());
        this.sorts.add(FilterSort.mostPopular());
        this.sorts.add(FilterSort.highestRating());
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_search_filter_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bind(selectedSort, sorts.get(position), listener);
    }

    @Override
    public int getItemCount() {
        return sorts.size();
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        private final Context context;
        private final View container;
        private final TextView textViewName;
        private final ImageView imageViewSelected;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            this.context = itemView.getContext();
            this.container = itemView.findViewById(R.id.container);
            this.textViewName = itemView.findViewById(R.id.textViewName);
            this.imageViewSelected = itemView.findViewById(R.id.imageViewSelected);
        }

        /**
         * Sets a new click listener on every bind, so a recycled row reports the sort now at its
         * position.
         */
        public void bind(FilterSort selectedSort, FilterSort sort, Listener listener) {
            container.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onClickFilterBudgetItem(sort);
                }
            });

            textViewName.setText(context.getString(sort.getNameResId()));
            // Matching is by order value, not by object identity, so a sort rebuilt from saved
            // state still finds its row.
            imageViewSelected.setVisibility(selectedSort.getOrder().equals(sort.getOrder()) ? View.VISIBLE : View.GONE);
        }
    }

    public interface Listener {
        void onClickFilterBudgetItem(FilterSort sort);
    }
}
