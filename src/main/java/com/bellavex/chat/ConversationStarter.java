/*
 * Builds and launches a chat screen. Callers chain calls that collect participants into a list and
 * other options into a Bundle, then call one of the start methods. Each start method checks that a
 * message channel or at least two participants were given. It then wraps the participant list with
 * Parceler under the participants key inside the Bundle and puts that Bundle as a single extra on
 * an Intent for the given class. The start methods differ only in who launches the Intent: the
 * Activity, the Activity expecting a result, or a Fragment expecting a result.
 */
package com.bellavex.chat;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.bellavex.chatengine.network.payload.ParticipantInput;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcels;

/**
 * Help create {@link ChatFragment} as a new page either
 * by using {@link ConversationStarter#startConversation(Class)}
 * or {@link ConversationStarter#startConversationForResult(Class, int)} and then
 * handle Activity's result themselves.
 */
public class ConversationStarter {
    /**
     * Participants gathered in call order; they are wrapped into the Bundle only when a start
     * method runs.
     */
    private ArrayList<ParticipantInput> mParticipantInputs;
    private Activity mActivity;
    /**
     * Holds every option; a later put with the same key replaces the earlier value, so the last
     * call for a key wins.
     */
    private Bundle mBundle;

    public ConversationStarter(Activity activity) {
        mActivity = activity;
        mBundle = new Bundle();
        mParticipantInputs = new ArrayList<>();
    }

    /**
     * Stored as a String in the Bundle; a null or empty value counts as no channel in the start
     * checks.
     */
    public ConversationStarter addMessageChannel(String messageChannel) {
        mBundle.putString(ChatFragment.ExtrasKey.MESSAGE_CHANNEL, messageChannel);
        return this;
    }

    public ConversationStarter addParticipant(ParticipantInput ParticipantInput) {
        mParticipantInputs.add(ParticipantInput);
        return this;
    }

    public ConversationStarter addVendorParticipant(String vendorId) {
        mParticipantInputs.add(ParticipantInput.createVendor(vendorId));
        return this;
    }

    public ConversationStarter addUserParticipant(String userId) {
        mParticipantInputs.add(ParticipantInput.createUser(userId));
        return this;
    }

    public ConversationStarter addPrePopulatedMessage(String message) {
        mBundle.putString(ChatFragment.ExtrasKey.PRE_POPULATED_MESSAGE, message);
        return this;
    }

    public ConversationStarter automaticallySend(boolean autoSend) {
        mBundle.putBoolean(ChatFragment.ExtrasKey.AUTO_SEND, autoSend);
        return this;
    }

    /**
     * Raw extras share the Bundle with the named options, so a key equal to one of the chat's
     * extras keys overwrites that option; the participants key is always rewritten at start time.
     */
    public ConversationStarter withExtra(String key, String value) {
        mBundle.putString(key, value);
        return this;
    }

    public ConversationStarter withExtra(String key, boolean value) {
        mBundle.putBoolean(key, value);
        return this;
    }

    public ConversationStarter withExtra(String key, long value) {
        mBundle.putLong(key, value);
        return this;
    }

    public ConversationStarter withExtra(String key, int value) {
        mBundle.putInt(key, value);
        return this;
    }

    public ConversationStarter withExtra(String key, Parcelable value) {
        mBundle.putParcelable(key, value);
        return this;
    }
    public void startConversation(Class clazzToStartFrom) {
        // Example: one participant and no channel throws; one participant plus a channel passes;
        // two participants and no channel passes.
        if (mParticipantInputs.size() < 2 && TextUtils.isEmpty(mBundle.getString(ChatFragment.ExtrasKey.MESSAGE_CHANNEL))) {
            throw new IllegalStateException("Please provide Message Channel or minimum 2 participant to start Conversation");
        }
        final Intent conversationActivityIntent = new Intent(mActivity, clazzToStartFrom);
        mBundle.putParcelable(ChatFragment.ExtrasKey.PARTICIPANTS, Parcels.wrap(List.class, mParticipantInputs));
        conversationActivityIntent.putExtra(ChatFragment.ExtrasKey.BUNDLE, mBundle);
        mActivity.startActivity(conversationActivityIntent);
    }

    public void startConversationForResult(Class clazzToStartFrom, int requestCode) {
        if (mParticipantInputs.size() < 2 && TextUtils.isEmpty(mBundle.getString(ChatFragment.ExtrasKey.MESSAGE_CHANNEL))) {
            throw new IllegalStateException("Please provide Message Channel or minimum 2 participant to start Conversation");
        }
        final Intent conversationActivityIntent = new Intent(mActivity, clazzToStartFrom);
        mBundle.putParcelable(ChatFragment.ExtrasKey.PARTICIPANTS, Parcels.wrap(List.class, mParticipantInputs));
        conversationActivityIntent.putExtra(ChatFragment.ExtrasKey.BUNDLE, mBundle);
        mActivity.startActivityForResult(conversationActivityIntent, requestCode);
    }

    /**
     * The Intent is still built from the stored Activity, but the result is delivered to the given
     * Fragment.
     */
    public void startConversationForResult(Fragment fragment, Class clazzToStartFrom, int requestCode) {
        if (mParticipantInputs.size() < 2 && TextUtils.isEmpty(mBundle.getString(ChatFragment.ExtrasKey.MESSAGE_CHANNEL))) {
            throw new IllegalStateException("Please provide Message Channel or minimum 2 participant to start Conversation");
        }
        final Intent conversationActivityIntent = new Intent(mActivity, clazzToStartFrom);
        mBundle.putParcelable(ChatFragment.ExtrasKey.PARTICIPANTS, Parcels.wrap(List.class, mParticipantInputs));
        conversationActivityIntent.putExtra(ChatFragment.ExtrasKey.BUNDLE, mBundle);
        fragment.startActivityForResult(conversationActivityIntent, requestCode);
    }
}
