/*
 * Pairs a user with that user's board collection so both can be handed around as one value. The
 * constructor sets both, and either can be swapped through its setter.
 */
package com.bellavex.android.api.oldModel;

public class UserProfileScreenData
{
    private UserModel mUserModel;
    private BoardCollection mBoardCollection;

    public UserProfileScreenData(UserModel mUserModel, BoardCollection mBoardCollection)
    {
        this.mUserModel = mUserModel;
        this.mBoardCollection = mBoardCollection;
    }

    public void setUserModel(UserModel mUserModel)
    {
        this.mUserModel = mUserModel;
    }

    public void setBoardCollection(BoardCollection mBoardCollection)
    {
        this.mBoardCollection = mBoardCollection;
    }

    public UserModel getUserModel()
    {
        return mUserModel;
    }

    public BoardCollection getBoardCollection()
    {
        return mBoardCollection;
    }
}
