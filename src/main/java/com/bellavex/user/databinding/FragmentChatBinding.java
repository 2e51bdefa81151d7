/*
 * Inflates or wraps the fragment_chat layout and exposes its LinearLayout root plus nineteen typed
 * view fields, among them a RecyclerView, an EditText, two ImageButtons, four Buttons and a
 * NonSwipeableViewPager. inflate produces the root and passes it to bind. bind resolves eighteen
 * children by id and reuses the root itself as chatContainer before calling the private
 * constructor. An instance exists only when every view was found; otherwise bind throws, naming
 * the first missing id in the order the fields are listed.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.user.R;
import com.bellavex.user.hilda.brief.utility.NonSwipeableViewPager;

public final class FragmentChatBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is typed LinearLayout because bind casts the inflated root to that
   * class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout additionalInputContainer;

  @NonNull
  public final ImageButton buttonAttach;

  @NonNull
  public final ImageButton buttonSend;

  /**
   * Not looked up by id. bind assigns the root view itself, so this field and getRoot() return the
   * same LinearLayout.
   */
  @NonNull
  public final LinearLayout chatContainer;

  @NonNull
  public final ProgressBar chatLoadingProgressbar;

  @NonNull
  public final RelativeLayout chatRecyclerviewAndInputContainer;

  @NonNull
  public final EditText edittextMessage;

  @NonNull
  public final FrameLayout flVendorInactiveBackground;

  @NonNull
  public final Button inputApplyCashback;

  @NonNull
  public final Button inputClaimCashback;

  @NonNull
  public final RelativeLayout inputContainer;

  @NonNull
  public final Button inputFindVendors;

  @NonNull
  public final Button inputKeyboard;

  @NonNull
  public final TextView lblBadgeClaimCashback;

  @NonNull
  public final LinearLayout linearLayoutFillerFooter;

  @NonNull
  public final RecyclerView recyclerviewChat;

  @NonNull
  public final TextView tabBadge;

  @NonNull
  public final TextView tvVendorInactive;

  /**
   * Declared as NonSwipeableViewPager, so the view under view_pager_popup must be that class or a
   * subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final NonSwipeableViewPager viewPagerPopup;

  /**
   * In effect receives the root twice, as rootView and as chatContainer, because bind passes the
   * same object for both.
   */
  private FragmentChatBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout additionalInputContainer, @NonNull ImageButton buttonAttach,
      @NonNull ImageButton buttonSend, @NonNull LinearLayout chatContainer,
      @NonNull ProgressBar chatLoadingProgressbar,
      @NonNull RelativeLayout chatRecyclerviewAndInputContainer, @NonNull EditText edittextMessage,
      @NonNull FrameLayout flVendorInactiveBackground, @NonNull Button inputApplyCashback,
      @NonNull Button inputClaimCashback, @NonNull RelativeLayout inputContainer,
      @NonNull Button inputFindVendors, @NonNull Button inputKeyboard,
      @NonNull TextView lblBadgeClaimCashback, @NonNull LinearLayout linearLayoutFillerFooter,
      @NonNull RecyclerView recyclerviewChat, @NonNull TextView tabBadge,
      @NonNull TextView tvVendorInactive, @NonNull NonSwipeableViewPager viewPagerPopup) {
    this.rootView = rootView;
    this.additionalInputContainer = additionalInputContainer;
    this.buttonAttach = buttonAttach;
    this.buttonSend = buttonSend;
    this.chatContainer = chatContainer;
    this.chatLoadingProgressbar = chatLoadingProgressbar;
    this.chatRecyclerviewAndInputContainer = chatRecyclerviewAndInputContainer;
    this.edittextMessage = edittextMessage;
    this.flVendorInactiveBackground = flVendorInactiveBackground;
    this.inputApplyCashback = inputApplyCashback;
    this.inputClaimCashback = inputClaimCashback;
    this.inputContainer = inputContainer;
    this.inputFindVendors = inputFindVendors;
    this.inputKeyboard = inputKeyboard;
    this.lblBadgeClaimCashback = lblBadgeClaimCashback;
    this.linearLayoutFillerFooter = linearLayoutFillerFooter;
    this.recyclerviewChat = recyclerviewChat;
    this.tabBadge = tabBadge;
    this.tvVendorInactive = tvVendorInactive;
    this.viewPagerPopup = viewPagerPopup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller places getRoot() into the view
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater never attaches. The parent only supplies layout params, and
    // addView below attaches when requested. attachToParent true with a null parent throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.fragment_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind performs all the view lookups, so inflating a layout that lacks any required id throws
    // from here.
    return bind(root);
  }

  @NonNull
  public static FragmentChatBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the failure path after it can still read it.
    int id;
    // Every lookup first writes id, so breaking out of this labeled block leaves id set to the
    // first view that could not be found, and the code after the block reports it.
    missingId: {
      id = R.id.additional_input_container;
      LinearLayout additionalInputContainer = ViewBindings.findChildViewById(rootView, id);
      if (additionalInputContainer == null) {
        break missingId;
      }

      id = R.id.button_attach;
      ImageButton buttonAttach = ViewBindings.findChildViewById(rootView, id);
      if (buttonAttach == null) {
        break missingId;
      }

      id = R.id.button_send;
      ImageButton buttonSend = ViewBindings.findChildViewById(rootView, id);
      if (buttonSend == null) {
        break missingId;
      }

      // The root is cast rather than searched for, because ViewBindings.findChildViewById looks
      // only below the given view and could not return the root. If the root is not a
      // LinearLayout, this cast throws ClassCastException before the remaining lookups run.
      LinearLayout chatContainer = (LinearLayout) rootView;

      id = R.id.chat_loading_progressbar;
      ProgressBar chatLoadingProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (chatLoadingProgressbar == null) {
        break missingId;
      }

      id = R.id.chat_recyclerview_and_input_container;
      // Each remaining lookup follows the same pattern. For example, a null result for this
      // container ends binding here, so later ids such as edittext_message are never checked.
      RelativeLayout chatRecyclerviewAndInputContainer = ViewBindings.findChildViewById(rootView, id);
      if (chatRecyclerviewAndInputContainer == null) {
        break missingId;
      }

      id = R.id.edittext_message;
      EditText edittextMessage = ViewBindings.findChildViewById(rootView, id);
      if (edittextMessage == null) {
        break missingId;
      }

      id = R.id.flVendorInactiveBackground;
      FrameLayout flVendorInactiveBackground = ViewBindings.findChildViewById(rootView, id);
      if (flVendorInactiveBackground == null) {
        break missingId;
      }

      id = R.id.input_apply_cashback;
      Button inputApplyCashback = ViewBindings.findChildViewById(rootView, id);
      if (inputApplyCashback == null) {
        break missingId;
      }

      id = R.id.input_claim_cashback;
      Button inputClaimCashback = ViewBindings.findChildViewById(rootView, id);
      if (inputClaimCashback == null) {
        break missingId;
      }

      id = R.id.input_container;
      RelativeLayout inputContainer = ViewBindings.findChildViewById(rootView, id);
      if (inputContainer == null) {
        break missingId;
      }

      id = R.id.input_find_vendors;
      Button inputFindVendors = ViewBindings.findChildViewById(rootView, id);
      if (inputFindVendors == null) {
        break missingId;
      }

      id = R.id.input_keyboard;
      Button inputKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (inputKeyboard == null) {
        break missingId;
      }

      id = R.id.lbl_badge_claim_cashback;
      TextView lblBadgeClaimCashback = ViewBindings.findChildViewById(rootView, id);
      if (lblBadgeClaimCashback == null) {
        break missingId;
      }

      id = R.id.linear_layout_filler_footer;
      LinearLayout linearLayoutFillerFooter = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutFillerFooter == null) {
        break missingId;
      }

      id = R.id.recyclerview_chat;
      RecyclerView recyclerviewChat = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewChat == null) {
        break missingId;
      }

      id = R.id.tab_badge;
      TextView tabBadge = ViewBindings.findChildViewById(rootView, id);
      if (tabBadge == null) {
        break missingId;
      }

      id = R.id.tvVendorInactive;
      TextView tvVendorInactive = ViewBindings.findChildViewById(rootView, id);
      if (tvVendorInactive == null) {
        break missingId;
      }

      id = R.id.view_pager_popup;
      NonSwipeableViewPager viewPagerPopup = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerPopup == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded. rootView is cast again here and is the
      // same object already held as chatContainer.
      return new FragmentChatBinding((LinearLayout) rootView, additionalInputContainer, buttonAttach,
          buttonSend, chatContainer, chatLoadingProgressbar, chatRecyclerviewAndInputContainer,
          edittextMessage, flVendorInactiveBackground, inputApplyCashback, inputClaimCashback,
          inputContainer, inputFindVendors, inputKeyboard, lblBadgeClaimCashback,
          linearLayoutFillerFooter, recyclerviewChat, tabBadge, tvVendorInactive, viewPagerPopup);
    }
    // Resolves the failed id to its resource name for the exception message. The thrown type is
    // NullPointerException, not a resource exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
