package com.bellavex.user.mvp.home.personalizedhome;

import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bellavex.android.api.oldModel.dashboard.Category;
import com.bellavex.android.widget.CheckboxSecondary;
import com.bellavex.user.R;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.subjects.BehaviorSubject;

public class PersonalizedHomeCategoryAdapter extends RecyclerView.Adapter<PersonalizedHomeCategoryAdapter.ViewHolder> {

    private final List<Category> categories = new ArrayList<>();
    /**
     * Each event, the seed (true, null) included, gives subscribers the number of selected
     * categories: 0 before they load, and 2 after the user checks two boxes.
     */
    private final BehaviorSubject<Pair<Boolean, Category>> checkCountSubject = BehaviorSubject.create();
    private int totalChecked;

    public PersonalizedHomeCategoryAdapter() {
        checkCountSubject.onNext(Pair.create(true, null));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.flexbox_checkbox_category_item, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bind(categories.get(position), checkCountSubject);
    }

    public void setCategories(List<Category> categories) {
        // Replaces the categories already held, so a reload does not list them twice.
        this.categories.clear();
        this.categories.addAll(categories);
        notifyDataSetChanged();
    }

    public Observable<Integer> getCheckCountSubject() {
        return checkCountSubject
                .filter(booleanCategoryPair -> booleanCategoryPair.first != null)
                .doOnNext(booleanCategoryPair -> {
                    // The seed carries no category, so no selection changes.
                    if (booleanCategoryPair.second != null) {
                        setSelectedCategories(booleanCategoryPair.second, booleanCategoryPair.first);
                    }
                })
                .map(booleanCategoryPair -> {
                    totalChecked = 0;
                    for (Category category : categories) {
                        if (category.isSelected()) {
                            totalChecked++;
                        }
                    }

                    return totalChecked;
                });
    }

    private void setSelectedCategories(Category selectedCategory, boolean isChecked) {
        for (Category category : categories) {
            // Only the first category with a matching id is updated.
            if (category.getId() == selectedCategory.getId()) {
                category.setSelected(isChecked);
                break;
            }
        }
    }

    public List<Category> getCategories() {
        return categories;
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        private final CheckboxSecondary checkboxCategory;

        public ViewHolder(View itemView) {
            super(itemView);

            checkboxCategory = itemView.findViewById(R.id.categoryCheckbox);
        }

        /**
         * The listener is set before setChecked. Restoring a state that differs from the
         * checkbox's current one therefore emits an event, which selects nothing new, so a
         * recycled row leaves the count as it is.
         */
        public void bind(Category category, BehaviorSubject checkCountSubject) {
            checkboxCategory.setText(category.getName());
            checkboxCategory.setOnCheckedChangeListener((buttonView, isChecked) -> {
                checkCountSubject.onNext(Pair.create(isChecked, category));
            });
            checkboxCategory.setChecked(category.isSelected());
        }
    }

}
