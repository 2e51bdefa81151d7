/*
 * Holds resource ids for one about-screen entry, and the constructor used decides whether the
 * entry is portrait.
 */
package com.bellavex.android.api.oldModel;

public class AboutBellavexItem {

    private final int imageResId;
    private final int contentResId;
    private final boolean isPortrait;
    private int titleResId;

    /**
     * Portrait form: no title is given, so titleResId stays 0 and isPortrait is true.
     */
    public AboutBellavexItem(int imageResId, int contentResId) {
        this.imageResId = imageResId;
        this.contentResId = contentResId;
        isPortrait = true;
    }

    /**
     * Titled form, always marked non-portrait.
     */
    public AboutBellavexItem(int imageResId, int titleResId, int contentResId){
        this.imageResId = imageResId;
        this.titleResId = titleResId;
        this.contentResId = contentResId;
        isPortrait = false;
    }

    public int getImageResId() {
        return imageResId;
    }

    public int getTitleResId() {
        return titleResId;
    }

    public int getContentResId() {
        return contentResId;
    }

    public boolean isPortrait() {
        return isPortrait;
    }
}
