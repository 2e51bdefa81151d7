/*
 * Holds a participant's uuid and integer type; the factories map users to type 0 and vendors to
 * type 1.
 */
package com.bellavex.chatengine.network.payload;

import org.parceler.Parcel;

@Parcel
public class ParticipantInput {
    String uuid;
    int type;

    /**
     * The parcel reader needs this no-arg constructor, because it creates an empty instance and
     * then assigns the fields.
     */
    public ParticipantInput() {
    }

    public ParticipantInput(String uuid, int type) {
        this.uuid = uuid;
        this.type = type;
    }

    public static ParticipantInput createUser(String userId) {
        return new ParticipantInput(userId, 0);
    }

    public static ParticipantInput createVendor(String vendorId) {
        return new ParticipantInput(vendorId, 1);
    }

    public int getType() {
        return type;
    }

    public String getUuid() {
        return uuid;
    }

}
