/*
 * Shows the chosen country, categories and colours as summary labels, and switches between a
 * loading view and the filter container. The toolbar title is set once the view loads.
 * showSelectedFilter turns the models into readable text, with fallback labels when nothing is
 * chosen.
 */
package com.bellavex.user.view;

import android.view.View;
import android.widget.TextView;

import com.bellavex.android.api.oldModel.CategoryModel;
import com.bellavex.android.api.oldModel.ColorModel;
import com.bellavex.android.api.oldModel.CountryModel;
import com.bellavex.user.R;
import com.bellavex.user.toolbar.BToolbar;
import com.bellavex.user.view.base.Presenter;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

import roboguice.inject.InjectView;

public class ViewHomeStreamFilter extends Presenter {

    @InjectView(R.id.toolbar) private BToolbar mBToolbar;
    @InjectView(R.id.filter_country) private TextView mSelectedCountryLabel;
    @InjectView(R.id.filter_category) private TextView mSelectedCategoryLabel;
    @InjectView(R.id.filter_color) private TextView mSelectedColorLabel;
    @InjectView(R.id.loading) private View mLoading;
    @InjectView(R.id.home_stream_filter_container) private View mFilterContainer;

    @Override
    protected void onViewLoaded() {
        super.onViewLoaded();

        mBToolbar.setTitle(getActivity().getString(R.string.filters_label));
    }

    /**
     * A null country shows the international label, and an empty category or colour list shows its
     * "all" label. Otherwise the names are joined by ", ", so categories named A and B read "A,
     * B". Both lists must be non-null because size() is called on them.
     */
    public void showSelectedFilter(CountryModel countryModel, List<ColorModel> colorModelList,
            List<CategoryModel> categoryModelList) {

        mSelectedCountryLabel
                .setText(countryModel != null ? countryModel.getNicename() : getActivity()
                        .getString(R.string.international_label));

        mSelectedCategoryLabel.setText(
                categoryModelList.size() == 0 ? getActivity().getString(R.string.all_category_label)
                        : StringUtils.join(generateSelectedCategoryIds(categoryModelList), ", "));

        mSelectedColorLabel.setText(
                colorModelList.size() == 0 ? getActivity().getString(R.string.all_color_label)
                        : StringUtils.join(generateSelectedColorIds(colorModelList), ", "));
    }

    /**
     * Collects each category's name, in list order, for joining.
     */
    private String[] generateSelectedCategoryIds(List<CategoryModel> categoryModelList) {
        List<String> selectedCategoryNames = new ArrayList<>();
        for (CategoryModel categoryModel : categoryModelList) {
            selectedCategoryNames.add(String.valueOf(categoryModel.getName()));
        }
        return selectedCategoryNames.toArray(new String[selectedCategoryNames.size()]);
    }

    /**
     * Collects each colour's getNiceName value, in list order, for joining.
     */
    private String[] generateSelectedColorIds(List<ColorModel> colorModelList) {
        List<String> selectedColorNames = new ArrayList<>();
        for (ColorModel colorModel : colorModelList) {
            selectedColorNames.add(String.valueOf(colorModel.getNiceName()));
        }
        return selectedColorNames.toArray(new String[selectedColorNames.size()]);
    }

    /**
     * Showing the filters also hides the loading view, whereas hideFilterOption leaves the loading
     * view's visibility as it is.
     */
    public void showFilterOption() {
        mFilterContainer.setVisibility(View.VISIBLE);
        hideLoading();
    }

    public void hideFilterOption() {
        mFilterContainer.setVisibility(View.GONE);
    }

    public void showLoading() {
        mLoading.setVisibility(View.VISIBLE);
    }

    public void hideLoading() {
        mLoading.setVisibility(View.GONE);
    }
}
