/*
 * Extends the shared conversation contract for the user app: the interactor fetches an account by
 * uuid, the presenter is asked to open a chat's detail, and the view opens a regular or special
 * chat detail or reports loading and failure.
 */
package com.bellavex.user.conversation;

import com.bellavex.android.api.oldModel.AccountItem;
import com.bellavex.conversation.ConversationContract;

import rx.Observable;

public class UserConversationContract {

  public interface Interactor extends ConversationContract.Interactor {
    Observable<AccountItem> getAccount(String uuid);
  }

  public interface Presenter extends ConversationContract.Presenter {
    void onNeedOpenChatDetail(String uuid);
  }

  public interface View extends ConversationContract.View {
    void onLoadingConversationPartner();

    void openChatDetail(String subscribeKey, int partnerId);

    void openSpecialUserChatDetail(String startupChatChannel, int paritcipantId);

    void onFailedToOpenChatDetail();
  }
}
