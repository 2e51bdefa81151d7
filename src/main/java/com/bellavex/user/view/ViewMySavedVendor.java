/*
 * Presents a list of saved vendors: a RecyclerView filled in batches, a dropdown of category
 * filters, and empty-state and progress toggles called from outside. The view registers itself as
 * the adapter's click listener, so profile, call, message and price-list taps come here. They turn
 * into tracking events, lead submissions, navigation or a new chat conversation. The recycler
 * adapter is built in onViewLoaded and the filter adapter in setFilterCategoryOptionData, so
 * methods that use either one must run after its setup.
 */
package com.bellavex.user.view;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bellavex.android.api.oldModel.SavedVendorCategoryModel;
import com.bellavex.android.api.oldModel.SavedVendorModel;
import com.bellavex.android.api.storage.UserSession;
import com.bellavex.chat.ChatFragment;
import com.bellavex.chat.ConversationStarter;
import com.bellavex.chatengine.chat.ChatService;
import com.bellavex.chatengine.network.payload.ParticipantInput;
import com.bellavex.user.R;
import com.bellavex.user.UserApp;
import com.bellavex.user.activity.MySavedVendorActivity;
import com.bellavex.user.adapter.FilterSavedVendorCategoryAdapter;
import com.bellavex.user.adapter.MySavedVendorAdapter;
import com.bellavex.user.commons.helper.tag.ButtonNameTag;
import com.bellavex.user.commons.helper.tag.ScreenNameTag;
import com.bellavex.user.conversation.ChatActivity;
import com.bellavex.user.events.view.OnCallButtonClickedEvent;
import com.bellavex.user.guice.BellavexApiContentProvider;
import com.bellavex.user.library.architecture.view.BaseActivity;
import com.bellavex.user.listener.PaginationOnScrollListener;
import com.bellavex.user.toolbar.BToolbar;
import com.bellavex.user.utils.navigator.Navigator;
import com.bellavex.user.utils.tracker.GTMEventParamKey;
import com.bellavex.user.utils.tracker.GTMEventSender;
import com.bellavex.user.utils.tracker.LeadUtil;
import com.bellavex.user.view.base.Presenter;
import com.google.inject.Inject;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import roboguice.inject.InjectView;

public class ViewMySavedVendor extends Presenter
        implements MySavedVendorAdapter.MySavedVendorOnContentClickedListener {

    @Inject private Context mContext;
    @Inject private Activity mActivity;
    @InjectView(R.id.toolbar) private BToolbar mToolbar;
    @InjectView(R.id.filter_container) private View mFilterContainer;
    /**
     * Empty-state container toggled by showNoResult and hideNoResult.
     */
    @InjectView(R.id.empty_saved_vendor_container) private View mView;
    @InjectView(R.id.my_saved_vendor_recycler_view) private RecyclerView mDataRecyclerView;
    private MySavedVendorAdapter adapter;
    @InjectView(R.id.my_saved_vendor_filter_option) private ListView mFilterList;
    @InjectView(R.id.filter_saved_vendor_selected_categories) private TextView mSelecetedFilterLabel;
    @InjectView(R.id.filter_category_dropdown_image_view) private ImageView mDropDownImageView;
    @Inject private UserSession mUserSession;
    @Inject private Navigator mNavigator;
    @Inject private ChatService mChatService;
    @Inject private BellavexApiContentProvider mBellavexApiContentProvider;

    private FilterSavedVendorCategoryAdapter mFitlerAdapter;

    @Override
    protected void onViewLoaded() {
        super.onViewLoaded();
        mToolbar.setLeftButton(BToolbar.LeftButton.BACK);
        mToolbar.setTitle(mContext.getString(R.string.my_saved_vendors_title));
        initRecyclerView();
    }

    /**
     * The adapter starts with an empty list, and rows arrive later through addSearchResultItem.
     */
    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mDataRecyclerView.setLayoutManager(layoutManager);
        List<SavedVendorModel> savedVendorModels = new ArrayList<>();
        adapter = new MySavedVendorAdapter(savedVendorModels, getActivity());
        mDataRecyclerView.setAdapter(adapter);
        adapter.setListener(this);
    }

    /**
     * Reads the layout manager set in initRecyclerView, so this must be called after the view has
     * loaded; the listener gets that manager before it is attached.
     */
    public void setOnSearchResultScrollListener(PaginationOnScrollListener onScrollListener) {
        onScrollListener.setLayoutManager(mDataRecyclerView.getLayoutManager());
        mDataRecyclerView.addOnScrollListener(onScrollListener);
    }

    /**
     * Shows the filter container and labels it with the first category as "name (count)", so a
     * category X with 12 vendors gives "X (12)". The list must therefore not be empty.
     */
    public void setFilterCategoryOptionData(List<SavedVendorCategoryModel> fitlerModelList) {
        mFilterContainer.setVisibility(View.VISIBLE);
        mFitlerAdapter =
                new FilterSavedVendorCategoryAdapter(getActivity(), R.layout.filter_item, fitlerModelList,
                        -1);
        mSelecetedFilterLabel.setText(String.format("%s (%d)", mFitlerAdapter.getItem(0).getName(),
                mFitlerAdapter.getItem(0).getTotalCount()));
        mFilterList.setAdapter(mFitlerAdapter);
    }

    /**
     * Opens or closes the category list and animates the dropdown arrow to 180 degrees when open
     * and back to 0 when closed.
     */
    public void toggleFilterCategoryOption() {
        if (mFilterList.getVisibility() == View.VISIBLE) {
            mFilterList.setVisibility(View.GONE);
            mDropDownImageView.animate().rotation(0);
        } else {
            mFilterList.setVisibility(View.VISIBLE);
            mDropDownImageView.animate().rotation(180);

        }
    }

    /**
     * Needs setFilterCategoryOptionData to have run first, because it updates the adapter built
     * there; the label uses the same "name (count)" form.
     */
    public void setSelectedCategory(long categoryId, String categoryName, int categorySize) {
        mFitlerAdapter.setSelectedId(categoryId);
        mSelecetedFilterLabel
                .setText(String.format("%s (%d)", categoryName, categorySize));
    }

    public void setFilterOnClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        mFilterList.setOnItemClickListener(onItemClickListener);
    }

    /**
     * When isSearching is true the new models replace the current rows; when it is false they are
     * appended after the existing rows.
     */
    public void addSearchResultItem(List<SavedVendorModel> models, boolean isSearching) {
        if (isSearching) {
            adapter.setItems(models);
        } else {
            adapter.addItems(models);
        }
    }

    /**
     * Progress is shown through the adapter's loading flag, not through a separate view.
     */
    public void showProgressBar(){
        adapter.setLoadingData(true);
    }

    public void hideProgressBar(){
        adapter.setLoadingData(false);
    }

    public void showSearchResult(){
        mDataRecyclerView.setVisibility(View.VISIBLE);
    }

    public void hideSearchResult(){
        mDataRecyclerView.setVisibility(View.GONE);
    }

    public void showNoResult() {
        mView.setVisibility(View.VISIBLE);
    }

    public void hideNoResult() {
        mView.setVisibility(View.GONE);
    }

    public void resetResult(){
        adapter.clearItems();
    }

    /**
     * Sends a vendor-name click event for the saved-vendors screen with the vendor id as a string,
     * then opens vendor detail with the id under "vendor_id".
     */
    @Override
    public void onVendorProfileClicked(int position) {
        SavedVendorModel savedVendorModel = adapter.getItem(position);
        long vendorId = savedVendorModel.getId();
        GTMEventSender.sendClickEvent(mContext, ButtonNameTag.VENDOR_NAME,
                ScreenNameTag.MY_SAVED_VENDORS,
                gtmEventBuilder -> {
                    return gtmEventBuilder.addParam(GTMEventParamKey.VENDOR_ID,
                            String.valueOf(vendorId));
                }
        );
        mNavigator.withExtra("vendor_id", vendorId).toVendorDetailActivity();
    }

    /**
     * Records a phone lead through the hosting activity, ignoring success and printing any error,
     * then posts the vendor's id and slug on the default EventBus. The host must be a BaseActivity
     * or the cast throws.
     */
    @Override
    public void onCallButtonClicked(int position) {
        SavedVendorModel savedVendorModel = adapter.getItem(position);
        ((BaseActivity) getActivity()).sendLeads(savedVendorModel.getId(),
                savedVendorModel.getSlug(), savedVendorModel.getName(),
                LeadUtil.LeadType.PHONE, "",
                o -> {},
                Throwable::printStackTrace,
                true);
        EventBus.getDefault().post(new OnCallButtonClickedEvent(
                adapter.getItem(position).getId(),
                adapter.getItem(position).getSlug()
        ));
    }

    /**
     * Logs a chat click through the injected activity, which must be a MySavedVendorActivity.
     * Whitelisted vendors open the send-message screen with their name and account id; any other
     * vendor opens a chat with no pre-filled text.
     */
    @Override
    public void onMessageButtonClicked(int position) {
        ((MySavedVendorActivity) mActivity).sendClickEvent(ButtonNameTag.CHAT);
        SavedVendorModel model = adapter.getItem(position);
        if (model.isWhitelisted()) {
            mNavigator.toSendMessageToWhitelistedActivity(model.getName(),
                    model.getAccountId());
        } else {
            gotToChat(model, false);
        }
    }

    /**
     * Only a vendor that has both a membership or contact credit and a price list records a
     * price-list lead and opens that screen. Any other vendor opens a chat pre-filled with the
     * price-list request template that names the vendor.
     */
    @Override
    public void onPriceListButton(int position) {
        SavedVendorModel model = adapter.getItem(position);

        if (model.isHasMembershipOrContactCredit() && model.isHasPriceList()) {
            ((BaseActivity) getActivity()).sendLeads(model.getId(),
                    model.getSlug(), model.getName(),
                    LeadUtil.LeadType.VIEW_PRICE_LIST, "",
                    o -> {},
                    Throwable::printStackTrace,
                    true);
            mNavigator.toVendorPricelistActivity(model.getId(), model.getSlug());
        } else {
            gotToChat(model, true);
        }
    }

    /**
     * The current account joins as a vendor or a user participant, chosen by its vendor flag and
     * keyed by its uuid; the saved vendor joins by its own uuid. The conversation opens in
     * ChatActivity with the vendor id, name and photo URL as extras, and the pre-filled message
     * stays empty when prePopulated is false.
     */
    private void gotToChat(SavedVendorModel savedVendorModel, boolean prePopulated) {
        ParticipantInput participantInput = null;

        if (mUserSession.getAccount().getData().isVendor()) {
            participantInput =
                    ParticipantInput.createVendor(mUserSession.getAccount().getData().getUuid());
        } else {
            participantInput =
                    ParticipantInput.createUser(mUserSession.getAccount().getData().getUuid());
        }

        ParticipantInput vendorParticipant =
                ParticipantInput.createVendor(savedVendorModel.getUuid());

        String prePopulatedMessage = "";

        if (prePopulated) {
            prePopulatedMessage = UserApp
                    .getStringResource(R.string.ask_price_list_template_message,
                            savedVendorModel.getName());
        }

        ConversationStarter conversationStarter = new ConversationStarter(mActivity);
        conversationStarter.addParticipant(participantInput)
                           .addParticipant(vendorParticipant)
                           .addPrePopulatedMessage(prePopulatedMessage)
                           .withExtra("vendor_id", savedVendorModel.getId())
                           .withExtra(ChatFragment.ExtrasKey.PARTNER_NAME, savedVendorModel.getName())
                           .withExtra(ChatFragment.ExtrasKey.PARTNER_COVER, savedVendorModel.getPhotoUrl())
                           .startConversation(ChatActivity.class);
    }

}
