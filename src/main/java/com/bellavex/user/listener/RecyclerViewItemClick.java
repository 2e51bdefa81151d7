/*
 * Callback receiving the ArticleModel of a clicked list item.
 */
package com.bellavex.user.listener;

import com.bellavex.android.api.oldModel.ArticleModel;

public interface RecyclerViewItemClick {
    void itemClick(ArticleModel model);
}
