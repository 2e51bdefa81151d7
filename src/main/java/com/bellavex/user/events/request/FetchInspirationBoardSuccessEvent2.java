/*
 * Success event that carries a fetched BoardCollection; the reference is final, set in the
 * constructor and returned as is by the getter.
 */
package com.bellavex.user.events.request;

import com.bellavex.android.api.oldModel.BoardCollection;

public class FetchInspirationBoardSuccessEvent2 {

    private final BoardCollection mBoardCollection;

    public FetchInspirationBoardSuccessEvent2(BoardCollection boardCollection) {
        mBoardCollection = boardCollection;
    }

    public BoardCollection getBoardCollection() {
        return mBoardCollection;
    }
}
