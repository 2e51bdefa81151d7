/*
 * Immutable holder for the chat head's avatar URL, border color and an initial position. The
 * two-argument constructor sets the position to 0,0, and the one-argument constructor leaves the
 * border at -1.
 */
package com.bellavex.chathead;

public class ChatHeadViewModel {

    private String imageUrl;
    /**
     * -1 means no border: ChatHeadService skips the border when it sees this value. Any other
     * value is treated as a color resource id.
     */
    private int avatarBorderColor = -1;
    private int initialPositionX;
    private int initialPositionY;

    public ChatHeadViewModel(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public ChatHeadViewModel(String imageUrl, int avatarBorderColor, int initialPositionX, int initialPositionY) {
        this.imageUrl = imageUrl;
        this.avatarBorderColor = avatarBorderColor;
        this.initialPositionX = initialPositionX;
        this.initialPositionY = initialPositionY;
    }

    public ChatHeadViewModel(String imageUrl, int avatarBorderColor) {
        this.imageUrl = imageUrl;
        this.avatarBorderColor = avatarBorderColor;
        this.initialPositionX = 0;
        this.initialPositionY = 0;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getAvatarBorderColor() {
        return avatarBorderColor;
    }

    public int getInitialPositionX() {
        return initialPositionX;
    }

    public int getInitialPositionY() {
        return initialPositionY;
    }
}
