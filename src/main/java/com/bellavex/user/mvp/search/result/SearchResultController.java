/*
 * Turns paged ResultVendor items into an Epoxy list. Each vendor becomes a SearchResultVendorModel
 * with an id built from its fields, and loading rows wrap the list. shouldShowLoading starts true.
 * It becomes false when a vendor with no next page is built or when hideLoading is called, and
 * nothing shown here sets it back to true. Clicks and ad displays from each vendor row go to the
 * optional Listener.
 */
package com.bellavex.user.mvp.search.result;

import android.content.Context;

import androidx.annotation.NonNull;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.paging.PagedListEpoxyController;
import com.bellavex.tools.display.ScreenUtils;
import com.bellavex.user.mvp.home.dashboard.view.loading.HomeLoadingModel_;
import com.bellavex.user.mvp.search.result.model.Project;
import com.bellavex.user.mvp.search.result.model.ResultVendor;
import com.bellavex.user.mvp.search.result.model.VendorSearchFilter;
import com.bellavex.user.mvp.search.result.view.vendor.SearchResultVendorModel;
import com.bellavex.user.mvp.search.result.view.vendor.SearchResultVendorModel_;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class SearchResultController extends PagedListEpoxyController<ResultVendor> {

    private final String language;
    private boolean shouldShowLoading = true;
    private Listener listener;

    /**
     * Static, so each new controller overwrites it. It is half the screen width in dip, for
     * example 180 on a screen 360 dip wide.
     */
    public static int PREVIEW_IMAGE_HEIGHT;

    SearchResultController(Context context, String language) {
        this.setDebugLoggingEnabled(false);
        this.language = language;
        PREVIEW_IMAGE_HEIGHT = (int) (ScreenUtils.getScreenDimensionsInDIP(context).x*0.5);
    }

    @Override
    public void addModels(@NonNull List<? extends EpoxyModel<?>> models) {
        // With no models the header loading row stands in for the empty list. Once models exist, a
        // footer row follows them instead, so at most one loading row shows.
        new HomeLoadingModel_()
                .id("loadingHeader")
                .addIf(models.size() == 0 && shouldShowLoading, this);
        super.addModels(models);
        new HomeLoadingModel_()
                .id("loadingFooter")
                .addIf(models.size() > 0 && shouldShowLoading, this);
    }

    @Override
    public EpoxyModel<?> buildItemModel(int currentPosition, ResultVendor vendor) {

        // The data source sets hasNext false on the last vendor of the final page. Once that
        // vendor has been built, later builds leave out both loading rows.
        if (!vendor.hasNext()) shouldShowLoading = false;

        // Fields are joined as text, so a null field adds "null". For example "12", "Bella
        // Studio", "Decor", "ID", "Jakarta", "Mid" becomes "12bellastudiodecoridjakartamid" after
        // lowercasing and removing whitespace.
        String id = vendor.getId() + vendor.getVendorName() + vendor.getCategoryName()
                + vendor.getCountryIso() + vendor.getCityName() + vendor.getBudgetName();

        id = StringUtils.deleteWhitespace(id.toLowerCase());

        return new SearchResultVendorModel_()
                .id(id)
                .vendor(vendor)
                .language(language)
                .firstResult(currentPosition == 0)
                .listener(new SearchResultVendorModel.Listener() {
                    @Override
                    public void onClickVendor(ResultVendor vendor) {
                        // The listener is read at click time, so it can be set after models are
                        // built. Clicks made while it is null are dropped.
                        if (listener != null) listener.onClickVendor(vendor);
                    }

                    @Override
                    public void onClickProject(ResultVendor vendor, Project project) {
                        if (listener != null) listener.onClickProject(vendor, project);
                    }

                    @Override
                    public void onClickPricelist(ResultVendor vendor) {
                        if (listener != null) listener.onClickPricelist(vendor);
                    }

                    @Override public void onAdsDisplayed(String adsId) {
                        // The ad impression also carries the page this vendor was loaded from.
                        if (listener != null) listener.onAdsDisplayed(adsId, vendor.getPage());
                    }
                });
    }

    /**
     * Turns both loading rows off, as the last page does, when no further page will come.
     */
    public void hideLoading() {
        shouldShowLoading = false;
        requestModelBuild();
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public interface Listener {
        void onClickVendor(ResultVendor vendor);

        void onClickProject(ResultVendor vendor, Project project);

        void onClickPricelist(ResultVendor vendor);

        void onClickFilter(int title, VendorSearchFilter filter);

        void onClickAllFilter(VendorSearchFilter vendorSearchFilter);

        void onAdsDisplayed(String adsId, int page);
    }

}
