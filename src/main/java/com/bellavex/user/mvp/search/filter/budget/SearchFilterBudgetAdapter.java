/*
 * Shows a selectable list of budgets for a vendor search filter, with the row from Budget.all()
 * inserted at the top as a catch-all entry. The constructor adds that row to the caller's list.
 * Each bind compares its row against the single FilterBudget passed in to decide whether to show
 * the selection mark. A click forwards the row's budget to the registered listener, or null for
 * the row whose slug is "all", so the caller can tell "clear the budget filter" apart from a real
 * choice.
 */
package com.bellavex.user.mvp.search.filter.budget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bellavex.android.api.oldModel.dashboard.Budget;
import com.bellavex.user.R;
import com.bellavex.user.mvp.search.result.model.FilterBudget;

import java.util.List;

import org.apache.commons.lang3.text.WordUtils;

public class SearchFilterBudgetAdapter extends RecyclerView.Adapter<SearchFilterBudgetAdapter.ViewHolder> {

    private final FilterBudget selectedBudget;
    private final List<Budget> budgets;
    private Listener listener;

    public SearchFilterBudgetAdapter(@Nullable FilterBudget selectedBudget, @NonNull List<Budget> budgets) {
        this.selectedBudget = selectedBudget;
        this.budgets = budgets;

        // Inserts into the passed list itself, shifting every original budget down by one index.
        // Unlike the category adapter, no check for an existing catch-all row is made first.
        this.budgets.add(0, Budget.all());
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_search_filter_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The listener is read at bind time, so setListener should run before rows are bound. Rows
        // bound earlier keep the listener they captured until they are rebound.
        holder.bind(selectedBudget, budgets.get(position), listener);
    }

    @Override
    public int getItemCount() {
        return budgets.size();
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public interface Listener {
        void onClickFilterBudgetItem(Budget budget);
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

        public void bind(@Nullable FilterBudget selectedBudget, Budget item, Listener listener) {
            container.setOnClickListener(view -> {
                if (listener != null) {
                    // The catch-all row reports null rather than itself, so the fragment clears
                    // the budget instead of storing a budget with the "all" slug.
                    listener.onClickFilterBudgetItem(item.getSlug().equals("all") ? null : item);
                }
            });

            if (item.getSlug().equals("all")) {
                textViewName.setText(WordUtils.capitalizeFully(context.getString(R.string.search_result_all_budgets)));
            } else {
                textViewName.setText(item.getName());
            }

            // Views are recycled, so every branch sets visibility explicitly. With no selection,
            // only the "all" row is marked. With a selected id of 7, only the row with id 7 is
            // marked, and the "all" row is marked only if its own id also equals 7.
            if (selectedBudget == null && item.getSlug().equals("all")) {
                imageViewSelected.setVisibility(View.VISIBLE);
            } else if (selectedBudget != null && selectedBudget.getId() == item.getId()) {
                imageViewSelected.setVisibility(View.VISIBLE);
            } else {
                imageViewSelected.setVisibility(View.GONE);
            }
        }
    }
}
