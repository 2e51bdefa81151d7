/*
 * Feeds a spinner of price list categories. setItems wraps each CategoryModel in a
 * SpinnerCategoryItem, and the BaseAdapter methods read that list for count, item and id. The
 * closed spinner shows the category name in a custom layout. Each dropdown row is a platform
 * dropdown TextView, styled with padding, an injected text color and a typeface span from the
 * injected FontSelector. The context, inflater, font selector and color are injected fields, so
 * injection must happen before any view is requested.
 */
package com.bellavex.user.adapter.pricelist;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bellavex.android.api.oldModel.CategoryModel;
import com.bellavex.user.R;
import com.bellavex.user.ktx.extension.IntExtensionKt;
import com.bellavex.user.utils.FontSelector;
import com.google.inject.Inject;

import io.github.inflationx.calligraphy3.CalligraphyTypefaceSpan;

import java.util.ArrayList;
import java.util.List;

import roboguice.inject.InjectResource;

/**
 * Category Filter Adapter for Pricelist.
 */
public class CategoryAdapter extends BaseAdapter {

    @Inject
    Context context;
    @Inject
    FontSelector fontSelector;
    @Inject
    LayoutInflater layoutInflater;
    @InjectResource(R.color.dark_gray_1)
    private int dropdownTextColor;
    /**
     * Starts empty, so getCount is 0 until setItems is called.
     */
    private List<SpinnerCategoryItem> spinnerCategoryItems = new ArrayList<>();


    /**
     * Replaces the whole list without notifying observers, so the caller refreshes the spinner.
     */
    public void setItems(List<CategoryModel> categoryModels) {
        spinnerCategoryItems = convertModelsToListViewItems(categoryModels);
    }

    private List<SpinnerCategoryItem> convertModelsToListViewItems(List<CategoryModel> categoryModels) {
        List<SpinnerCategoryItem> spinnerCategoryItems = new ArrayList<>();
        for (CategoryModel categoryModel : categoryModels) {
            spinnerCategoryItems.add(new SpinnerCategoryItem(categoryModel));
        }
        return spinnerCategoryItems;
    }

    @Override
    public int getCount() {
        return spinnerCategoryItems.size();
    }

    @Override
    public SpinnerCategoryItem getItem(int position) {
        return spinnerCategoryItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids come from the category model itself, so an id follows its category rather than
        // its position.
        return spinnerCategoryItems.get(position).getCategoryModel().getId();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SpinnerCategoryItem spinnerCategoryItem = getItem(position);
        // Inflates a new view on every call; convertView is not reused.
        View view = layoutInflater.inflate(R.layout.spinner_pricelist_category, parent, false);

        TextView categoryNameTextView = (TextView) view.findViewById(R.id.spinner_pricelist_category_selected_text_view);
        categoryNameTextView.setText(spinnerCategoryItem.getCategoryModel().getName());
        return view;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {

        final CalligraphyTypefaceSpan calligraphyTypefaceSpan =
                fontSelector.getDefaultRegularTypefaceSpan();

        SpannableStringBuilder builder = new SpannableStringBuilder(getItem(position)
                .getCategoryModel()
                .getName());
        // The span runs from 0 to the full length, so the entire name uses the default regular
        // typeface.
        builder.setSpan(
                calligraphyTypefaceSpan, 0, builder.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        );

        TextView dropdownView = (TextView) View.inflate(context, android.R.layout.simple_spinner_dropdown_item, null);
        // Padding is 10dp left and right and 15dp top and bottom, converted to pixels.
        dropdownView.setPadding(
                IntExtensionKt.dpToPx(10),
                IntExtensionKt.dpToPx(15),
                IntExtensionKt.dpToPx(10),
                IntExtensionKt.dpToPx(15)
        );
        dropdownView.setTextColor(dropdownTextColor);
        dropdownView.setText(builder);

        return dropdownView;
    }

    /**
     * Wraps one CategoryModel; getItem returns this wrapper rather than the model itself.
     */
    public static class SpinnerCategoryItem {

        private final CategoryModel categoryModel;


        public SpinnerCategoryItem(CategoryModel categoryModel) {
            this.categoryModel = categoryModel;
        }

        public CategoryModel getCategoryModel() {
            return categoryModel;
        }
    }
}
