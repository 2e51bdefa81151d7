/*
 * Builds a column of clickable suggestion rows. Builder collects the filter suggestion models and
 * a click listener, and create clears the given container and adds one SuggestionViewItem per
 * model. Each row's text comes from an HTML string resource filled with three parts: the category
 * names joined by commas, the color names with hyphens turned to spaces and camelized, and the
 * first country's name. Each part falls back to an "all" label when its collection is empty.
 * Clicking a row hands that row's model to the listener.
 */
package com.bellavex.user.view.home;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bellavex.android.api.oldModel.FilterSuggestionModel;
import com.bellavex.user.R;
import com.bellavex.user.commons.helper.Strings;

import java.util.List;

import roboguice.RoboGuice;

public class SuggestionViewItem extends LinearLayout {

    public interface SuggestionItemListener {
        void OnSuggestionItemClick(FilterSuggestionModel model);
    }

    public static class Builder {
        private final Context context;
        private SuggestionItemListener listener;
        /**
         * Package-private and left null until setSuggestionItems is called.
         */
        List<FilterSuggestionModel> suggestionModels;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setSuggestionItems(List<FilterSuggestionModel> suggestions) {
            suggestionModels = suggestions;
            return this;
        }

        public Builder setSuggestionClickListener(SuggestionItemListener listener) {
            this.listener = listener;
            return this;
        }

        public void create(LinearLayout container) {
            // Clearing first makes create repeatable, because a second call replaces the earlier
            // rows instead of appending to them.
            container.removeAllViews();

            // Without a list the container is left empty.
            if (suggestionModels == null)
                return;

            for (int i = 0; i < suggestionModels.size(); i++) {

                SuggestionViewItem suggestionViewItem = new SuggestionViewItem(context);
                FilterSuggestionModel filterModel = suggestionModels.get(i);

                String category;
                if (filterModel.getCategoryCollection().size() > 0) {
                    // Names are joined with ", " and no trailing separator, so categories named A
                    // and B give "A, B".
                    StringBuilder builder = new StringBuilder(filterModel.getCategoryCollection().get(0).getName());
                    for (int j = 1; j < filterModel.getCategoryCollection().size(); j++) {
                        builder.append(", ");
                        builder.append(filterModel.getCategoryCollection().get(j).getName());
                    }
                    category = builder.toString();
                } else category = context.getString(R.string.all_category_label);

                String color;
                if (filterModel.getColorCollection().size() > 0) {
                    // Hyphens become spaces before camelize, so a color name such as "light-blue"
                    // is passed to it as "light blue".
                    StringBuilder builder = new StringBuilder(Strings.camelize(
                            filterModel.getColorCollection().get(0).getColorName().replace("-", " ")));
                    for (int j = 1; j < filterModel.getColorCollection().size(); j++) {
                        builder.append(", ");
                        builder.append(Strings.camelize(filterModel.getColorCollection().get(j).getColorName().replace("-", " ")));
                    }
                    color = builder.toString();
                } else color = context.getString(R.string.all_color_label);

                String country;
                // Only the first country is shown, even when the collection holds several.
                if (filterModel.getCountryCollection().size() > 0)
                    country = filterModel.getCountryCollection().get(0).getNicename();
                else country = context.getString(R.string.all_country_label);

                // Each lambda captures its own filterModel, so a click reports the model that row
                // was built from, using the listener the Builder holds at click time.
                suggestionViewItem.setOnClickListener(layout -> {
                    listener.OnSuggestionItemClick(filterModel);
                });


                // The three values fill the resource's format arguments in the order category,
                // color, country, and Html.fromHtml then renders its markup.
                suggestionViewItem.mSuggestionTextView.setText(Html.fromHtml(
                        context.getString(
                                R.string.homestream_suggestion_text,
                                category, color, country)));


                container.addView(suggestionViewItem);
            }

        }

    }

    public FrameLayout mFrameContainer;

    public TextView mSuggestionTextView;

    public TextView mSuggestionViewButton;

    public SuggestionViewItem(Context context) {
        super(context);
        RoboGuice.getInjector(context).injectMembers(this);
        initView();
    }

    public SuggestionViewItem(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        RoboGuice.getInjector(context).injectMembers(this);
        initView();
    }

    private void initView() {
        // Inflates suggestion_list_item into this layout and caches its views in public fields,
        // which create writes to directly.
        inflate(getContext(), R.layout.suggestion_list_item, this);
        mFrameContainer = (FrameLayout) findViewById(R.id.container);
        mSuggestionTextView = (TextView) findViewById(R.id.suggestion_text);
        mSuggestionViewButton = (TextView) findViewById(R.id.suggestion_view_button);
    }
}
