/*
 * Runs the chat screen of a Hilda conversation as the presenter's view, the chat adapter's
 * listener and the keyboard-menu pager's listener at once. In onCreate the fields are injected;
 * onCreateView then attaches the presenter, gives it the channel trio and the guest flag, and
 * binds views. onViewCreated wires the input bar to a KeyboardMenuManager that switches between
 * the soft keyboard and the find-vendors, apply-cashback, claim-cashback and select-brief menus.
 * The presenter pushes lists, badge counts and toolbar text back in, and taps either go to the
 * presenter or start activities. Methods that use the menu manager without a null check need
 * onViewCreated to have run first.
 */
package com.bellavex.user.hilda.chat;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.bellavex.android.api.oldModel.hilda.brief.pojo.TypeFormBrief;
import com.bellavex.android.api.oldModel.hilda.brief.pojo.TypeFormBriefCategory;
import com.bellavex.android.api.oldModel.hilda.cashback.pojo.Booking;
import com.bellavex.android.api.oldModel.hilda.cashback.pojo.Cashback;
import com.bellavex.android.api.storage.UserSession;
import com.bellavex.chat.BaseFragment;
import com.bellavex.chat.ChatFragment;
import com.bellavex.chat.ChatFragmentHost;
import com.bellavex.chat.ViewBinderHelper;
import com.bellavex.chat.adapter.BSHildaChatAdapterListener;
import com.bellavex.chat.viewmodel.BriefMessageViewModel;
import com.bellavex.chat.viewmodel.CashbackMessageViewModel;
import com.bellavex.chat.viewmodel.ConsultancyFeeMessageViewModel;
import com.bellavex.chat.viewmodel.GuestLeftMessageViewModel;
import com.bellavex.chat.viewmodel.MessageViewModel;
import com.bellavex.chat.viewmodel.PaymentMessageViewModel;
import com.bellavex.chat.viewmodel.ProductInquiryViewModel;
import com.bellavex.chat.viewmodel.QuotationMessageViewModel;
import com.bellavex.chat.viewmodel.TypeFormBriefViewModel;
import com.bellavex.chat.viewmodel.UserLeftMessageViewModel;
import com.bellavex.chat.viewmodel.VoucherMessageViewModel;
import com.bellavex.chatengine.model.Attachment;
import com.bellavex.chatengine.model.Channel;
import com.bellavex.user.R;
import com.bellavex.user.conversation.UserMediaPreviewActivity;
import com.bellavex.user.conversation.pickimage.PhoneGalleryActivity;
import com.bellavex.user.conversation.subscribekey.PubNubKey;
import com.bellavex.user.hilda.brief.view.activity.BriefActivityNavigator;
import com.bellavex.user.hilda.brief.view.activity.BriefSummaryActivityNavigator;
import com.bellavex.user.hilda.brief.view.activity.CantAnswerBriefActivity;
import com.bellavex.user.hilda.brief.view.activity.ChooseBriefActivityNavigator;
import com.bellavex.user.hilda.brief.view.activity.TypeFormBriefActivityNavigator;
import com.bellavex.user.hilda.cashback.apply.ApplyCashbackActivityNavigator;
import com.bellavex.user.hilda.cashback.details.CashbackDetailsActivityNavigator;
import com.bellavex.user.hilda.chat.popup.KeyboardMenuManager;
import com.bellavex.user.hilda.chat.popup.KeyboardMenuPagerAdapter;
import com.bellavex.user.hilda.ui.activity.VoucherDetailActivity;
import com.bellavex.user.hilda.view.HildaHomeActivity;
import com.bellavex.user.ktx.analytics.AnalyticsEvent;
import com.bellavex.user.ktx.analytics.BellavexAnalytics;
import com.bellavex.user.ktx.extension.ContextExtensionKt;
import com.bellavex.user.mvp.hilda.consultancyfee.detail.ConsultancyFeeDetailActivity;
import com.bellavex.user.mvp.mainmenu.MainMenuActivity;
import com.bellavex.user.utils.navigator.Navigator;
import com.google.inject.Inject;

import java.util.List;

import org.parceler.Parcels;

import roboguice.RoboGuice;

public class HildaChatFragment
    extends ChatFragment<HildaChatContract.Presenter, BSHildaChatAdapterListener>
    implements HildaChatContract.View, BSHildaChatAdapterListener,
        KeyboardMenuPagerAdapter.Listener {

  /**
   * Pixel gap between the root view height and the visible frame's bottom above which the soft
   * keyboard counts as shown. For example, a root of 1920 and a bottom of 1100 give 820, which
   * counts as visible, while a gap of 48 stays below the threshold and counts as hidden.
   */
  private final static int KEYBOARD_VISIBLE_THRESHOLD = 100;

  /**
   * Created in initPopupWindow during onViewCreated and null before that. onResume checks for
   * null, but the presenter callbacks and click handlers use it directly.
   */
  private KeyboardMenuManager mKeyboardMenuManager;

  private LinearLayout parentContainer;
  private ViewGroup chatAndInputContainerWrapper;
  private LinearLayout popupContainer;

  private Button buttonKeyboard;
  private Button buttonFindVendors;
  private Button buttonApplyCashback;
  private Button buttonClaimCashback;
  private TextView tabBadge;
  private TextView lblBadgeClaimCashback;

  /**
   * Last keyboard state seen by the layout listener, so that only changes between shown and hidden
   * are pushed to the menu manager and repeated layout passes send nothing.
   */
  private boolean keyboardIsVisible = false;

  /**
   * Three states: null until the presenter reports, which keeps the invite item disabled and makes
   * its click do nothing; true opens the invite screen; false shows the maximum-reached toast.
   */
  private Boolean enableInvite = null;
  private boolean consultancyFeePaid;
  /**
   * Set by showParticipants and read by showIsTyping to choose between a named and a generic
   * typing message.
   */
  private boolean hasGuest;
  /**
   * Read in onCreateChatOptionMenu to decide whether the invite item is added at all.
   */
  private boolean showInviteButton;
  @Inject BellavexAnalytics bellavexAnalytics;

  /**
   * Toolbar middle section, whose click jumps to another fragment of the host. initToolbar
   * disables it, and it stays disabled until the presenter enables it.
   */
  private View toolbarMidleSectionContainer;
  @Inject Context mContext;
  @Inject Navigator mNavigator;
  @Inject UserSession mUserSession;
  @Inject PubNubKey mPubNubKey;

  public HildaChatFragment() {
  }

  /**
   * The bundle is set as the fragment's arguments, which Android keeps when the fragment is
   * recreated.
   */
  public static HildaChatFragment newInstance(Bundle bundle) {
    HildaChatFragment fragment = new HildaChatFragment();
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Injection must happen here, before onCreateView reads mUserSession and onResume uses
    // bellavexAnalytics; those fields stay null until this call.
    RoboGuice.getInjector(getActivity()).injectMembers(this);
  }

  @Nullable @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                           @Nullable Bundle savedInstanceState) {
    // The presenter is attached and configured before the layout is inflated, so it already has
    // its channel and guest flag when onViewCreated wires the adapter. mUserSession here depends
    // on the injection done in onCreate.
    presenter.attach(this);
    //noinspection ConstantConditions
    presenter.setChannel(new Channel(getMessageChannel(), getTypingChannel(), getMessageStatusChannel()));
    //noinspection ConstantConditions
    presenter.setIsHildaGuest(mUserSession.isHildaGuest());
    final View view = inflater.inflate(R.layout.fragment_chat, container, false);
    bindViews(view);
    return view;
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    // The base setup runs first; initViews then depends on the views that bindViews stored during
    // onCreateView.
    super.onViewCreated(view, savedInstanceState);

    initViews();

    // Routes the adapter's message taps and received system messages to this fragment's onClick
    // and onReceive methods.
    chatAdapter.setListener(this);
    chatAdapter.setChatGroup(true);
    chatAdapter.setNameColors(
        getActivity().getResources().getIntArray(R.array.hilda_chat_name)
    );
  }

  @Override
  protected boolean onChatOptionsItemSelected(MenuItem item) {
    // Reports every item as handled by returning true, but only the invite item does anything, and
    // only after the presenter has set enableInvite.
    if (item.getItemId() == R.id.menu_invite) {
      if (enableInvite != null) {
        if (enableInvite) {
          ((HildaHomeActivity) getActivity()).goToInviteGuestScreen();
        } else {
          Toast.makeText(
              getActivity(),
              R.string.invite_guest_reach_maximum_message,
              Toast.LENGTH_SHORT
          ).show();
        }
      }
    }
    return true;
  }

  @Override
  public void onStart() {
    super.onStart();
    // Reset on each start; showParticipants, showIsTyping and showToolbarDefaultState overwrite
    // this text later.
    toolbarSubheader.setText(getString(R.string.chat_info_text));
  }

  @Override
  public void onResume() {
    super.onResume();
    // Logs a screen view on every resume, not only on first display.
    bellavexAnalytics.logEvent(AnalyticsEvent.Companion
        .firebaseScreenView(
            "chat_detail",
            "hilda",
            null,
            "vendor_chat_account"
        ));
    // Closes any keyboard menu that was still open when the fragment was left, so it comes back
    // with the menu hidden.
    if(mKeyboardMenuManager != null){
      mKeyboardMenuManager.close();
    }
  }

  @Override
  public void showToolbarDefaultState() {
    toolbarSubheader.setText(getString(R.string.chat_toolbar_default_text));
  }

  @Override public void setKeyboardHeight(int height) {
    // Applies the height the presenter reports. The manager sends its own menu height changes to
    // the presenter through the listener set in initPopupWindow.
    mKeyboardMenuManager.setKeyboardMenuHeight(height);
  }

  @Override public void setInviteButtonEnabled(boolean enabled) {
    // Stores the state first and then asks the activity to rebuild its options menu, so the
    // rebuilt menu reads the new value.
    enableInvite = enabled;
    getActivity().invalidateOptionsMenu();
  }

  @Override
  public void setEnableGoToGuestListByClikingToolbar(boolean enabled) {
    // Both flags are set so that a disabled section neither looks enabled nor takes clicks.
    toolbarMidleSectionContainer.setEnabled(enabled);
    toolbarMidleSectionContainer.setClickable(enabled);
  }

  @Override
  public void setShowInviteButton(boolean showInviteButton) {
    this.showInviteButton = showInviteButton;
    getActivity().invalidateOptionsMenu();
  }

  @Override public void showParticipants(List<String> participants) {
    // An empty list means no guests: hasGuest becomes false and the subheader reads Hilda followed
    // by the localized "you" string.
    hasGuest = !participants.isEmpty();

    // Builds a comma-separated list, for example participants "First Last" and "Solo" give "Hilda,
    // First, Solo, " followed by the localized "you" string.
    StringBuilder builder = new StringBuilder("Hilda");
    for (String participant : participants) {
      // Only the text before the first space is kept, and a name without spaces is used whole.
      String[] split = participant.split(" ");
      String firstName = split[0];
      builder.append(", ");
      builder.append(firstName);
    }
    builder.append(", ").append(getString(R.string.you));

    toolbarSubheader.setText(builder.toString());
  }

  @Override public void showIsTyping(String typerName) {
    // With guests present the typer's name is shown; otherwise a generic typing string without a
    // name is used.
    if (hasGuest) {
      toolbarSubheader.setText(getString(R.string.chat_is_typing, typerName));
    } else {
      toolbarSubheader.setText(getString(R.string.com_bellavex_chat__is_typing));
    }
  }

  @Override
  protected void toPickImageActivity() {
    Intent intent = new Intent(getActivity(), PhoneGalleryActivity.class);
    // Uses the base class's PICK_IMAGE_REQ request code so the gallery result can be matched when
    // it comes back.
    startActivityForResult(intent, PICK_IMAGE_REQ);
  }

  @Override
  public void showBriefSummary(long briefId) {
    startActivity(new BriefSummaryActivityNavigator(briefId).build(getActivity()));
  }

  @Override
  public void showBriefAnswered(long briefId, long briefCategoryId, String briefStatus) {
    startActivity(new ChooseBriefActivityNavigator(briefId, briefCategoryId, briefStatus).build(
        getActivity()));
  }

  @Override
  public void showCantAnswerBrief() {
    startActivity(new Intent(getContext(), CantAnswerBriefActivity.class));
  }

  @Override public void showBrief(long briefCategoryId) {
    // Passes zero for the other three navigator arguments, so only briefCategoryId comes from the
    // caller.
    BriefActivityNavigator briefActivityNavigator =
        new BriefActivityNavigator(0, 0L, briefCategoryId, 0L);
    startActivity(briefActivityNavigator.build(getActivity()));
  }

  @Override
  public void setAppliedCashbackBadgeNumber(int badgeNumber) {
    tabBadge.setVisibility(View.INVISIBLE);

    // A count of zero or less hides the badge and frees its space (GONE); for example, 3 shows the
    // badge with the text "3".
    if (badgeNumber > 0) {
      tabBadge.setVisibility(View.VISIBLE);
      tabBadge.setText(String.valueOf(badgeNumber));
    } else {
      tabBadge.setVisibility(View.GONE);
    }
  }

  @Override
  public void setOfferedCashbackBadgeNumber(int badgeNumber) {

    // Same rule as the applied badge: a positive count is shown as text, and zero or less hides it
    // with GONE.
    if (badgeNumber > 0) {
      lblBadgeClaimCashback.setVisibility(View.VISIBLE);
      lblBadgeClaimCashback.setText(String.valueOf(badgeNumber));
    } else {
      lblBadgeClaimCashback.setVisibility(View.GONE);
    }
  }

  @Override
  public void setBriefCategory(List<TypeFormBriefCategory> briefCategoryList) {
    // Hands the list to the manager through its find-vendors subject, so views fed by that subject
    // receive the latest list.
    mKeyboardMenuManager.getFindVendorsDataSubject().onNext(briefCategoryList);
  }

  @Override
  public void setAppliedCashbacks(List<Booking> bookings) {
    // Delivers the bookings through the apply-cashback subject, in the same way as the brief
    // categories.
    mKeyboardMenuManager.getApplyCashbackDataSubject().onNext(bookings);
  }

  @Override
  public void setOfferedCashbacks(List<Cashback> cashbackList) {
    // Delivers the offered cashbacks through the claim-cashback subject.
    mKeyboardMenuManager.getClaimCashbackDataSubject().onNext(cashbackList);
  }

  @Override
  public void showVoucherDetail(long voucherId) {
    // The id is boxed as a Long under the "voucher_id" extra key.
    Intent intent =
        new Intent(getActivity(), VoucherDetailActivity.class).putExtra("voucher_id",
            Long.valueOf(voucherId));
    startActivity(intent);
  }

  @Override
  public void showCashbackDetail(long id) {

    startActivity(new CashbackDetailsActivityNavigator(id).build(getActivity()));
  }

  /**
   * Invoked only through the click listener set in initInputContainer, which is why the unused
   * warning is suppressed.
   */
  @SuppressWarnings("unused")
  private void onClickInputKeyboard() {
    // Focuses the message field before switching the menu to KEYBOARD, so the text field already
    // has focus when the keyboard menu becomes active.
    messageEditText.requestFocus();

    // Records the last visible chat row in the base-class field for the state when the input area
    // is touched.
    lastVisibleItemWhenInputContainerIsTouched =
        layoutManager.findLastVisibleItemPosition();
    mKeyboardMenuManager.getCurrentActiveMenuSubject().call(KeyboardMenuManager.MenuType.KEYBOARD);
  }

  private void initPopupWindow() {
    // The manager gets the popup container and the chat-plus-input wrapper to size, and this
    // fragment as its pager listener.
    mKeyboardMenuManager =
        new KeyboardMenuManager(getActivity(), popupContainer, chatAndInputContainerWrapper, this);
    mKeyboardMenuManager.setButtonKeyboard(buttonKeyboard);
    mKeyboardMenuManager.setButtonFindVendors(buttonFindVendors);
    mKeyboardMenuManager.setButtonApplyCashback(buttonApplyCashback);
    mKeyboardMenuManager.setButtonClaimCashback(buttonClaimCashback);
    mKeyboardMenuManager.setMessageEditText(messageEditText);

    // Menu height changes from the manager go to the presenter.
    mKeyboardMenuManager.setOnHeightChangeListener(
        menuHeight -> presenter.onKeyboardHeightChanged(menuHeight));

    // Every global layout pass checks for a change in the soft keyboard, because the fragment has
    // no direct keyboard callback.
    parentContainer.getViewTreeObserver()
        .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
          @Override
          public void onGlobalLayout() {
            Rect r = new Rect();

            parentContainer.getWindowVisibleDisplayFrame(r);

            int screenHeight = parentContainer.getRootView().getHeight();
            // The keypad height is the part of the root view below the visible frame, for example
            // 1920 minus 1100 gives 820.
            int keypadHeight = screenHeight - r.bottom;

            if (keypadHeight > KEYBOARD_VISIBLE_THRESHOLD) {
              // keyboard is visible now
              if (!keyboardIsVisible) {
                keyboardIsVisible = true;
                // Sends the measured height once, when the keyboard first becomes visible.
                mKeyboardMenuManager.getKeyboardHeightSubject().call(keypadHeight);
              }
            } else {
              if (keyboardIsVisible) {
                // keyboard is now hidden
                keyboardIsVisible = false;
                // Sends 0 once, when the keyboard hides, so the manager learns that the keyboard
                // has gone.
                mKeyboardMenuManager.getKeyboardHeightSubject().call(0);
              }
            }
          }
        });
  }

  @SuppressWarnings("unused")
  private void onClickFindVendors() {
    // Saves the scroll position before opening the find-vendors menu, as onClickInputKeyboard
    // does.
    lastVisibleItemWhenInputContainerIsTouched =
        layoutManager.findLastVisibleItemPosition();
    mKeyboardMenuManager.getCurrentActiveMenuSubject()
        .call(KeyboardMenuManager.MenuType.FIND_VENDORS);
  }

  @SuppressWarnings("unused")
  private void onClickApplyCashback() {
    lastVisibleItemWhenInputContainerIsTouched =
        layoutManager.findLastVisibleItemPosition();
    // The menu switch comes first, and then the presenter is told, so it can load the bookings
    // that setAppliedCashbacks will deliver.
    mKeyboardMenuManager.getCurrentActiveMenuSubject()
        .call(KeyboardMenuManager.MenuType.APPLY_CASHBACK);
    presenter.onViewClickApplyCashback();
  }

  @SuppressWarnings("unused")
  private void onClickClaimCashback() {
    lastVisibleItemWhenInputContainerIsTouched =
        layoutManager.findLastVisibleItemPosition();
    // Same order as apply cashback: switch the menu, then notify the presenter.
    mKeyboardMenuManager.getCurrentActiveMenuSubject()
        .call(KeyboardMenuManager.MenuType.CLAIM_CASHBACK);
    presenter.onViewClickClaimCashback();
  }

  @Override public void onClickToolbarLeftButton() {
    // The toolbar back button closes an open keyboard menu first, and only leaves the screen when
    // no menu is open.
    if (mKeyboardMenuManager.isOpen()) {
      mKeyboardMenuManager.close();
    } else {
      getActivity().onBackPressed();
    }
  }

  @Override
  public void toChatMediaScreen() {
    ((HildaHomeActivity) getActivity()).goToFragment(3);
  }

  /**
   * Brief message taps are decided by the presenter, which may answer with showBriefSummary,
   * showBriefAnswered, showCantAnswerBrief or showBrief.
   */
  @Override
  public void onClickBriefMessage(BriefMessageViewModel briefMessageViewModel) {
    presenter.onViewClickBriefMessage(briefMessageViewModel);
  }

  @Override
  public void onClickTypeFormBriefMessage(TypeFormBriefViewModel typeFormBriefViewModel) {
    // Opens the type-form brief with the name, category and link carried by the message itself,
    // without asking the presenter.
    TypeFormBriefActivityNavigator activityNavigator =
        new TypeFormBriefActivityNavigator(typeFormBriefViewModel.getBriefName(),
            typeFormBriefViewModel.getBriefCategory(), typeFormBriefViewModel.getBriefLink());

    startActivity(activityNavigator.build(getContext()));
  }

  @Override
  public void onClickVoucherMessage(VoucherMessageViewModel voucherMessageViewModel) {
    // Checks the network first and shows the connection error instead of opening the detail screen
    // when offline.
    if (ContextExtensionKt.isNetworkAvailable(getContext())) {
      showVoucherDetail(voucherMessageViewModel.getVoucherId());
    } else {
      showConnectionError();
    }
  }

  @Override
  public void onClickCashbackMessage(CashbackMessageViewModel cashbackMessageViewModel) {
    // Same network check as voucher messages, but it opens the cashback detail.
    if (ContextExtensionKt.isNetworkAvailable(getContext())) {
      showCashbackDetail(cashbackMessageViewModel.getCashbackId());
    } else {
      showConnectionError();
    }
  }

  @Override
  public void onReceivedGuestLeftMessage(GuestLeftMessageViewModel guestLeftMessageViewModel) {
    presenter.onViewReceivedGuestLeftMessage(guestLeftMessageViewModel);
  }

  @Override
  public void onReceiveUserLeftMessage(UserLeftMessageViewModel userLeftMessageViewModel) {
    presenter.onViewReceivedUserLeftMessage(userLeftMessageViewModel);
  }

  @Override
  public void onClickConsultancyFeeCardMessage(
          ConsultancyFeeMessageViewModel consultancyFeeMessageViewModel) {
    // Marks the detail screen as opened from chat and passes the card id under the "id" key.
    Intent intent = new Intent(getActivity(), ConsultancyFeeDetailActivity.class)
            .putExtra("from_chat", true)
            .putExtra("id", consultancyFeeMessageViewModel.getCardId());
    startActivity(intent);
  }

  private void bindViews(View view) {
    // Fills the base-class fields (toolbar, send button, list, input) as well as this fragment's
    // own fields, and runs in onCreateView before initViews uses any of them.
    toolbar = (Toolbar) ViewBinderHelper.findViewById(view, R.id.toolbar);

    toolbarSubheader = (TextView) ViewBinderHelper.findViewById(view, R.id.text_view_toolbar_subheader);
    sendButton = (ImageButton) ViewBinderHelper.findViewById(view, R.id.button_send);
    recyclerView = (RecyclerView) ViewBinderHelper.findViewById(view, R.id.recyclerview_chat);
    inputContainer = ViewBinderHelper.findViewById(view, R.id.input_container);
    messageEditText = (EditText) ViewBinderHelper.findViewById(view, R.id.edittext_message);
    attachButton = (ImageButton) ViewBinderHelper.findViewById(view, R.id.button_attach);
    chatLoadingProgressBar = (ProgressBar) ViewBinderHelper.findViewById(view, R.id.chat_loading_progressbar);
    parentContainer = (LinearLayout) ViewBinderHelper.findViewById(view, R.id.chat_container);
    chatAndInputContainerWrapper = (ViewGroup) ViewBinderHelper.findViewById(view, R.id.chat_recyclerview_and_input_container);
    popupContainer = (LinearLayout) ViewBinderHelper.findViewById(view, R.id.linear_layout_filler_footer);
    buttonKeyboard = (Button) ViewBinderHelper.findViewById(view, R.id.input_keyboard);
    buttonFindVendors = (Button) ViewBinderHelper.findViewById(view, R.id.input_find_vendors);
    buttonApplyCashback = (Button) ViewBinderHelper.findViewById(view, R.id.input_apply_cashback);
    buttonClaimCashback = (Button) ViewBinderHelper.findViewById(view, R.id.input_claim_cashback);
    tabBadge = (TextView) ViewBinderHelper.findViewById(view, R.id.tab_badge);
    lblBadgeClaimCashback =
            (TextView) ViewBinderHelper.findViewById(view, R.id.lbl_badge_claim_cashback);
    toolbarMidleSectionContainer = ViewBinderHelper.findViewById(view, R.id.toolbar_middle_container);
    tvVendorInactive = (TextView) ViewBinderHelper.findViewById(view, R.id.tvVendorInactive);
    flVendorInactiveBackground =
            (FrameLayout) ViewBinderHelper.findViewById(view, R.id.flVendorInactiveBackground);
  }

  private void initViews() {
    // Order matters: the input listeners come first, then the popup manager, which needs the bound
    // buttons and message field, then the toolbar.
    initInputContainer();
    initPopupWindow();
    initToolbar();
  }

  private void initInputContainer() {
    // The buttons are found again inside the wrapper by the same ids that bindViews used, and each
    // gets a listener calling the matching onClick method.
    chatAndInputContainerWrapper.findViewById(R.id.input_keyboard)
        .setOnClickListener(view -> onClickInputKeyboard());
    chatAndInputContainerWrapper.findViewById(R.id.input_find_vendors)
        .setOnClickListener(view -> onClickFindVendors());
    chatAndInputContainerWrapper.findViewById(R.id.input_apply_cashback)
        .setOnClickListener(view -> onClickApplyCashback());
    chatAndInputContainerWrapper.findViewById(R.id.input_claim_cashback)
        .setOnClickListener(view -> onClickClaimCashback());
  }

  private void initToolbar() {
    // Starts disabled, so toolbar clicks do nothing until the presenter enables them.
    setEnableGoToGuestListByClikingToolbar(false);
    toolbarMidleSectionContainer.setOnClickListener((view) -> {
      // Casting the host means the fragment must sit in a HildaHomeActivity.
      HildaHomeActivity activity = (HildaHomeActivity) getActivity();
      activity.goToFragment(4);
    });
  }

  @Override
  public void onClickBrief(TypeFormBriefCategory briefCategory, TypeFormBrief typeFormBrief) {
    // Unlike onClickTypeFormBriefMessage, this uses the brief's name and uri with the chosen
    // category's name.
    TypeFormBriefActivityNavigator activityNavigator =
        new TypeFormBriefActivityNavigator(typeFormBrief.getName(), briefCategory.getName(),
            typeFormBrief.getUri());

    startActivity(activityNavigator.build(getContext()));
  }

  @Override
  public void onClickBriefCategory(TypeFormBriefCategory briefCategory) {
    // The category is pushed before the menu switches to SELECT_BRIEF, so the brief menu has its
    // category when it becomes active.
    mKeyboardMenuManager.getSelectBriefDataSubject().onNext(briefCategory);
    mKeyboardMenuManager.getCurrentActiveMenuSubject()
        .call(KeyboardMenuManager.MenuType.SELECT_BRIEF);
  }

  @Override
  public void onClickBooking(Booking booking) {
    startActivity(new ApplyCashbackActivityNavigator(booking.getId()).build(getActivity()));
  }

  @Override
  public void onClickCashback(Cashback cashbackOffer) {

    startActivity(new CashbackDetailsActivityNavigator(cashbackOffer).build(getActivity()));
  }

  @Override
  public void onClickBackInFindVendors() {
    // Going back from brief selection returns to the find-vendors menu.
    mKeyboardMenuManager.getCurrentActiveMenuSubject()
        .call(KeyboardMenuManager.MenuType.FIND_VENDORS);
  }

  @Override public void onMessageSent(MessageViewModel messageViewModel) {
    // no op
  }

  @Override public void showSendMessageError() {
    // no op
  }

  @Override public void showResendMessageError() {
    // no op
  }

  @Override public void showDeleteMessageError() {
    // no op
  }

  @Override public void showPartnerInfo(String fullName, String imageSrc, String bio) {
    // no op
  }

  @Override
  public void openMediaPreview(Attachment selectedMedia) {
    // The preview gets the message channel, the attachment wrapped with Parceler, and the Hilda
    // subscribe key.
    Intent intent = new Intent(getActivity(), UserMediaPreviewActivity.class);
    intent.putExtra("channel", getMessageChannel());
    intent.putExtra("attachment", Parcels.wrap(selectedMedia));
    intent.putExtra("subscribeKey", mPubNubKey.getHildaKey().subscribeKey);
    startActivity(intent);
  }

  @Override
  public void closeChat() {
    Intent intent;
    intent = new Intent(getActivity(), MainMenuActivity.class);
    // Reuse the Main Menu activity if it is already on top
    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
    // Opens the main menu on its chat list page.
    intent.putExtra("currentPage", MainMenuActivity.MainMenuPage.CHAT_LIST);
    startActivity(intent);
  }

  @Override
  public void showAttachActionPopUp() {
    // Anchored to the attach button, so the menu appears next to it.
    PopupMenu menu = new PopupMenu(getActivity(), attachButton);
    menu.inflate(R.menu.menu_attach_chat);
    menu.setOnMenuItemClickListener(menuItem -> {
      if (menuItem.getItemId() == R.id.action_take_picture) {
        ((HildaChatContract.Presenter) presenter).onViewClickTakePicture();
      } else if (menuItem.getItemId() == R.id.action_pick_image) {
        ((HildaChatContract.Presenter) presenter).onViewClickPickImage();
      } else if (menuItem.getItemId() == R.id.action_pick_document) {
        // Documents need both storage permissions; the file picker opens only when both are
        // granted.
        requestPermission(3, new BaseFragment.PermissionAction() {
          @Override public void onAllGranted() {
            openFilePicker();
          }

          @Override public void onAnyDenied() {
            // The error is shown only when the host activity implements ChatFragmentHost;
            // otherwise a denial is silent.
            if (getActivity() != null && getActivity() instanceof ChatFragmentHost) {
              ((ChatFragmentHost) getActivity()).showError(getString(R.string.com_bellavex_chat__error_permission));
            }
          }

          @Override public void onRational(String rational) {
            // no op
          }
        }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
      }
      // Every item counts as handled, including one that matched no branch.
      return true;
    });
    menu.show();
  }

  @Override protected void onCreateChatOptionMenu(Menu menu) {
    // The item is enabled once enableInvite is set, even when it is false, so a tap then shows the
    // maximum-reached toast instead of opening the invite screen.
    if (showInviteButton) {
      MenuItem invite = toolbar.getMenu().add(0, R.id.menu_invite, 0, "Invite");
      invite.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
      invite.setIcon(R.drawable.ic_invite_to_chat);
      invite.setEnabled(enableInvite != null);
    }
  }

  @Override
  public void openPaymentForm(String paymentUrl) {
    // The web view opens without a back button, with a close button, and in the old style.
    mNavigator.withExtra("hideBackButton", true)
        .withExtra("hideCloseButton", false)
        .withExtra("newStyle", false)
        .toWebViewActivity(paymentUrl, true);
  }

  @Override
  public void goToPaymentDetails(long bookingId, String messageId) {
    mNavigator.toPaymentDetail(messageId);
  }

  @Override
  public void showPaymentFailedNotice() {
    // Uses the injected context rather than the activity to build the toast.
    Toast.makeText(mContext, R.string.booking_details_payment_failed_notice,
        Toast.LENGTH_SHORT).show();
  }

  @Override
  public void toBookingDetails(long bookingId) {
    mNavigator.toQuotationDetail(bookingId, false);
  }

  @Override
  public void onQuotationActionClicked(QuotationMessageViewModel quotationMessageViewModel) {
    mNavigator.toPreviewQuotationActivity(quotationMessageViewModel.getQuotationId());
  }

  @Override
  public void onPaymentActionClicked(PaymentMessageViewModel paymentMessageViewModel) {
    presenter.onPaymentActionClicked(paymentMessageViewModel);
  }

  @Override public void onProductActionClicked(ProductInquiryViewModel productInquiryViewModel) {
    // Looks up the screen name stored under "ChatActivity" and passes it with the product's deal
    // slug to the deal detail screen.
    String string =
        BellavexAnalytics.Screen.Companion.getViewScreenNameMap().get("ChatActivity");
    mNavigator.toDealDetail(string, productInquiryViewModel.getDealSlug(), null);
  }
}
