/*
 * Fluent builder for vendor search calls. Setters store filter, sort and paging values.
 * fetchSearchResult and fetchSearchResultNew return an Observable from the API without
 * subscribing, or null when the stored key says nothing changed. The key covers category, country,
 * city, budget, sort field, direction and free filter, but not limit, keyword or the two flag
 * filters. A keyword search set by searchByName skips that check entirely. resetParameter restores
 * every default, including an empty key.
 */
package com.bellavex.user.api.builder;

import android.util.Log;

import com.bellavex.android.api.oldModel.VendorCollection;
import com.bellavex.android.api.oldModel.Vendors;
import com.bellavex.android.api.oldModel.base.HasMultipleIdentifier;
import com.bellavex.user.api.builder.base.RequestBuilder;
import com.bellavex.user.guice.BellavexApiContentProvider;
import com.google.inject.Inject;

import rx.Observable;

public class SearchRequestBuilder extends RequestBuilder<SearchRequestBuilder> {
    private final BellavexApiContentProvider mBellavexApiContentProvider;

    /**
     * Page size; sent only by fetchSearchResult.
     */
    private int mLimit = 10;
    /**
     * Key of the last sent filter search; both fetch methods read and write it.
     */
    private String mLastRequestParamenter = "";
    private boolean mSearchByName;

    private String mCategoryId = "";
    private String mCountryId = "";
    private String mCityId = "";
    private String mBudgetId = "";
    private String mSortBy = "";
    private String mKeyword = "";
    private String mSortDirection = "";
    private String mFilter = "";
    /**
     * Null means the flag is unset and 1 means it is requested; it is passed to searchVendors
     * only.
     */
    private Integer mIsBsPay = null;
    private Integer mIsFlexiReschedule = null;

    /**
     * Any non-null value other than ID routes filter searches to the slug endpoint.
     */
    private HasMultipleIdentifier.IdentifierType mIdentifierType = HasMultipleIdentifier.IdentifierType.ID;

    @Inject
    public SearchRequestBuilder(BellavexApiContentProvider bellavexApiContentProvider) {
        super(bellavexApiContentProvider);
        mBellavexApiContentProvider = bellavexApiContentProvider;
    }

    public SearchRequestBuilder filterCategory(String categoryId) {
        mCategoryId = categoryId;
        return this;
    }


    public SearchRequestBuilder filterCountry(String countryId) {
        mCountryId = countryId;
        return this;
    }

    public SearchRequestBuilder filterBudget(String budgetId) {
        mBudgetId = budgetId;
        return this;
    }

    public SearchRequestBuilder filterCity(String cityId) {
        mCityId = cityId;
        return this;
    }

    public SearchRequestBuilder sortBy(String sortBy) {
        mSortBy = sortBy;
        return this;
    }

    public SearchRequestBuilder sortDirection(String sortDirection) {
        mSortDirection = sortDirection;
        return this;
    }

    public SearchRequestBuilder filter(String filter) {
        mFilter = filter;
        return this;
    }

    public SearchRequestBuilder isBsPay(boolean isBsPay) {
        // False stores null rather than 0, so passing false clears the filter.
        mIsBsPay = isBsPay ? 1 : null;
        return this;
    }

    public SearchRequestBuilder isFlexiReschedule(boolean isFlexiReschedule) {
        mIsFlexiReschedule = isFlexiReschedule ? 1 : null;
        return this;
    }

    public SearchRequestBuilder limit(int limit) {
        mLimit = limit;
        return this;
    }

    public SearchRequestBuilder searchByName(String keyword) {
        // Switches fetchSearchResult to the keyword endpoint until resetParameter clears the flag.
        mSearchByName = true;
        mKeyword = keyword;
        return this;
    }

    public SearchRequestBuilder parameterIdentifierType(HasMultipleIdentifier.IdentifierType identifierType) {
        mIdentifierType = identifierType;
        return this;
    }

    /**
     * Filter search: on page 1 with a key equal to the stored one it returns null, while pages
     * above 1 always build a request. For example, changing only the city makes the key differ, so
     * page 1 is fetched again. A null identifier type falls through to the id endpoint.
     */
    public Observable<VendorCollection> fetchSearchResult(int paginationPage) {
        if (!mSearchByName) {
            if (isNeedRefreshData(paginationPage)) {
                Log.d("Search", "Filter Search " + paginationPage);
                // The key is saved before the observable is returned, so the next unchanged page-1
                // call returns null even if this one was never subscribed.
                saveLastRequestParamenter();
                if (mIdentifierType != null && mIdentifierType != HasMultipleIdentifier.IdentifierType.ID) {
                    return getBellavexApi().searchVendorWithSlug(mCategoryId,
                            mCountryId,
                            mCityId,
                            mBudgetId,
                            mSortBy,
                            mSortDirection,
                            mLimit,
                            paginationPage,
                            mFilter,
                            "displayMembership,displayService,reviewsSummary,viewsCounter,votesCounter,featuredProjects,featuredWorks,hildaPartner");
                } else {
                    return getBellavexApi().searchVendorWithId(mCategoryId,
                            mCountryId,
                            mCityId,
                            mBudgetId,
                            mSortBy,
                            mSortDirection,
                            mLimit,
                            paginationPage,
                            mFilter,
                            "displayMembership,displayService,reviewsSummary,viewsCounter,votesCounter,featuredProjects,featuredWorks,hildaPartner");
                }

            }
            return null;
        } else {
            // Keyword search ignores filters, sorting and the stored key, and its include list
            // omits the final entry the filter searches send.
            return getBellavexApi().searchVendorByName(mKeyword,
                    mLimit, paginationPage, "displayMembership,displayService,reviewsSummary,viewsCounter,votesCounter,featuredProjects,featuredWorks");
        }

    }

    /**
     * No page argument here, so any call with an unchanged key returns null. It shares the stored
     * key with fetchSearchResult, so a send from either method suppresses the other for the same
     * filters.
     */
    public Observable<Vendors> fetchSearchResultNew(String platform) {
        if (isNeedRefreshData()) {
            Log.d("Search", "Filter Search " + platform);
            saveLastRequestParamenter();
            return getBellavexApi().searchVendors(
                    mCategoryId,
                    mCountryId,
                    mCityId,
                    mBudgetId,
                    mSortBy,
                    platform,
                    mIsBsPay,
                    mIsFlexiReschedule,
                    true,
                    true
            );
        }
        return null;
    }

    private void saveLastRequestParamenter() {
        mLastRequestParamenter =
                buildRequestParameter(mCategoryId, mCountryId, mCityId, mBudgetId, mSortBy, mSortDirection);
    }

    /**
     * Reads the field values for every part except the direction, which comes from the argument,
     * and appends mFilter last. For example, category "5" with everything else empty gives
     * "5||||||".
     */
    private String buildRequestParameter(String categoryId,
                                         String countryId,
                                         String cityId,
                                         String budgetId,
                                         String sortBy,
                                         String sortDirection) {
        StringBuilder result = new StringBuilder();
        result.append(mCategoryId).append("|");
        result.append(mCountryId).append("|");
        result.append(mCityId).append("|");
        result.append(mBudgetId).append("|");
        result.append(mSortBy).append("|");
        result.append(sortDirection).append("|");
        result.append(mFilter);

        return result.toString();
    }

    private boolean isNeedRefreshData(int paginationPage) {
        // Pages above 1 always count as a change.
        return !mLastRequestParamenter.equals(buildRequestParameter(mCategoryId, mCountryId,mCityId, mBudgetId, mSortBy, mSortDirection)) ||
                paginationPage > 1;
    }

    private boolean isNeedRefreshData() {
        return !mLastRequestParamenter.equals(buildRequestParameter(mCategoryId, mCountryId,mCityId, mBudgetId, mSortBy, mSortDirection));
    }

    /**
     * Emptying the key makes the next fetch of either kind always build a request.
     */
    @Override
    protected void resetParameter() {
        setBellavexApi(mBellavexApiContentProvider);
        mCategoryId = "";
        mCountryId = "";
        mCityId = "";
        mBudgetId = "";
        mSortBy = "";
        mKeyword = "";
        mSearchByName = false;
        mSortDirection = "";
        mLastRequestParamenter = "";
        mFilter = "";
        mIsBsPay = null;
        mIsFlexiReschedule = null;
        mIdentifierType = HasMultipleIdentifier.IdentifierType.ID;
    }

}
