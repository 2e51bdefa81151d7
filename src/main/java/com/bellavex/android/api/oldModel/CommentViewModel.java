/*
 * Immutable display values for one comment. Every field is final and set once by the constructor,
 * and the getters return them unchanged. The two ids are primitive longs, so a caller building
 * this from boxed values must supply numbers, because unboxing a null throws.
 */
package com.bellavex.android.api.oldModel;

import org.joda.time.DateTime;

public class CommentViewModel {

    private final long id;

    private final String profilePictureUrl;

    private final String commenterName;

    private final DateTime date;

    private final String comment;

    private final long commenterUserId;

    /**
     * accountType is kept as free text; the constructor does not check its value.
     */
    private final String accountType;

    private final boolean hasAccountable;

    private final boolean isPublishedVendor;

    /**
     * Arguments are stored exactly as given. The two trailing booleans share a type, so swapping
     * hasAccountable and isPublishedVendor at a call site still compiles.
     */
    public CommentViewModel(long id,
                            String profilePictureUrl,
                            String commenterName,
                            DateTime date,
                            String comment,
                            long commenterUserId, String accountType, boolean hasAccountable, boolean isPublishedVendor) {
        this.id = id;
        this.profilePictureUrl = profilePictureUrl;
        this.commenterName = commenterName;
        this.date = date;
        this.comment = comment;
        this.commenterUserId = commenterUserId;
        this.accountType = accountType;
        this.hasAccountable = hasAccountable;
        this.isPublishedVendor = isPublishedVendor;
    }

    public long getId() {
        return id;
    }

    public String getProfilePictureUrl() {
        return profilePictureUrl;
    }

    public String getCommenterName() {
        return commenterName;
    }

    public DateTime getDate() {
        return date;
    }

    public String getComment() {
        return comment;
    }

    public long getCommenterUserId() {
        return commenterUserId;
    }

    public String getAccountType() {
        return accountType;
    }

    public boolean isHasAccountable() {
        return hasAccountable;
    }

    public boolean isPublishedVendor() {
        return isPublishedVendor;
    }
}
