/*
 * Tracks messages whose upload is in progress, with their latest progress and, per channel, the
 * ids uploading in it. newUpload registers a message at progress 0, and updateProgress replaces
 * its stored pair. uploadDone and uploadFailed both remove the message from the two maps and drop
 * a channel's set once it is empty. getUploadProgressForChannel reads the pairs back for one
 * channel.
 */
package com.bellavex.chatengine.chat;

import com.bellavex.chatengine.model.Message;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.javatuples.Pair;

public class UploadProgressInfoStore {
    /**
     * Keyed by message id, each entry pairs the message with its last reported progress.
     */
    private Map<String, Pair<Message, Integer>> messageIdAndUploadingMessageMap = new HashMap<>();
    /**
     * Every id in a channel's set also has an entry in the first map. uploadDone relies on this.
     */
    private Map<String, Set<String>> channelAndUploadingMessageIdMap = new HashMap<>();

    public void newUpload(Message uploadingMessage) {
        // Registering the same id again resets its progress to 0, while the set keeps a single
        // copy of the id.
        messageIdAndUploadingMessageMap.put(uploadingMessage.getId(), Pair.with(uploadingMessage, 0));

        Set<String> messageIdSet = channelAndUploadingMessageIdMap.get(uploadingMessage.getChannel());

        if (messageIdSet == null) {
            messageIdSet = new HashSet<>();
            channelAndUploadingMessageIdMap.put(uploadingMessage.getChannel(), messageIdSet);
        }

        messageIdSet.add(uploadingMessage.getId());
    }

    public Pair<Message, Integer> updateProgress(String uploadingMessageId, Integer progress) {
        Pair<Message, Integer> messageIntegerPair = messageIdAndUploadingMessageMap.get(uploadingMessageId);

        if (messageIntegerPair == null) {
            return null;
        }

        // Pair is immutable, so a new pair is built and stored in place of the old one. An unknown
        // id returns null and adds nothing.
        messageIntegerPair = Pair.with(messageIntegerPair.getValue0(), progress);

        messageIdAndUploadingMessageMap.put(uploadingMessageId, messageIntegerPair);

        return messageIntegerPair;
    }

    public Message uploadDone(String uploadingMessageId) {
        Pair<Message, Integer> messageIntegerPair = messageIdAndUploadingMessageMap.remove(uploadingMessageId);

        if (messageIntegerPair == null) {
            return null;
        }

        Message uploadingMessage = messageIntegerPair.getValue0();

        Set<String> messageIdSet = channelAndUploadingMessageIdMap.get(uploadingMessage.getChannel());
        // This assumes the channel set exists for any message still present in the first map.
        messageIdSet.remove(uploadingMessage.getId());

        if (messageIdSet.isEmpty()) {
            channelAndUploadingMessageIdMap.remove(uploadingMessage.getChannel());
        }

        return uploadingMessage;
    }

    public Message uploadFailed(String uploadingMessageId) {
        // A failure is handled the same as a success: the message simply stops being tracked.
        return uploadDone(uploadingMessageId);
    }

    public List<Pair<Message, Integer>> getUploadProgressForChannel(String channel) {
        // An unknown channel, or one whose uploads have all finished, gives an empty list.
        if (channelAndUploadingMessageIdMap.get(channel) == null) {
            return new ArrayList<>();
        }

        Set<String> messageId = new HashSet<>();

        // Iterates over a copy of the id set, so the result order follows HashSet and not upload
        // order. For example, two uploads at 30 and 70 come back as two pairs in no fixed order.
        messageId.addAll(channelAndUploadingMessageIdMap.get(channel));

        List<Pair<Message, Integer>> messageProgressList = new ArrayList<>();

        for (String s : messageId) {
            messageProgressList.add(messageIdAndUploadingMessageMap.get(s));
        }

        return messageProgressList;
    }
}
