/*
 * Holds one selectable board as an id, an image URL and a title. All three are fixed by the
 * constructor and only read back through getters. Null strings are kept as given.
 */
package com.bellavex.user.widget.inspiration;

public class PickABoardItem {
    private final long boardId;
    private final String boardImageUrl;
    private final String boardTitle;

    public PickABoardItem(long boardId, String boardImageUrl, String boardTitle) {
        this.boardId = boardId;
        this.boardImageUrl = boardImageUrl;
        this.boardTitle = boardTitle;
    }

    public long getBoardId() {
        return boardId;
    }

    public String getBoardImageUrl() {
        return boardImageUrl;
    }

    public String getBoardTitle() {
        return boardTitle;
    }
}
