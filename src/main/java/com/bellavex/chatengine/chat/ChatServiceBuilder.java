/*
 * Collects a chat service's dependencies through chained setters. It then either builds a
 * ChatServiceImpl from itself or pushes itself into an existing service through
 * resetConfiguration. Both paths first fill in a media manager when none was set. The media
 * directory defaults to a folder under external storage and the media client to a
 * default-configured one, and these feed a downloader and an uploader. Repo, registrar, storage
 * and chat groups have no defaults and stay null if unset.
 */
package com.bellavex.chatengine.chat;

import android.os.Environment;

import com.bellavex.android.media.bellavex.BellavexMediaClient;
import com.bellavex.android.media.client.MediaClient;
import com.bellavex.chatengine.media.MediaManager;
import com.bellavex.chatengine.media.MediaManagerImpl;
import com.bellavex.chatengine.media.downloader.DownloaderServiceImpl;
import com.bellavex.chatengine.media.uploader.BellavexUploaderService;
import com.bellavex.chatengine.media.uploader.DefaultBellavexMediaConfig;
import com.bellavex.chatengine.repo.MessageRepo;
import com.bellavex.chatengine.storage.ChatStorage;
import com.google.gson.Gson;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ChatServiceBuilder {
    private MessageRepo repo;
    private MediaManager mediaManager;
    private File mediaDirectory;
    private MediaClient mediaClient;
    /**
     * The list is created lazily on the first addChatGroup, so getChatGroup returns null when no
     * group was added.
     */
    private List<ChatGroup> mChatGroups;
    private BroadcastReceiverRegistrar mBroadcastReceiverRegistrar;
    private ChatStorage mChatStorage;

    public ChatServiceBuilder setRepo(MessageRepo repo) {
        this.repo = repo;
        return this;
    }

    public ChatServiceBuilder addChatGroup(ChatGroup chatGroup) {
        if (mChatGroups == null) {
            this.mChatGroups = new ArrayList<>();
        }
        // Groups keep the order they were added in, and adding the same group twice stores it
        // twice.
        this.mChatGroups.add(chatGroup);
        return this;
    }

    public ChatServiceBuilder setMediaManager(MediaManager mediaManager) {
        this.mediaManager = mediaManager;
        return this;
    }

    public ChatServiceBuilder setMediaDirectory(File mediaDirectory) {
        this.mediaDirectory = mediaDirectory;
        return this;
    }

    public ChatServiceBuilder setMediaClient(MediaClient mediaClient) {
        this.mediaClient = mediaClient;
        return this;
    }


    public MessageRepo getRepo() {
        return this.repo;
    }

    public MediaManager getMediaManager() {
        return this.mediaManager;
    }

    public ChatServiceBuilder setBroadcastReceiverRegistrar(BroadcastReceiverRegistrar broadcastReceiverRegistrar) {
        this.mBroadcastReceiverRegistrar = broadcastReceiverRegistrar;
        return this;
    }

    public BroadcastReceiverRegistrar getBroadcastReceiverRegistrar() {
        return this.mBroadcastReceiverRegistrar;
    }

    public ChatStorage getChatStorage() {
        return this.mChatStorage;
    }

    public ChatServiceBuilder setChatStorage(ChatStorage chatStorage) {
        this.mChatStorage = chatStorage;
        return this;
    }

    public ChatService build() {
        // An explicitly set media manager wins, and the media directory and client are then
        // ignored. Defaults are written back to the fields, so a later build or reset reuses them.
        if (mediaManager == null) {
            if (mediaDirectory == null) {
                // Gives the directory named Bellavex inside the external storage directory.
                mediaDirectory =
                        new File(Environment.getExternalStorageDirectory(), "/Bellavex");
            }

            if (mediaClient == null) {
                mediaClient = new BellavexMediaClient(new DefaultBellavexMediaConfig(), new Gson(), null);
            }

            this.mediaManager = new MediaManagerImpl(new DownloaderServiceImpl(mediaDirectory),
                    new BellavexUploaderService(mediaClient));
        }

        // The whole builder is handed to the implementation instead of individual values.
        return new ChatServiceImpl(this);
    }

    /**
     * Applies the same default filling as build, so an existing service gets the same media
     * manager a new one would. It then reconfigures that service from this builder.
     */
    public void resetChatServiceConfig(ChatService chatService) {
        if (mediaManager == null) {
            if (mediaDirectory == null) {
                mediaDirectory =
                        new File(Environment.getExternalStorageDirectory(), "/Bellavex");
            }

            if (mediaClient == null) {
                mediaClient = new BellavexMediaClient(new DefaultBellavexMediaConfig(), new Gson(), null);
            }

            this.mediaManager = new MediaManagerImpl(new DownloaderServiceImpl(mediaDirectory),
                    new BellavexUploaderService(mediaClient));
        }

        chatService.resetConfiguration(this);
    }

    public List<ChatGroup> getChatGroup() {
        return this.mChatGroups;
    }
}
