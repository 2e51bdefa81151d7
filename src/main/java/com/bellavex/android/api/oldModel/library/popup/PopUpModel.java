/*
 * Carries one popup's data: its texts, target identifiers, scheduling dates and times, and the
 * city, country, category and budget it targets. The fields are package-private so
 * PopUpModel$$Parcelable can read and set them directly. getTargetFilter combines the four target
 * items into one TargetFilterModel, built on first use and kept in targetFilterModel, which is
 * also the value that gets parcelled.
 */
package com.bellavex.android.api.oldModel.library.popup;

import com.bellavex.android.api.oldModel.BudgetItem;
import com.bellavex.android.api.oldModel.CategoryItem;
import com.bellavex.android.api.oldModel.CityItem;
import com.bellavex.android.api.oldModel.CountryItem;
import com.google.gson.annotations.Expose;

import org.joda.time.DateTime;
import org.joda.time.LocalTime;
import org.parceler.Parcel;

@Parcel
public class PopUpModel {
    long id;
    String title;
    String slug;
    String buttonText;
    String content;
    String imageUrl;
    String targetUrl;
    long targetId;
    String targetType;
    String status;
    /**
     * This is a String, not a boolean, so getShowOnlyOnce returns the raw text.
     */
    String showOnlyOnce;
    String screenName;

    DateTime startDate;
    LocalTime startTime;
    DateTime endDate;
    LocalTime endTime;
    DateTime createdAt;
    DateTime updatedAt;
    PopUpCategoryItem category;
    String targetSlug;
    CityItem targetCity;
    CountryItem targetCountry;
    CategoryItem targetCategory;
    BudgetItem targetBudget;
    @Expose(deserialize = false, serialize = false)
    TargetFilterModel targetFilterModel;

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getSlug() {
        return slug;
    }

    public String getButtonText() {
        return buttonText;
    }

    public String getContent() {
        return content;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getScreenName() {
        return screenName;
    }

    public long getTargetId() {
        return targetId;
    }

    public String getTargetType() {
        return targetType;
    }

    public String getTargetUrl() {
        return targetUrl;
    }

    public String getStatus() {
        return status;
    }

    public String getShowOnlyOnce() {
        return showOnlyOnce;
    }

    public DateTime getStartDate() {
        return startDate;
    }

    public LocalTime getStartTime() {
        return startTime;
    }

    public DateTime getEndDate() {
        return endDate;
    }

    public LocalTime getEndTime() {
        return endTime;
    }

    public DateTime getCreatedAt() {
        return createdAt;
    }

    public DateTime getUpdatedAt() {
        return updatedAt;
    }

    public PopUpCategoryItem getCategory() {
        return category;
    }

    public String getTargetSlug() {
        return targetSlug;
    }

    public CityItem getTargetCity() {
        return targetCity;
    }

    public CountryItem getTargetCountry() {
        return targetCountry;
    }

    public BudgetItem getTargetBudget() {
        return targetBudget;
    }

    public CategoryItem getTargetCategory() {
        return targetCategory;
    }

    /**
     * Returns the cached filter as is, which may be null before getTargetFilter has run.
     */
    public TargetFilterModel getTargetFilterModel() {
        return targetFilterModel;
    }

    public TargetFilterModel getTargetFilter() {
        // The filter is built only once, so later changes to the target items do not refresh it.
        // Each missing target becomes a null entry; for example, with only targetCity set, the
        // filter holds a city and a null category, country and budget.
        if (targetFilterModel == null){
            // The argument order follows the constructor: category, country, city, budget.
            targetFilterModel = new TargetFilterModel(targetCategory != null ? targetCategory.getData():null,
                    targetCountry!=null? targetCountry.getData() : null,
                    targetCity!=null?targetCity.getData():null,
                    targetBudget!=null?targetBudget.getData():null
            );
        }
        return targetFilterModel;
    }
}
