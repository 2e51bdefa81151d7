/*
 * Hosts the Hilda screens in one container, choosing chat, about, media gallery or guest list by
 * an integer code. onCreate takes the code from the launch intent via HildaHomeActivityNavigator
 * and falls back to 2 when there is none. goToFragment builds the fragment, and replaceFragment
 * swaps it in under its class name, reusing a back-stack entry when one exists. currentFragmentTag
 * tracks the visible screen, and onBackPressed keeps it in step.
 */
package com.bellavex.user.hilda.view;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.bellavex.android.api.oldModel.UserModel;
import com.bellavex.chat.ChatFragment;
import com.bellavex.chat.ChatFragmentHost;
import com.bellavex.chatengine.model.Channel;
import com.bellavex.chatengine.storage.ChatStorage;
import com.bellavex.user.R;
import com.bellavex.user.conversation.UserMediaGalleryAndDocumentsFragment;
import com.bellavex.user.conversation.subscribekey.PubNubKey;
import com.bellavex.user.hilda.chat.HildaChatFragment;
import com.bellavex.user.hilda.ui.activity.GuestListFragment;
import com.bellavex.user.hilda.view.base.HildaBaseActivity;
import com.bellavex.user.mvp.hilda.about.AboutHildaFragment;
import com.google.inject.Inject;

public class HildaHomeActivity extends HildaBaseActivity implements ChatFragmentHost {
  /**
   * Set by HildaHomeActivityNavigator.inject; -1 means the intent carried no code.
   */
  int destinationFragment = -1;
  private String currentFragmentTag;
  private com.bellavex.chat.NoInternetConnectionCallback noConnectionCallback;

  @Inject ChatStorage mChatStorage;
  @Inject PubNubKey mPubNubKey;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_hilda_home);
    // Must run before the check below, or that check always sees -1.
    HildaHomeActivityNavigator.inject(this, getIntent());
    if(destinationFragment == -1) {
      goToFragment(2);
    } else {
      goToFragment(destinationFragment);
    }
  }

  // 0: chat, 2: about Hilda, 3: media, 4: guest list
  public void goToFragment(int destinationFragment) {
    Fragment fragment = null;
    // -1 and 0 both take the chat branch. An unknown code such as 1 leaves fragment null, so the
    // screen stays as it is.
    if (destinationFragment != -1 && destinationFragment != 0) {
      if (destinationFragment == 2) {
        fragment = AboutHildaFragment.newInstance();
      } else if (destinationFragment == 3 && mChatStorage.getHildaChannel() != null) {
        // Reached only when the Hilda channel exists, since it supplies the gallery's message
        // channel.
        fragment = UserMediaGalleryAndDocumentsFragment.newInstance(
            mPubNubKey.getHildaKey().subscribeKey,
            mChatStorage.getHildaChannel().getMessageChannel());
      } else if (destinationFragment == 4) {
        fragment = new GuestListFragment();
      }
    } else {
      // Without a Hilda channel no chat fragment is built and the current screen stays.
      Channel vendor = mChatStorage.getHildaChannel();
      if (vendor != null) {
        Bundle args = new Bundle();
        args.putString(ChatFragment.ExtrasKey.MESSAGE_CHANNEL, vendor.getMessageChannel());
        args.putString(ChatFragment.ExtrasKey.TYPING_CHANNEL, vendor.getTypingChannel());
        args.putString(ChatFragment.ExtrasKey.MESSAGE_STATUS_CHANNEL, vendor.getStatusChannel());
        fragment = HildaChatFragment.newInstance(args);
      }
    }

    if (fragment != null) {
      replaceFragment(fragment, destinationFragment);
    }
  }

  public void goToInviteGuestScreen() {
    replaceFragment(GuestListFragment.newIntance(true), 4);
  }

  private void replaceFragment(Fragment fragment, int destinationFragment) {
    // The class name is the tag, so two instances of one fragment class count as the same screen
    // whatever their arguments.
    String fragmentTag = fragment.getClass().getName();

    if (currentFragmentTag != null && currentFragmentTag.equalsIgnoreCase(fragmentTag)) { // take no action
      return;
    }

    // Set before the back-stack lookup so it holds the new tag whichever path below runs.
    currentFragmentTag = fragmentTag;
    FragmentManager fragmentManager = getSupportFragmentManager();

    // With flag 0 this pops the entries above the newest one tagged with this name and leaves that
    // one on top. A screen already in history is therefore revisited rather than added a second
    // time.
    if (fragmentManager.popBackStackImmediate(fragmentTag, 0)) {
      return;
    }

    if (fragmentManager.findFragmentByTag(fragmentTag) == null) {
      FragmentTransaction transaction = fragmentManager.beginTransaction();
      transaction.replace(R.id.container, fragment, fragmentTag);
      transaction.addToBackStack(fragmentTag);
      transaction.commit();
    }
  }

  @Override
  public void onBackPressed() {
    // Index of the entry that becomes visible once the top one is popped. With one or no entries
    // it is negative and the activity closes instead.
    int index = getSupportFragmentManager().getBackStackEntryCount() - 2;
    if (index >= 0) {
      // Get the back stack fragment id.
      currentFragmentTag = getSupportFragmentManager().getBackStackEntryAt(index).getName();
      super.onBackPressed();
    } else {
      finish();
    }
  }

  @Override
  public void setNoConnectionCallback(com.bellavex.chat.NoInternetConnectionCallback callback) {
    this.noConnectionCallback = callback;
  }

  @Override
  protected boolean needLogin() {
    return false;
  }

  @Override
  protected boolean showChatHead(UserModel userModel) {
    return false;
  }
}
