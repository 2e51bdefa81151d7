/*
 * Shows a vendor search screen as one list: a filter header row on top, followed by one row per
 * vendor category. The caller supplies the categories through setItems and the filter through
 * setFilter, and receives taps through a Listener. getItemCount and getItemViewType reserve
 * position 0 for the header, and onBindViewHolder shifts each later position down by one to index
 * the category list. The header's checkboxes write their choices straight into the bound
 * VendorSearchFilter before calling the listener, so the caller and the adapter share one filter
 * object. Category rows load a blurred cover image, pick an icon from a slug-to-drawable table,
 * and switch their caption constraints depending on whether an icon is shown.
 */
package com.bellavex.user.adapter.search;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bellavex.android.api.oldModel.CategoryModel;
import com.bellavex.android.media.transformation.Transformation;
import com.bellavex.tools.display.ScreenUtils;
import com.bellavex.user.R;
import com.bellavex.user.ktx.extension.ContextExtensionKt;
import com.bellavex.user.mvp.search.result.model.FilterCity;
import com.bellavex.user.mvp.search.result.model.FilterCountry;
import com.bellavex.user.mvp.search.result.model.FilterIsFlexiReschedule;
import com.bellavex.user.mvp.search.result.model.FilterPayment;
import com.bellavex.user.mvp.search.result.model.VendorSearchFilter;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.wasabeef.picasso.transformations.BlurTransformation;

import org.apache.commons.lang3.text.WordUtils;

public class VendorSearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type ids returned by getItemViewType and tested in onCreateViewHolder; 0 is the filter
     * header and 1 is a category row.
     */
    public static final int SEARCH_VENDOR_VIEW_TYPE = 0;
    public static final int VENDOR_CATEGORY_VIEW_TYPE = 1;

    /**
     * Static table from category slug to icon drawable, filled once when the class loads and
     * shared by every adapter instance; CategoryHolder.bind clears the icon for any slug missing
     * here.
     */
    private static final Map<String, Integer> categorySlugAndIconIdMap = new HashMap<>();

    static {
        categorySlugAndIconIdMap.put("boutonnieres-corsages", R.drawable.ic_vendorcategory_corsages);
        categorySlugAndIconIdMap.put("bridal", R.drawable.ic_vendorcategory_bridal);
        categorySlugAndIconIdMap.put("catering", R.drawable.ic_vendorcategory_catering);
        categorySlugAndIconIdMap.put("dance-choreography", R.drawable.ic_vendorcategory_dance);
        categorySlugAndIconIdMap.put("decoration", R.drawable.ic_vendorcategory_decoration);
        categorySlugAndIconIdMap.put("wedding-dress", R.drawable.ic_vendorcategory_dress);
        categorySlugAndIconIdMap.put("entertainment-dj", R.drawable.ic_vendorcategory_dj);
        categorySlugAndIconIdMap.put("entertainment-mc", R.drawable.ic_vendorcategory_mc);
        categorySlugAndIconIdMap.put("entertainment-music", R.drawable.ic_vendorcategory_music);
        categorySlugAndIconIdMap.put("event-rentals", R.drawable.ic_vendorcategory_eventrental);
        categorySlugAndIconIdMap.put("wedding-gifts", R.drawable.ic_vendorcategory_gift);
        categorySlugAndIconIdMap.put("wedding-flowers", R.drawable.ic_vendorcategory_flowers);
        categorySlugAndIconIdMap.put("hair-makeup", R.drawable.ic_vendorcategory_makeup);
        categorySlugAndIconIdMap.put("health-beauty", R.drawable.ic_vendorcategory_health);
        categorySlugAndIconIdMap.put("honeymoon", R.drawable.ic_vendorcategory_honeymoon);
        categorySlugAndIconIdMap.put("invitations", R.drawable.ic_vendorcategory_invitation);
        categorySlugAndIconIdMap.put("jewelry", R.drawable.ic_vendorcategory_jewelry);
        categorySlugAndIconIdMap.put("mens-formal-wear", R.drawable.ic_vendorcategory_menformal);
        categorySlugAndIconIdMap.put("officiants", R.drawable.ic_vendorcategory_officiant);
        categorySlugAndIconIdMap.put("others-unique-services", R.drawable.ic_vendorcategory_others);
        categorySlugAndIconIdMap.put("photo-booth", R.drawable.ic_vendorcategory_photobooth);
        categorySlugAndIconIdMap.put("photography", R.drawable.ic_vendorcategory_photography);
        categorySlugAndIconIdMap.put("sweet-corner", R.drawable.ic_vendorcategory_sweetcorner);
        categorySlugAndIconIdMap.put("wedding-venue", R.drawable.ic_vendorcategory_venue);
        categorySlugAndIconIdMap.put("videography", R.drawable.ic_vendorcategory_videography);
        categorySlugAndIconIdMap.put("wedding-accessories", R.drawable.ic_vendorcategory_weddingaccessories);
        categorySlugAndIconIdMap.put("wedding-cake", R.drawable.ic_vendorcategory_weddingcake);
        categorySlugAndIconIdMap.put("wedding-planning", R.drawable.ic_vendorcategory_weddingplanning);
        categorySlugAndIconIdMap.put("wedding-shoes", R.drawable.ic_vendorcategory_weddingshoes);
    }

    private Listener listener;
    /**
     * Starts as an empty list so that getItemCount returns 0, and no header is shown, until
     * setItems is called.
     */
    private ArrayList<CategoryModel> categories = new ArrayList<>();
    private VendorSearchFilter filter;

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * Copies the collection, so later changes to the caller's collection do not reach the adapter;
     * this method does not notify the RecyclerView by itself.
     */
    public void setItems(Collection<CategoryModel> collection) {
        categories = new ArrayList<>(collection);
    }

    /**
     * Rebinds every row, not just the header, because notifyDataSetChanged gives no position.
     */
    public void setFilter(VendorSearchFilter editFilter) {
        filter = editFilter;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any view type other than the category type inflates the filter header layout.
        if (viewType == VENDOR_CATEGORY_VIEW_TYPE) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.vendor_category_list_item, parent, false);
            return new CategoryHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.search_vendor_layout, parent, false);
            return new VendorFilterViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {

        // Position 0 is the filter header, so categories are shifted by one
        if (viewHolder instanceof CategoryHolder) {
            CategoryHolder categoryHolder = (CategoryHolder) viewHolder;
            // For example, adapter position 3 binds categories.get(2) and passes index 2, which
            // later picks the row's margin side.
            categoryHolder.bind(categories.get(position - 1), position - 1);

        } else if (viewHolder instanceof VendorFilterViewHolder) {
            ((VendorFilterViewHolder) viewHolder).bind(filter);
        }
    }

    @Override
    public int getItemCount() {
        // The extra item is the filter header; with 3 categories this returns 4, and with none it
        // returns 0, so the header is hidden as well.
        return categories.isEmpty() ? 0 : categories.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 is the header; every other position is a category row.
        if (position == 0) {
            return SEARCH_VENDOR_VIEW_TYPE;
        } else {
            return VendorSearchAdapter.VENDOR_CATEGORY_VIEW_TYPE;
        }
    }

    /**
     * Header row that shows the current category, location and budget choices and the two option
     * checkboxes, and routes each tap to the listener together with the bound filter.
     */
    private class VendorFilterViewHolder extends RecyclerView.ViewHolder {
        View containerCategory;
        View containerLocation;
        View containerBudget;

        TextView textViewCategory;
        TextView textViewLocation;
        TextView textViewBudget;
        View buttonSearch;

        Context context;
        TextView textViewFlexiReschedule;
        CheckBox checkBoxFlexiReschedule;

        TextView textViewBellavexPay;
        CheckBox checkBoxBellavexPay;

        VendorFilterViewHolder(View itemView) {
            super(itemView);
            context = itemView.getContext();

            containerCategory = itemView.findViewById(R.id.containerCategory);
            containerLocation = itemView.findViewById(R.id.containerCountry);
            containerBudget = itemView.findViewById(R.id.containerBudget);

            textViewCategory = itemView.findViewById(R.id.textViewCategory);
            textViewLocation = itemView.findViewById(R.id.textViewCountry);
            textViewBudget = itemView.findViewById(R.id.textViewBudget);
            buttonSearch = itemView.findViewById(R.id.buttonSearch);

            textViewFlexiReschedule = itemView.findViewById(R.id.textViewFlexiReschedule);
            checkBoxFlexiReschedule = itemView.findViewById(R.id.checkBoxFlexiReschedule);
            textViewBellavexPay = itemView.findViewById(R.id.textViewBellavexPay);
            checkBoxBellavexPay = itemView.findViewById(R.id.checkBoxBellavexPay);
        }

        /**
         * Reads the filter to set the labels and checkbox states, then installs new click and
         * check listeners that capture this item, replacing those from any earlier bind of this
         * holder.
         */
        public void bind(VendorSearchFilter item) {
            // When several categories are selected, only the first one's name is shown; with none,
            // the "all categories" string is used.
            textViewCategory.setText((item.hasFilterCategories()) ? item.getFilterCategories().get(0).getName()
                    : context.getString(R.string.search_result_all_categories));

            textViewLocation.setText(getLocationString(item.getFilterCountries(), item.getFilterCities()));

            // Works like the category label: the first budget's name, or the "all budgets" string
            // when the filter has none.
            if (item.hasFilterBudgets()) {
                textViewBudget.setText(item.getFilterBudgets().get(0).getName());
            } else {
                textViewBudget.setText(context.getString(R.string.all_budgets_label));
            }

            // The previous bind's listener is detached so setting the state does not call it.
            checkBoxBellavexPay.setOnCheckedChangeListener(null);
            // Each checkbox is checked only when the filter holds its option.
            checkBoxBellavexPay.setChecked(item.hasFilterPayment()
                    && item.getFilterPayment().getSlug().equals(FilterPayment.bellavexPay().getSlug()));
            checkBoxFlexiReschedule.setOnCheckedChangeListener(null);
            checkBoxFlexiReschedule.setChecked(item.getFilterIsFlexiReschedule() != null
                    && item.getFilterIsFlexiReschedule().isFlexiOnly());

            // The category filter reacts to taps on its text view only, while location and budget
            // react to taps anywhere on their container.
            textViewCategory.setOnClickListener(view -> {
                if (listener != null) {
                    listener.onClickCategoryFilter(item);
                }
            });
            containerLocation.setOnClickListener(view -> {
                if (listener != null) {
                    listener.onClickLocationFilter(item);
                }
            });
            containerBudget.setOnClickListener(view -> {
                if (listener != null) {
                    listener.onClickBudgetFilter(item);
                }
            });

            // Tapping the label toggles the checkbox, which fires the checked-change listener
            // below just as a direct tap on the box would.
            textViewBellavexPay.setOnClickListener(view -> checkBoxBellavexPay.toggle());
            // Writes the choice into the shared filter before notifying the listener, so the
            // callback already sees the updated payment option; unchecking sets the payment to
            // null.
            checkBoxBellavexPay.setOnCheckedChangeListener((compoundButton, checked) -> {
                if (checked) {
                    item.setFilterPayment(FilterPayment.bellavexPay());
                } else {
                    item.setFilterPayment(null);
                }

                if (listener != null) {
                    listener.onCheckChangedBellavexPay(item);
                }
            });

            textViewFlexiReschedule.setOnClickListener(view -> checkBoxFlexiReschedule.toggle());
            // Same pattern as the payment checkbox: checking stores the flexi-only value,
            // unchecking stores null, then the listener is told.
            checkBoxFlexiReschedule.setOnCheckedChangeListener((compoundButton, checked) -> {
                if (checked) {
                    item.setFilterIsFlexiReschedule(FilterIsFlexiReschedule.flexiOnly());
                } else {
                    item.setFilterIsFlexiReschedule(null);
                }

                if (listener != null) {
                    listener.onCheckChangedIsFlexiReschedule(item);
                }
            });

            // Passes the filter as it stands, including any checkbox changes made since bind.
            buttonSearch.setOnClickListener(view -> {
                if (listener != null) {
                    listener.onClickSearch(item);
                }
            });
        }

        /**
         * If there are no countries and no cities, this returns the title-cased "all cities, all
         * countries" pair. Otherwise only the first country's name is shown, or the title-cased
         * "all countries" label when there is no country, and city names are never shown.
         * capitalizeFully also lowercases the rest of each word, so "NEW YORK"
         * becomes "New York".
         */
        private String getLocationString(List<FilterCountry> countries, List<FilterCity> cities) {
            if ((countries == null || countries.isEmpty())
                    && (cities == null || cities.isEmpty())) {
                return String.format("%s, %s",
                        WordUtils.capitalizeFully(context.getString(R.string.search_result_all_cities)),
                        WordUtils.capitalizeFully(context.getString(R.string.search_result_all_countries)));
            }
            if (countries == null || countries.isEmpty()) {
                return WordUtils.capitalizeFully(context.getString(R.string.search_result_all_countries));
            }
            return WordUtils.capitalizeFully(WordUtils.capitalizeFully(countries.get(0).getName()));
        }
    }

    /**
     * Category row with a caption, a blurred cover image and an optional icon, and margins that
     * depend on whether the row's index is even or odd.
     */
    private class CategoryHolder extends RecyclerView.ViewHolder {

        private final Context context;
        private final TextView textViewCaption;
        private final ImageView imageViewCover;
        private final ImageView imageViewIcon;
        /**
         * Records which constraint arrangement is currently applied, so the ConstraintSet is
         * rebuilt only when a rebind switches between icon and no-icon. It starts true, so a first
         * bind with an icon leaves the inflated constraints untouched.
         */
        private boolean hasIcon = true;

        public CategoryHolder(View view) {
            super(view);

            this.context = view.getContext();
            this.textViewCaption = view.findViewById(R.id.caption_text);
            this.imageViewCover = view.findViewById(R.id.image_category);
            this.imageViewIcon = view.findViewById(R.id.icon_category);
        }

        public void bind(CategoryModel item, int position) {
            textViewCaption.setText(item.getName());
            // Rows without an image URL show a plain gray cover.
            if (TextUtils.isEmpty(item.getImageUrl())) {
                // A recycled holder may still have a load in flight from an earlier item;
                // cancelling it stops that image from landing on this row after it has been
                // cleared.
                Picasso.get().cancelRequest(imageViewCover);
                imageViewCover.setImageDrawable(null);
                imageViewCover.setBackgroundColor(ContextCompat.getColor(context, R.color.gray_2));
            } else {
                // Gray shows as a placeholder while the image loads; onSuccess swaps it for
                // transparent, while onError does nothing, so a failed load leaves the gray.
                imageViewCover.setBackgroundColor(ContextCompat.getColor(context, R.color.gray_2));

                // Requests a WebP image sized to the screen width with the "fill" scale mode, so
                // that one URI works for any row.
                String imageUri = new Transformation
                        .Image(item.getImageUrl())
                        .width(ContextExtensionKt.getScreenWidth(context))
                        .scaleMode("fill")
                        .extension(".webp")
                        .buildUri();

                // The loaded bitmap is blurred with radius 5 before it is placed in the cover
                // view.
                Picasso.get()
                        .load(imageUri)
                        .transform(new BlurTransformation(context, 5))
                        .into(imageViewCover, new Callback() {
                            @Override
                            public void onSuccess() {
                                imageViewCover.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent));
                            }

                            @Override
                            public void onError(Exception e) {

                            }
                        });
            }

            // The "all-categories" slug shows no icon and moves the caption to the top; every
            // other slug shows the icon arrangement.
            if (item.getSlug().equals("all-categories")) {
                imageViewIcon.setImageDrawable(null);
                // Switches constraints only on a change of state, for example when a holder that
                // last showed an icon is reused for the "all-categories" row.
                if (hasIcon) {
                    changeHolderConstraintNoIcon();
                    hasIcon = false;
                }
            } else {
                // A slug not in the map gives a null id, and the icon view is then cleared rather
                // than showing a stale drawable from a previous item.
                Integer iconId = categorySlugAndIconIdMap.get(item.getSlug());
                // A slug without a map entry clears the icon view's drawable.
                imageViewIcon.setImageDrawable(iconId != null ? ContextCompat.getDrawable(context, iconId) : null);
                if (!hasIcon) {
                    changeHolderConstraintWithIcon();
                    hasIcon = true;
                }
            }

            // Only the cover image is clickable, and the tap reports this row's CategoryModel.
            imageViewCover.setOnClickListener(view -> {
                if (listener != null) {
                    listener.onClickCategory(item);
                }
            });

            // Margins are read from dimension resources on each bind because a recycled holder can
            // move between even and odd indexes.
            int startMarginParent = context.getResources().getDimensionPixelSize(R.dimen.vendor_categories_padding_parent);
            int startMarginSecond = context.getResources().getDimensionPixelSize(R.dimen.vendor_categories_margin_side);
            int bottomMargin = context.getResources().getDimensionPixelSize(R.dimen.vendor_categories_margin_bottom);
            // The parent padding and the side margin swap sides by index: index 0 gets the parent
            // padding on the left and the side margin on the right, index 1 the reverse, index 2
            // matches index 0, and so on.
            if (position % 2 == 0) {
                ((ViewGroup.MarginLayoutParams) itemView.getLayoutParams())
                        .setMargins(startMarginParent, 0, startMarginSecond, bottomMargin);
            } else {
                ((ViewGroup.MarginLayoutParams) itemView.getLayoutParams())
                        .setMargins(startMarginSecond, 0, startMarginParent, bottomMargin);
            }
        }

        /**
         * Makes the icon visible, then edits a copy of the root layout's constraints and applies
         * it back.
         */
        private void changeHolderConstraintWithIcon() {
            ConstraintLayout root = (ConstraintLayout) itemView.getRootView();
            imageViewIcon.setVisibility(View.VISIBLE);
            ConstraintSet set = new ConstraintSet();

            set.clone(root);
            // Clearing the caption's top link lets its remaining constraints place it, and the
            // 12dp bottom margin is converted to pixels for the current screen density.
            set.clear(textViewCaption.getId(), ConstraintSet.TOP);
            set.setMargin(textViewCaption.getId(), ConstraintSet.BOTTOM, ScreenUtils.convertDIPToPixels(context, 12));
            set.applyTo(root);
        }

        /**
         * Reverse of changeHolderConstraintWithIcon: hides the icon, removes the caption's bottom
         * margin, and pins the caption's top to the parent's top.
         */
        private void changeHolderConstraintNoIcon() {
            ConstraintLayout root = (ConstraintLayout) itemView.getRootView();
            imageViewIcon.setVisibility(View.GONE);
            ConstraintSet set = new ConstraintSet();

            set.clone(root);
            set.setMargin(textViewCaption.getId(), ConstraintSet.BOTTOM, 0);
            set.connect(textViewCaption.getId(), ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP);
            set.applyTo(root);
        }
    }

    /**
     * Callbacks for user actions; every filter callback receives the same VendorSearchFilter
     * instance that was passed to setFilter, already changed by any checkbox action.
     */
    public interface Listener {
        void onClickCategoryFilter(VendorSearchFilter filter);

        void onCheckChangedIsFlexiReschedule(VendorSearchFilter filter);

        void onCheckChangedBellavexPay(VendorSearchFilter filter);

        void onClickLocationFilter(VendorSearchFilter filter);

        void onClickBudgetFilter(VendorSearchFilter filter);

        void onClickSearch(VendorSearchFilter filter);

        void onClickCategory(CategoryModel category);
    }
}
