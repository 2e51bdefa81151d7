/*
 * Shows each group of search filters as one tappable chip in a horizontal RecyclerView row. The
 * constructor keeps the grouped lists from a SearchFilter, and onBindViewHolder hands one group
 * plus the current listener to ViewHolder.bind. bind takes the type, inverted flag, name resource
 * and icon from the group's first filter, while the label may combine several names. A chip tap
 * reports that first filter's type through Listener, so setListener should be called before rows
 * are bound.
 */
package com.bellavex.user.mvp.search.result.view.filter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bellavex.tools.display.ScreenUtils;
import com.bellavex.user.R;
import com.bellavex.user.ktx.extension.DrawableExtensionKt;
import com.bellavex.user.mvp.search.result.model.Filter;
import com.bellavex.user.mvp.search.result.model.SearchFilter;

import java.util.List;

import org.apache.commons.lang3.text.WordUtils;

public class SearchFilterAdapter extends RecyclerView.Adapter<SearchFilterAdapter.ViewHolder> {

    /**
     * Each inner list becomes one chip and must not be empty, since binding reads its element 0.
     */
    private final List<List<? extends Filter>> items;

    private Listener listener;

    public SearchFilterAdapter(SearchFilter searchFilter) {
        items = searchFilter.items();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(
            R.layout.layout_search_result_filter_item, viewGroup, false));
    }

    @Override public void onBindViewHolder(ViewHolder viewHolder, int i) {
        // The listener is passed at each bind, so a later setListener reaches a row only when it
        // rebinds.
        viewHolder.bind(items.get(i), listener);
    }

    @Override public int getItemCount() {
        return items.size();
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        private final View container;
        private final TextView textViewName;
        private final Context context;

        public ViewHolder(View itemView) {
            super(itemView);
            context = itemView.getContext();
            container = itemView.findViewById(R.id.container);
            textViewName = itemView.findViewById(R.id.textViewName);
        }

        public void bind(List<? extends Filter> filters, Listener listener) {
            int type = filters.get(0).getType();
            boolean isInverted = filters.get(0).isInverted();
            container.setVisibility(View.VISIBLE);
            // A null listener makes the tap do nothing.
            container.setOnClickListener(view -> {
                if (listener != null) {
                    listener.onClickFilter(type);
                }
            });

            // A non-zero name resource wins over the filter names; otherwise getLabel builds the
            // text. An empty label makes charAt(0) throw.
            String label = filters.get(0).getNameResId() != 0 ? context.getString(filters.get(0).getNameResId()) : getLabel(filters);
            // Only a label starting with a letter gets each word capitalized, e.g. "live band"
            // becomes "Live Band".
            if (Character.isLetter(label.charAt(0))) {
                textViewName.setText(WordUtils.capitalize(label));
            } else {
                textViewName.setText(label);
            }

            // Holders are reused, so the icon must be cleared here or a previous row's icon would
            // remain.
            if (getIcon(filters) == 0) {
                textViewName.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            } else {
                // The tint matches the text color set below: primary on the hollow chip, white on
                // the filled one.
                int color = isInverted ? R.color.lib_widget_color_primary : R.color.white;
                Drawable drawableIcon = ContextCompat.getDrawable(context, getIcon(filters));
                DrawableExtensionKt.tintDrawable(drawableIcon, ContextCompat.getColor(context, color));
                textViewName.setCompoundDrawablesWithIntrinsicBounds(drawableIcon, null, null, null);
                textViewName.setCompoundDrawablePadding(ScreenUtils.convertDIPToPixels(context, 5));
            }

            if (isInverted) {
                container.setBackground(ContextCompat.getDrawable(context, R.drawable.background_rounded_pink_hollow));
                textViewName.setTextColor(ContextCompat.getColor(context, R.color.lib_widget_color_primary));
            } else {
                container.setBackground(ContextCompat.getDrawable(context, R.drawable.background_rounded_pink));
                textViewName.setTextColor(ContextCompat.getColor(context, R.color.white));
            }
        }

        /**
         * One filter gives its raw name, two give "Jazz & Pop", and more give the first name and
         * the count of the rest, e.g. four filters give "Jazz +3"; capitalizeFully turns "JAZZ"
         * into "Jazz".
         */
        private String getLabel(List<? extends Filter> filters) {
            if (filters.size() == 1) {
                return filters.get(0).getName();
            } else if (filters.size() == 2) {
                return String.format("%s & %s", WordUtils.capitalizeFully(filters.get(0).getName()), WordUtils.capitalizeFully(filters.get(1).getName()));
            } else {
                return String.format("%s +%d", WordUtils.capitalizeFully(filters.get(0).getName()), (filters.size() - 1));
            }
        }

        private int getIcon(List<? extends Filter> filters) {
            return filters.get(0).getIconResId();
        }
    }

    public interface Listener {
        void onClickFilter(int type);
    }
}
