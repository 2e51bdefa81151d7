/*
 * User-side chat screen for a one-to-one conversation, built on the shared ChatFragment. After the
 * view is created it resolves the partner account, either by uuid or from a vendor id in the
 * arguments. That enables the profile click-through and shows a penalty banner when the vendor is
 * penalised. When the conversation loads it fills the toolbar; if the arguments deny replying, it
 * disables input and appends an inactive-vendor notice. The first sent message per arguments
 * bundle sends lead and analytics events, then clears the INITIAL_CONVERSATION flag. Quotation,
 * payment, product and media actions go to the navigator or to new activities.
 */
package com.bellavex.user.conversation;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.bellavex.android.api.oldModel.AccountItem;
import com.bellavex.android.api.oldModel.LeadMetaData;
import com.bellavex.android.api.oldModel.VendorLeads;
import com.bellavex.android.api.oldModel.VendorPenaltyStatus;
import com.bellavex.android.media.transformation.Transformation;
import com.bellavex.chat.ChatFragment;
import com.bellavex.chat.ChatFragmentHost;
import com.bellavex.chat.adapter.BSChatAdapterListener;
import com.bellavex.chat.viewmodel.MessageViewModel;
import com.bellavex.chat.viewmodel.PaymentMessageViewModel;
import com.bellavex.chat.viewmodel.ProductInquiryViewModel;
import com.bellavex.chat.viewmodel.QuotationMessageViewModel;
import com.bellavex.chat.viewmodel.VendorInactiveMessageViewModel;
import com.bellavex.chatengine.model.Attachment;
import com.bellavex.chatengine.model.Conversation;
import com.bellavex.user.R;
import com.bellavex.user.commons.helper.tag.ButtonNameTag;
import com.bellavex.user.commons.helper.tag.ScreenNameTag;
import com.bellavex.user.conversation.pickimage.PhoneGalleryActivity;
import com.bellavex.user.conversation.subscribekey.PubNubKey;
import com.bellavex.user.guice.BellavexApiContentProvider;
import com.bellavex.user.ktx.analytics.AnalyticsEvent;
import com.bellavex.user.ktx.analytics.BellavexAnalytics;
import com.bellavex.user.ktx.extension.IntExtensionKt;
import com.bellavex.user.mvp.chat.UserChatContract;
import com.bellavex.user.utils.navigator.Navigator;
import com.bellavex.user.utils.tracker.GTMEventParamKey;
import com.bellavex.user.utils.tracker.GTMEventSender;
import com.google.inject.Inject;
import com.squareup.picasso.Picasso;

import jp.wasabeef.picasso.transformations.CropCircleTransformation;

import org.parceler.Parcels;

import roboguice.RoboGuice;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public class UserChatFragment extends ChatFragment<UserChatContract.Presenter, BSChatAdapterListener>
    implements UserChatContract.View {

  @Inject BellavexApiContentProvider mBellavexApi;
  @Inject Navigator mNavigator;
  @Inject PubNubKey mPubNubKey;
  @Inject BellavexAnalytics bellavexAnalytics;
  /**
   * Used as the context for the payment-failed toast.
   */
  @Inject Activity mActivity;

  /**
   * Comes from the "vendor_id" argument or from the resolved account. It is 0 until one of those
   * sets it, and that is the id the lead calls and profile click would use before then.
   */
  private long vendorId;
  /**
   * Gates the profile click; stays false until the lookup reports a vendor account, unless the
   * vendor-id path sets it directly.
   */
  private boolean isVendor = false;
  private Subscription vendorDetailSubscription;
  /**
   * Created without a looper argument, so it posts to the looper of the thread that built the
   * fragment; pending posts are cleared in onDestroyView.
   */
  private final Handler inactiveNoticeHandler = new Handler();

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Fields marked @Inject are filled here from the activity's injector, so they are null until
    // this line has run.
    RoboGuice.getInjector(getActivity()).injectMembers(this);
  }

  public static UserChatFragment newInstance(Bundle bundle) {
    UserChatFragment fragment = new UserChatFragment();
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    chatAdapter.setListener(this);
    chatAdapter.setChatGroup(false);
    setProfilePictureOnClickListener();
    // Runs after the click listener is set, since the listener reads isVendor and vendorId that
    // this lookup fills in later.
    getVendorDetail();
  }

  @Override public void onDestroyView() {
    if (vendorDetailSubscription != null) {
      vendorDetailSubscription.unsubscribe();
    }
    // Drops a pending inactive-notice post so it cannot add a message once the view is gone.
    inactiveNoticeHandler.removeCallbacksAndMessages(null);
    super.onDestroyView();
  }

  /**
   * Two paths. With a partner uuid, the account is fetched, its id drives a penalty-status
   * request, and setVendorId records the vendor state. Without one, the "vendor_id" argument is
   * used and the partner is assumed to be a vendor.
   */
  private void getVendorDetail() {
    String partnerUuid = getArguments().getString(ExtrasKey.PARTNER_UUID, "");
    if (!TextUtils.isEmpty(partnerUuid)) {
      vendorDetailSubscription = mBellavexApi.get().fromRepository().getAccountByUuid(partnerUuid, "", 1)
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .doOnNext(accountItem -> {
            // Nested request for the penalty status, started as a side effect of each account
            // item; its errors are only logged.
            mBellavexApi.get()
                .fromRepository()
                .getVendorPenaltyStatus(accountItem.getData().getId())
                .subscribe(status -> showPenalty(status), Timber::e);
          })
          .subscribe(this::setVendorId, Timber::e);
    } else {
      // getLong yields 0 when "vendor_id" is absent, and the penalty request is then made for id
      // 0.
      vendorId = getArguments().getLong("vendor_id");
      isVendor = true;
      mBellavexApi.get()
          .fromRepository()
          .getVendorPenaltyStatus(vendorId)
          .subscribe(vendorPenaltyStatus -> showPenalty(vendorPenaltyStatus), Timber::e);
    }
  }

  /**
   * Shows nothing unless the status reports a penalty. Active status 5 uses the orange style and
   * replaces the text with the reply-rate warning; any other value uses the red and pink style and
   * keeps the existing text. Any exception while styling is logged rather than thrown.
   */
  private void showPenalty(VendorPenaltyStatus vendorPenaltyStatus) {
    if (vendorPenaltyStatus.isPenalty()) {
      if (vendorPenaltyStatus.getActiveStatus() == 5) {
        try {
          Drawable orangeWarningIcon =
              ContextCompat.getDrawable(getContext(), R.drawable.icon_warning_orange);
          // setCompoundDrawables draws with the drawable's own bounds, so they must be set first
          // or the icon has zero size.
          orangeWarningIcon.setBounds(0, 0, orangeWarningIcon.getIntrinsicWidth(),
              orangeWarningIcon.getIntrinsicHeight());
          tvVendorInactive.setCompoundDrawablePadding(IntExtensionKt.dpToPx(8));
          tvVendorInactive.setCompoundDrawables(orangeWarningIcon, null, null, null);
          tvVendorInactive.setTextColor(
              ContextCompat.getColor(getContext(), R.color.orangeFC8D21));
          flVendorInactiveBackground.setBackgroundColor(
              ContextCompat.getColor(getContext(), R.color.orangeFFF9E5));
          tvVendorInactive.setText(R.string.chat_reply_below_50_percent_warning);
          showVendorInactive();
        } catch (Exception e) {
          Timber.e(e);
        }
      } else {
        try {
          Drawable pinkWarningIcon =
              ContextCompat.getDrawable(getContext(), R.drawable.icon_warning_red);
          pinkWarningIcon.setBounds(0, 0, pinkWarningIcon.getIntrinsicWidth(),
              pinkWarningIcon.getIntrinsicHeight());
          tvVendorInactive.setCompoundDrawablePadding(IntExtensionKt.dpToPx(8));
          tvVendorInactive.setCompoundDrawables(pinkWarningIcon, null, null, null);
          tvVendorInactive.setTextColor(
              ContextCompat.getColor(getContext(), R.color.pink_FF9189));
          flVendorInactiveBackground.setBackgroundColor(
              ContextCompat.getColor(getContext(), R.color.pink_FFF5F5));
          showVendorInactive();
        } catch (Exception e) {
          Timber.e(e);
        }
      }
    }
  }

  private void setVendorId(AccountItem accountItem) {
    // The type match ignores case, so "Vendor" and "VENDOR" both enable the profile click.
    isVendor = accountItem.getData().getType().equalsIgnoreCase("vendor");
    vendorId = accountItem.getData().getId();
  }

  @Override protected void toPickImageActivity() {
    startActivityForResult(new Intent(getActivity(), PhoneGalleryActivity.class), PICK_IMAGE_REQ);
  }

  @Override public void showToolbarDefaultState() {
    super.showToolbarDefaultState();
    // The subheader is only for the typing indicator, so it is hidden in the default state and
    // shown again by showIsTyping.
    toolbarSubheader.setVisibility(View.GONE);
  }

  @Override public void showIsTyping(String name) {
    toolbarSubheader.setVisibility(View.VISIBLE);
    super.showIsTyping(name);
  }

  private boolean hasPartnerInfo() {
    // Both name and cover must be non-empty; otherwise onConversationLoaded asks the presenter to
    // fetch partner info instead.
    return !TextUtils.isEmpty(getPartnerName()) && !TextUtils.isEmpty(getPartnerCover());
  }

  public Boolean isEligibleToReply() {
    // getBoolean returns false when the key is missing, so a bundle without the flag disables
    // replying.
    return getArguments().getBoolean(ExtrasKey.ELIGIBLE_TO_REPLY);
  }

  private void displayProfilePicture(String imageUrl) {
    // Builds a URL asking for a 100 by 100 fill-scaled image. Picasso then also resizes to 100 by
    // 100, center-crops and circle-crops it, falling back to the default user icon while loading
    // or on error.
    Transformation.Image image = new Transformation.Image(imageUrl);
    String optimizeImageUrl = image.height(100)
        .width(100)
        .scaleMode("fill")
        .buildUri();

    Picasso.get()
        .load(optimizeImageUrl)
        .resize(100, 100)
        .centerCrop()
        .placeholder(R.drawable.ic_default_user)
        .error(R.drawable.ic_default_user)
        .transform(new CropCircleTransformation())
        .into(toolbarProfilePicture);
  }

  @Override public void toChatMediaScreen() {
    Intent intent = new Intent(getActivity(), UserMediaGalleryActivity.class);
    intent.putExtra("channel", getMessageChannel());
    intent.putExtra("subscribeKey", getSubscribeKey());
    // CLEAR_TOP reuses an existing gallery activity in the task by closing the activities above
    // it.
    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    startActivity(intent);
  }

  @Override
  public void showPartnerInfo(String partnerName, String partnerAvatar, @Nullable String supportName) {
    toolbarHeader.setText(partnerName);
    displayProfilePicture(partnerAvatar);
  }

  @Override public void openMediaPreview(Attachment attachment) {
    Intent intent = new Intent(getActivity(), UserMediaPreviewActivity.class);
    // The preview uses the general conversation subscribe key, unlike toChatMediaScreen, which
    // passes getSubscribeKey().
    intent.putExtra("subscribeKey", mPubNubKey.getGeneralConversationKey().subscribeKey);
    intent.putExtra("channel", getMessageChannel());
    intent.putExtra("attachment", Parcels.wrap(attachment));
    startActivity(intent);
  }

  @Override public void onMessageSent(MessageViewModel vm) {
    if (getArguments().getBoolean(UserChatFragment.ExtrasKey.INITIAL_CONVERSATION, true)) {
      // Fire-and-forget: both result and error are ignored.
      mBellavexApi.get()
          .fromRepository()
          .requestVendorActionDetails(vendorId, "message")
          .subscribe(a -> {
          }, e -> {
          });
      // The lead is sent only when a screen source was passed. The key is then removed so that
      // source is reported once.
      if (getArguments().getString(UserChatFragment.ExtrasKey.SCREEN_SOURCE) != null) {
        mBellavexApi.get()
            .fromRepository()
            .sendVendorLead(vendorId,
                new VendorLeads("message",
                    new LeadMetaData(getArguments().getString(UserChatFragment.ExtrasKey.SCREEN_SOURCE))))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(resp -> {

            }, err -> {
              err.printStackTrace();
            });
        getArguments().remove((UserChatFragment.ExtrasKey.SCREEN_SOURCE));
      }
      GTMEventSender.sendClickEvent(getContext(), ButtonNameTag.SEND, ScreenNameTag.CHAT,
          (builder) -> builder.addParam(GTMEventParamKey.VENDOR_SLUG, getPartnerName()));
      // vendorSlug and "vendor name" are read from the arguments and may be null if the caller did
      // not set them.
      bellavexAnalytics.logEvent(AnalyticsEvent.Companion.firebaseLead("message",
          vendorId,
          getArguments().getString("vendorSlug")));
      bellavexAnalytics.logEvent(AnalyticsEvent.Companion.moEngageLead("message",
          bellavexAnalytics.getScreenName(getActivity().getClass().getSimpleName()),
          vendorId,
          getArguments().getString("vendorSlug"),
          getArguments().getString("vendor name")));
      getArguments().putBoolean(ExtrasKey.INITIAL_CONVERSATION, false);
    }
  }

  @Override public void onLoadingConversation() {
    chatRoomLoading.setVisibility(View.VISIBLE);
  }

  @Override public void onConversationLoaded(Conversation conversation) {
    super.onConversationLoaded(conversation);
    // The base class handles the conversation first; the spinner is hidden before the toolbar is
    // filled.
    chatRoomLoading.setVisibility(View.GONE);
    if (hasPartnerInfo()) {
      showPartnerInfo(getPartnerName(), getPartnerCover(), "");
    } else {
      presenter.onNoPartnerInfo();
    }
    showToolbarDefaultState();
    // When replying is not allowed, all input is disabled and the inactive notice is added 500 ms
    // later. The handler is bound to the looper of the thread that created the fragment.
    if (!isEligibleToReply()) {
      disableAttachButton();
      disableSendButton();
      disableMessageInput();
      inactiveNoticeHandler.postDelayed(new Runnable() {
        @Override public void run() {
          addMessage(VendorInactiveMessageViewModel.newInstance());
        }
      }, 500);
    }
  }

  @Override public void showAttachActionPopUp() {
    // Anchored to the attach button; each item goes to the presenter, or to a permission request
    // for documents.
    PopupMenu popup = new PopupMenu(getActivity(), attachButton);
    popup.inflate(R.menu.menu_attach_chat);
    popup.setOnMenuItemClickListener((item) -> {
      if (item.getItemId() == R.id.action_take_picture) {
        presenter.onViewClickTakePicture();
      } else if (item.getItemId() == R.id.action_pick_image) {
        presenter.onViewClickPickImage();
      } else if (item.getItemId() == R.id.action_pick_document) {

        // The file picker opens only when both storage permissions are granted.
        // Any denial is reported through the host, and only if the host implements
        // ChatFragmentHost.
        requestPermission(WRITE_EXTERNAL_STORAGE_REQ, new PermissionAction() {
          @Override public void onAllGranted() {
            openFilePicker();
          }

          @Override public void onRational(String permission) {

          }

          @Override public void onAnyDenied() {
            if (getActivity() != null && getActivity() instanceof ChatFragmentHost) {
              ChatFragmentHost host = (ChatFragmentHost) getActivity();
              host.showError(getString(R.string.com_bellavex_chat__error_permission));
            }
          }
        }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
      }
      // Returns true for every item, marking the click as handled.
      return true;
    });
    popup.show();
  }

  @Override public void onResume() {
    super.onResume();
    // Logged on every resume, not just once, with the partner uuid or "" as the item id.
    bellavexAnalytics.logEvent(AnalyticsEvent.Companion.firebaseScreenView(
        bellavexAnalytics.getScreenName(getActivity().getClass().getSimpleName()),
        getArguments().getString(ExtrasKey.PARTNER_UUID, ""), null, "vendor_chat_account"));
  }

  @Override public void onQuotationActionClicked(QuotationMessageViewModel vm) {
    // Quotation previews go straight to the navigator; payment clicks go through the presenter,
    // which may call back into openPaymentForm or the other payment methods below.
    mNavigator.toPreviewQuotationActivity(vm.getQuotationId());
  }

  @Override public void onPaymentActionClicked(PaymentMessageViewModel vm) {
    presenter.onPaymentActionClicked(vm);
  }

  @Override public void openPaymentForm(String url) {
    mNavigator.withExtra("hideBackButton", true)
        .withExtra("hideCloseButton", false)
        .withExtra("newStyle", false)
        .toWebViewActivity(url, true);
  }

  @Override public void goToPaymentDetails(long bookingId, String thankYouUrl) {
    mNavigator.toPaymentDetail(thankYouUrl);
  }

  @Override public void showPaymentFailedNotice() {
    Toast.makeText(mActivity, R.string.booking_details_payment_failed_notice, Toast.LENGTH_SHORT)
        .show();
  }

  @Override public void toBookingDetails(long bookingId) {
    mNavigator.toQuotationDetail(bookingId, false);
  }

  @Override public void showDeleteMessageError() {
  }

  @Override public void showResendMessageError() {
  }

  @Override public void showSendMessageError() {
  }

  @Override public void onProductActionClicked(ProductInquiryViewModel vm) {
    // The screen name is looked up under the "ChatActivity" key.
    String screenName =
        BellavexAnalytics.Screen.Companion.getViewScreenNameMap().get("ChatActivity");
    mNavigator.toDealDetail(screenName, vm.getDealSlug(), null);
  }

  /**
   * Argument keys read by this fragment; ChatActivity writes ELIGIBLE_TO_REPLY before adding the
   * fragment.
   */
  public static class ExtrasKey {
    public static final String INITIAL_CONVERSATION = "initialConversation";
    public static final String SCREEN_SOURCE = "screenSource";
    public static final String PARTNER_UUID = "partnerUuid";
    public static final String IS_ACTIVE_VENDOR = "is_active_vendor";
    public static final String ELIGIBLE_TO_REPLY = "isEligibleToReply";
  }

  private void setProfilePictureOnClickListener() {
    // One listener serves both the picture and the header, and does nothing until isVendor is
    // true.
    View.OnClickListener profileOnClickListener = v -> {
      if (isVendor) {
        openVendorDetail(vendorId);
      }
    };
    toolbarProfilePicture.setOnClickListener(profileOnClickListener);
    toolbarHeader.setOnClickListener(profileOnClickListener);
  }

  private void openVendorDetail(long vendorId) {
    mNavigator.toVendorDetailActivity(vendorId);
  }
}
