/*
 * Flattens one vendor search hit into the fields a result row shows: names, location, budget,
 * rating, membership type, featured projects and paging data. Two factories build it from
 * different API models. from(VendorModel) fixes firstFallback false, advertisementId null and page
 * 0, while from(Vendor, firstFallback, page) takes them from the caller and the model. Both
 * factories convert featured projects through getProjects, which returns a fresh mutable list, so
 * addBellavexPayAds can append an ads entry afterwards. page stays writable after construction
 * through setPage.
 */
package com.bellavex.user.mvp.search.result.model;

import com.bellavex.android.api.oldModel.MembershipModel;
import com.bellavex.android.api.oldModel.ProjectModel;
import com.bellavex.android.api.oldModel.ServiceModel;
import com.bellavex.android.api.oldModel.VendorModel;
import com.bellavex.android.api.oldModel.dashboard.Vendor;
import com.bellavex.user.ktx.extension.FloatExtensionKt;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ResultVendor extends Result {

    private long id;
    private String vendorName;
    private String vendorCover;
    private String categoryName;
    private String cityName;
    private String countryIso;
    private String budgetName;
    private float rating;
    private int raterCount;
    private boolean isBellavexPay;
    private boolean isFlexi;
    private boolean firstFallback;
    /**
     * Falls back to FREE in both factories when the source vendor has no membership.
     */
    private MembershipModel.MembershipType type;
    /**
     * Must be mutable, because addBellavexPayAds appends to this same list; both factories
     * guarantee this, but a list passed straight to the constructor may not.
     */
    private List<Project> projects;
    private String label;
    private String advertisementId;
    /**
     * Set by the second factory and by setPage; the first factory leaves it 0.
     */
    private int page;

    public ResultVendor(
            long id,
            String vendorName,
            String vendorCover,
            String categoryName,
            String cityName,
            String countryIso,
            String budgetName,
            float rating,
            int raterCount,
            boolean isBellavexPay,
            boolean isFlexi,
            boolean firstFallback,
            MembershipModel.MembershipType type,
            List<Project> projects,
            String label,
            String advertisementId,
            int page
    ) {
        this.id = id;
        this.vendorName = vendorName;
        this.vendorCover = vendorCover;
        this.categoryName = categoryName;
        this.cityName = cityName;
        this.countryIso = countryIso;
        this.budgetName = budgetName;
        this.rating = rating;
        this.raterCount = raterCount;
        this.isBellavexPay = isBellavexPay;
        this.isFlexi = isFlexi;
        this.firstFallback = firstFallback;
        this.type = type;
        this.projects = projects;
        this.label = label;
        this.advertisementId = advertisementId;
        this.page = page;
    }

    public long getId() {
        return id;
    }

    public String getVendorName() {
        return vendorName;
    }

    public String getVendorCover() {
        return vendorCover;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getCityName() {
        return cityName;
    }

    public String getCountryIso() {
        return countryIso;
    }

    public String getBudgetName() {
        return budgetName;
    }

    public float getRating() {
        return rating;
    }

    public int getRaterCount() {
        return raterCount;
    }

    public boolean isBellavexPay() {
        return isBellavexPay;
    }

    public boolean isFlexi() {
        return isFlexi;
    }

    public boolean isFirstFallback() {
        return firstFallback;
    }

    public String getLabel() {
        return label;
    }

    public MembershipModel.MembershipType getType() {
        return type;
    }

    /**
     * Appends one ads Project whose cover is a URL built from the two codes. A null code throws a
     * NullPointerException, and an unmodifiable projects list would reject the add.
     */
    public void addBellavexPayAds(String regCode, String langCode) {
        projects.add(
                Project.bellavexPayAds(String.format("https://images.example/image/upload/assets/bspay_reg_%s_lang_%s.png", regCode.toLowerCase(Locale.ROOT), langCode.toLowerCase(Locale.ROOT)))
        );
    }

    public List<Project> getProjects() {
        return projects;
    }

    public String getAdvertisementId() {
        return advertisementId;
    }

    /**
     * Reads the display service's category, city, country and budget; the rating goes through
     * roundedRating before it is stored.
     */
    public static ResultVendor from(VendorModel vendor) {
        ServiceModel serviceModel = vendor.getDisplayService().getData();
        float rating = FloatExtensionKt.roundedRating(vendor.getAverageRating());
        // A vendor with no review summary shows 0 reviewers rather than failing.
        int reviewCount = vendor.getReviewSummaryItem() == null ? 0 : vendor.getReviewSummaryItem().getData().getTotal();
        // A vendor without a display membership is treated as FREE.
        MembershipModel.MembershipType type = vendor.getDisplayMembership() == null ? MembershipModel.MembershipType.FREE : vendor.getDisplayMembership().getData().getMembershipType();
        return new ResultVendor(
                vendor.getId(),
                vendor.getBusinessName(),
                vendor.getCover(),
                serviceModel.getCategoryName(),
                serviceModel.getCityName(),
                serviceModel.getCountryIso(),
                serviceModel.getBudgetName(),
                rating,
                reviewCount,
                vendor.isBSPVendor(),
                vendor.isFlexi(),
                false,
                type,
                getProjects(vendor.getFeaturedProjects().getData()),
                vendor.getLabel(),
                null,
                0
        );
    }

    /**
     * Takes the location, category and budget names from the vendor's nested objects and keeps the
     * caller's firstFallback and page.
     */
    public static ResultVendor from(Vendor vendor, boolean firstFallback, int page) {

        float rating = FloatExtensionKt.roundedRating(vendor.getAverageRating());
        // Same FREE fallback as the other factory when no membership is present.
        MembershipModel.MembershipType type = vendor.getMembership() == null ? MembershipModel.MembershipType.FREE : vendor.getMembership().getMembershipType();
        return new ResultVendor(
                vendor.getId(),
                vendor.getName(),
                vendor.getCover(),
                vendor.getCategory().getName(),
                vendor.getCity().getName(),
                vendor.getCountry().getIso(),
                vendor.getBudget().getName(),
                rating,
                vendor.getReviewCount(),
                vendor.isBellavexPay(),
                vendor.isFlexi(),
                firstFallback,
                type,
                getProjects(vendor.getFeaturedProjects()),
                vendor.getLabel(),
                vendor.getAdvertisementId(),
                page
        );
    }

    /**
     * Always returns a new ArrayList, so addBellavexPayAds can append to it. Null entries are
     * dropped, and a null list throws.
     */
    private static List<Project> getProjects(List<ProjectModel> projects) {
        List<Project> result = new ArrayList<>();

        for (ProjectModel projectModel : projects) {
            if (projectModel == null) continue;
            // Each non-null model becomes a Project from its object id and search image URL, built
            // through the public constructor, so its pay-ads flag is false.
            result.add(new Project(projectModel.getObjectId(), projectModel.getSearchImageUrl()));
        }

        return result;
    }

    public int getPage() {
        return page;
    }

    /**
     * Lets a caller restamp the page after construction, for example for rows built by the first
     * factory, which start at 0.
     */
    public void setPage(int page) {
        this.page = page;
    }

}
