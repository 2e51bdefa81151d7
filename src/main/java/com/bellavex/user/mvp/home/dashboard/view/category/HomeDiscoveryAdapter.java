/*
 * Shows a horizontal list of category names, one item view per entry in the list it was given, and
 * reports a tap on an item to its Listener. The list is kept exactly as passed in and is read on
 * each count and bind, so it must not change without the adapter being notified.
 */
package com.bellavex.user.mvp.home.dashboard.view.category;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bellavex.android.api.oldModel.mvp.home.dashboard.Category;
import com.bellavex.user.R;

import java.util.List;

public class HomeDiscoveryAdapter extends RecyclerView.Adapter<HomeDiscoveryAdapter.VendorViewHolder> {

    private final List<Category> categories;
    private final Listener listener;

    public HomeDiscoveryAdapter(List<Category> categories, Listener listener) {
        this.categories = categories;
        this.listener = listener;
    }

    @Override
    public VendorViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view is inflated without attaching it to the parent, because RecyclerView adds the
        // view itself.
        return new VendorViewHolder(LayoutInflater.from(parent.getContext()).inflate(
                R.layout.layout_home_discovery_item,
                parent,
                false
        ));
    }

    @Override
    public void onBindViewHolder(VendorViewHolder holder, int position) {
        // The position must be within the list size that getItemCount reported.
        holder.bind(categories.get(position), listener);
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    static public class VendorViewHolder extends RecyclerView.ViewHolder {

        private final View container;
        private final TextView textViewName;

        public VendorViewHolder(View itemView) {
            super(itemView);

            container = itemView.findViewById(R.id.container);
            textViewName = itemView.findViewById(R.id.textViewName);
        }

        public void bind(Category category, Listener listener) {
            textViewName.setText(category.getName());
            // The listener is checked when the item is tapped, so a null listener makes taps do
            // nothing; the click passes the category bound at that moment.
            container.setOnClickListener(view -> {
                if (listener != null) {
                    listener.onClickCategory(category);
                }
            });
        }
    }

    /**
     * onClickSeeMoreCategory is never called by this adapter; the discovery section's more button
     * calls it.
     */
    public interface Listener {
        void onClickSeeMoreCategory();

        void onClickCategory(Category category);
    }
}
