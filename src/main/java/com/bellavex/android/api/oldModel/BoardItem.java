/*
 * Wraps one BoardModel that may arrive under either a "data" or a "board" JSON key.
 */
package com.bellavex.android.api.oldModel;

import com.bellavex.android.api.oldModel.base.BaseJSONModel;
import com.google.gson.annotations.SerializedName;

public class BoardItem implements BaseJSONModel<BoardModel> {
  @SerializedName("data")
  private BoardModel data;
  @SerializedName("board")
  private BoardModel board;

  @Override
  public void setData(BoardModel data) {
    this.board = data;
    this.data = data;
  }

  @Override
  public BoardModel getData() {
    // "data" wins when both keys are present. setData fills both fields, so either path returns
    // the same board.
    return data != null ? data : board;
  }
}
