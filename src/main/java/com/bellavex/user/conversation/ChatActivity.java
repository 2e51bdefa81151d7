/*
 * Decides which kind of one-to-one chat to show, then adds the matching chat fragment to the
 * container, but only on first creation. getChatType finds the partner among the participants
 * passed in the intent bundle. It then zips the local user's special flag with two cached lookups
 * of the partner's account into a ChatType. While that runs the loading view replaces the
 * container; on error a toast is shown and the activity finishes. As the ChatFragmentHost, the
 * activity toggles that same loading view, keeps the no-connection callback and shows errors as
 * toasts.
 */
package com.bellavex.user.conversation;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.bellavex.android.annotation.BellavexAnnotation;
import com.bellavex.android.api.oldModel.UserModel;
import com.bellavex.android.api.oldModel.VendorModel;
import com.bellavex.android.api.storage.UserSession;
import com.bellavex.chat.ChatFragment;
import com.bellavex.chat.ChatFragmentHost;
import com.bellavex.chat.NoInternetConnectionCallback;
import com.bellavex.chatengine.network.payload.ParticipantInput;
import com.bellavex.user.R;
import com.bellavex.user.guice.BellavexApiContentProvider;
import com.bellavex.user.ktx.widget.BellavexToast;
import com.bellavex.user.library.architecture.view.BaseActivity;
import com.bellavex.user.mvp.chat.special.SpecialUserChatFragment;

import java.util.List;

import javax.inject.Inject;

import org.parceler.Parcels;

import roboguice.inject.InjectView;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ChatActivity extends BaseActivity implements ChatFragmentHost {

  @Inject UserSession userSession;
  @Inject BellavexApiContentProvider bellavexApi;
  @Inject BellavexAnnotation bellavexAnnotation;
  @Inject BellavexToast bellavexToast;

  @InjectView(R.id.layout_loading) View loading;
  @InjectView(R.id.containerFragmentMainMenu) View container;

  private NoInternetConnectionCallback connectionCallback;
  /**
   * Assigned only when onCreate starts the lookup, so it stays null after a recreation that
   * restored the fragment; hence the null check in onDestroy.
   */
  private Subscription chatTypeSubscription;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_chat);
    bellavexAnnotation.process(this);

    // Only while no chat fragment is in the container. After recreation the fragment manager
    // restores the fragment it already added, so adding another would stack a second chat.
    if (getSupportFragmentManager().findFragmentById(R.id.containerFragmentMainMenu) == null) {
      showProgressDialog();
      // The cached lookups run on the io scheduler. Results come back on the main thread because
      // fragment transactions and view visibility changes must happen there.
      chatTypeSubscription = getChatType().subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(type -> {
            dismissProgressDialog();
            // The bundle that carried the participants is handed on to the fragment with the reply
            // flag added under UserChatFragment's key, which isEligibleToReply reads back.
            Bundle extras = getIntent().getBundleExtra(ChatFragment.ExtrasKey.BUNDLE);
            extras.putBoolean(UserChatFragment.ExtrasKey.ELIGIBLE_TO_REPLY, type.enableReply);
            if (type.isSpecialChat) {
              getSupportFragmentManager().beginTransaction()
                  .add(R.id.containerFragmentMainMenu, SpecialUserChatFragment.newInstance(extras))
                  .commit();
            } else {
              getSupportFragmentManager().beginTransaction()
                  .add(R.id.containerFragmentMainMenu, UserChatFragment.newInstance(extras)).commit();
            }
          }, (e) -> {
            // Any failure in the lookup closes the screen after the toast, so no fragment is ever
            // added on this path.
            dismissProgressDialog();
            e.printStackTrace();
            bellavexToast.asInfo()
                .setBodyText(getString(R.string.connection_problem_server_error_message))
                .show();
            finish();
          });
    }
  }

  @Override protected void onDestroy() {
    if (chatTypeSubscription != null) {
      // Stops delivery of a lookup still in flight so its callback cannot add a fragment to a
      // destroyed activity.
      chatTypeSubscription.unsubscribe();
    }
    super.onDestroy();
  }

  /**
   * Without a partner uuid no request is made and the result is a normal chat with reply allowed.
   * Otherwise the special flag is true if either side is special, and reply is enabled when the
   * partner counts as active. Example: user not special, partner special, partner a PUBLISHED
   * vendor gives ChatType(true, true).
   */
  private Observable<ChatType> getChatType() {
    Observable<Boolean> isSpecialUser =
        Observable.just(userSession.getAccount().getData().isSpecialUser());
    List<ParticipantInput> participants = (List<ParticipantInput>) Parcels.unwrap(
        getIntent().getBundleExtra(ChatFragment.ExtrasKey.BUNDLE)
            .getParcelable(ChatFragment.ExtrasKey.PARTICIPANTS));
    String uuid = getPartnerUuid(participants, userSession.getAccount().getData().getUuid());
    if (uuid.isEmpty()) {
      return Observable.just(new ChatType(false, true));
    }
    Observable<Boolean> isSpecialPartner = bellavexApi.get()
        .fromCache()
        .getAccountByUuid(uuid, "account", 1)
        .map(item -> item.getData().isSpecialUser());
    // A second lookup of the same account feeds the active flag. A vendor counts as active only
    // when PUBLISHED or UNPUBLISHED; any non-vendor account always counts as active. Example: a
    // vendor with any other status yields enableReply false.
    Observable<Boolean> isActive = bellavexApi.get()
        .fromCache()
        .getAccountByUuid(uuid, "account", 1)
        .map(item -> item.getData().getStatus() == VendorModel.Status.PUBLISHED
            || item.getData().getStatus() == VendorModel.Status.UNPUBLISHED
            || !item.getData().isVendor());
    // zip emits once it has one item from each of the three sources, combining them pairwise in
    // order.
    return Observable.zip(isSpecialUser, isSpecialPartner, isActive,
        (isSpecialUser1, isSpecialPartner1, isActive1) -> new ChatType(
            isSpecialUser1 || isSpecialPartner1, isActive1));
  }

  /**
   * Returns the first participant whose uuid differs from the user's, compared case-insensitively.
   * Returns "" for a null list, an empty list, or one holding only the user. Example: user "ab",
   * participants ["AB", "cd"] gives "cd".
   */
  private String getPartnerUuid(List<ParticipantInput> participants, String userUuid) {
    if (participants == null) {
      return "";
    }
    for (ParticipantInput participant : participants) {
      if (!participant.getUuid().equalsIgnoreCase(userUuid)) {
        return participant.getUuid();
      }
    }
    return "";
  }

  @Override protected boolean showChatHead(UserModel data) {
    return false;
  }

  public static class ExtrasKey {
    public static final String IS_SPECIAL_CHAT = ExtrasKey.class.getName() + ".isSpecialChat";
  }

  /**
   * The progress "dialog" is an inline layout that hides the fragment container while shown;
   * dismissProgressDialog reverses both visibilities.
   */
  @Override public void showProgressDialog() {
    loading.setVisibility(View.VISIBLE);
    container.setVisibility(View.GONE);
  }

  @Override public void dismissProgressDialog() {
    loading.setVisibility(View.GONE);
    container.setVisibility(View.VISIBLE);
  }

  @Override public void setNoConnectionCallback(NoInternetConnectionCallback callback) {
    connectionCallback = callback;
  }

  @Override public void showError(String message) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
  }
}
