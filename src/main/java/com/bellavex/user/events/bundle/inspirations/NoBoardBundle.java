/*
 * Immutable carrier of an int image value and three text lines, all set once in the constructor
 * and read back through plain getters.
 */
package com.bellavex.user.events.bundle.inspirations;

public class NoBoardBundle {

    /**
     * Kept as a plain int with no range check, so zero or negative values pass through unchanged.
     */
    private final int mImage;
    private final String mFirstLine;
    private final String mSecondLine;
    private final String mThirdLine;

    public NoBoardBundle(int image, String firstLine, String secondLine, String thirdLine) {
        mImage = image;
        mFirstLine = firstLine;
        mSecondLine = secondLine;
        mThirdLine = thirdLine;
    }

    public int getImage() {
        return mImage;
    }

    public String getFirstLine() {
        return mFirstLine;
    }

    public String getSecondLine() {
        return mSecondLine;
    }

    public String getThirdLine() {
        return mThirdLine;
    }
}
