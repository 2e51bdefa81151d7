/*
 * Holds one vendor row for search results. It carries the avatar, plan type, name, category, city,
 * budget text, rating, review count, view and love counts, country ISO code, project thumbnails,
 * id, slug and two flags. The sixteen-argument constructor fills all of these. projectSlug is
 * outside both constructors and stays null until setProjectSlug is called. isSGBsPayVendor and
 * isIDBsPayVendor each combine the BSP flag with the country code.
 */
package com.bellavex.user.widget.search;

import com.bellavex.android.api.oldModel.MembershipModel;
import com.bellavex.android.api.oldModel.base.SearchThumbnailModel;

import java.util.List;

public class SearchVendorListItem {

    private String vendorAvatarUrl;
    private MembershipModel.MembershipType vendorPlanType;
    private String vendorName;
    private String vendorCategory;
    private String vendorCity;
    private String vendorBudget;
    private float vendorRating;
    private int vendorReviewAmount;
    private long vendorViews;
    private long vendorLoves;
    private String countryIso;
    /**
     * The list passed in is stored as the same reference and returned as it is, so later changes
     * made through another holder of it show up here.
     */
    private List<SearchThumbnailModel> projectsImageUrls;
    private long vendorId;
    private String vendorSlug;
    private boolean isShowHildaPartner;
    private boolean isBSPVendor;

    private String projectSlug;

    /**
     * Leaves every field at its default: null references, zero numbers and false flags. Both BsPay
     * checks then return false without reading the null country code, because the BSP flag is
     * tested first.
     */
    public SearchVendorListItem() {
    }

    /**
     * Parameter order follows field order except for vendorId, which comes first. vendorViews and
     * vendorLoves are adjacent longs, so passing them the other way round compiles without error.
     */
    public SearchVendorListItem(long vendorId, String vendorAvatarUrl, MembershipModel.MembershipType vendorPlanType, String vendorName, String vendorCategory,
                                String vendorCity, String vendorBudget, float vendorRating, int vendorReviewAmount, long vendorViews,
                                long vendorLoves, String countryIso, List<SearchThumbnailModel> projectsImageUrls, String vendorSlug,
                                boolean isShowHildaPartner, boolean isBSPVendor) {
        this.vendorId = vendorId;
        this.vendorAvatarUrl = vendorAvatarUrl;
        this.vendorPlanType = vendorPlanType;
        this.vendorName = vendorName;
        this.vendorCategory = vendorCategory;
        this.vendorCity = vendorCity;
        this.vendorBudget = vendorBudget;
        this.vendorRating = vendorRating;
        this.vendorReviewAmount = vendorReviewAmount;
        this.vendorViews = vendorViews;
        this.vendorLoves = vendorLoves;
        this.countryIso = countryIso;
        this.projectsImageUrls = projectsImageUrls;
        this.vendorSlug = vendorSlug;
        this.isShowHildaPartner = isShowHildaPartner;
        this.isBSPVendor = isBSPVendor;
    }

    public String getVendorAvatarUrl() {
        return vendorAvatarUrl;
    }

    public MembershipModel.MembershipType getVendorPlanType() {
        return vendorPlanType;
    }

    public String getVendorName() {
        return vendorName;
    }

    public String getVendorCategory() {
        return vendorCategory;
    }

    public String getVendorCity() {
        return vendorCity;
    }

    public String getVendorBudget() {
        return vendorBudget;
    }

    public float getVendorRating() {
        return vendorRating;
    }

    public int getVendorReviewAmount() {
        return vendorReviewAmount;
    }

    public long getVendorViews() {
        return vendorViews;
    }

    public long getVendorLoves() {
        return vendorLoves;
    }

    public List<SearchThumbnailModel> getProjectsImageUrls() {
        return projectsImageUrls;
    }

    public long getVendorId() {
        return vendorId;
    }

    public String getCountryIso() {
        return countryIso;
    }

    public String getVendorSlug() {
        return vendorSlug;
    }

    public String getProjectSlug() {
        return projectSlug;
    }

    public void setProjectSlug(String projectSlug) {
        this.projectSlug = projectSlug;
    }

    public boolean isShowHildaPartner() {
        return isShowHildaPartner;
    }

    public boolean isBSPVendor() {
        return isBSPVendor;
    }

    public boolean isSGBsPayVendor() {
        // The country match ignores case, so "sg" also counts. getCountryIso is read only when the
        // BSP flag is true, because && stops early. For example, BSP true with "sg" gives true,
        // and BSP false gives false whatever the country.
        return isBSPVendor() && getCountryIso().equalsIgnoreCase("SG");
    }

    public boolean isIDBsPayVendor() {
        // Follows the same rule with the code ID. At most one of the two checks can be true for
        // one item, since a country code can equal only one of them.
        return isBSPVendor() && getCountryIso().equalsIgnoreCase("ID");
    }
}
