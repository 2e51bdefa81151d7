/*
 * Shows price list entries in a RecyclerView, each row with a title, a trimmed description and a
 * price statement. setItems copies the given collection into the backing list. onBindViewHolder
 * reads the entry at the position, and getPriceRangeStatement formats its price according to the
 * entry's price type, using the injected context for the localized labels. The inflater and
 * context are injected fields and must be set before rows are created or bound.
 */
package com.bellavex.user.adapter.pricelist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bellavex.android.api.oldModel.PricelistModel;
import com.bellavex.user.R;
import com.google.inject.Inject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Pricelist RecyclerView Adapter.
 */
public class PricelistAdapter extends RecyclerView.Adapter<PricelistAdapter.PricelistViewHolder> {

    @Inject
    LayoutInflater layoutInflater;
    @Inject
    Context mContext;
    /**
     * Starts empty, so the list shows no rows until setItems is called.
     */
    private List<PricelistModel> pricelistModels = new ArrayList<>();

    /**
     * Copies the collection and does not notify the RecyclerView; the caller triggers the refresh.
     */
    public void setItems(Collection<PricelistModel> pricelistModels) {
        this.pricelistModels = new ArrayList<>(pricelistModels);
    }

    @Override
    public PricelistViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.pricelist_list_item, parent, false);
        return new PricelistViewHolder(view);
    }

    @Override
    public void onBindViewHolder(PricelistViewHolder holder, int position) {
        PricelistModel pricelistModel = getItem(position);
        holder.titleTextView.setText(pricelistModel.getTitle());
        // Trimming drops leading and trailing whitespace from the description before display.
        holder.descriptionTextView.setText(pricelistModel.getDescription().trim());
        holder.priceRangeTextView.setText(getPriceRangeStatement(pricelistModel));
    }

    /**
     * Chooses the price text by type, comparing the type against each known enum constant in turn.
     * CUSTOM returns the stored price string unchanged.
     */
    private String getPriceRangeStatement(PricelistModel pricelistModel) {
        if (pricelistModel.getPriceType() == PricelistModel.PriceType.CUSTOM) {
            return pricelistModel.getPrice();
        } else if (pricelistModel.getPriceType() == PricelistModel.PriceType.STARTS_FROM) {
            // STARTS_FROM puts the localized label first: currency name X, start price 100 and
            // unit Y give "<label> X 100 / Y".
            return String.format(mContext.getString(R.string.vendor_price_list_start_from_label)
                            + " %s %s / %s",
                    pricelistModel.getCurrencyItem().getData().getName(),
                    pricelistModel.getPriceStart(),
                    pricelistModel.getItemName()
            );
        } else if (pricelistModel.getPriceType() == PricelistModel.PriceType.EXACT) {
            // EXACT uses the same layout without a label, for example "X 100 / Y".
            return String.format("%s %s / %s",
                    pricelistModel.getCurrencyItem().getData().getName(),
                    pricelistModel.getPriceStart(),
                    pricelistModel.getItemName()

            );
        } else if (pricelistModel.getPriceType() == PricelistModel.PriceType.BETWEEN) {
            // BETWEEN shows both ends of the range: start 100 and end 200 give "<label> X 100 -
            // 200 / Y".
            return String.format(mContext.getString(R.string.vendor_price_list_between_label)
                            + " %s %s - %s / %s",
                    pricelistModel.getCurrencyItem().getData().getName(),
                    pricelistModel.getPriceStart(),
                    pricelistModel.getPriceEnd(),
                    pricelistModel.getItemName()

            );
        }

        // Any other price type produces empty text.
        return "";
    }

    @Override
    public int getItemCount() {
        return pricelistModels.size();
    }

    public PricelistModel getItem(int position) {
        return pricelistModels.get(position);
    }

    public static class PricelistViewHolder extends RecyclerView.ViewHolder {

        /**
         * Filled from the row layout in the constructor and written on every bind.
         */
        TextView titleTextView;
        TextView descriptionTextView;
        TextView priceRangeTextView;

        public PricelistViewHolder(View itemView) {
            super(itemView);
            titleTextView = (TextView) itemView.findViewById(R.id.pricelist_list_item_title_text_view);
            descriptionTextView = (TextView) itemView.findViewById(R.id.pricelist_list_item_description_text_view);
            priceRangeTextView = (TextView) itemView.findViewById(R.id.pricelist_list_item_pricerange_text_view);
        }
    }
}
