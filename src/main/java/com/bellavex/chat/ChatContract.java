/*
 * Defines the contract for a chat screen split into a view, a presenter and an interactor. The
 * view draws the screen and collects input, and it also supplies values the presenter reads back,
 * such as input text, participants and the ends of the message list. The presenter receives view
 * clicks, lifecycle events and picked files, and it is typed by the view it drives. The interactor
 * exposes chat data as RxJava Observables for messages, typing, uploads and room lookups, plus a
 * few fire-and-forget calls.
 */
package com.bellavex.chat;

import com.bellavex.chat.viewmodel.DocumentViewModel;
import com.bellavex.chat.viewmodel.MediaMessageViewModel;
import com.bellavex.chat.viewmodel.MessageViewModel;
import com.bellavex.chat.viewmodel.TextMessageViewModel;
import com.bellavex.chatengine.model.Attachment;
import com.bellavex.chatengine.model.Channel;
import com.bellavex.chatengine.model.Conversation;
import com.bellavex.chatengine.model.Message;
import com.bellavex.chatengine.model.TypingState;
import com.bellavex.chatengine.network.payload.ParticipantInput;

import java.io.File;
import java.util.List;

import org.javatuples.Pair;

import rx.Observable;

public interface ChatContract {
    /**
     * Both commands the presenter issues and queries it makes. Query results such as getFirstItem
     * and getLatestItem reflect whatever the list currently holds.
     */
    interface View {
        void showProgressDialog();
        void dismissProgressDialog();
        void pickImage();
        void takePicture();
        void enableAttachButton();
        void disableAttachButton();
        /**
         * Text changes arrive as a stream to subscribe to, not as one-off callbacks.
         */
        Observable<CharSequence> messageInputChanged();
        void disableMessageInput();
        String getMessageInputText();
        void enableSendButton();
        void onMessageSent(MessageViewModel message);
        /**
         * Takes a long, the same element type that Interactor.timeDiff emits.
         */
        void setTimeDiff(long diff);
        void clearMessageInputText();
        void showResendOrDeleteMessageDialogFor(MessageViewModel message);
        void removeMessage(MessageViewModel message);
        void disableSendButton();
        void showConnectionError();
        void showSendMessageError();
        void showResendMessageError();
        void showDeleteMessageError();
        void hideKeyboard();
        void onLoadingConversation();
        void onConversationLoaded(Conversation conversation);
        void onLoadConversationError();
        void addMessages(List<MessageViewModel> items);
        /**
         * Returns an array, so the result can be passed straight to the varargs
         * getChatRoom(ParticipantInput...).
         */
        ParticipantInput[] getParticipants();
        String getMessageChannel();
        MessageViewModel getLatestItem();
        MessageViewModel getFirstItem();
        void scrollDownByOne();
        void openExternalLink(String uri);
        void addMessage(MessageViewModel vm);
        void closeChat();
        void showPartnerInfo(String partnerName, String partnerId, String photoUrl);
        void showIsTyping(String user);
        void showChatLoadingProgress();
        void hideChatLoadingProgress();
        void openFilePicker();
        void openMediaPreview(Attachment attachment);
        void showAttachActionPopUp();
        void scrollToBottom();
        void toChatMediaScreen();
        void onClickToolbarLeftButton();
        void showToolbarDefaultState();
        String getPrePopulatedMessage();
    }

    /**
     * The V bound lets an implementation keep a concrete view subtype and call its extra methods
     * without casting.
     */
    interface Presenter<V extends View> {
        void setChannel(Channel channel);
        void attach(V view);
        void onViewCreated();
        void onViewImagePicked(File image);
        void onViewPictureTaken(File image);
        void onViewClickSend();
        void onViewClickAttachButton();
        void onViewClickPickImage();
        void onViewClickTakePicture();
        void onViewDisplayed();
        void onConversationLoaded(Conversation conversation);
        void detach();
        void onViewMessagesScrolledToTop();
        void onViewClickTextMessage(TextMessageViewModel vm);
        void onViewClickMediaMessage(MediaMessageViewModel vm);
        void onViewClickDialogResend(MessageViewModel vm);
        void onViewClickDialogDelete(MessageViewModel vm);
        void onViewHidden();
        void markRoomAsRead();
        void disableReply();
        void onNoPartnerInfo();
        /**
         * A multi-file counterpart of onViewImagePicked, mirroring Interactor.send(List<File>).
         */
        void onViewImagesPicked(List<File> files);
        void onDocumentPicked(File file);
        void onViewClickDocumentMessage(DocumentViewModel vm);
        void onViewClickMediaMessageCancelUpload(MediaMessageViewModel vm);
        void onViewClickToolbarRightButton();
        void onViewClickToolbarLeftButton();
    }

    /**
     * Most queries and commands return cold-style Observables. sendReadState, sendStartTyping,
     * setInChatScreen and the cancel calls return nothing, so callers get no completion or error
     * signal from them.
     */
    interface Interactor {
        void setInChatScreen(String roomId, boolean value);
        void setChannel(Channel activeChannel);
        Observable<Long> timeDiff();
        Observable<Message> messages();
        Observable<Message> uploadCompletion();
        Observable<Message> uploadError();
        Observable<TypingState> typingStates();
        /**
         * Paging is keyed by a numeric message id. getMessagesBefore is capped by limit, while
         * getMessagesAfter has no limit parameter.
         */
        Observable<List<Message>> getLatestMessages(int limit);
        Observable<List<Message>> getMessagesBefore(long messageId, int limit);
        Observable<List<Message>> getMessagesAfter(long messageId);
        /**
         * Both overloads resolve a room, either from its participants or from a known room id.
         */
        Observable<Conversation> getChatRoom(ParticipantInput... participants);
        Observable<Conversation> getChatRoom(String roomId);
        /**
         * Deletion and upload cancel take a String id, unlike the long id used for paging.
         */
        Observable<Boolean> delete(String messageId);
        Observable<Message> send(String text);
        Observable<Message> send(File image);
        Observable<Message> send(List<File> files);
        Observable<Message> sendDocument(File document);
        /**
         * Each Pair couples a message with an Integer progress value. getLatestUploadProgress
         * returns a list of these pairs rather than a stream of single updates.
         */
        Observable<Pair<Message, Integer>> uploadProgress();
        Observable<List<Pair<Message, Integer>>> getLatestUploadProgress();
        void sendReadState();
        Observable<Boolean> markRoomAsRead();
        void sendStartTyping();
        void cancelAllPendingMessages();
        void cancelUploadMedia(String messageId);
    }
}
