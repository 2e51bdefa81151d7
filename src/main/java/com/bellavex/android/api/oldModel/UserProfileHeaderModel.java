/*
 * Carries the values a user profile header shows: the user's id, avatar URL, name, and counts of
 * inspirations, reviews and saved vendors. It holds no logic. The full constructor sets every
 * value at once, while the no-argument one leaves the id and counts at 0 and the strings null for
 * the setters to fill.
 */
package com.bellavex.android.api.oldModel;

public class UserProfileHeaderModel
{
    private long userId;
    private String avatarUrl;
    private String userName;
    private int inspirationCount;
    private int myReviewCount;
    private int savedVendorCount;

    public UserProfileHeaderModel()
    {
    }

    /**
     * Arguments are stored as given, with no check for negative counts or null strings.
     */
    public UserProfileHeaderModel(long userId, String avatarUrl, String userName, int inspirationCount, int myReviewCount, int savedVendorCount)
    {
        this.userId = userId;
        this.avatarUrl = avatarUrl;
        this.userName = userName;
        this.inspirationCount = inspirationCount;
        this.myReviewCount = myReviewCount;
        this.savedVendorCount = savedVendorCount;
    }

    public String getAvatarUrl()
    {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl)
    {
        this.avatarUrl = avatarUrl;
    }

    public String getUserName()
    {
        return userName;
    }

    public void setUserName(String userName)
    {
        this.userName = userName;
    }

    public int getInspirationCount()
    {
        return inspirationCount;
    }

    public void setInspirationCount(int inspirationCount)
    {
        this.inspirationCount = inspirationCount;
    }

    public int getMyReviewCount()
    {
        return myReviewCount;
    }

    public void setMyReviewCount(int myReviewCount)
    {
        this.myReviewCount = myReviewCount;
    }

    public int getSavedVendorCount()
    {
        return savedVendorCount;
    }

    public void setSavedVendorCount(int savedVendorCount)
    {
        this.savedVendorCount = savedVendorCount;
    }

    public long getUserId()
    {
        return userId;
    }

    public void setUserId(long userId)
    {
        this.userId = userId;
    }
}
