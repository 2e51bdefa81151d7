/*
 * Value holding an image resource id, a content resource id and an optional learn-more URL.
 */
package com.bellavex.android.api.oldModel;

public class HowItWorksItem {
    private final int imageResId;
    private final int contentResId;
    private String learnMoreUrl;

    /**
     * Leaves learnMoreUrl null, so getLearnMoreUrl returns null for items built this way.
     */
    public HowItWorksItem(int imageResId, int contentResId) {
        this.imageResId = imageResId;
        this.contentResId = contentResId;
    }

    public HowItWorksItem(int imageResId, int contentResId, String learnMoreUrl) {
        this.imageResId = imageResId;
        this.contentResId = contentResId;
        this.learnMoreUrl = learnMoreUrl;
    }

    public int getImageResId() {
        return imageResId;
    }

    public int getContentResId() {
        return contentResId;
    }

    public String getLearnMoreUrl() {
        return learnMoreUrl;
    }
}
