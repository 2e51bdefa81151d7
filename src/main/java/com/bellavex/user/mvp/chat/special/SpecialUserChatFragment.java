/*
 * Android fragment that shows a chat with another participant and turns chat events into toolbar
 * changes and navigation. onCreate injects the dependencies and onViewCreated wires the adapter.
 * When the conversation loads, the toolbar gets the partner's name, cover and tagline, or the
 * presenter is told the info is missing. A second later the partner's account status is checked,
 * and replies are disabled for hidden or inactive accounts. The tagline field is shared toolbar
 * state: showPartnerInfo writes it and showToolbarDefaultState reads it.
 */
package com.bellavex.user.mvp.chat.special;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.Toast;

import com.bellavex.android.api.oldModel.VendorModel;
import com.bellavex.android.media.transformation.Transformation;
import com.bellavex.chat.BaseFragment;
import com.bellavex.chat.ChatFragment;
import com.bellavex.chat.ChatFragmentHost;
import com.bellavex.chat.adapter.BSChatAdapterListener;
import com.bellavex.chat.viewmodel.MessageViewModel;
import com.bellavex.chat.viewmodel.PaymentMessageViewModel;
import com.bellavex.chat.viewmodel.ProductInquiryViewModel;
import com.bellavex.chat.viewmodel.QuotationMessageViewModel;
import com.bellavex.chatengine.model.Attachment;
import com.bellavex.chatengine.model.Conversation;
import com.bellavex.chatengine.model.Participant;
import com.bellavex.user.R;
import com.bellavex.user.api.BellavexApi;
import com.bellavex.user.conversation.UserMediaGalleryActivity;
import com.bellavex.user.conversation.UserMediaPreviewActivity;
import com.bellavex.user.conversation.pickimage.PhoneGalleryActivity;
import com.bellavex.user.conversation.subscribekey.PubNubKey;
import com.bellavex.user.guice.BellavexApiContentProvider;
import com.bellavex.user.ktx.analytics.BellavexAnalytics;
import com.bellavex.user.mvp.chat.UserChatContract;
import com.bellavex.user.utils.navigator.Navigator;
import com.google.inject.Inject;
import com.squareup.picasso.Picasso;

import jp.wasabeef.picasso.transformations.CropCircleTransformation;

import org.parceler.Parcels;

import roboguice.RoboGuice;

public class SpecialUserChatFragment
    extends ChatFragment<SpecialUserChatPresenter, BSChatAdapterListener>
    implements UserChatContract.View {

  /**
   * Starts empty, so the subheader stays hidden until showPartnerInfo stores a non-empty tagline.
   */
  private String tagline = "";

  @Inject private PubNubKey mPubNubKey;
  @Inject private Navigator mNavigator;

  @Inject private Activity mActivity;

  /**
   * Read through get().fromRepository() and cast to BellavexApi when the partner account is
   * fetched.
   */
  @Inject BellavexApiContentProvider mBellavexApi;

  /**
   * Android recreates fragments through a public no-argument constructor, so arguments must come
   * from newInstance via setArguments to survive recreation.
   */
  public SpecialUserChatFragment() {}

  /** Creates a new instance of SpecialUserChatFragment. */
  public static SpecialUserChatFragment newInstance(Bundle args) {
    SpecialUserChatFragment fragment = new SpecialUserChatFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Routes adapter item callbacks, such as quotation, product and payment clicks, to this
    // fragment.
    chatAdapter.setListener(this);
    chatAdapter.setChatGroup(false);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Injection runs in onCreate, so mPubNubKey, mNavigator, mActivity and mBellavexApi stay
    // null until after super.onCreate.
    RoboGuice.getInjector(getActivity()).injectMembers(this);
  }

  @Override
  public void openMediaPreview(Attachment attachment) {
    Intent intent = new Intent(getActivity(), UserMediaPreviewActivity.class);
    intent.putExtra("subscribeKey", mPubNubKey.getSpecialUserKey().subscribeKey);
    intent.putExtra("channel", this.getMessageChannel());
    intent.putExtra("attachment", Parcels.wrap(attachment));
    startActivity(intent);
  }

  @Override
  public void onConversationLoaded(Conversation conversation) {
    // Name and cover must both be non-empty to count as partner info; if either is empty the
    // presenter decides how to fetch it.
    super.onConversationLoaded(conversation);
    chatRoomLoading.setVisibility(View.GONE);

    if (hasPartnerInfo()) {
      // Partner info is not empty, just update the screen
      Participant participant = conversation.getPartner();
      showPartnerInfo(
          getPartnerName(), getPartnerCover(), participant != null ? participant.getTagline() : "");
    } else {
      presenter.onNoPartnerInfo();
    }

    // Runs after showPartnerInfo has stored the tagline, so an empty tagline such as "" first
    // makes the subheader visible and then hides it again here.
    showToolbarDefaultState();

    if (conversation.getPartner() != null
        && conversation.getPartner().getUuid() != null) {
      // A no-argument Handler posts to the calling thread's looper; after a 1000 ms delay the
      // partner account is fetched by uuid, and the partner is read again from the conversation
      // when the runnable runs.
      new Handler()
              .postDelayed(
                      () -> ((BellavexApi) mBellavexApi.get().fromRepository())
                              .getAccountByUuid(conversation.getPartner().getUuid(), "account", 1)
                              .subscribe(
                                      accountItemResponse -> {
                                        // Only the HIDDEN and INACTIVE statuses disable replies;
                                        // any other status leaves the chat unchanged, and a failed
                                        // request is just printed.
                                        if (accountItemResponse
                                                .getData()
                                                .getStatus()
                                                == VendorModel.Status.HIDDEN || accountItemResponse
                                                .getData()
                                                .getStatus()
                                                == VendorModel.Status.INACTIVE) {

                                          // disable reply
                                          presenter.disableReply();
                                          scrollDownByOne();
                                        }
                                      },
                                      Throwable::printStackTrace),
                      1000);
    }
  }

  @Override
  public void showToolbarDefaultState() {
    if (TextUtils.isEmpty(tagline)) {
      toolbarSubheader.setVisibility(View.GONE);
    } else {
      toolbarSubheader.setVisibility(View.VISIBLE);
      toolbarSubheader.setText(tagline);
    }
  }

  private boolean hasPartnerInfo() {
    return !TextUtils.isEmpty(getPartnerName()) && !TextUtils.isEmpty(getPartnerCover());
  }

  @Override
  public void showPartnerInfo(String partnerName, String partnerCover, String tagline) {
    this.tagline = tagline;
    toolbarHeader.setText(partnerName);
    toolbarSubheader.setText(tagline);
    toolbarSubheader.setVisibility(View.VISIBLE);
    displayProfilePicture(partnerCover);
  }

  private void displayProfilePicture(String url) {
    // Asks the image transformation service for a 100 by 100 fill-scaled version of the cover URL.
    String imageUrl =
        new Transformation.Image(url)
            .height(100)
            .width(100)
            .scaleMode("fill")
            .buildUri();
    // Picasso resizes and center-crops to 100 by 100 again, then crops to a circle, and uses the
    // default user drawable both while loading and on error.
    Picasso.get()
        .load(imageUrl)
        .resize(100, 100)
        .centerCrop()
        .placeholder(R.drawable.ic_default_user)
        .error(R.drawable.ic_default_user)
        .transform(new CropCircleTransformation())
        .into(toolbarProfilePicture);
  }

  @Override
  protected void toPickImageActivity() {
    Intent intent = new Intent(getActivity(), PhoneGalleryActivity.class);
    // The picked image comes back through onActivityResult under PICK_IMAGE_REQ.
    startActivityForResult(intent, PICK_IMAGE_REQ);
  }

  @Override
  public void showIsTyping(String from) {
    // The subheader may be GONE when the tagline is empty, so it is made visible before the base
    // class shows the typing text.
    toolbarSubheader.setVisibility(View.VISIBLE);
    super.showIsTyping(from);
  }

  @Override
  public void toChatMediaScreen() {
    Intent intent = new Intent(getActivity(), UserMediaGalleryActivity.class);
    intent.putExtra("channel", getMessageChannel());
    intent.putExtra("subscribeKey", getSubscribeKey());
    // FLAG_ACTIVITY_CLEAR_TOP reuses an existing gallery activity in the task and finishes the
    // activities above it, instead of stacking a new copy.
    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    startActivity(intent);
  }

  @Override
  public void onQuotationActionClicked(QuotationMessageViewModel viewModel) {
    mNavigator.toPreviewQuotationActivity(viewModel.getQuotationId());
  }

  @Override
  public void onPaymentActionClicked(PaymentMessageViewModel viewModel) {
    // Payment clicks go through the presenter; the inherited UserChatPresenter answers by calling
    // toBookingDetails with the message's quotation id.
    presenter.onPaymentActionClicked(viewModel);
  }

  @Override
  public void openPaymentForm(String paymentUrl) {
    mNavigator
        .withExtra("hideBackButton", true)
        .withExtra("hideCloseButton", false)
        .withExtra("newStyle", false)
        .toWebViewActivity(paymentUrl, true);
  }

  @Override
  public void goToPaymentDetails(long paymentId, String paymentUrl) {
    mNavigator.toPaymentDetail(paymentUrl);
  }

  @Override
  public void showPaymentFailedNotice() {
    // Uses the injected activity as the toast context rather than getActivity().
    Toast.makeText(mActivity, R.string.booking_details_payment_failed_notice, Toast.LENGTH_SHORT).show();
  }

  @Override
  public void toBookingDetails(long quotationId) {
    mNavigator.toQuotationDetail(quotationId, false);
  }

  @Override
  public void onProductActionClicked(ProductInquiryViewModel viewModel) {
    // The source is the analytics screen name mapped to "ChatActivity", and it is null if the map
    // has no such key.
    String source =
        BellavexAnalytics.Screen.Companion.getViewScreenNameMap().get("ChatActivity");
    mNavigator.toDealDetail(source, viewModel.getDealSlug(), null);
  }

  @Override
  public boolean disableReply() {
    return false;
  }

  @Override
  public void showAttachActionPopUp() {
    // The popup is anchored to the attach button. Picture options go to the presenter, while
    // picking a document first requests both storage permissions under request code 3.
    final PopupMenu popupMenu = new PopupMenu(getActivity(), attachButton);
    popupMenu.inflate(R.menu.menu_attach_chat);
    popupMenu.setOnMenuItemClickListener(
        item -> {
          if (item.getItemId() == R.id.action_take_picture) {
            presenter.onViewClickTakePicture();
          } else if (item.getItemId() == R.id.action_pick_image) {
            presenter.onViewClickPickImage();
          } else if (item.getItemId() == R.id.action_pick_document) {
            requestPermission(
                3,
                new BaseFragment.PermissionAction() {
                  @Override
                  public void onAllGranted() {
                    openFilePicker();
                  }

                  @Override
                  public void onRational(String permission) {}

                  @Override
                  public void onAnyDenied() {
                    // The error is shown only when the hosting activity is a ChatFragmentHost;
                    // otherwise a denial passes silently.
                    if (getActivity() != null && getActivity() instanceof ChatFragmentHost) {
                      ((ChatFragmentHost) getActivity())
                          .showError(getString(R.string.com_bellavex_chat__error_permission));
                    }
                  }
                },
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
          }

          // Returning true marks every menu click as handled, including items the branches above
          // do not match.
          return true;
        });
    popupMenu.show();
  }

  /**
   * The sent-message callback and the delete, resend and send error callbacks are all left empty,
   * so this fragment shows nothing for them.
   */
  @Override
  public void onMessageSent(MessageViewModel msg) {
    // do nothing
  }

  @Override
  public void showDeleteMessageError() {
    // do nothing
  }

  @Override
  public void showResendMessageError() {
    // do nothing
  }

  @Override
  public void showSendMessageError() {
    // do nothing
  }
}
