/*
 * Fluent builder for the paged home-stream request. Filter setters store comma-joined categories
 * and colors, a country and a cultural mode. requestHomestream or forceRequestHomestream then
 * subscribes the caller's subscriber to the API observable. Page 1 draws a new random seed
 * different from the last one, so the first page is reshuffled, while later pages reuse that seed.
 * The last sent parameters are remembered as a key so an unchanged page-1 request can be skipped.
 */
package com.bellavex.user.api.builder;

import com.bellavex.android.api.oldModel.HomeStreamCollection;
import com.bellavex.user.api.builder.base.RequestBuilder;
import com.bellavex.user.guice.BellavexApiContentProvider;
import com.google.inject.Inject;

import java.util.Random;

import org.apache.commons.lang3.StringUtils;

import rx.Subscriber;

public class HomestreamRequestBuilder extends RequestBuilder<HomestreamRequestBuilder> {
    private static final String DEFAULT_CONTENT_TYPE = "works";
    private static final int DEFAULT_LIMIT = 20;

    private final BellavexApiContentProvider bellavexApiContentProvider;

    /**
     * Key of the last sent request. It starts empty, and every built key contains "|" separators,
     * so the first call never matches.
     */
    private String lastRequestParameters = "";

    private int cultural;
    /**
     * Stays within 0–9 once generated; starts at 0.
     */
    private int seed;

    private String categoryIds = "";
    private String colorIds = "";
    private String countryIso = "";

    @Inject
    public HomestreamRequestBuilder(BellavexApiContentProvider bellavexApiContentProvider) {
        super(bellavexApiContentProvider);
        this.bellavexApiContentProvider = bellavexApiContentProvider;
    }

    public HomestreamRequestBuilder filterCategories(String[] categoryIds) {
        // For example, {"3","7"} becomes "3,7".
        this.categoryIds = StringUtils.join(categoryIds, ",");
        return this;
    }

    public HomestreamRequestBuilder filterColor(String[] colorIds) {
        this.colorIds = StringUtils.join(colorIds, ",");
        return this;
    }

    public HomestreamRequestBuilder filterCountry(String countryIso) {
        this.countryIso = countryIso;
        return this;
    }

    public HomestreamRequestBuilder culturalMode(int cultural) {
        this.cultural = cultural;
        return this;
    }

    /**
     * Returns whether a request was sent. On page 1 with unchanged filters, cultural mode and
     * seed, the key matches, so it returns false without subscribing. Any page above 1 always
     * sends, keeping the current seed.
     */
    public boolean requestHomestream(int paginationPage, Subscriber<HomeStreamCollection> subscriber) {
        if (isDirty(paginationPage)) {
            seed = generateSeed(paginationPage, seed);

            getBellavexApi()
                    .requestHomeStreamObs(DEFAULT_CONTENT_TYPE, DEFAULT_LIMIT, paginationPage, seed,
                            categoryIds, colorIds, cultural, countryIso).subscribe(subscriber);

            // Stored after the seed is regenerated, so the key includes the seed actually sent.
            storeRequestParameters();
            return true;
        }
        return false;
    }

    /**
     * Always sends. On page 1 it still draws a new seed, so the order reshuffles even with
     * unchanged filters.
     */
    public void forceRequestHomestream(int paginationPage, Subscriber<HomeStreamCollection> subscriber) {
        seed = generateSeed(paginationPage, seed);

        getBellavexApi()
                .requestHomeStreamObs(DEFAULT_CONTENT_TYPE, DEFAULT_LIMIT, paginationPage, seed,
                        categoryIds, colorIds, cultural, countryIso).subscribe(subscriber);

        storeRequestParameters();
    }

    /**
     * Joins the values with "|". For example, categories "3,7", no colors, country "ID", seed 4
     * and cultural 1 give "3,7||ID|4|1".
     */
    private String buildRequestParameters(String categoryIds, String colorIds,
                                          String countryId, int seed, int cultural) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(categoryIds).append("|");
        stringBuilder.append(colorIds).append("|");
        stringBuilder.append(countryId).append("|");
        stringBuilder.append(seed).append("|");
        stringBuilder.append(cultural);

        return stringBuilder.toString();
    }

    private void storeRequestParameters() {
        lastRequestParameters = buildRequestParameters(categoryIds, colorIds, countryIso, seed, cultural);
    }

    private boolean isDirty(int paginationPage) {
        return !lastRequestParameters.equals(buildRequestParameters(categoryIds, colorIds, countryIso, seed, cultural))
                || paginationPage > 1;
    }

    /**
     * Only page 1 changes the seed; later pages return it unchanged so paging stays in one
     * ordering.
     */
    private int generateSeed(int paginationPage, int seed) {
        if (paginationPage == 1) {
            seed = randomSeedExcept(seed);
        }

        return seed;
    }

    /**
     * Starting from the excluded value forces at least one draw. It repeats until nextInt(10)
     * gives another value in 0–9; with previous seed 4, a draw of 4 loops again and a draw of 7
     * returns 7.
     */
    private int randomSeedExcept(int seedException) {
        int seed = seedException;
        while (seed == seedException) {
            seed = new Random().nextInt(10);
        }

        return seed;
    }

    /**
     * Clears the three filters and rebinds the API. Cultural mode, seed and the stored key are
     * kept, so the next page-1 call still compares against the previous key.
     */
    @Override
    protected void resetParameter() {
        setBellavexApi(bellavexApiContentProvider);
        categoryIds = "";
        colorIds = "";
        countryIso = "";
    }

    public int getLimitPerPage() {
        return DEFAULT_LIMIT;
    }
}
