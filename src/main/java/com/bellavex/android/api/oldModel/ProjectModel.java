/*
 * Holds a project record read from JSON through Gson field names and passed between Android
 * components through Parceler. Several getters choose between an embedded object and a flat field.
 * Vendor name, vendor slug, category name and total works prefer the nested vendor, category or
 * works-summary data when it is present, and fall back to the plain string or count otherwise.
 * getCoverModel and getWorkExcludeCover build Cover entries from the covers list when it has data,
 * else from the single cover URL and the works list.
 */
package com.bellavex.android.api.oldModel;

import com.bellavex.android.api.oldModel.base.SearchThumbnailModel;
import com.bellavex.android.api.oldModel.hilda.AssistedWedding;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;
import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

/**
 * Apart from categoryName, fields have no setters and are filled directly, by Gson from JSON and
 * by the Parcelable reader in the same package.
 */
@SuppressWarnings("NullableProblems")
@Parcel
public class ProjectModel implements SearchThumbnailModel, AssistedWedding {

    long votes;
    @SerializedName("name")
    String name;
    @SerializedName("location")
    String location;
    @SerializedName("slug")
    String slug;
    @SerializedName("category")
    CategoryItem category;
    long categoryId;
    @SerializedName("categoryName")
    String categoryName;
    @SerializedName("status")
    String status;
    @SerializedName("account")
    AccountItem mAccountItem;
    /**
     * Gson accepts either "ownerAccount" or "owner" as the JSON key for this field.
     */
    @SerializedName(value = "ownerAccount", alternate = {"owner"})
    OwnerAccountItem mOwnerAccountItem;
    /**
     * Gson accepts either "totalWorks" or "worksCount". getTotalWorks returns this value only when
     * no works summary data is present.
     */
    @SerializedName(value = "totalWorks", alternate = {"worksCount"})
    int totalWorks;
    String vendorName;
    @SerializedName("cover")
    String cover;
    @SerializedName("vendorId")
    long vendorId;
    @SerializedName("id")
    Long id;
    @SerializedName("description")
    String description;
    @SerializedName("createdAt")
    DateTime createdAt;
    @SerializedName("updatedAt")
    DateTime updatedAt;
    @SerializedName("views")
    Long views;
    @SerializedName("externalId")
    String externalId;
    @SerializedName("votedWorkIds")
    List<Long> votedWorkIds;
    @SerializedName("vendor")
    VendorItem vendorItem;
    @SerializedName("vendorTags")
    VendorTagCollection vendorTagCollection;
    ReportCollection reports;
    @SerializedName("works")
    WorkCollection works;
    @SerializedName("worksSummary")
    WorksSummaryItem mWorksSummaryItem;
    @SerializedName("covers")
    CoversCollection covers;
    boolean isHilda;
    int totalPhoto;
    @SerializedName("vendorSlug")
    String mVendorSlug;
    @SerializedName("totalTaggedVendors")
    int totalTaggedVendors;


    /**
     * @return Project id
     */
    public Long getId() {
        return id;
    }

    public List<Long> getVotedWorkIds() {
        return votedWorkIds;
    }

    public VendorItem getVendorItem() {
        return vendorItem;
    }

    public String getName() {
        return name;
    }

    public String getSlug() {
        return slug;
    }

    public String getDescription() {
        return description;
    }

    public String getCover() {
        return cover;
    }

    /**
     * With a non-empty covers list, the first entry is returned as the main cover. Otherwise a
     * Cover is built with the flat cover URL as image, an empty video URL and type "image".
     */
    public Cover getCoverModel() {
        if (hasCoversCollection()) {
            return covers.data.get(0);
        } else {
            return new Cover(cover, "", "image");
        }
    }

    /**
     * Checks whether the covers list is present and contains data.
     */
    private boolean hasCoversCollection() {
        // True only for a non-null collection holding a non-null, non-empty list, which is what
        // data.get(0) in getCoverModel depends on.
        return covers != null && covers.data != null && !covers.data.isEmpty();
    }

    public DateTime getCreatedAt() {
        return createdAt;
    }

    public DateTime getUpdatedAt() {
        return updatedAt;
    }

    public String getStatus() {
        return status;
    }

    public String getExternalId() {
        return externalId;
    }

    public String getLocation() {
        return location;
    }

    public long getVendorId() {
        return vendorId;
    }

    public Long getViews() {
        return views;
    }

    public CategoryItem getCategory() {
        return category;
    }

    public VendorTagCollection getVendorTagCollection() {
        return vendorTagCollection;
    }

    public WorkCollection getWorks() {
        return works;
    }

    public long getVotes() {
        return votes;
    }

    public ReportCollection getReports() {
        return reports;
    }

    /**
     * With an owner account, the project counts unless the owner's type equals "vendor", ignoring
     * case. Without one, it counts only when no vendor is attached.
     */
    public boolean isRealWedding() {
        if (mOwnerAccountItem != null) {
            return !mOwnerAccountItem.getData().getType().equalsIgnoreCase("vendor");
        } else {
            return vendorItem == null;
        }
    }

    @Override
    public long getObjectId() {
        return this.getId();
    }

    @Override
    public String getSearchImageUrl() {
        return this.getCover();
    }

    @Override
    public boolean isArticle() {
        return false;
    }

    @Override
    public boolean isProject() {
        return true;
    }

    public OwnerAccountItem getOwnerAccountItem() {
        return mOwnerAccountItem;
    }

    public AccountItem getAccountItem() {
        return mAccountItem;
    }

    public String getVendorName() {
        // The nested vendor's business name takes precedence over the flat vendorName field.
        if (vendorItem != null) {
            return vendorItem.getData().getBusinessName();
        } else {
            return vendorName;
        }
    }

    public int getTotalPhoto() {
        return totalPhoto;
    }

    public String getVendorSlug() {
        // The explicit vendorSlug field wins, then the slug of the nested vendor data, and null
        // when neither is present.
        if (mVendorSlug != null) {
            return mVendorSlug;
        } else if (vendorItem != null && vendorItem.getData() != null) {
            return vendorItem.getData().getSlug();
        } else {
            return null;
        }
    }

    public int getTotalTaggedVendors() {
        return totalTaggedVendors;
    }

    public String getCategoryName() {
        if (category != null) {
            return category.getData().getName();
        } else {
            return categoryName;
        }
    }

    public int getTotalWorks() {
        // The works summary total takes precedence over the flat totalWorks count when summary
        // data is present.
        if (mWorksSummaryItem != null && mWorksSummaryItem.getData() != null) {
            return mWorksSummaryItem.getData().getTotal();
        } else {
            return totalWorks;
        }
    }

    public String getWorkMediaUrl(int position) {
        if (works != null) {
            // A position at or past the end of the works list gives null instead of an index
            // error, as does a missing works collection.
            if (position >= works.getData().size()) {
                return null;
            } else {
                return works.getData().get(position).getImageUrl();
            }
        }

        return null;
    }

    /**
     * Get working data excluding main cover data
     *
     * @return ArrayList<Cover>
     */
    public ArrayList<Cover> getWorkExcludeCover(int total) {
        // With at least two covers, entries from index 1 on are taken, skipping the main cover.
        // Four covers and total 2 give the entries at indexes 1 and 2. A total of 0 or less never
        // equals the growing size, so every eligible entry is returned.
        ArrayList<Cover> returnModel = new ArrayList<>();
        if (hasCoversCollection() && covers.data.size() > 1) {
            for (int i = 1; i < covers.data.size(); i++) {
                returnModel.add(covers.data.get(i));
                if (returnModel.size() == total) break;
            }
        } else if (works != null) {
            List<WorkModel> source = works.getData();
            for (int i = 0; i < source.size(); i++) {
                if (!source.get(i).getImageUrl().equals(cover)) {
                    returnModel.add(new Cover(
                            source.get(i).imageUrl,
                            source.get(i).videoUrl,
                            source.get(i).type
                    ));
                }
                if (returnModel.size() == total) break;
            }
        }

        return returnModel;
    }

    public String getOwnerName() {
        // An attached vendor supplies its display name. Otherwise the owner's full name is used,
        // or null without an owner account.
        if (vendorItem == null) {
            return mOwnerAccountItem != null ? mOwnerAccountItem.getData().getFullName() : null;
        } else {
            return vendorItem.getData().getDisplayName();
        }
    }

    public long getCategoryId() {
        return categoryId;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public boolean isHilda() {
        return isHilda;
    }

    public CoversCollection getCovers() {
        return covers;
    }

    /**
     * The owner account's status is used first. Otherwise the ordinal of the vendor status enum is
     * used, so its value depends on that enum's declaration order. The result is 0 when neither is
     * present.
     */
    public int getOwnerStatus() {
        if (getOwnerAccountItem() != null && getOwnerAccountItem().getData() != null) {
            return getOwnerAccountItem().getData().getStatus();
        } else if (vendorItem != null && vendorItem.getData() != null) {
            return vendorItem.getData().getStatus().ordinal();
        } else {
            return 0;
        }
    }

    /**
     * Unlike isRealWedding, this also checks the owner data for null, and it returns false when
     * there is no owner account.
     */
    public boolean ownerIsVendor() {
        return mOwnerAccountItem != null
                && (mOwnerAccountItem.getData() != null
                && mOwnerAccountItem.getData().getType().equalsIgnoreCase("vendor"));
    }

    @Parcel
    public static class Cover {

        String imageUrl;
        String videoUrl;
        String coverType;

        /**
         * Arguments are taken in image, video, type order.
         */
        public Cover(String imageUrl, String videoUrl, String coverType) {
            this.imageUrl = imageUrl;
            this.videoUrl = videoUrl;
            this.coverType = coverType;
        }

        /**
         * Marked for Parceler's use; the reader then sets the three fields directly.
         */
        @ParcelConstructor
        public Cover() {

        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getType() {
            return coverType;
        }

        public boolean isVideo() {
            // Only a coverType of "video", in any letter case, counts as video; null gives false.
            return "video".equalsIgnoreCase(coverType);
        }
    }

    @Parcel
    public static class CoversCollection {
        /**
         * A null list and an empty list are both treated as having no covers by
         * hasCoversCollection.
         */
        ArrayList<Cover> data;

        ArrayList<Cover> getData() {
            return data;
        }
    }

}
