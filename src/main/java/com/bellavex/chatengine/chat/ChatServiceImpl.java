/*
 * Coordinates chat traffic for one or more chat groups, each pairing a chat client, a conversation
 * client, a message factory, a current-user filter and a uuid under a subscribe key. Outgoing text
 * and media are saved to the message repo first, linked to the sender's latest stored message, and
 * sent through the matching client, with the result written back as a status. Incoming messages,
 * typing signals and recipient states from every group's client are merged into long-lived
 * subscriptions that persist data and republish it through relays, which callers see filtered by
 * channel. The history reads return empty until initializeChatChannel has added those
 * subscriptions. A device-to-server clock difference is measured and pushed into every message
 * factory.
 */
package com.bellavex.chatengine.chat;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.text.TextUtils;

import com.bellavex.chatengine.chatclient.ChatClient;
import com.bellavex.chatengine.chatclient.ConversationClient;
import com.bellavex.chatengine.media.MediaManager;
import com.bellavex.chatengine.model.Attachment;
import com.bellavex.chatengine.model.Channel;
import com.bellavex.chatengine.model.Collection;
import com.bellavex.chatengine.model.Conversation;
import com.bellavex.chatengine.model.Message;
import com.bellavex.chatengine.model.MessageFactory;
import com.bellavex.chatengine.model.RecipientState;
import com.bellavex.chatengine.model.TypingState;
import com.bellavex.chatengine.network.payload.ParticipantInput;
import com.bellavex.chatengine.receiver.DeviceTimeChangedReceiver;
import com.bellavex.chatengine.repo.MessageRepo;
import com.bellavex.chatengine.storage.ChatStorage;
import com.bellavex.chatengine.util.CurrentUserMessageFilter;
import com.bellavex.chatengine.util.Logger;
import com.bellavex.chatengine.util.ProgressingOperation;
import com.jakewharton.rxrelay.BehaviorRelay;
import com.jakewharton.rxrelay.PublishRelay;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.javatuples.Pair;
import org.joda.time.DateTime;

import rx.Emitter;
import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class ChatServiceImpl implements ChatService {
  /**
   * Searched in list order by subscribe key; the first group also supplies the client used for
   * server time. Replaced as a whole by resetConfiguration.
   */
  private List<ChatGroup> mChatGroups;

  /**
   * Publish relays keep no history, so a subscriber only sees items pushed after it subscribes;
   * the public getters hand out channel-filtered views of these.
   */
  private PublishRelay<TypingState> mTypingStateObservable = PublishRelay.create();
  private PublishRelay<RecipientState> mRecipientStateObservable = PublishRelay.create();

  /**
   * Fed by the incoming-message stream when a message names a previous id the repo lacks; drained
   * by subscribeToMissingMessage.
   */
  private PublishRelay<Message> mMissingMessageObservable = PublishRelay.create();
  private PublishRelay<Message> mNewMessageObservable = PublishRelay.create();

  /**
   * Carries an upload's message with its latest progress value, as returned by the progress store.
   */
  private PublishRelay<Pair<Message, Integer>> mUploadProgressObservable = PublishRelay.create();
  private PublishRelay<Message> mUploadDoneObservable = PublishRelay.create();
  private PublishRelay<Message> mUploadErrorObservable = PublishRelay.create();
  private PublishRelay<Message> mUploadFailedObservable = PublishRelay.create();
  private PublishRelay<Conversation> mSearchConversationObservable = PublishRelay.create();
  /**
   * A behavior relay, so a late subscriber still receives the most recent clock difference in
   * milliseconds.
   */
  private BehaviorRelay<Long> timeDiffChangedRelay = BehaviorRelay.create();
  private PublishRelay<Integer> mUnreadCountRelay = PublishRelay.create();

  /**
   * Handles of the four merged streams; each setup method checks its handle so a live stream is
   * not subscribed twice.
   */
  private Subscription mMessageSubscription;
  private Subscription mMessageStatusSubscription;
  private Subscription mStartTypingSubscription;
  private Subscription mMissingMessageSubscription;
  private DeviceTimeChangedReceiver mDeviceTimeChangedReceiver;
  /**
   * Holds every stream subscription; whether it holds any is what the history reads use to decide
   * that the service is set up.
   */
  private CompositeSubscription mSubscriptions = new CompositeSubscription();

  private MessageRepo mMessageRepo;
  private MediaManager mMediaManager;
  /**
   * Tracks in-flight uploads keyed by upload id, which is the message id handed to the media
   * manager.
   */
  private UploadProgressInfoStore mUploadProgressInfoStore = new UploadProgressInfoStore();
  private final BroadcastReceiverRegistrar mBroadcastReceiverRegistrar;
  private final ChatStorage mChatStorage;

  /**
   * Only copies collaborators from the builder; no stream or receiver is opened until
   * initializeChatChannel.
   */
  public ChatServiceImpl(ChatServiceBuilder chatServiceBuilder) {
    mChatGroups = chatServiceBuilder.getChatGroup();
    mMessageRepo = chatServiceBuilder.getRepo();
    mMediaManager = chatServiceBuilder.getMediaManager();
    mBroadcastReceiverRegistrar = chatServiceBuilder.getBroadcastReceiverRegistrar();
    mChatStorage = chatServiceBuilder.getChatStorage();
  }

  //region -- Setup

  @Override public void initializeChatChannel() {
    // Clients are subscribed first, then each merged stream is set up; every setup returns early
    // while its stream is still live, so a second call adds no duplicates.
    subscribeToAllChat();
    subscribeToIncomingMessage();
    subscribeToStartTypingState();
    subscribeToMessageState();
    subscribeToMissingMessage();
    // Applies the last stored difference so messages built before the server time arrives already
    // carry a correction.
    setMessageFactoryTimeDiff(mChatStorage.getTimeDiffWithServer());
    registerDeviceTimeChangedReceiver();
  }

  @Override public void resetConfiguration(ChatServiceBuilder chatServiceBuilder) {
    // Clearing the subscriptions unsubscribes the old streams and clients, so
    // initializeChatChannel can set them up again on the new groups.
    unsubscribe();
    mChatGroups = chatServiceBuilder.getChatGroup();
  }

  private void registerDeviceTimeChangedReceiver() {
    // Registers only once; while the receiver field is set, later calls return at once and also
    // skip the server time fetch.
    if (mDeviceTimeChangedReceiver != null) return;

    mDeviceTimeChangedReceiver = new DeviceTimeChangedReceiver(this, mChatStorage);
    IntentFilter filter = new IntentFilter(Intent.ACTION_TIME_CHANGED);
    filter.addAction(Intent.ACTION_TIMEZONE_CHANGED);
    mBroadcastReceiverRegistrar.register(mDeviceTimeChangedReceiver, filter);

    // The difference is device time minus server time: a device at 1,000,500 ms and a server at
    // 1,000,000 ms give 500.
    getServerTime()
        .subscribeOn(Schedulers.io())
        .subscribe(serverTime -> {
          Long timeDiff = DateTime.now().getMillis() - serverTime;
          mDeviceTimeChangedReceiver.setCurrentTimeDiff(timeDiff);
          setMessageFactoryTimeDiff(timeDiff);
          timeDiffChanged(timeDiff);
        }, e -> {
          // On failure the receiver's current difference is republished so listeners of
          // timeDiffChanged still receive a value.
          e.printStackTrace();
          timeDiffChanged(mDeviceTimeChangedReceiver.getCurrentTimeDiff());
        });
  }

  @Override public void unsubscribe() {
    // Clearing unsubscribes every stream, so their handles report unsubscribed and the setup
    // guards let them run again.
    if (mSubscriptions.hasSubscriptions()) mSubscriptions.clear();

    for (ChatGroup chatGroup : mChatGroups) {
      chatGroup.mChatClient.unsubscribe();
    }
  }
  //endregion

  //region -- Send Message
  @Override
  public Observable<Message> send(String message, String channel, String subscribeKey) {
    // The message is built and passed to sendMessage only when the caller subscribes; if no group
    // matches the key, nothing is built or emitted.
    return getMessageFactoryFor(subscribeKey)
        .map(factory -> factory.messageForText(message, channel))
        .doOnNext(this::sendMessage);
  }

  @Override public void sendTypingState(String subscribeKey, String channel) {
    // Each zipped source emits at most one item, from the first matching group, so zip fires once;
    // with no matching group nothing is sent.
    Observable.zip(
        getChatClientFor(subscribeKey),
        getMessageFactoryFor(subscribeKey), (chatClient, messageFactory) -> {
      Message typingStateMessage = messageFactory.typingState(channel);
      chatClient.sendTypingState(typingStateMessage);
      return typingStateMessage;
    })
        .subscribe(
            message -> {
            },
            Throwable::printStackTrace);
  }

  @Override public void sendReadState(String subscribeKey, Channel channel) {
    List<Message> latestFeeds =
        mMessageRepo.getLatestMessages(channel.getMessageChannel(), 1);

    // A read receipt is sent only when the channel's newest stored message came from someone who
    // is not one of this service's users; an empty channel sends nothing.
    if (!latestFeeds.isEmpty() && !isMyMessage(latestFeeds.get(0))) {
      Observable.zip(
          getChatClientFor(subscribeKey),
          getMessageFactoryFor(subscribeKey), (chatClient, messageFactory) -> {
            // The receipt goes to the channel's status channel, not its message channel.
            Message messageReadStatus = messageFactory.messageReadStatus(channel.getStatusChannel());
            chatClient.sendRecipientState(messageReadStatus);
            return messageReadStatus;
          })
          .subscribe(
              message -> {
              },
              Throwable::printStackTrace);
    }
  }

  /**
   * The repo save comes before the network send, so the message is stored even when sending fails
   * and the callbacks then only change its status.
   */
  private void sendMessage(Message message) {
    Message lastMessage = mMessageRepo.getLatestMessageFrom(message.getSenderId(),
        message.getSenderRole(), message.getSenderUuid(), message.getChannel());

    // When the sender's latest stored message is this very message, as with a finished upload sent
    // again, its existing previous id is kept so it does not point at itself; otherwise it links
    // to that latest message.
    if (lastMessage != null && lastMessage.getId().equals(message.getId())) {
      message.setPreviousId(lastMessage.getPreviousId());
    } else if (lastMessage != null) {
      message.setPreviousId(lastMessage.getId());
    }

    mMessageRepo.save(message);

    getChatClientFor(message.getSubscibeKey())
        .flatMap(chatClient -> chatClient.sendMessage(message))
        .subscribe(timestamp -> {
          // The server timestamp replaces the local one, then the status and a sent receipt to the
          // status channel follow.
          mMessageRepo.setMessageTimestamp(message.getId(), timestamp);
          // 2 = sent
          mMessageRepo.setMessageStatus(message.getId(), 2);
          sendSentState(message.getSubscibeKey(), message.getChannel());
        }, e -> {
          Logger.defaultErrorHandler(e);
          // 3 = failed
          mMessageRepo.setMessageStatus(message.getId(), 3);
        });
  }

  private void sendSentState(String subscribeKey, String messageChannel) {
    // Without a stored channel for the message channel no sent receipt is possible, so it returns
    // quietly.
    Channel conversation = mMessageRepo.getChannel(messageChannel);
    if (conversation == null) return;
    String channel = conversation.getStatusChannel();

    Observable.zip(
        getChatClientFor(subscribeKey),
        getMessageFactoryFor(subscribeKey), (chatClient, messageFactory) -> {
          Message messageReadStatus = messageFactory.messageSentStatus(channel);
          chatClient.sendRecipientState(messageReadStatus);
          return messageReadStatus;
        })
        .subscribe(
            message -> {
            },
            Throwable::printStackTrace);
  }

  @Override
  public Observable<Message> send(File file, String type, String channel, String subscribeKey) {
    // Unlike the text send, building the message and starting its upload happen inside map, so
    // both run only when the returned observable is subscribed.
    return getMessageFactoryFor(subscribeKey)
        .map(factory -> {
          Message message = factory.messageForMediaFile(file, type, channel);
          List<Pair<Message, String>> messageFiles = new ArrayList<>();
          // Pairs the message with its file path; the message id later serves as the upload id.
          messageFiles.add(Pair.with(message, file.getAbsolutePath()));
          sendMessage(messageFiles, type);

          return message;
        });
  }

  @Override
  public Observable<Message> send(List<File> files, String type, String channel, String subscribeKey) {
    // Each file becomes its own message and its own upload call, one per list item, all on the
    // same factory.
    return getMessageFactoryFor(subscribeKey)
        .flatMap(factory -> Observable.from(files).map(file -> {
          Message message = factory.messageForMediaFile(file, type, channel);
          List<Pair<Message, String>> messageFiles = new ArrayList<>();
          messageFiles.add(Pair.with(message, file.getAbsolutePath()));
          sendMessage(messageFiles, type);

          return message;
        }));
  }

  /**
   * Saves each message and records it as a new upload, then uploads every path in one media
   * manager call.
   */
  private void sendMessage(List<Pair<Message, String>> values, String type) {
    List<Pair<String, String>> pathAndKeyList = new ArrayList<>();

    for (Pair<Message, String> valuePair : values) {
      Message message = valuePair.getValue0();
      // Using the message id as upload id lets the progress callbacks find the message again in
      // the progress store.
      pathAndKeyList.add(Pair.with(message.getId(), valuePair.getValue1()));

      Message lastMessage =
          mMessageRepo
              .getLatestMessageFrom(message.getSenderId(), message.getSenderRole(),
                  message.getSenderUuid(), message.getChannel());

      // Here the link is always to the sender's latest stored message, without the same-id check
      // of the single-message path.
      if (lastMessage != null) {
        message.setPreviousId(lastMessage.getId());
      }

      mMessageRepo.save(message);

      mUploadProgressInfoStore.newUpload(message);
    }

    Observable<Pair<String, ProgressingOperation<Integer, Pair<Uri, Long>>>> progressingOperation;

    // Any type other than exactly "image" goes through the document upload.
    if (type.equals("image")) {
      progressingOperation = mMediaManager.uploadImages(pathAndKeyList);
    } else {
      progressingOperation = mMediaManager.uploadDocuments(pathAndKeyList);
    }

    // Each emission is handled one second late; the backpressure buffer keeps emissions that
    // arrive faster than they are handled.
    progressingOperation
        .delay(1000, TimeUnit.MILLISECONDS)
        .onBackpressureBuffer()
        .subscribe(tuple -> {
          String uploadId = tuple.getValue0();
          ProgressingOperation<Integer, Pair<Uri, Long>> operation = tuple.getValue1();

          // A null operation is treated as a failed upload for that id.
          if (operation == null) {
            ChatServiceImpl.this.onUploadFailed(uploadId);
          } else {
            // Progress and result callbacks are attached to the operation; the result pair carries
            // the uploaded file's uri and size.
            operation.applyOnProgress(
                progress -> {
                  ChatServiceImpl.this.onUploadProgress(uploadId, progress);
                });
            operation.applyOnResult(result -> {
              ChatServiceImpl.this
                  .onUploadDone(uploadId, result.getValue0(), result.getValue1());
            });
          }
        }, Logger::defaultErrorHandler);
  }

  //endregion

  //region -- Cancel Upload

  @Override public void cancelUploadImage(String uploadId) {
    // Takes the upload id, which is the message id; the progress store and repo status are not
    // touched here.
    mMediaManager.cancelUpload(uploadId);
  }

  //endregion

  //region -- Message

  @Override public Observable<Boolean> deleteMessage(String messageId) {
    return mMessageRepo.delete(messageId);
  }

  @Override public void updateMessage(Message message) {
    mMessageRepo.update(message);
  }

  @Override public void cancelAllPendingMessages() {
    mMessageRepo.cancelAllPendingMessages();
  }

  @Override
  public void updateMessageSenderName(String senderId, String name) {
    mMessageRepo.updateMessageSenderName(senderId, name);
  }
  //endregion

  //region -- Send Message State

  @Override public void sendRecipientState(Message message) {
    // Sends an already built state message through the client chosen by the message's own
    // subscribe key.
    getChatClientFor(message.getSubscibeKey())
        .subscribe(chatClient -> chatClient.sendRecipientState(message), Throwable::printStackTrace);
  }

  @Override public void sendTypingState(Message message) {
    getChatClientFor(message.getSubscibeKey())
        .subscribe(chatClient -> chatClient.sendTypingState(message), Throwable::printStackTrace);
  }

  //endregion

  //region -- Private subscribe methods

  private void subscribeToStartTypingState() {
    if (mStartTypingSubscription != null && !mStartTypingSubscription.isUnsubscribed()) {
      return;
    }

    // Merges every group's typing stream and drops signals from each group's current user, so only
    // other people's typing is published.
    mStartTypingSubscription = Observable.merge(getAllStartTypingStateObservable())
        .subscribeOn(Schedulers.io())
        .onBackpressureBuffer()
        .filter(message -> {
          CurrentUserMessageFilter filter =
              ChatServiceImpl.this.getCurrentUserMessageFilterFor(message.getSubscibeKey());

          return !filter.isCurrentUserMessage(message);
        })
        .subscribe(
            message -> {
              mTypingStateObservable.call(TypingState.of(message));
            },
            e -> {
              Logger.defaultErrorHandler(e);
              // The error has ended this stream. The handler drops the old subscription from
              // mSubscriptions, which unsubscribes it, and then runs the setup again.
              Subscription oldSubscription = mStartTypingSubscription;
              mSubscriptions.remove(oldSubscription);
              subscribeToStartTypingState();
            });

    // Added after subscribing; on error the handler removes the dead handle and comes back through
    // this line with a fresh one.
    mSubscriptions.add(mStartTypingSubscription);
  }

  private void subscribeToMessageState() {
    if (mMessageStatusSubscription != null && !mMessageStatusSubscription.isUnsubscribed()) {
      return;
    }

    // RecipientState.of may yield null for a message, and those are filtered out before any repo
    // work.
    mMessageStatusSubscription = Observable.merge(getAllMessageStateObservable())
        .subscribeOn(Schedulers.io())
        .onBackpressureBuffer()
        .map(message -> RecipientState.of(message))
        .filter(recipientState -> recipientState != null)
        .subscribe(
            recipientState -> {
              // The state's channel is looked up in the repo to find its message channel; states
              // for channels not stored are dropped without publishing.
              Channel chat = mMessageRepo.getChannel(recipientState.getChannel());

              if (chat == null) return;

              String messageChannel = chat.getMessageChannel();

              // Read states are recorded with their timestamp and sender uuid, delivered states
              // with the timestamp only, both against the message channel; other states are only
              // published.
              if (recipientState.isRead()) {
                mMessageRepo
                    .setStatusRead(recipientState.getTimestamp(),
                        messageChannel, recipientState.getSenderUUID());
              } else if (recipientState.isDelivered()) {
                mMessageRepo.setStatusDelivered(recipientState.getTimestamp(), messageChannel);
              }

              // Published after the repo write, followed by a fresh unread count from the repo.
              mRecipientStateObservable.call(recipientState);
              mUnreadCountRelay.call(mMessageRepo.getUnreadCount());
            },
            e -> {
              Logger.defaultErrorHandler(e);
              // Same restart pattern as the typing stream: removing the dead handle unsubscribes
              // it, so the guard lets setup run again.
              Subscription oldSubscription = mMessageStatusSubscription;
              mSubscriptions.remove(oldSubscription);
              subscribeToMessageState();
            });

    mSubscriptions.add(mMessageStatusSubscription);
  }

  private void subscribeToIncomingMessage() {
    if (mMessageSubscription != null && !mMessageSubscription.isUnsubscribed()) return;

    // Merges every group's incoming messages and drops repeats by id; distinct remembers each id
    // seen for as long as this subscription lives.
    mMessageSubscription =
        Observable.merge(getAllIncomingMessageStateObservable())
            .onBackpressureBuffer()
            .subscribeOn(Schedulers.io())
            .distinct(message -> message.getId())
            .subscribe(
                message -> {
                  CurrentUserMessageFilter filter =
                      ChatServiceImpl.this.getCurrentUserMessageFilterFor(message.getSubscibeKey());

                  boolean isCurrentUserMessage = filter.isCurrentUserMessage(message);

                  // A message naming a previous id the repo does not hold triggers a history fetch
                  // through the missing-message relay.
                  if (!TextUtils.isEmpty(message.getPreviousId())
                      && !mMessageRepo.previousMessageExists(message)) {
                    mMissingMessageObservable.call(message);
                  }

                  // An unknown conversation is fetched first and the delivered receipt follows
                  // from that fetch; a known one gets the receipt at once, unless the message is
                  // the current user's.
                  if (!mMessageRepo.isConversationExist(message)) {
                    ChatServiceImpl.this
                        .getMissingChatRoom(message.getSubscibeKey(), message.getChannel());
                  } else {
                    if (!isCurrentUserMessage) {
                      sendDeliveredState(message.getSubscibeKey(),
                          message.getChannel());
                    }
                  }

                  // Other people's messages mark the channel delivered and are saved with
                  // delivered status; the current user's keep the status they arrived with.
                  if (!isCurrentUserMessage) {
                    mMessageRepo.setStatusDelivered(message.getTimestamp(),
                        message.getChannel());
                    // 4 = delivered
                    message.setStatus(Message.DELIVERED);
                  }

                  // Saved before publishing, so new-message subscribers can already find it in the
                  // repo.
                  mMessageRepo.save(message);
                  mNewMessageObservable.call(message);
                  mUnreadCountRelay.call(mMessageRepo.getUnreadCount());
                },
                e -> {
                  Logger.defaultErrorHandler(e);
                  Subscription oldSubscription = mMessageSubscription;
                  mSubscriptions.remove(oldSubscription);
                  subscribeToIncomingMessage();
                });

    mSubscriptions.add(mMessageSubscription);
  }

  private void getMissingChatRoom(String subscribeKey, String messageChannel) {
    // Fetches and saves the conversation, then sends the delivered receipt on the main thread once
    // a conversation is emitted.
    ChatServiceImpl.this
        .getChatRoom(subscribeKey, messageChannel)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            conversation -> {
              if (conversation != null) sendDeliveredState(subscribeKey, messageChannel);
            },
            Logger::defaultErrorHandler);
  }

  private void subscribeToMissingMessage() {
    if (mMissingMessageSubscription != null && !mMissingMessageSubscription.isUnsubscribed()) {
      return;
    }

    // Handles only the first missing-message event in each 800 ms window: events at 0, 300 and 900
    // ms give fetches for 0 and 900. Each fetch asks for up to 100 messages before that message's
    // timestamp and publishes every one as new.
    mMissingMessageSubscription = mMissingMessageObservable
        .subscribeOn(Schedulers.io())
        .throttleFirst(800, TimeUnit.MILLISECONDS)
        .flatMap(message ->
            getMessageBefore(message.getSubscibeKey(), message.getChannel(), message.getTimestamp(), 100)
        )
        .flatMap(Observable::from)
        .subscribe(
            message -> {
              mNewMessageObservable.call(message);
              mUnreadCountRelay.call(mMessageRepo.getUnreadCount());
            },
            e -> {
              Logger.defaultErrorHandler(e);
              Subscription oldSubscription = mMissingMessageSubscription;
              mSubscriptions.remove(oldSubscription);
              subscribeToMissingMessage();
            });

    mSubscriptions.add(mMissingMessageSubscription);
  }

  @Override public void sendDeliveredState(String subscribeKey, String messageChannel) {
    Channel conversation = mMessageRepo.getChannel(messageChannel);

    // Without a stored channel it fetches the conversation instead and returns; the receipt is
    // then sent from getMissingChatRoom's callback.
    if (conversation == null) {
      ChatServiceImpl.this.getMissingChatRoom(subscribeKey, messageChannel);
      return;
    }

    String channel = conversation.getStatusChannel();

    Observable.zip(
        getChatClientFor(subscribeKey),
        getMessageFactoryFor(subscribeKey),
        (chatClient, messageFactory) -> {
          Message deliveredStatus = messageFactory.messageDeliveredStatus(channel);
          chatClient.sendRecipientState(deliveredStatus);
          return deliveredStatus;
        }).subscribe(
        message -> {
        }, Throwable::printStackTrace);
  }

  private void subscribeToAllChat() {
    // Each group subscribes its own chat client; per-key control is in subscribeTo and
    // unsubscribeTo.
    for (ChatGroup chatGroup : mChatGroups) chatGroup.subscribeToChatClient();
  }

  //endregion

  //region -- Public observable getter

  @Override public Observable<TypingState> typingStateObservable(String messageChannel) {
    // Sample emits at most the latest typing state per second for the channel, so a burst of
    // signals becomes one update.
    return mTypingStateObservable
        .filter(typingState -> typingState.getChannel().equals(messageChannel))
        .sample(1, TimeUnit.SECONDS);
  }

  @Override public Observable<RecipientState> recipientStateObservable(String messageChannel) {
    return mRecipientStateObservable
        .filter(recipientState -> recipientState.getChannel().equals(messageChannel));
  }

  @Override public Observable<Message> newMessageObservable(String messageChannel) {
    // An empty channel returns every new message unfiltered.
    if (messageChannel.isEmpty()) {
      return mNewMessageObservable;
    }

    return mNewMessageObservable.filter(msg -> msg.getChannel().equals(messageChannel));
  }

  @Override public Observable<Message> updatedMessageObservable(String messageChannel) {
    return mMessageRepo.updatedMessageObservable()
        .filter(msg -> msg.getChannel().equals(messageChannel));
  }

  /**
   * Each updated conversation gets the current user's uuid filled in before it reaches the caller.
   */
  @Override public Observable<Conversation> updatedConversationObservable() {
    return mMessageRepo
        .updatedConversationObservable()
        .onBackpressureBuffer()
        .map(this::setUuid);
  }

  @Override public Observable<Conversation> searchConversationObservable() {
    return mSearchConversationObservable;
  }

  //endregion

  //region -- Get Messages

  @Override public Observable<List<Message>> getLatestMessage(String subscibeKey, String channel,
      int limit) {
    // Returns empty while no stream subscription is held, that is before initializeChatChannel or
    // after unsubscribe.
    if (!mSubscriptions.hasSubscriptions()) return Observable.empty();

    // Fetched messages are saved one at a time; on completion or on error the list is read back
    // from the repo, so the caller gets stored data even when the fetch fails or no group matches
    // the key.
    return Observable.create(emitter ->
        getChatClientFor(subscibeKey)
            .flatMap(chatClient -> chatClient.getLatestMessages(channel, limit))
            .subscribe(
                message -> mMessageRepo.save(message),
                e -> {
                  Logger.defaultErrorHandler(e);
                  emitter.onNext(mMessageRepo.getLatestMessages(channel, limit));
                  emitter.onCompleted();
                }, () -> {
                  emitter.onNext(mMessageRepo.getLatestMessages(channel, limit));
                  emitter.onCompleted();
                }), Emitter.BackpressureMode.BUFFER);
  }

  @Override public Observable<List<Message>> getMessageBefore(String subscribeKey, String channel, long timestamp,
      int limit) {
    if (!mSubscriptions.hasSubscriptions()) return Observable.empty();

    // The repo is read first; a full page is returned at once, so limit 100 with 100 stored
    // messages makes no server call.
    List<Message> messages = mMessageRepo.getMessageBefore(timestamp, channel, limit);

    // With fewer stored, the server is asked, its results saved and the repo read again; on error
    // the shorter local list is emitted as it is.
    if (messages.size() < limit) {
      return Observable.create(emitter ->
          getChatClientFor(subscribeKey)
              .flatMap(chatClient -> chatClient.getMessagesBefore(channel, timestamp, limit))
              .subscribe(
                  message -> mMessageRepo.save(message),
                  e -> {
                    Logger.defaultErrorHandler(e);
                    emitter.onNext(messages);
                    emitter.onCompleted();
                  }, () -> {
                    emitter.onNext(mMessageRepo.getMessageBefore(timestamp, channel, limit));
                    emitter.onCompleted();
                  }
              ), Emitter.BackpressureMode.BUFFER);
    } else {
      return Observable.just(messages);
    }
  }

  @Override public Observable<List<Message>> getMessageAfter(String subscribeKey, long timestamp) {
    if (!mSubscriptions.hasSubscriptions()) return Observable.empty();

    // Reads only the repo, with no server call.
    return Observable.just(mMessageRepo.getMessageAfter(timestamp, subscribeKey));
  }

  @Override public Observable<Long> getServerTime() {
    // Always uses the first group's key, so mChatGroups must not be empty; get(0) on an empty list
    // throws IndexOutOfBoundsException.
    return getChatClientFor(mChatGroups.get(0).mSubscribeKey)
        .flatMap(ChatClient::getServerTime);
  }

  @Override public Observable<String> getMessageRoomChannel(String subscribeKey) {
    return getConversationClientFor(subscribeKey)
        .flatMap(ConversationClient::getMessageRoomChannel);
  }

  @Override public Observable<List<Conversation>> getAllChatRooms(String subscribeKey,
      String subscribeKeyForRoom, int limit) {
    // Server rooms get the current uuid and, where they lack one, this subscribe key, and are
    // saved; any error yields the stored conversations for the key instead.
    return getConversationClientFor(subscribeKey)
        .flatMap(conversationClient ->
            conversationClient.getAllChatRooms(subscribeKeyForRoom, limit))
        .map(this::setUuid)
        .map(it -> setSubscribeKey(it, subscribeKey))
        .doOnNext(conversations -> {
          for (Conversation conversation : conversations) {
            mMessageRepo.save(conversation);
          }
        })
        .onErrorReturn(throwable -> mMessageRepo.getAllConversations(subscribeKey));
  }

  @Override public Observable<Conversation> searchChatRooms(String subscribeKey,
      String query, String channel) {
    return getConversationClientFor(subscribeKey)
        .flatMap(conversationClient -> conversationClient.searchConversation(query, channel))
        .map(this::setUuid)
        .doOnNext(conversation -> mSearchConversationObservable.call(conversation));
  }

  @Override public Observable<Boolean> markRoomAsRead(String subscribeKey,
      Channel[] channels) {
    // Read receipts are sent for each channel before the server call and do not depend on its
    // outcome.
    for (Channel channel : channels) {
      sendReadState(subscribeKey, channel);
    }

    return getConversationClientFor(subscribeKey)
        .flatMap(conversationClient -> conversationClient.markRoomAsRead(channels))
        .map(aBoolean -> {
          // Only a true result updates the repo; the unread count is republished once the repo
          // reports the change.
          if (aBoolean) {
            mMessageRepo.markConversationAsRead(channels)
                .subscribe(
                    integer -> mUnreadCountRelay.call(mMessageRepo.getUnreadCount()),
                    Throwable::printStackTrace);
          }

          return aBoolean;
        });
  }

  @Override public Observable<Boolean> markRoomAsUnread(String subscibeKey, String[] channels) {
    return getConversationClientFor(subscibeKey)
        .flatMap(conversationClient -> conversationClient.markRoomAsUnread(channels))
        .map(aBoolean -> {
          if (aBoolean) {
            mMessageRepo.markConversationAsUnread(channels)
                .subscribe(
                    integer -> mUnreadCountRelay.call(mMessageRepo.getUnreadCount()),
                    Throwable::printStackTrace);
          }

          return aBoolean;
        });
  }

  @Override public Observable<Boolean> removeRoom(String subscribeKey, String[] channels) {
    return getConversationClientFor(subscribeKey)
        .flatMap(conversationClient -> conversationClient.removeRoom(channels))
        .map(aBoolean -> {
          if (aBoolean) {
            mMessageRepo.removeConversation(channels);
          }

          return aBoolean;
        });
  }

  @Override public Observable<Conversation> getChatRoom(String subscribeKey, String conversationId) {
    // Conversations are keyed and saved on the io scheduler; on any error the repo's copy for that
    // id is emitted instead.
    return getConversationClientFor(subscribeKey)
        .flatMap(conversationClient -> conversationClient.getChatRoom(conversationId))
        .subscribeOn(Schedulers.io())
        .map(this::setUuid)
        .map(conversation -> setSubscribeKey(conversation, subscribeKey))
        .filter(conversation -> conversation != null)
        .doOnNext(conversation -> mMessageRepo.save(conversation))
        .onErrorResumeNext(throwable -> {
          Conversation conversation = mMessageRepo.getConversation(conversationId);
          return Observable.just(conversation);
        });
  }

  @Override
  public Observable<Collection<Attachment>> getAttachments(String subscribeKey, String channel,
      String attachmentType, String cursor, String[] filters) {
    return getConversationClientFor(subscribeKey)
        .flatMap(conversationClient ->
            conversationClient.getAttachments(channel, attachmentType, cursor, filters));
  }

  @Override public Observable<Conversation> createChatRoom(String subscribeKey, ParticipantInput... participants) {
    // A stored conversation with these participants is reused without a server call; otherwise a
    // room is created, given the uuid and key, and saved.
    Conversation conversation = mMessageRepo.getConversations(subscribeKey, participants);

    if (conversation != null) {
      return Observable.just(conversation).map(this::setUuid);
    }

    return getConversationClientFor(subscribeKey)
        .flatMap(conversationClient -> conversationClient.createChatRoom(participants))
        .map(this::setUuid)
        .map(it -> setSubscribeKey(it, subscribeKey))
        .doOnNext(conversation1 -> mMessageRepo.save(conversation1));
  }

  //endregion -- Get Messages

  //region -- Upload Message
  @Override
  public Observable<Pair<Message, Integer>> uploadProgressObservable(String channel) {
    // Passes only the first progress tuple in each 500 ms window for the channel, across all its
    // uploads; later tuples in the same window are dropped.
    return mUploadProgressObservable.filter(tuple -> tuple.getValue0().getChannel().equals(channel))
        .throttleFirst(500, TimeUnit.MILLISECONDS);
  }

  @Override public Observable<Message> uploadDoneObservable(String channel) {
    return mUploadDoneObservable.filter(message -> message.getChannel().equals(channel));
  }

  @Override public List<Pair<Message, Integer>> getLatestUploadProgressForChannel(String channel) {
    // Reads the stored progress, which also covers progress emitted before a subscriber attached
    // to the relay.
    return mUploadProgressInfoStore.getUploadProgressForChannel(channel);
  }

  @Override public Observable<Message> uploadErrorObservable(String channel) {
    return mUploadErrorObservable.filter(message -> message.getChannel().equals(channel));
  }
  //endregion

  //region -- Download File

  @Override public Observable<ProgressingOperation<Integer, File>> download(Context context, String messageId) {
    return mMediaManager.download(context, messageId);
  }

  //endregion

  //region -- Push Notification

  @Override public void registerPushNotificationToken(String token) {
    // Every group's client registers the same token.
    for (ChatGroup chatGroup : mChatGroups) {
      chatGroup.mChatClient.registerPushNotificationToken(token);
    }
  }

  @Override public void unregisterPushNotificationToken() {
    for (ChatGroup chatGroup : mChatGroups) {
      chatGroup.mChatClient.unregisterPushNotificationToken();
    }
  }
  //endregion

  //region -- kill

  @Override public void kill() {
    // Unregisters push and the time receiver, clears the repo and unsubscribes each group's
    // client.
    unregisterPushNotificationToken();
    unregisterDeviceTimeChangedReceiver();
    mMessageRepo.clear();
    for (ChatGroup chatGroup : mChatGroups) {
      chatGroup.mChatClient.unsubscribe();
    }
  }

  private void unregisterDeviceTimeChangedReceiver() {
    mBroadcastReceiverRegistrar.unregister(mDeviceTimeChangedReceiver);
  }

  //endregion

  //region -- Unread Messages Count

  @Override public Observable<Integer> getUnreadMessagesCount(String subscribeKey) {
    return getConversationClientFor(subscribeKey)
        .flatMap(ConversationClient::getUnreadMessagesCount);
  }
  //endregion

  @Override public void subscribeTo(String subscribeKey) {
    // An empty key picks the first group; a key no group uses does nothing.
    getChatGroupFor(subscribeKey)
        .subscribe(
            ChatGroup::subscribeToChatClient,
            Throwable::printStackTrace);
  }

  @Override public void unsubscribeTo(String subscribeKey) {
    getChatGroupFor(subscribeKey)
        .subscribe(
            chatGroup -> chatGroup.mChatClient.unsubscribe(),
            Throwable::printStackTrace);
  }

  @Override public void timeDiffChanged(long diff) {
    // Publishes the new difference and applies it to every message factory.
    timeDiffChangedRelay.call(diff);
    setMessageFactoryTimeDiff(diff);
  }

  @Override public Observable<Long> timeDiffChanged() {
    return timeDiffChangedRelay;
  }

  @Override public Observable<Integer> unreadMessageCountInRepo() {
    return mUnreadCountRelay;
  }

  //region -- Private Helper Method

  private void onUploadProgress(String uploadId, Integer progress) {
    // The store returns the upload's message paired with the new progress, which is relayed as is.
    Pair<Message, Integer> tuple = mUploadProgressInfoStore.updateProgress(uploadId, progress);
    mUploadProgressObservable.call(tuple);
  }

  private void onUploadDone(String uploadId, Uri uri, long fileSize) {
    // The uploaded uri becomes the JSON content of a copy of the stored message, which is then
    // published and sent like a text message.
    Message message = mUploadProgressInfoStore.uploadDone(uploadId);
    String url = uri.toString();
    String fileName = uri.getLastPathSegment();
    // The format is the text after the last dot, so photo.final.jpg gives jpg; a name without a
    // dot gives the whole name, because lastIndexOf returns -1 and adding 1 starts at 0.
    String fileFormat = fileName.substring(fileName.lastIndexOf(".") + 1);

    String content = String.format(
        "{\"url\": \"%s\", \"file_size\": \"%d\", \"file_format\": \"%s\", \"filename\": \"%s\"}",
        url, fileSize, fileFormat, fileName);
    Message newMessage = message.withContent(content);

    mUploadDoneObservable.call(newMessage);

    // If this message is still the sender's latest stored one, sendMessage keeps its previous id
    // rather than pointing it at itself.
    sendMessage(newMessage);
  }

  private void onUploadFailed(String uploadId) {
    // The store hands back the message for the upload id; it is published on the error relay, then
    // marked failed in the repo.
    Message message = mUploadProgressInfoStore.uploadFailed(uploadId);
    mUploadErrorObservable.call(message);
    // 3 = failed
    mMessageRepo.setMessageStatus(message.getId(), 3);
  }

  private List<Observable<Message>> getAllStartTypingStateObservable() {
    // One stream per group, in group order, for the merge in the typing setup; the two methods
    // below build the state and incoming lists the same way.
    List<Observable<Message>> observables = new ArrayList<>();

    for (ChatGroup chatGroup : mChatGroups) {
      observables.add(chatGroup.mChatClient.getStartTypingStateObservable());
    }

    return observables;
  }

  private List<Observable<Message>> getAllMessageStateObservable() {
    List<Observable<Message>> observables = new ArrayList<>();

    for (ChatGroup chatGroup : mChatGroups) {
      observables.add(chatGroup.mChatClient.getMessageStateObservable());
    }

    return observables;
  }

  private List<Observable<Message>> getAllIncomingMessageStateObservable() {
    List<Observable<Message>> observables = new ArrayList<>();

    for (ChatGroup chatGroup : mChatGroups) {
      observables.add(chatGroup.mChatClient.getMessageObservable());
    }

    return observables;
  }

  private Observable<ChatGroup> getChatGroupFor(String subscribeKey) {
    // A null or empty key matches the first group, otherwise the first group whose isUse accepts
    // the key; take(1) keeps only one, and with no match the stream completes empty.
    return Observable.from(mChatGroups)
        .filter(chatGroup -> TextUtils.isEmpty(subscribeKey) || chatGroup.isUse(subscribeKey))
        .take(1)
        .map(chatGroup -> chatGroup);
  }

  private Observable<ConversationClient> getConversationClientFor(String subscribeKey) {
    return getChatGroupFor(subscribeKey)
        .map(chatGroup -> chatGroup.mConversationClient);
  }

  private Observable<ChatClient> getChatClientFor(String subscribeKey) {
    return getChatGroupFor(subscribeKey)
        .map(chatGroup -> chatGroup.mChatClient);
  }

  private Observable<MessageFactory> getMessageFactoryFor(String subscribeKey) {
    return getChatGroupFor(subscribeKey)
        .map(chatGroup -> chatGroup.mMessageFactory);
  }

  private CurrentUserMessageFilter getCurrentUserMessageFilterFor(String subscribeKey) {
    // With no group for the key, a filter is returned that treats every message as someone else's.
    for (ChatGroup chatGroup : mChatGroups) {
      if (chatGroup.isUse(subscribeKey)) {
        return chatGroup.mCurrentUserMessageFilter;
      }
    }

    return message -> false;
  }

  /**
   * An empty uuid is returned when no group uses the key.
   */
  private String getUuidFor(String subscribeKey) {
    for (ChatGroup chatGroup : mChatGroups) {
      if (chatGroup.isUse(subscribeKey)) {
        return chatGroup.mUuid;
      }
    }

    return "";
  }

  private List<Conversation> setUuid(List<Conversation> conversations) {
    for (Conversation conversation : conversations) {
      setUuid(conversation);
    }

    return conversations;
  }

  private Conversation setUuid(Conversation conversation) {
    // The current user's uuid comes from the conversation's own subscribe key, and the
    // conversation's sender uuid is copied onto its latest message only when that message has
    // none.
    conversation.setCurrentUserUuid(getUuidFor(conversation.getSubscribeKey()));

    if (conversation.getMessage() != null && conversation.getMessage().getSenderUuid() == null) {
      conversation.getMessage().setSenderUuid(conversation.getSenderUuid());
    }

    return conversation;
  }

  private List<Conversation> setSubscribeKey(List<Conversation> conversations, String subscribeKey) {
    for (Conversation conversation : conversations) {
      setSubscribeKey(conversation, subscribeKey);
    }

    return conversations;
  }

  private Conversation setSubscribeKey(Conversation conversation, String subscribeKey) {
    // Only an empty or null key is filled, so a key already set on the conversation is kept.
    if (TextUtils.isEmpty(conversation.getSubscribeKey())) {
      conversation.setSubscribeKey(subscribeKey);
    }

    return conversation;
  }

  private boolean isMyMessage(Message message) {
    // A null sender uuid never counts as the user's own; otherwise a case-insensitive match with
    // any group's uuid does, so ABC matches abc.
    return message.getSenderUuid() != null
        && hasSameUuidWith(message.getSenderUuid());
  }

  private boolean hasSameUuidWith(String uuid) {
    for (ChatGroup chatGroup : mChatGroups) {
      if (chatGroup.mUuid.equalsIgnoreCase(uuid)) {
        return true;
      }
    }

    return false;
  }

  private void setMessageFactoryTimeDiff(long diff) {
    // Every group's factory gets the same difference.
    for (ChatGroup chatGroup : mChatGroups) {
      chatGroup.mMessageFactory.setTimeDiffWithServer(diff);
    }
  }

  //endregion
}
