/*
 * Hosts the pay landing screen: a toolbar, a swipeable pager of three or four info pages with a
 * dot indicator, and one action button. onCreate sets the layout, labels the button from optional
 * vendor extras, builds the pages for the user's country, and records in basic storage that the
 * landing was opened. When the intent carries a vendor name, UUID and id, the button starts a chat
 * with that vendor, sending the user to login first if there is no session. Without them, it opens
 * vendor search filtered to this pay option.
 */
package com.bellavex.user.mvp.bspay.bspaylanding;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.bellavex.android.annotation.BellavexAnnotation;
import com.bellavex.android.annotation.OnClick;
import com.bellavex.android.api.storage.UserSession;
import com.bellavex.chat.ChatFragment;
import com.bellavex.chat.ConversationStarter;
import com.bellavex.chatengine.network.payload.ParticipantInput;
import com.bellavex.tools.storage.BasicStorage;
import com.bellavex.user.R;
import com.bellavex.user.commons.helper.tag.BasicStorageTag;
import com.bellavex.user.conversation.ChatActivity;
import com.bellavex.user.library.architecture.view.BaseActivity;
import com.bellavex.user.mvp.search.result.model.FilterPayment;
import com.bellavex.user.mvp.search.result.model.VendorSearchFilter;
import com.bellavex.user.toolbar.BToolbar;
import com.bellavex.user.uiCustom.CirclePageIndicator;
import com.bellavex.user.utils.navigator.Navigator;
import com.google.inject.Inject;

import java.util.ArrayList;
import java.util.List;

import roboguice.inject.InjectView;

public class BellavexPayLandingActivity extends BaseActivity implements BellavexPayLandingContract.View {

    /**
     * Intent extra key for the vendor UUID. The name and id use the literal keys vendor name and
     * vendor_id, and a caller must supply all three for the vendor flow.
     */
    public static final String VENDOR_UUID_KEY = "vendorUuid";

    @Inject
    Navigator mNavigator;

    @Inject
    UserSession mUserSession;
    @Inject
    BellavexAnnotation mBellavexAnnotation;

    @Inject
    BasicStorage mBasicStorage;

    @InjectView(R.id.toolbar)
    BToolbar mBToolbar;

    @InjectView(R.id.bs_pay_landing_page_indicator)
    CirclePageIndicator mPageIndicator;

    @InjectView(R.id.bs_pay_landing_view_pager)
    ViewPager mViewPager;

    @InjectView(R.id.bs_pay_landing_next_button)
    TextView mNextButton;

    BellavexPayLandingAdapter mBellavexPayLandingAdapter;

    @Override
    protected boolean needLogin() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bs_pay_landing);

        initializeView();
        showLandingPages();

        // Written on every creation, after the pages are set up, so the stored flag is true once
        // the screen has been opened at least once.
        mBasicStorage.writeObject(BasicStorageTag.HAS_OPEN_BS_PAY_LANDING, true);
    }

    @Override
    public void initializeView() {
        mBToolbar.setLeftButton(BToolbar.LeftButton.BACK);
        mBToolbar.setTitle(R.string.my_quotation_title);

        mBellavexAnnotation.process(this);

        // The button names the vendor only when all vendor extras are present, which matches the
        // branch nextPage takes on click.
        if (hasVendorInfo()) {
            mNextButton.setText(String.format(getString(R.string.bs_pay_landing_page_ask_for_quotation), getVendorName()));
        } else {
            mNextButton.setText(R.string.bs_pay_landing_page_book_your_vendor);
        }
    }

    private boolean hasVendorInfo() {
        // All three extras must be usable: a non-empty name, a non-empty UUID, and an id other
        // than the -1 default that getLongExtra returns when the id extra is absent. For example,
        // a name and UUID without an id gives false, so the button offers vendor search instead.
        return !TextUtils.isEmpty(getVendorName()) && !TextUtils.isEmpty(getVendorUUID()) && getVendorId() != -1;
    }

    private String getVendorUUID() {
        return getIntent().getStringExtra(VENDOR_UUID_KEY);
    }

    private String getVendorName() {
        return getIntent().getStringExtra("vendor name");
    }

    private long getVendorId() {
        return getIntent().getLongExtra("vendor_id", -1);
    }

    @Override
    public void showLandingPages() {
        List<Fragment> fragments = new ArrayList<>();
        // Users with a session whose country ISO is SG, in any case, get three pages with the
        // second one left out. Everyone else, including signed-out visitors, gets four.
        if (mUserSession.isExists() && mUserSession.getUser().getCountryOfOrigin().getIso().equalsIgnoreCase("SG")) {
            fragments.add(new BSPayLandingFirstPage());
            fragments.add(new BSPayLandingThirdPage());
            fragments.add(new BSPayLandingFourthPage());
        } else {
            fragments.add(new BSPayLandingFirstPage());
            fragments.add(new BSPayLandingSecondPage());
            fragments.add(new BSPayLandingThirdPage());
            fragments.add(new BSPayLandingFourthPage());
        }

        // The offscreen limit equals the page count, so every page stays created while swiping
        // instead of being rebuilt. The indicator is attached after the adapter is set, since it
        // reads the pager's pages.
        mViewPager.setOffscreenPageLimit(fragments.size());
        mBellavexPayLandingAdapter = new BellavexPayLandingAdapter(getSupportFragmentManager(), fragments);
        mViewPager.setAdapter(mBellavexPayLandingAdapter);
        mPageIndicator.setViewPager(mViewPager);
    }

    @Override
    public void initializePresenter() {

    }

    @OnClick(R.id.bs_pay_landing_next_button)
    public void nextPage(View view) {
        if (hasVendorInfo()) {
            // Starting a chat needs a logged-in user; login comes back here with the same extras.
            if (!mUserSession.isExists()) {
                toLogin();
                return;
            }
            // Finishes after starting the chat, so going back from the chat skips this landing
            // screen.
            goToChat();
            finish();
        } else {
            // Without vendor info, the user goes to search results filtered to vendors offering
            // this pay option, and the landing screen stays open.
            VendorSearchFilter filter = new VendorSearchFilter.Builder()
                    .payment(FilterPayment.bellavexPay())
                    .build();
            mNavigator.toSearchResult(filter);
        }
    }

    private void goToChat() {
        // getAccount is only reached after nextPage has confirmed a session. The user is the
        // sender and the intent's vendor UUID is the recipient. The chat also receives the vendor
        // id and name as extras, plus a pre-filled quotation request.
        ParticipantInput participantSender = ParticipantInput.createUser(mUserSession.getAccount().getData().getUuid());
        ParticipantInput participantRecipient = ParticipantInput.createVendor(getVendorUUID());
        String prepopulatedMessage = getString(R.string.bs_pay_landing_page_request_quotation_prepopulated_message);

        ConversationStarter conversationStarter = new ConversationStarter(this)
                .addParticipant(participantSender)
                .addParticipant(participantRecipient)
                .addPrePopulatedMessage(prepopulatedMessage)
                .withExtra("vendor_id", getVendorId())
                .withExtra(ChatFragment.ExtrasKey.PARTNER_NAME, getVendorName());

        conversationStarter.startConversation(ChatActivity.class);
    }

    @OnClick(R.id.toolbarBackIcon)
    public void closeScreen(View view) {
        finish();
    }
}
