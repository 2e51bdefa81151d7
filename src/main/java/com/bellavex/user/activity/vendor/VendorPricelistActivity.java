/*
 * Shows a vendor's price lists grouped by category and lets the user start a chat with that
 * vendor. onCreate works out the vendor from intent extras (a numeric id, or else a slug) and
 * sends two separate requests. The vendor-detail result stores the vendor and its price lists and
 * fills the category spinner. The eligibility result shows or hides the chat container. Choosing a
 * category filters the stored price lists into the list adapter, and the chat button uses the
 * stored vendor, so both do nothing until the detail result has arrived. A retry after a
 * connection error repeats only the detail request.
 */
package com.bellavex.user.activity.vendor;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.bellavex.android.annotation.BellavexAnnotation;
import com.bellavex.android.annotation.OnClick;
import com.bellavex.android.annotation.OnItemSelected;
import com.bellavex.android.api.oldModel.AskQuotationEligibility;
import com.bellavex.android.api.oldModel.CategoryModel;
import com.bellavex.android.api.oldModel.PricelistModel;
import com.bellavex.android.api.oldModel.ServiceModel;
import com.bellavex.android.api.oldModel.UserModel;
import com.bellavex.android.api.oldModel.VendorItem;
import com.bellavex.android.api.oldModel.VendorModel;
import com.bellavex.android.api.oldModel.base.Identifier;
import com.bellavex.android.api.storage.UserSession;
import com.bellavex.chat.ChatFragment;
import com.bellavex.chat.ConversationStarter;
import com.bellavex.chatengine.network.payload.ParticipantInput;
import com.bellavex.user.R;
import com.bellavex.user.commons.helper.language.LocaleManager;
import com.bellavex.user.commons.helper.tag.ScreenNameTag;
import com.bellavex.user.conversation.ChatActivity;
import com.bellavex.user.guice.BellavexApiContentProvider;
import com.bellavex.user.ktx.analytics.AnalyticsEvent;
import com.bellavex.user.ktx.analytics.BellavexAnalytics;
import com.bellavex.user.library.architecture.view.BaseActivity;
import com.bellavex.user.services.utils.VendorsUtils;
import com.bellavex.user.toolbar.BToolbar;
import com.bellavex.user.utils.tracker.GTMEvent;
import com.bellavex.user.utils.tracker.GTMEventParamKey;
import com.bellavex.user.view.vendor.pricelist.ViewPricelist;
import com.google.inject.Inject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import roboguice.inject.InjectView;

public class VendorPricelistActivity extends BaseActivity {
    /**
     * Tells the detail endpoint which relations to embed. onVendorLoaded reads the price lists,
     * services and main service, and toPriceChat reads the account, so all four relations are
     * needed by this screen.
     */
    private static final String VENDOR_DETAIL_REQ_INCLUDE = "vendor.account,vendor.mainService,vendor.pricelists,vendor.services";

    @Inject
    private UserSession mUserSession;

    @Inject
    VendorsUtils mVendorsUtils;

    @InjectView(R.id.toolbar)
    private BToolbar toolbar;

    @InjectView(R.id.chat_container)
    private LinearLayout chatContainer;

    @Inject
    ViewPricelist viewPricelist;
    @Inject
    LocaleManager mLocaleManager;
    @Inject
    BellavexAnnotation bellavexAnnotation;
    @Inject
    BellavexApiContentProvider bellavexApiContentProvider;

    @Inject
    BellavexAnalytics bellavexAnalytics;

    /**
     * Stays null until onVendorLoaded runs; the category spinner handler checks for that null
     * before filtering.
     */
    private Collection<PricelistModel> pricelistModels;
    private Identifier mVendorId;
    /**
     * Stays null until the vendor detail arrives; toPriceChat ignores taps while it is null.
     */
    VendorModel currentVendorModel = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setInternetErrorHandling(1);
        setContentView(R.layout.activity_vendor_pricelist);

        setupToolbar();
        // Runs after setContentView so the view helper and the annotation processor find the
        // inflated widgets that the @OnClick and @OnItemSelected handlers are bound to.
        viewPricelist.injectViewMembers();
        bellavexAnnotation.process(this);

        // The chat entry stays hidden until onAskEligibilityLoaded reports that the user is
        // eligible.
        chatContainer.setVisibility(View.GONE);
        // Must run before both requests, because they read mVendorId.
        initVendorIdentifier();
        // Errors are only printed. The loading indicator is hidden by onVendorLoaded on success or
        // by onInternetError.
        bellavexApiContentProvider.get()
                .fromCacheAndRepository()
                .fetchVendorDetail(mVendorId.getIdentifier(), mVendorId.getIdentifierType().toString(), VENDOR_DETAIL_REQ_INCLUDE, mLocaleManager.getCurrentLanguageISOCode())
                .subscribe(this::onVendorLoaded, Throwable::printStackTrace);


        bellavexApiContentProvider.get()
                .fromCacheAndRepository()
                .fetchAskQuotationEligibility(mVendorId.getId())
                .subscribe(this::onAskEligibilityLoaded, Throwable::printStackTrace);

        hitVendorView(mVendorId.getIdentifier());


    }

    /**
     * Sets the chat container's visibility from the eligibility flag each time a result arrives.
     */
    private void onAskEligibilityLoaded(AskQuotationEligibility askQuotationEligibility) {
        if (askQuotationEligibility.isEligible()) {
            chatContainer.setVisibility(View.VISIBLE);
        } else {
            chatContainer.setVisibility(View.GONE);
        }

    }

    @Override
    protected void onResume() {
        super.onResume();

        // The vendor id extra uses -1 to mean absent, and is then sent as null. For example, a
        // missing extra gives null and an id of 42 gives "42".
        bellavexAnalytics.logEvent(
                AnalyticsEvent.Companion.firebaseScreenView(
                        BellavexAnalytics.Screen.Companion.getScreenNameMap().get("VendorPricelistActivity"),
                        getIntent().getStringExtra("vendorSlug"),
                        getIntent().getLongExtra("vendor_id", -1) == -1 ? null : Long.toString(getIntent().getLongExtra("vendor_id", -1)),
                        "vendor"
                )
        );
    }

    @Override
    protected void initializeDataFromDeepLinking(Uri deepLinkData) {
        // Takes the first path segment as the vendor slug. For a path "/some-vendor/prices" the
        // slug is "some-vendor". An empty path leaves the intent unchanged, so the slug comes only
        // from the intent itself.
        if (!deepLinkData.getPathSegments().isEmpty()) {
            String mVendorName = deepLinkData.getPathSegments().get(0);
            getIntent().putExtra("vendorSlug", mVendorName);
        }
    }

    private void initVendorIdentifier() {
        // A numeric id takes priority over the slug. An extra of 42 gives Identifier(42), while a
        // missing extra (default 0) falls back to the "vendorSlug" extra.
        final long vendorId = getIntent().getLongExtra("vendor_id", 0);
        final String vendorSlug = getIntent().getStringExtra("vendorSlug");
        mVendorId = vendorId != 0 ? new Identifier(vendorId) : new Identifier(vendorSlug);
    }

    @Override
    public ScreenNameTag getScreeNameTag() {
        return ScreenNameTag.PRICE_LIST;
    }

    @Override
    public GTMEvent.EventBuilder fillScreenEventParam(GTMEvent.EventBuilder eventBuilder) {
        // A missing vendor id is reported as "0".
        return eventBuilder
                .addParam(GTMEventParamKey.VENDOR_ID, String.valueOf(getIntent().getLongExtra("vendor_id", 0)))
                .addParam(GTMEventParamKey.VENDOR_SLUG, getIntent().getStringExtra("vendorSlug"));
    }

    @Override
    protected void onInternetError() {
        super.onInternetError();
        viewPricelist.hideLoading();
    }

    @Override
    protected void onTryAgainPressed() {
        super.onTryAgainPressed();
        // Shows the loading indicator again; it is hidden when onVendorLoaded completes.
        viewPricelist.showLoading();
        bellavexApiContentProvider.get()
                .fromCacheAndRepository()
                .fetchVendorDetail(mVendorId.getIdentifier(), mVendorId.getIdentifierType().toString(), VENDOR_DETAIL_REQ_INCLUDE, mLocaleManager.getCurrentLanguageISOCode())
                .subscribe(this::onVendorLoaded, Throwable::printStackTrace);
    }


    @Override
    protected boolean showChatHead(UserModel userModel) {
        // Turns off the floating chat head on this screen.
        return false;
    }

    private void setupToolbar() {
        setSupportActionBar(toolbar);
        toolbar.setLeftButton(BToolbar.LeftButton.CLOSE);
        toolbar.setTitle(getString(R.string.vendor_price_list_title));
    }

    /**
     * Services are reordered with the main service's city id, reduced to one service per category
     * and turned into categories. Then only the categories that have at least one price list are
     * given to the spinner adapter.
     */
    public void onVendorLoaded(VendorItem vendorModel) {
        this.currentVendorModel = vendorModel.getData();
        pricelistModels = vendorModel.getData().getPricelistCollection().getData();
        Collection<ServiceModel> vendorReorderedServicesData = mVendorsUtils.reorderMainCity(vendorModel.getData().getServiceData(), vendorModel.getData().getMainService().getData().getCity().getData().getId());
        Collection<ServiceModel> uniqueServicesPerCategory = mVendorsUtils.getUniqueServicePerCategory(vendorReorderedServicesData);
        Collection<CategoryModel> categories = mVendorsUtils.getCategoriesFromVendorServices(uniqueServicesPerCategory);
        viewPricelist.getCategoryAdapter().setItems(getCategoryBasedOnPricelist(new ArrayList<>(pricelistModels), new ArrayList<>(categories)));
        viewPricelist.getCategoryAdapter().notifyDataSetChanged();
        viewPricelist.hideLoading();
    }

    /**
     * Keeps the order of uniqueCategories and drops any category with no price list. For example,
     * with categories [A, B] and price lists only in B, the result is [B].
     */
    private ArrayList<CategoryModel> getCategoryBasedOnPricelist(ArrayList<PricelistModel> pricelistData, ArrayList<CategoryModel> uniqueCategories) {
        ArrayList<CategoryModel> result = new ArrayList<>();

        for (CategoryModel categoryModel : uniqueCategories) {
            Collection<PricelistModel> filteredPricelistByCategoryId = mVendorsUtils.filterPriceListByCategoryId(pricelistData, categoryModel.getId());
            if (filteredPricelistByCategoryId.size() > 0) {
                result.add(categoryModel);
            }
        }

        return result;
    }

    /**
     * The spinner's item id is used directly as the category id. The null check covers a selection
     * event that fires before the vendor detail has loaded.
     */
    @OnItemSelected(R.id.spinner_pricelist_category)
    public void onItemSelectedCategorySpinner(View view, int position, long id) {
        if (pricelistModels != null) {
            Collection<PricelistModel> filteredPricelist = mVendorsUtils.filterPriceListByCategoryId(this.pricelistModels, id);
            viewPricelist.getPricelistAdapter().setItems(filteredPricelist);
            viewPricelist.getPricelistAdapter().notifyDataSetChanged();
        }
    }

    @OnClick(R.id.btn_back)
    public void finishActivity(View v) {
        finish();
    }

    @OnClick(R.id.btn_price_chat)
    public void toPriceChat(View v) {
        if (currentVendorModel != null) {

            ParticipantInput myInput;
            // The current user's participant role follows the logged-in account's vendor flag, so
            // a vendor account chats as a vendor.
            if (mUserSession.getAccount().getData().isVendor()) {
                myInput = ParticipantInput.createVendor(mUserSession.getAccount().getData().getUuid());
            } else {
                myInput = ParticipantInput.createUser(mUserSession.getAccount().getData().getUuid());
            }

            // The partner is always the vendor shown on this screen, identified by its account
            // UUID.
            ParticipantInput partnerInput = ParticipantInput.createVendor(currentVendorModel.getAccount().getData().getUuid());

            String prePopulatedMessage = getString(R.string.vendor_pricelist_prepopulated_chat);

            // The extras carry the vendor's identity and the source tab to the chat screen,
            // together with the partner's name and cover for its header.
            new ConversationStarter(this)
                    .addParticipant(myInput)
                    .addParticipant(partnerInput)
                    .addPrePopulatedMessage(prePopulatedMessage)
                    .withExtra("vendorSlug", currentVendorModel.getSlug())
                    .withExtra("vendor name", currentVendorModel.getBusinessName())
                    .withExtra("vendor_id", currentVendorModel.getId())
                    .withExtra("screenSource", "tab_pricelist")
                    .withExtra(ChatFragment.ExtrasKey.PARTNER_NAME, currentVendorModel.getBusinessName())
                    .withExtra(ChatFragment.ExtrasKey.PARTNER_COVER, currentVendorModel.getCover())
                    .startConversation(ChatActivity.class);
        }
    }

}
