/*
 * Holds one page of boards behind the BaseJSONModel get/set pair, together with a Meta block of
 * paging counters.
 */
package com.bellavex.android.api.oldModel;

import com.bellavex.android.api.oldModel.base.BaseJSONModel;

import java.util.List;

public class BoardCollection implements BaseJSONModel<List<BoardModel>> {
  private List<BoardModel> boards;
  private Meta meta;

  @Override public void setData(List<BoardModel> data) {
    this.boards = data;
  }

  @Override public List<BoardModel> getData() {
    return boards;
  }

  public Meta getMeta() {
    return meta;
  }

  /**
   * Paging counters with getters only. Each getter returns 0 while its field is unset, and getMeta
   * returns null while meta is unset.
   */
  public static class Meta {
    int currentPage, totalInspiration, totalPage;

    public int getCurrentPage() {
      return currentPage;
    }

    public int getTotalInspiration() {
      return totalInspiration;
    }

    public int getTotalPage() {
      return totalPage;
    }
  }
}
