/*
 * Immutable card data for a testimonial: an int avatar value, quoted text and the name it is
 * credited to.
 */
package com.bellavex.android.api.oldModel.hilda;

public class HildaTestimonialModel {
    /**
     * This holds an int, not a URL string.
     */
    private final int avatarUrl;
    private final String testimaoniContent;
    private final String testimoniName;

    public HildaTestimonialModel(int avatarUrl, String testimaoniContent, String testimoniName) {
        this.avatarUrl = avatarUrl;
        // The text is wrapped in double quotes, so Great becomes "Great"; a null argument becomes
        // the quoted text "null" because of string concatenation.
        this.testimaoniContent = "\"" + testimaoniContent + "\"";
        this.testimoniName = testimoniName;
    }

    public int getAvatarUrl() {
        return avatarUrl;
    }

    public String getTestimaoniContent() {
        return testimaoniContent;
    }

    public String getTestimoniName() {
        return testimoniName;
    }
}
