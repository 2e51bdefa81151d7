/*
 * Helpers that reshape vendor data for display. They collapse service lists to one service per
 * category or city, move a chosen city or category to the front, and filter price lists and
 * categories. They also turn VendorModel lists into SearchVendorListItem rows. The category
 * helpers build on the deduplicating methods, and both row builders share
 * getSearchThumbnailImages. Only the row builders use the injected CategoriesManager, to localize
 * the category name, so instances must come from the Guice injector or have their members
 * injected. No method changes the input collection, though getCategoriesFromVendorServices sets a
 * status on the categories it reads.
 */
package com.bellavex.user.services.utils;

import com.bellavex.android.api.oldModel.CategoryModel;
import com.bellavex.android.api.oldModel.MembershipItem;
import com.bellavex.android.api.oldModel.MembershipModel;
import com.bellavex.android.api.oldModel.PricelistModel;
import com.bellavex.android.api.oldModel.ProjectModel;
import com.bellavex.android.api.oldModel.ServiceModel;
import com.bellavex.android.api.oldModel.VendorModel;
import com.bellavex.android.api.oldModel.WorkModel;
import com.bellavex.android.api.oldModel.base.SearchThumbnailModel;
import com.bellavex.android.api.storage.UserSession;
import com.bellavex.user.ktx.extension.FloatExtensionKt;
import com.bellavex.user.utils.CategoriesManager;
import com.bellavex.user.widget.search.SearchVendorListItem;
import com.google.inject.Inject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import javax.annotation.Nullable;

import org.roboguice.shaded.goole.common.base.Function;
import org.roboguice.shaded.goole.common.collect.Collections2;

public class VendorsUtils {

    /**
     * Set by Guice field injection. It stays null if the object is built with new and never
     * injected, and both search-row builders call it for every vendor.
     */
    @Inject
    private CategoriesManager mCategoriesManager;

    /** Get unique vendor category per category, returns one of the category type */
    public Collection<ServiceModel> getUniqueServicePerCategory(Collection<ServiceModel> services) {
        // A LinkedHashMap keyed by category id keeps each id at the position of its first service,
        // while later puts replace the value, so the last service of each category wins. For
        // example, A(cat 1), B(cat 2), C(cat 1) gives [C, B].
        HashMap<Long, ServiceModel> uniqueServices = new LinkedHashMap<>();
        for (ServiceModel item : services) {
            uniqueServices.put(item.getCategoryItem().getData().getId(), item);
        }
        // values() is a view backed by the map, not a separate list.
        return uniqueServices.values();
    }

    /** Get unique vendor category from active category per category, returns one of the category type */
    public Collection<ServiceModel> getUniqueServicePerCategoryAndActive(Collection<ServiceModel> services) {
        HashMap<Long, ServiceModel> uniqueServices = new LinkedHashMap<>();
        for (ServiceModel item : services) {
            // Inactive services are skipped before keying. A category with only inactive services
            // is absent, and the kept service is the last active one of its category.
            if (item.getStatus().equals(ServiceModel.Status.ACTIVE)) {
                uniqueServices.put(item.getCategoryItem().getData().getId(), item);
            }
        }
        return uniqueServices.values();
    }

    /** Get unique vendor city per city */
    public Collection<ServiceModel> getUniqueServicePerCity(Collection<ServiceModel> services) {
        HashMap<Long, ServiceModel> uniqueServices = new LinkedHashMap<>();
        for (ServiceModel item : services) {
            // Same rule as the category version, keyed by city id: the last service per city wins
            // and keeps the first one's position.
            uniqueServices.put(item.getCity().getData().getId(), item);
        }
        return uniqueServices.values();
    }

    /** Move main city to first position */
    public Collection<ServiceModel> reorderMainCity(Collection<ServiceModel> services, Long mainCityId) {
        List<ServiceModel> sortedServices = new ArrayList<>();
        for (ServiceModel item : services) {
            // Each match is inserted at index 0, so several matches end up in reverse order ahead
            // of the rest. For example, A(city 5), B(city 7), C(city 5) with main city 5 gives [C,
            // A, B]. A null mainCityId matches nothing and keeps the input order.
            if (item.getCity().getData().getId().equals(mainCityId)) {
                sortedServices.add(0, item);
            } else {
                sortedServices.add(item);
            }
        }
        return sortedServices;
    }

    /** Move main category to first position */
    public Collection<ServiceModel> reorderMainCategory(Collection<ServiceModel> services, Long mainCategoryId) {
        List<ServiceModel> sortedServices = new ArrayList<>();
        for (ServiceModel item : services) {
            // Compared as primitive longs through longValue(), so mainCategoryId must be non-null.
            // Matches move to the front in reverse order, as in reorderMainCity.
            if (item.getCategoryItem().getData().getId() == mainCategoryId.longValue()) {
                sortedServices.add(0, item);
            } else {
                sortedServices.add(item);
            }
        }
        return sortedServices;
    }

    /** Get Price list for a specific category */
    public Collection<PricelistModel> filterPriceListByCategoryId(Collection<PricelistModel> pricelists, long categoryId) {
        // Guava's Collections2.filter returns a live view, so later changes to pricelists show
        // through and the predicate runs on each access. categoryId is boxed to a Long for equals.
        return Collections2.filter(pricelists, item -> item.getCategoryId().equals(categoryId));
    }

    /** Get Category IDs list from category */
    public Collection<Long> pluckIds(Collection<CategoryModel> categories) {
        // Also a lazy Guava view: getId() runs on each iteration rather than once, and ids follow
        // the order of categories.
        return Collections2.transform(categories, new Function<CategoryModel, Long>() {
            @Nullable
            @Override
            public Long apply(CategoryModel item) {
                return item.getId();
            }
        });
    }

    /** Get category list from vendor service */
    public Collection<CategoryModel> getCategoriesFromVendorServices(Collection<ServiceModel> vendorService) {
        // Deduplicating first yields one category per id, taken from the last service in that
        // category.
        Collection<ServiceModel> categoryServices = getUniqueServicePerCategory(vendorService);
        ArrayList<CategoryModel> categories = new ArrayList<>();
        for (ServiceModel item : categoryServices) {
            CategoryModel category = item.getCategoryItem().getData();
            // Stamps the chosen service's status onto the category object taken from that service,
            // so callers can tell active from inactive categories in one list.
            category.setServiceStatus(item.getStatus());
            categories.add(category);
        }
        return categories;
    }

    /** Get category list from active vendor service */
    public Collection<CategoryModel> getActiveCategoriesFromVendorService(Collection<ServiceModel> vendorService) {
        // Only active services count, so no status is set here. Categories follow the order of
        // each category's first active service.
        Collection<ServiceModel> categoryServices = getUniqueServicePerCategoryAndActive(vendorService);
        ArrayList<CategoryModel> categories = new ArrayList<>();
        for (ServiceModel item : categoryServices) {
            CategoryModel category = item.getCategoryItem().getData();
            categories.add(category);
        }
        return categories;
    }

    /** Get difference for two categories collections */
    public Collection<CategoryModel> difference(Collection<CategoryModel> input, Collection<CategoryModel> output) {
        // Keeps input items that output does not contain, so the test rests on output's contains
        // and CategoryModel equality. Because the result is a live view, every iteration checks
        // output again.
        return Collections2.filter(input, item -> !output.contains(item));
    }

    /** Generate Vendor Search Result Item */
    public List<SearchVendorListItem> generateVendorSearchResultItem(List<VendorModel> vendors, UserSession userSession) {
        // Builds one row per vendor from its default display service and membership. The display
        // service and the featured project and work data must be non-null, while a missing
        // membership falls back to FREE and a missing review summary to zero reviews.
        List<SearchVendorListItem> items = new ArrayList<>();
        for (VendorModel vendorModel : vendors) {
            long id = vendorModel.getId();
            String thumbnail = vendorModel.getCover();
            MembershipModel.MembershipType membershipType = vendorModel.getDisplayMembership() != null ?
                    vendorModel.getDisplayMembership().getData().getMembershipType() :
                    MembershipModel.MembershipType.FREE;
            String businessName = vendorModel.getBusinessName();
            ServiceModel vendorService = vendorModel.getDisplayService().getData();
            String categoryLocalizedName = mCategoriesManager.getLocalizedCategoryName(vendorService.getCategoryItem().getData());
            String cityName = vendorService.getCityName();
            String countryIsoCode = vendorService.getCountryIso();
            String budgetName = vendorService.getBudgetName();
            float rate = FloatExtensionKt.roundedRating(vendorModel.getAverageRating());
            int reviewCount = vendorModel.getReviewSummaryItem() != null ?
                    vendorModel.getReviewSummaryItem().getData().getTotal() :
                    0;
            long totalViews = vendorModel.getViewsCounter();
            long totalVotes = vendorModel.getVotesCounter();
            List<SearchThumbnailModel> projectThumbnails = getSearchThumbnailImages(vendorModel.getFeaturedProjects().getData(), vendorModel.getFeaturedWorks().getData());
            boolean expressServiceLabel = vendorModel.isShowHildaPartner(userSession);
            String slug = vendorModel.getSlug();
            boolean isMixCategory = vendorModel.isBSPVendor();
            SearchVendorListItem item = new SearchVendorListItem(
                    id,
                    thumbnail,
                    membershipType,
                    businessName,
                    categoryLocalizedName,
                    cityName,
                    budgetName,
                    rate,
                    reviewCount,
                    totalViews,
                    totalVotes,
                    countryIsoCode,
                    projectThumbnails,
                    slug,
                    expressServiceLabel,
                    isMixCategory
            );
            items.add(item);
        }
        return items;
    }

    /** Generate Vendor Search Result Item */
    public List<SearchVendorListItem> generateVendorSearchResultItem(List<VendorModel> vendors, String currentGroupIdentifier,
            String currentServiceIdentifier, List<CategoryModel> expandedSuggestedCategories, String budgetFilter, UserSession userSession) {
        // Builds the same row as the two-argument overload. Here the membership and service shown
        // are picked for the current group and service identifiers, and the caller's filters can
        // override the category and budget labels.
        List<SearchVendorListItem> items = new ArrayList<>();
        for (VendorModel vendorModel : vendors) {
            long id = vendorModel.getId();
            String thumbnail = vendorModel.getCover();
            MembershipItem mem = vendorModel.getDisplayMembership(currentGroupIdentifier, currentServiceIdentifier);
            MembershipModel.MembershipType membershipType =
                    (mem != null) ? mem.getData().getMembershipType() : MembershipModel.MembershipType.FREE;
            String businessName = vendorModel.getBusinessName();
            ServiceModel vendorService = vendorModel.getDisplayService(currentGroupIdentifier, currentServiceIdentifier).getData();
            String cityName = vendorService.getCityName();
            String countryIsoCode = vendorService.getCountryIso();
            String categoryLocalizedName;
            // With suggested categories, the vendor picks which of them to show. Otherwise a
            // temporary CategoryModel holding only the display service's category id and name is
            // localized.
            if (expandedSuggestedCategories != null && !expandedSuggestedCategories.isEmpty()) {
                CategoryModel displayCategory = vendorModel.getDisplayCategory(expandedSuggestedCategories);
                categoryLocalizedName = mCategoriesManager.getLocalizedCategoryName(displayCategory);
            } else {
                CategoryModel displayViewingCategory = new CategoryModel();
                displayViewingCategory.setId(vendorService.getCategoryId());
                displayViewingCategory.setName(vendorService.getCategoryName());
                categoryLocalizedName = mCategoriesManager.getLocalizedCategoryName(displayViewingCategory);
            }
            // budgetFilter must be non-null. An empty filter shows the service's own budget name,
            // and any other value is shown as given.
            String budgetName = budgetFilter.isEmpty() ? vendorService.getBudgetName() : budgetFilter;
            float rate = FloatExtensionKt.roundedRating(vendorModel.getAverageRating());
            int reviewCount = vendorModel.getReviewSummaryItem() != null ?
                    vendorModel.getReviewSummaryItem().getData().getTotal() :
                    0;
            long totalViews = vendorModel.getViewsCounter();
            long totalVotes = vendorModel.getVotesCounter();
            List<SearchThumbnailModel> projectThumbnails = getSearchThumbnailImages(vendorModel.getFeaturedProjects().getData(), vendorModel.getFeaturedWorks().getData());
            boolean expressServiceLabel = vendorModel.isShowHildaPartner(userSession);
            String slug = vendorModel.getSlug();
            boolean isMixCategory = vendorModel.isBSPVendor();
            SearchVendorListItem item = new SearchVendorListItem(
                    id,
                    thumbnail,
                    membershipType,
                    businessName,
                    categoryLocalizedName,
                    cityName,
                    budgetName,
                    rate,
                    reviewCount,
                    totalViews,
                    totalVotes,
                    countryIsoCode,
                    projectThumbnails,
                    slug,
                    expressServiceLabel,
                    isMixCategory
            );
            items.add(item);
        }
        return items;
    }

    /**
     * Collects the thumbnails shown in a search result item: all featured
     * projects, then featured works until there are four.
     *
     * @return searchThumbnailModels
     */
    private List<SearchThumbnailModel> getSearchThumbnailImages(List<ProjectModel> projectThumbnails, List<WorkModel> viewingWorkThumbnails) {
        // Null entries in either list are skipped, but both lists themselves must be non-null.
        List<SearchThumbnailModel> searchThumbnailModels = new ArrayList<>();
        for (ProjectModel projectThumbnail : projectThumbnails) {
            if (projectThumbnail != null) {
                searchThumbnailModels.add(projectThumbnail);
            }
        }

        // Projects are never capped, so five projects give five thumbnails and no works. Works
        // only top up to four: two projects and five works give two projects followed by two
        // works.
        if (searchThumbnailModels.size() < 4) {
            for (WorkModel viewingWorkThumbnail : viewingWorkThumbnails) {
                if (viewingWorkThumbnail != null) {
                    searchThumbnailModels.add(viewingWorkThumbnail);
                }
                // Checked after each work rather than before, so a null work lets the loop go on
                // and the list stops at exactly four.
                if (searchThumbnailModels.size() >= 4) {
                    break;
                }
            }
        }
        return searchThumbnailModels;
    }

}
