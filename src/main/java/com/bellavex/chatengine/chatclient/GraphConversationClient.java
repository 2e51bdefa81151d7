/*
 * Fetches and changes chat rooms, attachments and unread counts through ConversationApi. Each call
 * builds a variables map from the Config subscribe key, usually the uuid, and its own arguments.
 * It pairs that map with a request text read from string resources to make a GraphPayload, sends
 * it, and unwraps the GraphItem data. Conversations that carry a last-message string get it
 * decoded by MessageConverter with that room's timetoken. Single rooms also get the current user's
 * uuid stamped on them. Config is read on every call, so its values apply per request rather than
 * being fixed at construction.
 */
package com.bellavex.chatengine.chatclient;

import android.content.Context;

import com.bellavex.chatengine.R;
import com.bellavex.chatengine.model.Attachment;
import com.bellavex.chatengine.model.Channel;
import com.bellavex.chatengine.model.ChannelGroup;
import com.bellavex.chatengine.model.Collection;
import com.bellavex.chatengine.model.Conversation;
import com.bellavex.chatengine.network.ConversationApi;
import com.bellavex.chatengine.network.payload.ParticipantInput;
import com.bellavex.chatengine.util.MessageConverter;
import com.bellavex.graphql.GraphItem;
import com.bellavex.graphql.GraphPayload;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import rx.Observable;

public class GraphConversationClient implements ConversationClient {

    /**
     * Used only to look up request texts from string resources.
     */
    private Context mContext;
    private ConversationApi mConversationApi;
    private MessageConverter mMessageConverter;
    /**
     * Supplies the subscribe key and uuid. It is read while each request is built, and again
     * inside the mapping steps when results arrive.
     */
    private Config mConfig;

    public GraphConversationClient(Context context,
                                   ConversationApi conversationApi,
                                   MessageConverter messageConverter,
                                   Config config) {
        mContext = context;
        mConversationApi = conversationApi;
        mMessageConverter = messageConverter;
        mConfig = config;
    }

    @Override
    public Observable<String> getMessageRoomChannel() {
        Map<String, Object> variables = new HashMap<>();
        variables.put("subscribeKey", mConfig.getSubscribeKey());
        variables.put("uuid", mConfig.getUuid());

        GraphPayload graphPayload = new GraphPayload.Builder(mContext.getString(R.string.api_get_message_room_channel))
                .variables(variables)
                .build();

        // The response is reduced to its data field, which is the message room channel name.
        return mConversationApi.getMessageRoomChannel(graphPayload).map(GraphItem::getData);
    }

    @Override
    public Observable<Conversation> getChatRoom(String messageChannel) {
        Map<String, Object> variables = new HashMap<>();
        variables.put("subscribeKey", mConfig.getSubscribeKey());
        variables.put("uuid", mConfig.getUuid());
        variables.put("channel", messageChannel);

        GraphPayload graphPayload = new GraphPayload.Builder(mContext.getString(R.string.api_get_chat_room))
                .variables(variables)
                .build();

        return mConversationApi.getChatRoom(graphPayload)
                .map(GraphItem::getData)
                .map(conversation -> {
                    // Puts the Config uuid on the room before any subscriber sees it.
                    conversation.setCurrentUserUuid(mConfig.getUuid());
                    return conversation;
                })
                .map(conversation -> {
                    // A room without last-message text keeps a null message; otherwise the text is
                    // decoded together with the room's own timetoken.
                    if (conversation.getMessageAsString() == null) {
                        conversation.setMessage(null);
                    } else {
                        conversation.setMessage(mMessageConverter.deserializeResponse(conversation.getMessageAsString(), conversation.getTimetoken()));
                    }
                    return conversation;
                });
    }

    @Override
    public Observable<List<Conversation>> getAllChatRooms(String next, int first) {
        Map<String, Object> variables = new HashMap<>();
        variables.put("subscribeKey", mConfig.getSubscribeKey());
        variables.put("uuid", mConfig.getUuid());
        variables.put("first", first);
        // next and first are sent as given; a null next still goes into the map as a null value.
        variables.put("next", next);

        GraphPayload graphPayload = new GraphPayload.Builder(mContext.getString(R.string.api_get_all_chat_rooms))
                .variables(variables)
                .build();

        return mConversationApi.getAllChatRooms(graphPayload)
                .map(conversations -> {
                    // Edits the response's own list in place, so the list returned by getData must
                    // support remove.
                    List<Conversation> conversationList = conversations.getData();
                    for (int i = 0; i < conversationList.size(); i++) {
                        Conversation conversation = conversationList.get(i);
                        if (conversation.getMessageAsString() == null) {
                            // Removing shifts later rooms down one slot, so i steps back to
                            // revisit the same index. With [A (no text), B], i=0 removes A, i
                            // becomes -1, the loop raises it to 0, and B is then decoded.
                            conversationList.remove(i);
                            i--;
                        } else {
                            // Kept rooms get their last message decoded with their own timetoken;
                            // no current-user uuid is set on them here.
                            conversationList.get(i).setMessage(mMessageConverter.deserializeResponse(conversation.getMessageAsString(), conversation.getTimetoken()));
                        }
                    }
                    return conversationList;
                });
    }

    @Override
    public Observable<Conversation> searchConversation(String next, String query) {
        Map<String, Object> variables = new HashMap<>();
        variables.put("subscribeKey", mConfig.getSubscribeKey());
        variables.put("uuid", mConfig.getUuid());
        // Search pages hold a fixed 20 rooms, and the query is sent in the filter variable.
        variables.put("first", 20);
        variables.put("next", next);
        variables.put("filter", query);

        GraphPayload graphPayload = new GraphPayload.Builder(mContext.getString(R.string.api_search_chat_rooms))
                .variables(variables)
                .build();

        // Reuses the all-chat-rooms API call with the search request text, then flattens the page
        // into single rooms. An empty page completes without items, and rooms without message text
        // are dropped before decoding, so subscribers get one Conversation per emission.
        return mConversationApi.getAllChatRooms(graphPayload)
                .filter(collection -> !collection.getData().isEmpty())
                .flatMap(collection -> Observable.from(collection.getData()))
                .filter(conversation -> conversation.getMessageAsString() != null)
                .map(conversation -> {
                    if (conversation.getMessageAsString() == null) {
                        conversation.setMessage(null);
                    } else {
                        conversation.setMessage(mMessageConverter.deserializeResponse(conversation.getMessageAsString(), conversation.getTimetoken()));
                    }
                    return conversation;
                });
    }

    @Override
    public Observable<Boolean> markRoomAsRead(Channel[] channels) {
        Map<String, Object> variables = new HashMap<>();
        variables.put("subscribeKey", mConfig.getSubscribeKey());
        variables.put("uuid", mConfig.getUuid());

        // The server takes names, so each Channel is reduced to its message channel name. A null
        // element throws NullPointerException before any request is sent, and an empty array sends
        // an empty name list.
        String[] channelNames = new String[channels.length];
        for (int i = 0; i < channels.length; i++) {
            channelNames[i] = channels[i].getMessageChannel();
        }
        variables.put("channels", channelNames);

        GraphPayload graphPayload = new GraphPayload.Builder(mContext.getString(R.string.api_mark_as_read))
                .variables(variables).build();

        return mConversationApi.markAsRead(graphPayload).map(GraphItem::getData);
    }

    @Override
    public Observable<Boolean> markRoomAsUnread(String[] channels) {
        Map<String, Object> variables = new HashMap<>();
        variables.put("subscribeKey", mConfig.getSubscribeKey());
        variables.put("uuid", mConfig.getUuid());
        // Channel names go to the server unchanged, with no conversion as in markRoomAsRead.
        variables.put("channels", channels);

        GraphPayload graphPayload = new GraphPayload.Builder(mContext.getString(R.string.api_mark_as_unread))
                .variables(variables)
                .build();

        return mConversationApi.markAsUnread(graphPayload).map(GraphItem::getData);
    }

    @Override
    public Observable<Boolean> removeRoom(String[] channels) {
        Map<String, Object> variables = new HashMap<>();
        variables.put("subscribeKey", mConfig.getSubscribeKey());
        variables.put("uuid", mConfig.getUuid());
        variables.put("channels", channels);

        GraphPayload graphPayload = new GraphPayload.Builder(mContext.getString(R.string.api_remove_chat_room))
                .variables(variables)
                .build();

        return mConversationApi.removeChatRoom(graphPayload).map(GraphItem::getData);
    }

    @Override
    public Observable<Conversation> createChatRoom(ParticipantInput... participantInputs) {
        Map<String, Object> variables = new HashMap<>();
        // No uuid variable is sent here; the participants array itself becomes the participants
        // variable.
        variables.put("subscribeKey", mConfig.getSubscribeKey());
        variables.put("participants", participantInputs);

        GraphPayload graphPayload = new GraphPayload.Builder(mContext.getString(R.string.api_create_chat_room))
                .variables(variables)
                .build();

        // If the getMe() check throws NullPointerException, retryWhen pairs each error with a
        // count from 1 to 4. Counts 1 to 3 wait two seconds and resubscribe to the whole chain
        // above, so the request and uuid stamping run again. The fourth NullPointerException, or
        // any other error at once, is passed on to the subscriber. Example: three
        // NullPointerExceptions and then a good room means about six seconds of waiting and one
        // emitted room.
        return mConversationApi.createChatRoom(graphPayload)
                .map(GraphItem::getData)
                .map(conversation -> {
                    // Runs before the getMe() check and again on each retry, since retrying
                    // resubscribes to this step too.
                    conversation.setCurrentUserUuid(mConfig.getUuid());
                    return conversation;
                })
                .map(conversation -> {
                    // throws NullPointerException when the current participant is missing, which triggers a retry
                    conversation.getMe().getUuid();
                    return conversation;
                })
                .retryWhen(observable -> observable
                        .zipWith(Observable.range(1, 4), (throwable, integer) ->
                                throwable instanceof NullPointerException && integer <= 3
                                        ? Observable.timer(2, TimeUnit.SECONDS)
                                        : Observable.<Long>error(throwable))
                        .flatMap(retry -> retry))
                .map(conversation -> {
                    // Decoding sits after retryWhen, so it runs once, on the room that passed the
                    // check.
                    if (conversation.getMessageAsString() == null) {
                        conversation.setMessage(null);
                    } else {
                        conversation.setMessage(mMessageConverter.deserializeResponse(conversation.getMessageAsString(), conversation.getTimetoken()));
                    }
                    return conversation;
                });
    }

    @Override
    public Observable<Collection<Attachment>> getAttachments(String messageChannel, String first, String next, String[] attachmentType) {
        Map<String, Object> variables = new HashMap<>();
        variables.put("subscribeKey", mConfig.getSubscribeKey());
        variables.put("channel", messageChannel);
        variables.put("next", next);
        // Here first is a String and is sent as given, along with next and the attachment type
        // array.
        variables.put("first", first);
        variables.put("attachmentType", attachmentType);

        GraphPayload graphPayload = new GraphPayload.Builder(mContext.getString(R.string.api_get_all_attachments))
                .variables(variables)
                .build();

        // Copies the response data and meta into a new Collection for the caller.
        return mConversationApi.getAllAttachments(graphPayload)
                .map(resultCollection -> new Collection<>(resultCollection.getData(), resultCollection.getMeta()));
    }

    @Override
    public Observable<ChannelGroup> shouldSubscribeChannelGroupObservable() {
        Map<String, Object> variables = new HashMap<>();
        variables.put("subscribeKey", mConfig.getSubscribeKey());
        variables.put("uuid", mConfig.getUuid());
        // Asks for one room only, because just the meta map of the response is used below.
        variables.put("first", 1);

        GraphPayload payload = new GraphPayload.Builder(mContext.getString(R.string.api_get_all_chat_rooms))
                .variables(variables)
                .build();

        // The three channel names are read from meta by key and cast to String. A missing key
        // gives null for that name, a non-String value throws ClassCastException, and the rooms
        // themselves are ignored.
        return mConversationApi.getAllChatRooms(payload)
                .map(resultCollection -> new ChannelGroup((String)resultCollection.getMeta().get("messageChannel"),
                        (String)resultCollection.getMeta().get("typingChannel"),
                        (String)resultCollection.getMeta().get("statusChannel")));
    }

    @Override
    public Observable<Integer> getUnreadMessagesCount() {
        Map<String, Object> variables = new HashMap<>();
        variables.put("subscribeKey", mConfig.getSubscribeKey());
        variables.put("uuid", mConfig.getUuid());

        GraphPayload payload = new GraphPayload.Builder(mContext.getString(R.string.api_get_unread_messages_count))
                .variables(variables)
                .build();

        // The data field is passed on as the unread message count.
        return mConversationApi.getUnreadMessagesCount(payload).map(GraphItem::getData);
    }

    private class EmptyParticipantException extends Throwable {
    }
}
