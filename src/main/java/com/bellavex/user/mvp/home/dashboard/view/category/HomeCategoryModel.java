/*
 * Renders one dashboard category row in an Epoxy list. The model holds a HomeCategory and a click
 * listener, and bind hands both to the holder. The holder builds a title from the category name
 * and a summary of its locations, and a description from the budget label. It then shows exactly
 * one of three things: a loading view, an empty-state panel, or a horizontal vendor list. bindView
 * must run before bind, because bind reads the views and the context that bindView caches.
 */
package com.bellavex.user.mvp.home.dashboard.view.category;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.bellavex.android.api.oldModel.dashboard.Location;
import com.bellavex.android.api.oldModel.mvp.home.dashboard.HomeCategory;
import com.bellavex.android.widget.utility.ViewUtils;
import com.bellavex.user.R;
import com.bellavex.user.mvp.home.dashboard.VerticalDivider;

import java.util.List;

import org.apache.commons.lang3.text.WordUtils;

/**
 * The layout named here must contain every view id that bindView looks up.
 */
@EpoxyModelClass(layout = R.layout.layout_home_category)
public abstract class HomeCategoryModel extends EpoxyModelWithHolder<HomeCategoryModel.HomeCategoryViewHolder> {

    @EpoxyAttribute
    HomeCategory category;

    /**
     * DoNotHash keeps the listener out of the model's equality and hash, apart from whether it is
     * null, so a new listener instance alone does not mark the row as changed.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    HomeVendorAdapter.Listener onClickItemListener;

    @Override
    public void bind(HomeCategoryViewHolder holder) {
        holder.bind(category, onClickItemListener);
    }

    public static class HomeCategoryViewHolder extends EpoxyHolder {

        /**
         * Cached from the item view in bindView and used for string resources and the layout
         * manager.
         */
        private Context context;
        private TextView textViewTitle;
        private TextView textViewDescription;
        private ImageView imageViewMore;
        private RecyclerView recyclerViewCategory;
        private View loading;
        private View containerEmpty;
        private TextView textViewCategoryEmptyDescription;

        @Override
        protected void bindView(View itemView) {
            context = itemView.getContext();

            textViewTitle = itemView.findViewById(R.id.textViewTitle);
            textViewDescription = itemView.findViewById(R.id.textViewDescription);
            imageViewMore = itemView.findViewById(R.id.imageViewMore);
            recyclerViewCategory = itemView.findViewById(R.id.recyclerView);
            loading = itemView.findViewById(R.id.loading);
            containerEmpty = itemView.findViewById(R.id.containerEmpty);
            textViewCategoryEmptyDescription = itemView.findViewById(R.id.textViewCategoryEmptyDescription);
        }

        /**
         * Fills the row in a fixed order: title, description, more button, then one of the
         * loading, empty or list states. The category and its getCategory and getBudget values
         * must be non-null.
         */
        void bind(HomeCategory category, HomeVendorAdapter.Listener onClickItemListener) {
            String locationName = getLocationString(category.getLocations());
            // When there is no location summary, the title is just the category name; otherwise
            // the name and the summary fill the two slots of the title format.
            if (locationName == null) {
                textViewTitle.setText(category.getCategory().getName());
            } else {
                textViewTitle.setText(String.format(context.getString(R.string.home_dashboard_category_title), category.getCategory().getName(), locationName));
            }

            // budgetName maps the budget code to a label, each word is capitalised, the result
            // goes into the description format, and that string is parsed as HTML so the resource
            // can carry markup.
            textViewDescription.setText(Html.fromHtml(String.format(context.getString(R.string.home_dashboard_category_description), WordUtils.capitalizeFully(budgetName(category.getBudget().getName())))));

            // The listener is checked when the button is tapped, so a null listener makes the tap
            // do nothing.
            imageViewMore.setOnClickListener(view -> {
                if (onClickItemListener != null) {
                    onClickItemListener.onClickFilterCategory(category);
                }
            });

            // While loading, only the loading view shows; the vendor and empty views stay hidden
            // even if vendors are present.
            if (category.isLoading()) {
                loading.setVisibility(View.VISIBLE);
                recyclerViewCategory.setVisibility(View.GONE);
                containerEmpty.setVisibility(View.GONE);
            } else {
                loading.setVisibility(View.GONE);

                // getVendors must return a non-null list here.
                if (category.getVendors().isEmpty()) {
                    containerEmpty.setVisibility(View.VISIBLE);
                    // The shadowed background is rebuilt each time the empty state is shown.
                    containerEmpty.setBackground(ViewUtils.generateBackgroundWithShadow(containerEmpty, R.color.lib_widget_white, R.dimen.home_image_radius, R.color.lib_widget_dark_grey, R.dimen.home_image_elevation, 80));
                    // With no location summary, an empty string fills the location slot so the
                    // format still receives both arguments.
                    textViewCategoryEmptyDescription.setText(context.getString(R.string.home_dashboard_category_empty_description, category.getCategory().getName(), locationName == null ? "" : locationName));
                    recyclerViewCategory.setVisibility(View.GONE);
                } else {
                    containerEmpty.setVisibility(View.GONE);
                    // A new horizontal layout manager and adapter are set on every bind, so a
                    // recycled holder never keeps the previous category's vendors.
                    recyclerViewCategory.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
                    // addItemDecoration appends to the existing decorations, so this guard stops a
                    // recycled holder from stacking another divider on each rebind.
                    if (recyclerViewCategory.getItemDecorationCount() == 0) {
                        recyclerViewCategory.addItemDecoration(new VerticalDivider(context, 16f));
                    }
                    recyclerViewCategory.setAdapter(new HomeVendorAdapter(category, onClickItemListener));
                    recyclerViewCategory.setVisibility(View.VISIBLE);
                }
            }
        }

        /**
         * Summarises the locations for the title. None gives null. One gives its city name, or its
         * country name if it has no city. Two give "A & B", using cities when both have one, else
         * countries when both have one, else null. Three or more give the first entry's city or
         * country plus the count of the rest, so [Paris, Lyon, Nice] gives "Paris +2".
         */
        private String getLocationString(List<Location> locations) {
            if (locations == null || locations.size() == 0) {
                return null;
            } else if (locations.size() == 1) {
                return locations.get(0).getCity() == null ? locations.get(0).getCountry().getName() : locations.get(0).getCity().getName();
            } else if (locations.size() == 2) {
                // Cities are used only when both entries have one; a mix of city and country falls
                // through to the country check.
                if (locations.get(0).getCity() != null && locations.get(1).getCity() != null) {
                    return String.format("%s & %s", locations.get(0).getCity().getName(), locations.get(1).getCity().getName());
                } else if (locations.get(0).getCountry() != null && locations.get(1).getCountry() != null) {
                    return String.format("%s & %s", locations.get(0).getCountry().getName(), locations.get(1).getCountry().getName());
                }

                return null;
            } else {
                if (locations.get(0).getCity() != null) {
                    return String.format("%s +%d", locations.get(0).getCity().getName(), (locations.size() - 1));
                } else if (locations.get(0).getCountry() != null) {
                    return String.format("%s +%d", locations.get(0).getCountry().getName(), (locations.size() - 1));
                }

                return null;
            }
        }

        /**
         * Maps the budget codes "all", "$", "$$" and "$$$" to label strings; any other non-null
         * code returns null.
         */
        private String budgetName(String name) {
            switch (name) {
                case "all":
                    return context.getString(R.string.home_dashboard_all_budget);
                case "$":
                    return context.getString(R.string.home_dashboard_affordable_budget);
                case "$$":
                    return context.getString(R.string.home_dashboard_moderate_budget);
                case "$$$":
                    return context.getString(R.string.home_dashboard_premium_budget);
                default:
                    return null;
            }
        }
    }
}
