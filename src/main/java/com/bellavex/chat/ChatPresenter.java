/*
 * Drives the chat screen. Once a conversation arrives, it loads history and listens to live
 * messages, upload progress, typing states and the user's own input, turning service messages into
 * view models through the factory. Network work is subscribed on the io scheduler, and results are
 * observed on the main thread before they reach the view. setChannel must run before
 * onConversationLoaded, which then starts the long-lived streams; onViewHidden tears these down
 * and onViewDisplayed re-creates them from the cached conversation. Paging requests, the upload
 * snapshot and the time-difference stream share shortLivedSubscriptions, so hide and detach cancel
 * them together.
 */
package com.bellavex.chat;

import android.text.TextUtils;

import com.bellavex.chat.viewmodel.DocumentViewModel;
import com.bellavex.chat.viewmodel.InitialNoticeMessageViewModel;
import com.bellavex.chat.viewmodel.MediaMessageViewModel;
import com.bellavex.chat.viewmodel.MessageViewModel;
import com.bellavex.chat.viewmodel.TextMessageViewModel;
import com.bellavex.chat.viewmodel.VendorInactiveMessageViewModel;
import com.bellavex.chat.viewmodel.factory.BSMessageViewModelFactory;
import com.bellavex.chatengine.model.Attachment;
import com.bellavex.chatengine.model.Channel;
import com.bellavex.chatengine.model.Conversation;
import com.bellavex.chatengine.model.Message;
import com.bellavex.chatengine.model.Participant;
import com.bellavex.chatengine.model.TypingState;

import java.io.File;
import java.net.URI;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import org.javatuples.Pair;

import rx.Observable;
import rx.Scheduler;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class ChatPresenter<
        V extends ChatContract.View, I extends ChatContract.Interactor>
        implements ChatContract.Presenter<V> {

    /**
     * Page size for the first load and for each earlier-history load. A page shorter than this is
     * treated as reaching the start of history and gets the initial notice appended.
     */
    private static final int N_MESSAGES_LOADED_AT_FIRST = 20;
    /**
     * Minimum gap, in milliseconds, between start-typing signals sent while the user types.
     */
    private static final Long SEND_START_TYPING_DURATION = 3000L;

    protected I mInteractor;
    protected V mView;

    protected final Scheduler mainThread = AndroidSchedulers.mainThread();
    protected final Scheduler ioThread = Schedulers.io();

    private Subscription mMessagesSubscription;

    protected BSMessageViewModelFactory mViewModelFactory;
    private Conversation mConversation;
    private Channel mChannel;
    /**
     * Keeps at most one earlier-history request running. compareAndSet raises it, and it is
     * lowered on completion, on error or on unsubscribe.
     */
    private AtomicBoolean loading = new AtomicBoolean(false);

    private Subscription uploadFileProgressSubscription;
    private Subscription uploadFileCompletionSubscription;
    private Subscription uploadFileErrorSubscription;
    private Subscription inputTextChangedSubscription;
    private Subscription getLatesMessagesSubscription;
    private Subscription loadEarlierMessagesSubscription;
    private Subscription loadNewMessagesSubscription;
    private Subscription getLatestUploadFileProgressSubscription;
    private Subscription typingStateSubscription;
    private Subscription idleTypingSubscription;
    private Subscription conversationSubscription;

    /**
     * Cancelled together by clearOtherSubscriptions. clear() unsubscribes its members but leaves
     * the composite open for later adds, which unsubscribe() would not.
     */
    protected CompositeSubscription shortLivedSubscriptions = new CompositeSubscription();

    /**
     * Latest typing state received; reset to null after five idle seconds or when the typing
     * subscriptions are dropped.
     */
    private TypingState currentTypingState;
    /**
     * Latest value from the time-difference stream, mirrored to the view.
     */
    private long timeDiffWithServer = 0L;

    public ChatPresenter(I interactor,
                         BSMessageViewModelFactory viewModelFactory) {
        this.mInteractor = interactor;
        this.mViewModelFactory = viewModelFactory;
    }

    @Override
    public final void attach(V view) {
        mView = view;
    }

    @Override
    public void onViewCreated() {
        mView.onLoadingConversation();
        mView.disableSendButton();

        Observable<Conversation> conversationObservable;
        // A non-empty channel id from the view wins; otherwise the room comes from the participant
        // list. TextUtils.isEmpty treats null and "" alike.
        if (!TextUtils.isEmpty(mView.getMessageChannel())) {
            conversationObservable = mInteractor.getChatRoom(mView.getMessageChannel());
        } else {
            conversationObservable = mInteractor.getChatRoom(mView.getParticipants());
        }

        // Kept outside shortLivedSubscriptions, so hiding the view does not cancel the room
        // lookup; only detach does.
        conversationSubscription = conversationObservable
                .observeOn(mainThread)
                .subscribe(this::onConversationLoaded, Throwable::printStackTrace);
    }

    @Override
    public void onViewDisplayed() {
        // Re-runs the full load with the cached conversation, restarting the streams that
        // onViewHidden stopped. Before the first room arrives, this does nothing.
        if (mConversation != null) {
            onConversationLoaded(mConversation);
        }
    }

    @Override
    public void onConversationLoaded(Conversation conversation) {
        mConversation = conversation;
        mView.onConversationLoaded(conversation);
        mView.showChatLoadingProgress();
        subscribeToTimeDiffChanged();
        // mChannel is dereferenced here, so setChannel must already have been called.
        mInteractor.setInChatScreen(mChannel.getMessageChannel(), true);

        MessageViewModel latestMessage = mView.getLatestItem();
        // An empty list loads the newest page. Otherwise only messages after the last shown item
        // are fetched, so a re-display fetches just the gap.
        if (latestMessage == null) {
            loadLatestMessages();
        } else {
            loadMessagesAfter(latestMessage.getTimestamp());
        }

        getLatestUploadFileProgress();

        subscribeToMessages();
        subscribeToUploadFileProgress();

        subscribeToTypingStates();
        subscribeToUserTyping();
        // The input watcher ignores its first value, so without this check a prefilled draft would
        // leave the button disabled from onViewCreated.
        if (!mView.getPrePopulatedMessage().isEmpty()) {
            mView.enableSendButton();
        }

        markRoomAsRead();
    }

    @Override
    public void onViewHidden() {
        unsubscribeFromMessages();
        unsubscribeFromTypingState();
        unsubscribeFromUploadFileObservables();
        unsubscribeFromUserTyping();
        clearOtherSubscriptions();

        // mChannel is null if setChannel never ran; marking read and clearing the in-screen flag
        // are then skipped.
        if (mChannel != null) {
            markRoomAsRead();
            mInteractor.setInChatScreen(mChannel.getMessageChannel(), false);
        }
    }

    @Override
    public void detach() {
        // Cancels unsent messages, then the room lookup and the short-lived work, and finally
        // drops the view reference.
        mInteractor.cancelAllPendingMessages();
        if (conversationSubscription != null) {
            conversationSubscription.unsubscribe();
        }
        clearOtherSubscriptions();
        mView = null;
    }

    private void unsubscribeFromUserTyping() {
        if (inputTextChangedSubscription != null) {
            inputTextChangedSubscription.unsubscribe();
        }
    }

    private void subscribeToTypingStates() {
        Observable<TypingState> typingStateObservable = mInteractor
                .typingStates()
                .subscribeOn(ioThread);

        typingStateSubscription = typingStateObservable
                .observeOn(mainThread)
                .subscribe(typingState -> {
                    currentTypingState = typingState;

                    // Shows only the first word of the sender's name: "Ann Lee" shows "Ann", and a
                    // name without a space is shown whole.
                    mView.showIsTyping(typingState.getSenderName().split(" ")[0]);
                }, Throwable::printStackTrace);

        // A second subscription to the same stream. debounce emits only after five seconds with no
        // new typing state, so states at 0 s and 2 s give one idle event at 7 s, which clears the
        // indicator.
        idleTypingSubscription = typingStateObservable
                .onBackpressureBuffer()
                .debounce(5L, TimeUnit.SECONDS)
                .observeOn(mainThread)
                .subscribe(typingState -> {
                    currentTypingState = null;
                    onThereIsNoOneTyping();
                }, Throwable::printStackTrace);
    }

    /**
     * Protected so subclasses can change the idle behaviour; by default it restores the toolbar.
     */
    protected void onThereIsNoOneTyping() {
        mView.showToolbarDefaultState();
    }

    private void unsubscribeFromTypingState() {
        if (typingStateSubscription != null) {
            typingStateSubscription.unsubscribe();
        }
        if (idleTypingSubscription != null) {
            idleTypingSubscription.unsubscribe();
        }

        currentTypingState = null;
    }

    private void loadLatestMessages() {
        Subscription subscription = getLatesMessagesSubscription = mInteractor
                .getLatestMessages(N_MESSAGES_LOADED_AT_FIRST)
                .subscribeOn(ioThread)
                .map(messages -> mViewModelFactory.viewModelsOf(messages))
                .observeOn(mainThread)
                .subscribe(messageViewModels -> {
                    // A first page shorter than 20 gets the initial notice appended: 12 messages
                    // become 13 items.
                    if (messageViewModels.size() < N_MESSAGES_LOADED_AT_FIRST) {
                        messageViewModels.add(InitialNoticeMessageViewModel.newInstance());
                    }
                    mView.addMessages(messageViewModels);
                }, throwable -> {
                    throwable.printStackTrace();
                    mView.hideChatLoadingProgress();
                }, () -> {
                    // Runs after the page has been added. Read state is sent only when the newest
                    // shown item did not come from this user.
                    mView.hideChatLoadingProgress();
                    mView.scrollToBottom();
                    if (mView.getLatestItem() != null && !mView.getLatestItem().isFromMe()) {
                        mInteractor.sendReadState();
                    }
                });

        shortLivedSubscriptions.add(subscription);
    }

    private void loadMessagesAfter(long timestamp) {
        // Empty results are filtered out, so nothing is added, but onCompleted still hides the
        // progress and scrolls to the bottom.
        Subscription subscription = loadNewMessagesSubscription = mInteractor
                .getMessagesAfter(timestamp)
                .subscribeOn(ioThread)
                .filter(messages -> !messages.isEmpty())
                .map(messages -> mViewModelFactory.viewModelsOf(messages))
                .observeOn(mainThread)
                .subscribe(messageViewModels -> {
                    mView.addMessages(messageViewModels);
                }, throwable -> {
                    throwable.printStackTrace();
                    mView.hideChatLoadingProgress();
                }, () -> {
                    mView.hideChatLoadingProgress();
                    mView.scrollToBottom();
                    if (mView.getLatestItem() != null && !mView.getLatestItem().isFromMe()) {
                        mInteractor.sendReadState();
                    }
                });

        shortLivedSubscriptions.add(subscription);
    }

    private void loadMessagesBefore(long timestamp) {
        // Only one caller wins compareAndSet; scroll-to-top events that arrive during a load are
        // dropped, not queued.
        if (loading.compareAndSet(false, true)) {
            // Each page is reversed before mapping, so the view receives it in the opposite order
            // to the service's. The doOnUnsubscribe reset also frees the guard when
            // clearOtherSubscriptions cancels a load midway.
            Subscription subscription = loadEarlierMessagesSubscription = mInteractor
                    .getMessagesBefore(timestamp, N_MESSAGES_LOADED_AT_FIRST)
                    .subscribeOn(ioThread)
                    .doOnNext(messages -> Collections.reverse(messages))
                    .map(messages -> mViewModelFactory.viewModelsOf(messages))
                    .observeOn(mainThread)
                    .doOnUnsubscribe(() -> loading.set(false))
                    .subscribe(messageViewModels -> {
                        // Same rule as the first page: a short page means the start of history, so
                        // the initial notice follows it.
                        if (messageViewModels.size() < N_MESSAGES_LOADED_AT_FIRST) {
                            messageViewModels.add(InitialNoticeMessageViewModel.newInstance());
                        }
                        mView.addMessages(messageViewModels);
                    }, throwable -> {
                        throwable.printStackTrace();
                        loading.set(false);
                    }, () -> {
                        loading.set(false);
                    });

            shortLivedSubscriptions.add(subscription);
        }
    }

    private void subscribeToMessages() {
        // The factory may return null, and those items are dropped before they reach the view.
        // This user's messages in SENT status are first reported through onMessageSent; then every
        // item is added and the list scrolls by one.
        mMessagesSubscription = mInteractor.messages()
                                            .subscribeOn(ioThread)
                                            .onBackpressureBuffer()
                                            .map(message -> mViewModelFactory.viewModelOf(message))
                                            .filter(messageViewModel -> messageViewModel != null)
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .doOnNext(messageViewModel -> {
                                                if (messageViewModel != null &&
                                                    messageViewModel.isFromMe() &&
                                                    messageViewModel.getStatus() == Message.SENT) {
                                                    mView.onMessageSent(messageViewModel);
                                                }
                                            })
                                            .subscribe(messageViewModel -> {
                                                mView.addMessage(messageViewModel);
                                                mView.scrollDownByOne();
                                            }, Throwable::printStackTrace);
    }

    private void unsubscribeFromMessages() {
        if (mMessagesSubscription != null) {
            mMessagesSubscription.unsubscribe();
        }
    }

    @Override
    public void onViewPictureTaken(File file) {
        send(file, "image");
    }

    @Override
    public void onViewImagesPicked(List<File> files) {
        // No schedulers are set here, so the call and the view updates run on whatever thread the
        // returned Observable uses, and failures are only printed.
        mInteractor.send(files)
                   .subscribe(message -> {
                       mView.addMessage(mViewModelFactory.viewModelOf(message));
                       mView.scrollToBottom();
                   }, Throwable::printStackTrace);
    }

    private void clearOtherSubscriptions() {
        // Shared by onViewHidden and detach.
        shortLivedSubscriptions.clear();
    }

    private void getLatestUploadFileProgress() {
        // Snapshot of uploads still running on this channel, added back as media items after a
        // re-display. The progress number in each pair is not applied. Each message must map to a
        // MediaMessageViewModel or the cast throws ClassCastException.
        Subscription subscription = getLatestUploadFileProgressSubscription = mInteractor
                .getLatestUploadProgress()
                .subscribeOn(ioThread)
                .observeOn(mainThread)
                .subscribe(uploadMessagePairs -> {
                    List<MessageViewModel> viewModels = new ArrayList<>();
                    for (Pair<Message, Integer> pair : uploadMessagePairs) {
                        viewModels.add(((MediaMessageViewModel) mViewModelFactory.viewModelOf(pair.getValue0())));
                    }
                    mView.addMessages(viewModels);
                }, Throwable::printStackTrace);
        shortLivedSubscriptions.add(subscription);
    }

    private void subscribeToUploadFileProgress() {
        // Each progress event rebuilds the view model, sets its progress from the pair's second
        // value and passes it to addMessage. Completion forces 100 and an error resets the
        // progress to 0.
        uploadFileProgressSubscription = mInteractor.uploadProgress()
                .subscribeOn(ioThread)
                .map(messageIntegerPair -> {
                    MessageViewModel viewModel = mViewModelFactory.viewModelOf(messageIntegerPair.getValue0());
                    ((MediaMessageViewModel) viewModel).setProgress(messageIntegerPair.getValue1());
                    return viewModel;
                })
                .observeOn(mainThread)
                .subscribe(viewModel -> {
                    mView.addMessage(viewModel);
                }, Throwable::printStackTrace);

        uploadFileCompletionSubscription = mInteractor.uploadCompletion()
                .subscribeOn(ioThread)
                .map(message -> mViewModelFactory.viewModelOf(message))
                .observeOn(mainThread)
                .subscribe(viewModel -> {
                    ((MediaMessageViewModel) viewModel).setProgress(100);
                    mView.addMessage(viewModel);
                }, Throwable::printStackTrace);

        uploadFileErrorSubscription = mInteractor.uploadError()
                .subscribeOn(ioThread)
                .map(message -> mViewModelFactory.viewModelOf(message))
                .observeOn(mainThread)
                .subscribe(viewModel -> {
                    ((MediaMessageViewModel) viewModel).setProgress(0);
                    mView.addMessage(viewModel);
                }, Throwable::printStackTrace);
    }

    private void unsubscribeFromUploadFileObservables() {
        if (uploadFileProgressSubscription != null) {
            uploadFileProgressSubscription.unsubscribe();
        }
        if (uploadFileCompletionSubscription != null) {
            uploadFileCompletionSubscription.unsubscribe();
        }
        if (uploadFileErrorSubscription != null) {
            uploadFileErrorSubscription.unsubscribe();
        }
    }

    private void subscribeToUserTyping() {
        // Ignores the first emitted value, then trims each text. Non-empty text with a channel set
        // enables Send and anything else disables it, so "  " trims to "" and disables it.
        // Non-empty texts then pass throttleFirst, one per 3000 ms window: input at 0, 1 and 2.5 s
        // sends one start-typing signal, and input at 3.2 s sends another.
        inputTextChangedSubscription = mView
                .messageInputChanged()
                .skip(1)
                .map(text -> text.toString().trim())
                .doOnNext(trimmedText -> {
                    if (trimmedText.length() > 0 && mChannel != null) {
                        mView.enableSendButton();
                    } else {
                        mView.disableSendButton();
                    }
                })
                .filter(trimmedText -> trimmedText.length() > 0)
                .throttleFirst(SEND_START_TYPING_DURATION, TimeUnit.MILLISECONDS)
                .observeOn(ioThread)
                .subscribe(text -> {
                    mInteractor.sendStartTyping();
                }, Throwable::printStackTrace);
    }

    @Override
    public void onViewImagePicked(File file) {
        send(file, "image");
    }

    @Override
    public void onViewClickSend() {
        // Whitespace-only input is ignored, and the field keeps its content.
        String text = mView.getMessageInputText().trim();

        if (!text.isEmpty()) {
            mView.clearMessageInputText();
            send(text);
        }
    }

    private void send(String text) {
        // On success the sent message is shown and the list scrolls to the bottom; any failure
        // shows the send error.
        mInteractor.send(text)
                   .subscribeOn(ioThread)
                   .map(message -> mViewModelFactory.viewModelOf(message))
                   .observeOn(mainThread)
                   .subscribe(viewModel -> {
                       mView.addMessage(viewModel);
                       mView.scrollToBottom();
                   }, throwable -> {
                       throwable.printStackTrace();
                       mView.showSendMessageError();
                   });
    }

    private void send(File file, String type) {
        Observable<Message> mediaObservable;

        // Any type other than "image" goes through sendDocument.
        if (type.equals("image")) {
            mediaObservable = mInteractor.send(file);
        } else {
            mediaObservable = mInteractor.sendDocument(file);
        }

        mediaObservable.subscribeOn(ioThread)
                        .map(message -> mViewModelFactory.viewModelOf(message))
                        .observeOn(mainThread)
                        .subscribe(viewModel -> {
                            mView.addMessage(viewModel);
                            mView.scrollToBottom();
                        }, throwable -> {
                            throwable.printStackTrace();
                            mView.showSendMessageError();
                        });
    }

    @Override
    public void onViewClickAttachButton() {
        mView.showAttachActionPopUp();
    }

    @Override
    public void onViewClickTakePicture() {
        mView.takePicture();
    }

    @Override
    public void onViewClickPickImage() {
        mView.pickImage();
    }

    @Override
    public void onViewClickMediaMessageCancelUpload(MediaMessageViewModel messageViewModel) {
        mInteractor.cancelUploadMedia(messageViewModel.getMessageId());
    }

    @Override
    public void onViewClickTextMessage(TextMessageViewModel messageViewModel) {
        if (messageViewModel.getStatus() == Message.FAILED) {
            mView.showResendOrDeleteMessageDialogFor(messageViewModel);
        }
    }

    @Override
    public void onViewClickDialogResend(MessageViewModel messageViewModel) {

        // Text and media are both resent by deleting the failed message first. A delete that
        // reports false is filtered out, so neither the removal nor the resend happens. Other
        // types do nothing.
        if (messageViewModel.getType().equalsIgnoreCase("text")) {
            final TextMessageViewModel textMessageViewModel =
                    (TextMessageViewModel) messageViewModel;

            mInteractor.delete(textMessageViewModel.getMessageId())
                    .subscribeOn(ioThread)
                    .filter(success -> success)
                    .observeOn(mainThread)
                    .subscribe(success -> {
                        mView.removeMessage(messageViewModel);
                        send(textMessageViewModel.getText());
                    }, throwable -> {
                        throwable.printStackTrace();
                        mView.showResendMessageError();
                    });
        } else if (messageViewModel.isMedia()) {
            final MediaMessageViewModel mediaMessageViewModel =
                    (MediaMessageViewModel) messageViewModel;

            mInteractor.delete(mediaMessageViewModel.getMessageId())
                    .subscribeOn(ioThread)
                    .filter(success -> success)
                    .observeOn(mainThread)
                    .subscribe(success -> {
                        mView.removeMessage(messageViewModel);
                        // Rebuilds a local File from the path of the media URI and resends it as
                        // "image"; URI.create throws IllegalArgumentException on a malformed
                        // string.
                        send(new File(URI.create(mediaMessageViewModel.getMediaUri()).getPath()), "image");
                    }, throwable -> {
                        throwable.printStackTrace();
                        mView.showResendMessageError();
                    });
        }
    }

    @Override
    public void onViewClickDialogDelete(MessageViewModel messageViewModel) {
        // A false result is filtered out, so the message stays and no error is shown.
        mInteractor.delete(messageViewModel.getMessageId())
                .subscribeOn(ioThread)
                .filter(success -> success)
                .observeOn(mainThread)
                .subscribe(success -> {
                    mView.removeMessage(messageViewModel);
                }, throwable -> {
                    throwable.printStackTrace();
                    mView.showDeleteMessageError();
                });
    }

    @Override
    public void onViewMessagesScrolledToTop() {
        // Needs at least one shown item; its timestamp bounds the earlier page.
        loadMessagesBefore(mView.getFirstItem().getTimestamp());
    }

    @Override
    public void onViewClickToolbarRightButton() {
        mView.hideKeyboard();
        mView.toChatMediaScreen();
    }

    @Override
    public void onViewClickToolbarLeftButton() {
        // Marks the room read before the view handles the button.
        markRoomAsRead();
        mView.onClickToolbarLeftButton();
    }

    @Override
    public void setChannel(Channel channel) {
        // Both copies must match: the presenter checks its own mChannel, while the interactor
        // dereferences its copy.
        this.mChannel = channel;
        mInteractor.setChannel(channel);
    }

    @Override
    public void disableReply() {
        // Disables every input path, then appends the inactive-vendor notice to the list.
        mView.disableSendButton();
        mView.disableMessageInput();
        mView.disableAttachButton();
        mView.addMessage(VendorInactiveMessageViewModel.newInstance());
    }

    @Override
    public void onNoPartnerInfo() {
        // Without a channel there is no room to look up.
        if (mChannel == null) {
            return;
        }

        mInteractor
                .getChatRoom(mChannel.getMessageChannel())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(conversation -> {
                    Participant partner = conversation.getPartner();

                    if (partner != null) {
                        mView.showPartnerInfo(
                                conversation.getPartner().getName(),
                                conversation.getPartner().getCover(),
                                partner.getTagline()
                        );
                    } else {
                        // Placeholder values are shown when the conversation has no partner.
                        mView.showPartnerInfo("", "/", "");
                    }
                }, Throwable::printStackTrace);
    }

    @Override
    public void onDocumentPicked(final File file) {
        send(file, "document");
    }

    @Override
    public void markRoomAsRead() {
        if (mChannel == null) {
            return;
        }

        // The result is ignored; only errors are printed.
        mInteractor
                .markRoomAsRead()
                .subscribeOn(ioThread)
                .observeOn(mainThread)
                .subscribe(success -> {
                }, Throwable::printStackTrace);
    }

    @Override
    public void onViewClickMediaMessage(MediaMessageViewModel messageViewModel) {
        int messageStatus = messageViewModel.getStatus();
        // This status opens the same resend-or-delete dialog that failed text messages get.
        if (messageStatus == 3) {
            mView.showResendOrDeleteMessageDialogFor(messageViewModel);
        } else {
            String mediaType;

            // Only image, video and welcome_video open a preview; any other type returns without
            // action.
            switch (messageViewModel.getType()) {
                case "image":
                    mediaType = "image";
                    break;
                case "video":
                    mediaType = "video";
                    break;
                case "welcome_video":
                    mediaType = "welcome_video";
                    break;
                default:
                    return;
            }

            // The media URI fills both URI arguments, the id is 0 and the last argument is null.
            Attachment attachment = new Attachment(0L,
                                                   mediaType,
                                                   messageViewModel.getFilename(),
                                                   messageViewModel.getMediaUri(),
                                                   messageViewModel.getMediaUri(),
                                                   null);
            mView.openMediaPreview(attachment);
        }
    }

    @Override
    public void onViewClickDocumentMessage(DocumentViewModel documentViewModel) {
        mView.openExternalLink(documentViewModel.getMediaUri());
    }

    public Channel getChannel() {
        return mChannel;
    }

    private void subscribeToTimeDiffChanged() {
        // No schedulers are set, so updates arrive on the thread the stream emits on. The
        // subscription joins the short-lived group and ends on hide or detach.
        shortLivedSubscriptions.add(mInteractor.timeDiff()
                .subscribe(timeDiff -> {
                    timeDiffWithServer = timeDiff;
                    mView.setTimeDiff(timeDiffWithServer);
                }, Throwable::printStackTrace));
    }
}
