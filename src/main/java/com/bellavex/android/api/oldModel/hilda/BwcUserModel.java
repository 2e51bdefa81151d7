/*
 * Describes a user's account state as Gson reads it from JSON, and is marked for Parceler so it
 * can be written to and read from an Android Parcel. Beside plain accessors, a few methods derive
 * answers: isGuestWithFullAccess combines the guest flag with the permission string, and
 * agentIsHunter and agentIsGhost compare the agent role. Primitive fields fall back to 0 or false
 * when the JSON omits them, while String and enum fields fall back to null.
 */
package com.bellavex.android.api.oldModel.hilda;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class BwcUserModel {
    /**
     * id, userId and guestId are three separate longs, each 0 when its key is absent, and nothing
     * here links them.
     */
    long id;

    @SerializedName("full_name")
    String fullName;

    @SerializedName("queue_status")
    QueueStatus queueStatus;

    String uuid;

    String channel;

    boolean acknowledgement;

    String token;

    @SerializedName("registration_completed")
    boolean registrationCompleted;

    @SerializedName("answered_invitation_questions")
    boolean answeredInvitationQuestions;

    @SerializedName("answered_wedding_details")
    boolean answeredWeddingDetails;

    @SerializedName("guest_id")
    long guestId;

    @SerializedName("is_guest")
    boolean isGuest;

    @SerializedName("guest_full_name")
    String guestName;

    /**
     * Stays null when absent; it has no getter and is read here only by isGuestWithFullAccess.
     */
    @SerializedName("guest_permission")
    String guestPermission;

    @SerializedName("user_id")
    long userId;

    @SerializedName("agent_role")
    String agentRole;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public QueueStatus getQueueStatus() {
        return queueStatus;
    }

    public void setQueueStatus(QueueStatus queueStatus) {
        this.queueStatus = queueStatus;
    }

    public boolean isAcknowledgement() {
        return acknowledgement;
    }

    public void setAcknowledgement(boolean acknowledgement) {
        this.acknowledgement = acknowledgement;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public boolean isRegistrationCompleted() {
        return registrationCompleted;
    }

    public boolean isAnsweredInvitationQuestions() {
        return answeredInvitationQuestions;
    }

    public void setAnsweredInvitationQuestions(boolean answeredInvitationQuestions) {
        this.answeredInvitationQuestions = answeredInvitationQuestions;
    }

    public boolean isAnsweredWeddingDetails() {
        return answeredWeddingDetails;
    }

    public long getGuestId() {
        return guestId;
    }

    public void setGuestId(long guestId) {
        this.guestId = guestId;
    }

    public boolean isGuest() {
        return isGuest;
    }

    public void setGuest(boolean guest) {
        isGuest = guest;
    }

    public String getGuestName() {
        return guestName;
    }

    public void setGuestName(String guestName) {
        this.guestName = guestName;
    }


    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    /**
     * True only when the guest flag is set and the permission equals "full_access" ignoring case;
     * for example, a guest with "FULL_ACCESS" gives true, while a non-guest gives false whatever
     * the permission.
     */
    public boolean isGuestWithFullAccess() {
        if(isGuest && guestPermission != null)
            return guestPermission.equalsIgnoreCase("full_access");
        else return false;
    }

    /**
     * Gson maps the lowercase JSON strings to these constants through their SerializedName values,
     * so "on_queue" becomes ON_QUEUE; a string matching none of them deserializes as null.
     */
    public enum QueueStatus {
        @SerializedName("approve")
        APPROVE,
        @SerializedName("pending")
        PENDING,
        @SerializedName("on_queue")
        ON_QUEUE,
        @SerializedName("reject")
        REJECT,
        @SerializedName("removed")
        REMOVED
    }

    /**
     * Unlike the permission check, these role comparisons are case-sensitive, so "Hunter" does not
     * count as a hunter; a null role gives false.
     */
    public boolean agentIsHunter(){
        return (agentRole != null && agentRole.equals("hunter"));
    }

    public boolean agentIsGhost(){
        return (agentRole != null && agentRole.equals("ghost"));
    }

}
