/*
 * Builds the app's single Guice module, which registers every dependency the user app resolves by
 * injection. The constructor only stores the Application; Guice later calls configure(), which
 * creates one shared Gson, reads the device id and version code, creates three storages, and
 * registers the app-wide clients, routes and factories. configure() ends by calling
 * bindComponents(), which maps each screen's Presenter and Interactor interfaces, plus the chat,
 * Hilda, consultancy-fee and notification services, to a concrete class or a provider. Each key
 * may be bound once, so a second binding for the same type and name makes injector creation fail.
 */
package com.bellavex.user.guice;

import android.app.Application;
import android.content.pm.PackageManager;
import android.provider.Settings;

import androidx.lifecycle.ViewModelProvider;

import com.bellavex.android.api.BellavexApi;
import com.bellavex.android.api.HildaApi;
import com.bellavex.android.api.model.StoreFeed;
import com.bellavex.android.api.oldModel.dashboard.Content;
import com.bellavex.android.api.oldModel.dashboard.serializer.ContentTypeAdapter;
import com.bellavex.android.api.serializer.joda.DateTimeTypeAdapter;
import com.bellavex.android.api.serializer.joda.StoreFeedDeserializer;
import com.bellavex.android.media.client.MediaClient;
import com.bellavex.android.payment2.PaymentClient;
import com.bellavex.android.payment2.deserializer.ProductDataDeserializer;
import com.bellavex.android.payment2.model.Product;
import com.bellavex.android.search.BellavexAdvancedSearch;
import com.bellavex.attachment.MediaGalleryAndDocumentsContract;
import com.bellavex.attachment.preview.MediaPreviewContract;
import com.bellavex.chat.InChatScreenInfoProvider;
import com.bellavex.chat.adapter.BSChatAdapterListener;
import com.bellavex.chat.adapter.BSHildaChatAdapterListener;
import com.bellavex.chat.adapter.ChatAdapter;
import com.bellavex.chat.json.PubNubMessageTypeAdapter;
import com.bellavex.chat.pubnub.model.PubNubMessage;
import com.bellavex.chatengine.chat.ChatService;
import com.bellavex.chatengine.network.ConversationApi;
import com.bellavex.chatengine.storage.ChatStorage;
import com.bellavex.deeplinking.DeepLinkingRoute;
import com.bellavex.tools.storage.BasicStorage;
import com.bellavex.tools.storage.LruCacheStorage;
import com.bellavex.tools.storage.SharedPreferencesStorage;
import com.bellavex.tools.storage.disklrucache.DiskLruCacheStorage;
import com.bellavex.user.api.notification.NotificationApi;
import com.bellavex.user.conversation.UserConversationContract;
import com.bellavex.user.conversation.subscribekey.PubNubKey;
import com.bellavex.user.deeplinking.UserAppDeepLinkingRoute;
import com.bellavex.user.guice.basic.MediaClientProvider;
import com.bellavex.user.guice.conversation.ChatAdapterProvider;
import com.bellavex.user.guice.conversation.ChatPresenterProvider;
import com.bellavex.user.guice.conversation.ChatServiceProvider;
import com.bellavex.user.guice.conversation.ChatStorageContentProvider;
import com.bellavex.user.guice.conversation.ConversationApiProvider;
import com.bellavex.user.guice.conversation.ConversationPresenterProvider;
import com.bellavex.user.guice.conversation.MediaGalleryPresenterProvider;
import com.bellavex.user.guice.conversation.MediaPreviewPresenterProvider;
import com.bellavex.user.guice.conversation.PubNubKeyProvider;
import com.bellavex.user.guice.conversation.SpecialUserChatPresenterProvider;
import com.bellavex.user.guice.hilda.BellavexPaymentServiceContentProvider;
import com.bellavex.user.guice.hilda.HildaApiNewContentProvider;
import com.bellavex.user.guice.hilda.HildaChatAdapterProvider;
import com.bellavex.user.guice.hilda.HildaChatPresenterProvider;
import com.bellavex.user.guice.hilda.consultancyfee.ChangePasswordThroughLinkPresenterProvider;
import com.bellavex.user.guice.hilda.consultancyfee.ConsultancyFeeBankTransferConfirmationPresenterProvider;
import com.bellavex.user.guice.hilda.consultancyfee.ConsultancyFeeBankTransferPresenterProvider;
import com.bellavex.user.guice.hilda.consultancyfee.ConsultancyFeeCreditCardPresenterProvider;
import com.bellavex.user.guice.hilda.consultancyfee.ConsultancyFeeDetailPresenterProvider;
import com.bellavex.user.guice.hilda.consultancyfee.ConsultancyFeeInvoicePresenterProvider;
import com.bellavex.user.guice.hilda.consultancyfee.ConsultancyFeeReceiptPresenterProvider;
import com.bellavex.user.guice.notification.NotificationApiProvider;
import com.bellavex.user.guice.notification.NotificationClientProvider;
import com.bellavex.user.guice.notification.NotificationPresenterProvider;
import com.bellavex.user.hilda.chat.HildaChatContract;
import com.bellavex.user.hilda.network.BellavexPaymentService;
import com.bellavex.user.library.gson.adapter.BooleanTypeAdapter;
import com.bellavex.user.library.gson.adapter.LocalDateTypeAdapter;
import com.bellavex.user.library.gson.adapter.LocalTimeTypeAdapter;
import com.bellavex.user.library.popup.ConfigurablePopUpRoute;
import com.bellavex.user.library.popup.implementation.ConfigurablePopUpRouteImpl;
import com.bellavex.user.mvp.bspay.bookingdetails.BookingDetailsContract;
import com.bellavex.user.mvp.bspay.bookingdetails.BookingDetailsInteractor;
import com.bellavex.user.mvp.bspay.bookingdetails.BookingDetailsPresenter;
import com.bellavex.user.mvp.bspay.claimcashback.ClaimCashbackContract;
import com.bellavex.user.mvp.bspay.claimcashback.ClaimCashbackInteractor;
import com.bellavex.user.mvp.bspay.claimcashback.ClaimCashbackPresenter;
import com.bellavex.user.mvp.bspay.managepayment.ManagePaymentContract;
import com.bellavex.user.mvp.bspay.managepayment.ManagePaymentPresenter;
import com.bellavex.user.mvp.bspay.managepayment.ManageQuotationInteractor;
import com.bellavex.user.mvp.bspay.paymentdetails.PaymentDetailsContract;
import com.bellavex.user.mvp.bspay.paymentdetails.PaymentDetailsInteractor;
import com.bellavex.user.mvp.bspay.paymentdetails.PaymentDetailsPresenter;
import com.bellavex.user.mvp.bspay.requestrevision.RequestRevisionQuotationContract;
import com.bellavex.user.mvp.bspay.requestrevision.RequestRevisionQuotationInteractor;
import com.bellavex.user.mvp.bspay.requestrevision.RequestRevisionQuotationPresenter;
import com.bellavex.user.mvp.bspay.stopautocharge.StopAutoChargeContract;
import com.bellavex.user.mvp.bspay.stopautocharge.StopAutoChargeInteractor;
import com.bellavex.user.mvp.bspay.stopautocharge.StopAutoChargePresenter;
import com.bellavex.user.mvp.chat.UserChatContract;
import com.bellavex.user.mvp.chat.special.SpecialUserChatPresenter;
import com.bellavex.user.mvp.deal.detail.DealDetailContract;
import com.bellavex.user.mvp.deal.detail.DealDetailInteractor;
import com.bellavex.user.mvp.deal.detail.DealDetailPresenter;
import com.bellavex.user.mvp.hilda.about.AboutHildaContract;
import com.bellavex.user.mvp.hilda.about.AboutHildaInteractor;
import com.bellavex.user.mvp.hilda.about.AboutHildaPresenter;
import com.bellavex.user.mvp.hilda.add.AddEmailRecipientContract;
import com.bellavex.user.mvp.hilda.add.AddEmailRecipientInteractor;
import com.bellavex.user.mvp.hilda.add.AddEmailRecipientPresenter;
import com.bellavex.user.mvp.hilda.consultancyfee.detail.ConsultancyFeeDetailContract;
import com.bellavex.user.mvp.hilda.consultancyfee.invoice.ConsultancyFeeInvoiceContract;
import com.bellavex.user.mvp.hilda.consultancyfee.payment.ConsultancyFeeBankTransferConfirmationContract;
import com.bellavex.user.mvp.hilda.consultancyfee.payment.ConsultancyFeeBankTransferContract;
import com.bellavex.user.mvp.hilda.consultancyfee.payment.ConsultancyFeeCreditCardPaymentContract;
import com.bellavex.user.mvp.hilda.consultancyfee.receipt.ConsultancyFeeReceiptContract;
import com.bellavex.user.mvp.hilda.email.HildaEmailRecipientContract;
import com.bellavex.user.mvp.hilda.email.HildaEmailRecipientInteractor;
import com.bellavex.user.mvp.hilda.email.HildaEmailRecipientPresenter;
import com.bellavex.user.mvp.home.dashboard.HomeDashboardContract;
import com.bellavex.user.mvp.home.dashboard.HomeDashboardInteractor;
import com.bellavex.user.mvp.home.dashboard.HomeDashboardPresenter;
import com.bellavex.user.mvp.home.dashboard.view.city.SearchCityContract;
import com.bellavex.user.mvp.home.dashboard.view.city.SearchCityInteractor;
import com.bellavex.user.mvp.home.dashboard.view.city.SearchCityPresenter;
import com.bellavex.user.mvp.home.login.LoginContract;
import com.bellavex.user.mvp.home.login.LoginInteractor;
import com.bellavex.user.mvp.home.login.LoginPresenter;
import com.bellavex.user.mvp.home.personalizedhome.PersonalizedHomeContract;
import com.bellavex.user.mvp.home.personalizedhome.PersonalizedHomeInteractor;
import com.bellavex.user.mvp.home.personalizedhome.PersonalizedHomePresenter;
import com.bellavex.user.mvp.home.questionnaire.UserQuestionnaireContract;
import com.bellavex.user.mvp.home.questionnaire.UserQuestionnaireInteractor;
import com.bellavex.user.mvp.home.questionnaire.UserQuestionnairePresenter;
import com.bellavex.user.mvp.home.questionnaire.step1.UserQuestionnaireStep1Contract;
import com.bellavex.user.mvp.home.questionnaire.step1.UserQuestionnaireStep1Interactor;
import com.bellavex.user.mvp.home.questionnaire.step1.UserQuestionnaireStep1Presenter;
import com.bellavex.user.mvp.home.questionnaire.step2.UserQuestionnaireStep2Contract;
import com.bellavex.user.mvp.home.questionnaire.step2.UserQuestionnaireStep2Presenter;
import com.bellavex.user.mvp.home.questionnaire.step3.UserQuestionnaireStep3Contract;
import com.bellavex.user.mvp.home.questionnaire.step3.UserQuestionnaireStep3Presenter;
import com.bellavex.user.mvp.home.questionnaire.step4.UserQuestionnaireStep4Contract;
import com.bellavex.user.mvp.home.questionnaire.step4.UserQuestionnaireStep4Interactor;
import com.bellavex.user.mvp.home.questionnaire.step4.UserQuestionnaireStep4Presenter;
import com.bellavex.user.mvp.home.questionnaire.step5.UserQuestionnaireStep5Contract;
import com.bellavex.user.mvp.home.questionnaire.step5.UserQuestionnaireStep5Interactor;
import com.bellavex.user.mvp.home.questionnaire.step5.UserQuestionnaireStep5Presenter;
import com.bellavex.user.mvp.home.questionnaire.step6.UserQuestionnaireStep6Contract;
import com.bellavex.user.mvp.home.questionnaire.step6.UserQuestionnaireStep6Interactor;
import com.bellavex.user.mvp.home.questionnaire.step6.UserQuestionnaireStep6Presenter;
import com.bellavex.user.mvp.home.signup.SignUpContract;
import com.bellavex.user.mvp.home.signup.SignUpInteractor;
import com.bellavex.user.mvp.home.signup.SignUpPresenter;
import com.bellavex.user.mvp.mainmenu.MainMenuContract;
import com.bellavex.user.mvp.mainmenu.MainMenuInteractor;
import com.bellavex.user.mvp.mainmenu.MainMenuPresenter;
import com.bellavex.user.mvp.mainmenu.currentlocation.AskCurrentLocationContract;
import com.bellavex.user.mvp.mainmenu.currentlocation.AskCurrentLocationInteractor;
import com.bellavex.user.mvp.mainmenu.currentlocation.AskCurrentLocationPresenter;
import com.bellavex.user.mvp.notification.NotificationContract;
import com.bellavex.user.mvp.notification.notificationclient.NotificationClient;
import com.bellavex.user.mvp.password.ChangePasswordThroughLinkContract;
import com.bellavex.user.mvp.quotation.MyQuotationContract;
import com.bellavex.user.mvp.quotation.MyQuotationInteractor;
import com.bellavex.user.mvp.quotation.MyQuotationPresenter;
import com.bellavex.user.mvp.quotation.preview.PreviewQuotationContract;
import com.bellavex.user.mvp.quotation.preview.PreviewQuotationInteractor;
import com.bellavex.user.mvp.quotation.preview.PreviewQuotationPresenter;
import com.bellavex.user.mvp.quotation.reject.RejectQuotationContract;
import com.bellavex.user.mvp.quotation.reject.RejectQuotationInteractor;
import com.bellavex.user.mvp.quotation.reject.RejectQuotationPresenter;
import com.bellavex.user.mvp.search.result.SearchResultContract;
import com.bellavex.user.mvp.search.result.SearchResultInteractor;
import com.bellavex.user.mvp.search.result.SearchResultPresenter;
import com.bellavex.user.mvp.setting.bspay.beneficiary.BeneficiaryDetailContract;
import com.bellavex.user.mvp.setting.bspay.beneficiary.BeneficiaryDetailInteractor;
import com.bellavex.user.mvp.setting.bspay.beneficiary.BeneficiaryDetailPresenter;
import com.bellavex.user.mvp.setting.bspay.beneficiary.add.AddBeneficiaryContract;
import com.bellavex.user.mvp.setting.bspay.beneficiary.add.AddBeneficiaryInteractor;
import com.bellavex.user.mvp.setting.bspay.beneficiary.add.AddBeneficiaryPresenter;
import com.bellavex.user.mvp.setting.bspay.beneficiary.add.sg.AddBeneficiarySGPresenter;
import com.bellavex.user.mvp.setting.bspay.beneficiary.confirm.ConfirmBeneficaryContract;
import com.bellavex.user.mvp.setting.bspay.beneficiary.confirm.ConfirmBeneficiaryInteractor;
import com.bellavex.user.mvp.setting.bspay.beneficiary.confirm.ConfirmBeneficiaryPresenter;
import com.bellavex.user.mvp.setting.bspay.beneficiary.search.SearchBankContract;
import com.bellavex.user.mvp.setting.bspay.beneficiary.search.SearchBankInteractor;
import com.bellavex.user.mvp.setting.bspay.beneficiary.search.SearchBankPresenter;
import com.bellavex.user.mvp.splash.SplashScreenContract;
import com.bellavex.user.mvp.splash.SplashScreenInteractor;
import com.bellavex.user.mvp.splash.SplashScreenPresenter;
import com.bellavex.user.mvp.vendorssearch.VendorSearchContract;
import com.bellavex.user.mvp.vendorssearch.VendorSearchInteractor;
import com.bellavex.user.mvp.vendorssearch.VendorSearchPresenter;
import com.bellavex.user.utils.BadgeManager;
import com.bellavex.user.utils.InChatScreenInfo;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.inject.AbstractModule;
import com.google.inject.TypeLiteral;
import com.google.inject.name.Names;

import de.greenrobot.event.EventBus;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;
import org.joda.time.LocalTime;

public class Binder extends AbstractModule {

    /**
     * Source of the content resolver, package manager, package name and storage context read in
     * configure(); it must be set before Guice calls configure().
     */
    private final Application application;

    /**
     * Takes the running Application because device id, version code and the storages read from it
     * while bindings are built, before anything can be injected.
     */
    public Binder(Application application) {
        this.application = application;
    }

    /**
     * Guice calls this once while the injector is created. Every toInstance object below is built
     * here, eagerly and on the calling thread, so a slow or failing constructor delays or aborts
     * startup.
     */
    @Override
    protected void configure() {
        // One Gson serves both injection and the storages below, so JSON written to storage and
        // JSON read from the network use the same adapters. serializeNulls writes null fields as
        // explicit JSON nulls instead of dropping them. Gson matches adapters by exact type, which
        // is why the boolean adapter is registered for both Boolean and boolean; without the
        // primitive entry, plain boolean fields would use Gson's built-in handling.
        Gson gson = new GsonBuilder()
                .serializeNulls()
                .registerTypeAdapter(DateTime.class, new DateTimeTypeAdapter())
                .registerTypeAdapter(LocalTime.class, new LocalTimeTypeAdapter())
                .registerTypeAdapter(LocalDate.class, new LocalDateTypeAdapter())
                .registerTypeAdapter(Boolean.class, new BooleanTypeAdapter())
                .registerTypeAdapter(boolean.class, new BooleanTypeAdapter())
                .registerTypeAdapter(PubNubMessage.class, new PubNubMessageTypeAdapter())
                .registerTypeAdapter(Content.class, new ContentTypeAdapter())
                .registerTypeAdapter(Product.class, new ProductDataDeserializer())
                .registerTypeAdapter(StoreFeed.class, new StoreFeedDeserializer())
                .create();
        // Binding the instance, rather than a provider, means every class that injects Gson gets
        // this exact configured object, never a default-configured Gson.
        bind(Gson.class).toInstance(gson);

        // ANDROID_ID is read once here and frozen into the binding, so each @Named("deviceId")
        // String injection gets the same value for the life of the injector.
        bind(String.class).annotatedWith(Names.named("deviceId")).toInstance(Settings.Secure.getString(application.getContentResolver(), Settings.Secure.ANDROID_ID));
        // getPackageInfo declares a checked NameNotFoundException, so the lookup must sit in a try
        // block.
        try {
            // Flag 0 asks only for basic package info, which is enough for versionCode. The value
            // is bound boxed, as Integer, under the name "versionCode".
            bind(Integer.class).annotatedWith(Names.named("versionCode")).toInstance(application.getApplicationContext().getPackageManager().getPackageInfo(application.getPackageName(), 0).versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            // On failure the trace is printed and no versionCode binding is registered, so
            // configure() keeps going; any injection of @Named("versionCode") Integer then cannot
            // be resolved.
            e.printStackTrace();
        }

        // Three BasicStorage bindings coexist because each has a different key: this unqualified
        // one is what a plain BasicStorage injection receives. It stores under the preference name
        // "defaultPreferences" and serializes values with the shared Gson.
        bind(BasicStorage.class).toInstance(new SharedPreferencesStorage(application, gson, "defaultPreferences"));
        // Chosen only by injection points that add @Named("cache"). It also uses the shared Gson,
        // so objects cached here go through the same custom adapters as network data.
        bind(BasicStorage.class).annotatedWith(Names.named("cache")).toInstance(new DiskLruCacheStorage(application, gson));
        // Chosen by @Named("onAppRunning"). Unlike the two storages above, it is built from the
        // Application alone and takes no Gson.
        bind(BasicStorage.class).annotatedWith(Names.named("onAppRunning")).toInstance(new LruCacheStorage(application));

        // A single provider instance serves every BellavexApi request. BellavexApiProvider,
        // PaymentClientContentProvider, BellavexAdvancedSearchProvider and ViewModelFactory are
        // not imported, so they resolve from this same package.
        bind(BellavexApi.class).toProvider(new BellavexApiProvider());
        // Binds greenrobot's process-wide default bus, so injected classes and code that calls
        // EventBus.getDefault() directly post to and receive from the same bus.
        bind(EventBus.class).toInstance(EventBus.getDefault());
        // One BadgeManager is created here and shared by all injection points, so badge state set
        // through one is seen through all.
        bind(BadgeManager.class).toInstance(new BadgeManager());
        // A linked binding: requests for the interface are satisfied by building InChatScreenInfo,
        // and whether that yields one shared instance or a new one per injection depends on
        // InChatScreenInfo's own scope, which this module does not set.
        bind(InChatScreenInfoProvider.class).to(InChatScreenInfo.class);
        // Binding to a provider class lets Guice create MediaClientProvider itself and inject its
        // constructor dependencies, which a provider instance made with new could not receive
        // through its constructor.
        bind(MediaClient.class).toProvider(MediaClientProvider.class);
        // Both routing objects on this line and two lines below are created once here and shared;
        // anything holding internal state in them keeps it for the app's lifetime.
        bind(DeepLinkingRoute.class).toInstance(new UserAppDeepLinkingRoute());
        // Provided the same way as MediaClient: Guice constructs the provider class, so
        // PaymentClientContentProvider can itself depend on other bindings in this module.
        bind(PaymentClient.class).toProvider(PaymentClientContentProvider.class);
        bind(ConfigurablePopUpRoute.class).toInstance(new ConfigurablePopUpRouteImpl());
        // Same shape as the BellavexApi binding: one provider object made here with new, asked for
        // a value at each injection.
        bind(BellavexAdvancedSearch.class).toProvider(new BellavexAdvancedSearchProvider());
        // One ViewModelProvider.Factory instance is shared by every class that injects it.
        bind(ViewModelProvider.Factory.class).toInstance(new ViewModelFactory());

        // Kept separate so configure() holds the shared infrastructure and bindComponents() holds
        // the per-feature mappings; it must run inside configure() because bind() is only valid
        // while Guice is configuring this module.
        bindComponents();
    }

    /**
     * Registers the feature bindings. Order between calls does not matter to Guice, but no key may
     * repeat: two bind calls for the same type and name make injector creation fail.
     */
    private void bindComponents() {
        // Most screens follow this pattern: the Presenter and the Interactor interfaces from the
        // same Contract are each linked to a concrete class, and Guice builds that class and
        // injects its constructor or fields.
        bind(VendorSearchContract.Presenter.class).to(VendorSearchPresenter.class);
        bind(VendorSearchContract.Interactor.class).to(VendorSearchInteractor.class);

        // ChatStorage and ChatService come from provider classes, so their construction logic
        // lives in those providers and each injection calls the provider's get().
        bind(ChatStorage.class).toProvider(ChatStorageContentProvider.class);
        bind(ChatService.class).toProvider(ChatServiceProvider.class);
        // A class literal cannot name ChatAdapter with its type argument, so an anonymous
        // TypeLiteral subclass keeps the generic argument at runtime. This key is
        // ChatAdapter<BSHildaChatAdapterListener> only; a raw ChatAdapter injection point matches
        // neither this binding nor the one for BSChatAdapterListener below.
        bind(new TypeLiteral<ChatAdapter<BSHildaChatAdapterListener>>() {
        }).toProvider(HildaChatAdapterProvider.class);
        // The Hilda chat presenter and the PubNub key are produced by provider classes rather than
        // built straight from a concrete type.
        bind(HildaChatContract.Presenter.class).toProvider(HildaChatPresenterProvider.class);
        bind(PubNubKey.class).toProvider(PubNubKeyProvider.class);

        // HildaApi is obtained through a provider class, unlike BellavexApi, which uses a
        // provider instance.
        bind(HildaApi.class).toProvider(HildaApiNewContentProvider.class);
        // Like HildaApi above, the payment service comes from a provider class that Guice
        // constructs and injects.
        bind(BellavexPaymentService.class).toProvider(BellavexPaymentServiceContentProvider.class);
        bind(HildaEmailRecipientContract.Presenter.class).to(HildaEmailRecipientPresenter.class);
        bind(HildaEmailRecipientContract.Interactor.class).to(HildaEmailRecipientInteractor.class);

        // All six consultancy-fee screens bind only a Presenter, each through its own provider
        // class; no Interactor is bound for them here.
        bind(ConsultancyFeeDetailContract.Presenter.class).toProvider(ConsultancyFeeDetailPresenterProvider.class);
        bind(ConsultancyFeeCreditCardPaymentContract.Presenter.class).toProvider(ConsultancyFeeCreditCardPresenterProvider.class);
        bind(ConsultancyFeeBankTransferContract.Presenter.class).toProvider(ConsultancyFeeBankTransferPresenterProvider.class);
        bind(ConsultancyFeeBankTransferConfirmationContract.Presenter.class).toProvider(ConsultancyFeeBankTransferConfirmationPresenterProvider.class);
        bind(ConsultancyFeeReceiptContract.Presenter.class).toProvider(ConsultancyFeeReceiptPresenterProvider.class);
        bind(ConsultancyFeeInvoiceContract.Presenter.class).toProvider(ConsultancyFeeInvoicePresenterProvider.class);

        // Cashback and About Hilda return to the plain Presenter and Interactor to concrete-class
        // pattern.
        bind(ClaimCashbackContract.Presenter.class).to(ClaimCashbackPresenter.class);
        bind(ClaimCashbackContract.Interactor.class).to(ClaimCashbackInteractor.class);
        bind(AboutHildaContract.Presenter.class).to(AboutHildaPresenter.class);
        bind(AboutHildaContract.Interactor.class).to(AboutHildaInteractor.class);

        // Conversation wiring: the network API, the conversation presenter, media preview, chat
        // adapter, chat presenter and media gallery all come from provider classes.
        bind(ConversationApi.class).toProvider(ConversationApiProvider.class);
        bind(UserConversationContract.Presenter.class).toProvider(ConversationPresenterProvider.class);
        bind(MediaPreviewContract.Presenter.class).toProvider(MediaPreviewPresenterProvider.class);
        // Second ChatAdapter key, parameterized with BSChatAdapterListener. It coexists with the
        // Hilda adapter binding above because the type arguments differ, which makes them distinct
        // keys.
        bind(new TypeLiteral<ChatAdapter<BSChatAdapterListener>>() {
        }).toProvider(ChatAdapterProvider.class);
        bind(UserChatContract.Presenter.class).toProvider(ChatPresenterProvider.class);
        // Binds a concrete class, not an interface, to a provider. Without this line Guice would
        // try to build SpecialUserChatPresenter directly; with it, every request goes through
        // SpecialUserChatPresenterProvider.
        bind(SpecialUserChatPresenter.class).toProvider(SpecialUserChatPresenterProvider.class);
        bind(MediaGalleryAndDocumentsContract.Presenter.class).toProvider(MediaGalleryPresenterProvider.class);

        // From here to the end, except for the notification and password bindings, each Contract's
        // Presenter and Interactor are linked straight to concrete classes.
        bind(AddEmailRecipientContract.Presenter.class).to(AddEmailRecipientPresenter.class);
        bind(AddEmailRecipientContract.Interactor.class).to(AddEmailRecipientInteractor.class);

        // The notification API, client and presenter each come from provider classes, so each
        // provider can receive the others through injection.
        bind(NotificationApi.class).toProvider(NotificationApiProvider.class);
        bind(NotificationClient.class).toProvider(NotificationClientProvider.class);
        bind(NotificationContract.Presenter.class).toProvider(NotificationPresenterProvider.class);

        // As with the consultancy-fee screens, only the Presenter is bound here, through a
        // provider class.
        bind(ChangePasswordThroughLinkContract.Presenter.class).toProvider(ChangePasswordThroughLinkPresenterProvider.class);

        // The quotation and booking screens use linked bindings, so a new presenter or interactor
        // is built per injection unless the concrete class declares a scope.
        bind(MyQuotationContract.Presenter.class).to(MyQuotationPresenter.class);
        bind(MyQuotationContract.Interactor.class).to(MyQuotationInteractor.class);

        bind(BookingDetailsContract.Presenter.class).to(BookingDetailsPresenter.class);
        bind(BookingDetailsContract.Interactor.class).to(BookingDetailsInteractor.class);

        // This unqualified binding is what a plain AddBeneficiaryContract.Presenter injection
        // receives.
        bind(AddBeneficiaryContract.Presenter.class).to(AddBeneficiaryPresenter.class);
        // The same interface is bound again but under @Named("sg"), which is a different key, so
        // it does not clash with the binding above; only injection points that ask for that name
        // get AddBeneficiarySGPresenter. Both presenters share the single unbound-by-name
        // Interactor bound next.
        bind(AddBeneficiaryContract.Presenter.class)
                .annotatedWith(Names.named("sg"))
                .to(AddBeneficiarySGPresenter.class);
        // Only one Interactor binding exists for this contract, so both presenter variants above
        // receive AddBeneficiaryInteractor if they inject it.
        bind(AddBeneficiaryContract.Interactor.class).to(AddBeneficiaryInteractor.class);

        // ConfirmBeneficaryContract is spelled as declared; the key must use that exact type,
        // while its presenter and interactor classes carry a different spelling.
        bind(ConfirmBeneficaryContract.Presenter.class).to(ConfirmBeneficiaryPresenter.class);
        bind(ConfirmBeneficaryContract.Interactor.class).to(ConfirmBeneficiaryInteractor.class);

        bind(SearchBankContract.Presenter.class).to(SearchBankPresenter.class);
        bind(SearchBankContract.Interactor.class).to(SearchBankInteractor.class);

        bind(BeneficiaryDetailContract.Presenter.class).to(BeneficiaryDetailPresenter.class);
        bind(BeneficiaryDetailContract.Interactor.class).to(BeneficiaryDetailInteractor.class);

        bind(RejectQuotationContract.Presenter.class).to(RejectQuotationPresenter.class);
        bind(RejectQuotationContract.Interactor.class).to(RejectQuotationInteractor.class);

        bind(RequestRevisionQuotationContract.Presenter.class).to(RequestRevisionQuotationPresenter.class);
        bind(RequestRevisionQuotationContract.Interactor.class).to(RequestRevisionQuotationInteractor.class);

        bind(PaymentDetailsContract.Presenter.class).to(PaymentDetailsPresenter.class);
        bind(PaymentDetailsContract.Interactor.class).to(PaymentDetailsInteractor.class);

        bind(PreviewQuotationContract.Presenter.class).to(PreviewQuotationPresenter.class);
        bind(PreviewQuotationContract.Interactor.class).to(PreviewQuotationInteractor.class);

        bind(SplashScreenContract.Presenter.class).to(SplashScreenPresenter.class);
        bind(SplashScreenContract.Interactor.class).to(SplashScreenInteractor.class);

        bind(MainMenuContract.Presenter.class).to(MainMenuPresenter.class);
        bind(MainMenuContract.Interactor.class).to(MainMenuInteractor.class);

        bind(SignUpContract.Presenter.class).to(SignUpPresenter.class);
        bind(SignUpContract.Interactor.class).to(SignUpInteractor.class);

        bind(LoginContract.Presenter.class).to(LoginPresenter.class);
        bind(LoginContract.Interactor.class).to(LoginInteractor.class);

        bind(HomeDashboardContract.Presenter.class).to(HomeDashboardPresenter.class);
        bind(HomeDashboardContract.Interactor.class).to(HomeDashboardInteractor.class);

        bind(SearchCityContract.Presenter.class).to(SearchCityPresenter.class);
        bind(SearchCityContract.Interactor.class).to(SearchCityInteractor.class);

        // The questionnaire is a parent contract plus steps 1 to 6, each a separate key; adding a
        // step means adding new bind lines with its own Contract types.
        bind(UserQuestionnaireContract.Interactor.class).to(UserQuestionnaireInteractor.class);
        bind(UserQuestionnaireContract.Presenter.class).to(UserQuestionnairePresenter.class);

        bind(UserQuestionnaireStep1Contract.Interactor.class).to(UserQuestionnaireStep1Interactor.class);
        bind(UserQuestionnaireStep1Contract.Presenter.class).to(UserQuestionnaireStep1Presenter.class);

        // Steps 2 and 3 bind only a Presenter on this and the next line; no Interactor is bound
        // for them.
        bind(UserQuestionnaireStep2Contract.Presenter.class).to(UserQuestionnaireStep2Presenter.class);
        bind(UserQuestionnaireStep3Contract.Presenter.class).to(UserQuestionnaireStep3Presenter.class);

        // Steps 4, 5 and 6 bind both Presenter and Interactor again; within a pair the order of
        // the two calls makes no difference.
        bind(UserQuestionnaireStep4Contract.Interactor.class).to(UserQuestionnaireStep4Interactor.class);
        bind(UserQuestionnaireStep4Contract.Presenter.class).to(UserQuestionnaireStep4Presenter.class);

        bind(UserQuestionnaireStep5Contract.Presenter.class).to(UserQuestionnaireStep5Presenter.class);
        bind(UserQuestionnaireStep5Contract.Interactor.class).to(UserQuestionnaireStep5Interactor.class);

        bind(UserQuestionnaireStep6Contract.Presenter.class).to(UserQuestionnaireStep6Presenter.class);
        bind(UserQuestionnaireStep6Contract.Interactor.class).to(UserQuestionnaireStep6Interactor.class);

        bind(PersonalizedHomeContract.Presenter.class).to(PersonalizedHomePresenter.class);
        bind(PersonalizedHomeContract.Interactor.class).to(PersonalizedHomeInteractor.class);

        bind(SearchResultContract.Presenter.class).to(SearchResultPresenter.class);
        bind(SearchResultContract.Interactor.class).to(SearchResultInteractor.class);

        // The ManagePaymentContract Interactor key is linked to ManageQuotationInteractor, a class
        // from another naming group, so the key's name and its class name differ.
        bind(ManagePaymentContract.Presenter.class).to(ManagePaymentPresenter.class);
        bind(ManagePaymentContract.Interactor.class).to(ManageQuotationInteractor.class);

        bind(StopAutoChargeContract.Presenter.class).to(StopAutoChargePresenter.class);
        bind(StopAutoChargeContract.Interactor.class).to(StopAutoChargeInteractor.class);

        bind(AskCurrentLocationContract.Presenter.class).to(AskCurrentLocationPresenter.class);
        bind(AskCurrentLocationContract.Interactor.class).to(AskCurrentLocationInteractor.class);

        // Last pair registered; any new screen's bindings can be added here, as long as no type
        // and name repeats an existing key.
        bind(DealDetailContract.Presenter.class).to(DealDetailPresenter.class);
        bind(DealDetailContract.Interactor.class).to(DealDetailInteractor.class);

    }
}
