/*
 * Shows paged articles in a RecyclerView and, while networkState is LOADING, appends one extra
 * progress row at the end. View types are layout resource IDs, so getItemViewType picks a layout
 * and onCreateViewHolder inflates it directly, choosing the holder class by that ID. Article rows
 * report clicks and each window attachment to the optional Listener.
 */
package com.bellavex.user.mvp.advancedsearch.article

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bellavex.user.R
import com.bellavex.user.mvp.advancedsearch.article.model.Article
import com.bellavex.user.mvp.home.store.model.NetworkState

class ArticlePagedListAdapter(
  private val listener: Listener? = null
) : PagedListAdapter<Article, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

  interface Listener {

    fun onClickArticle(article: Article)

    fun onDisplayedArticle(article: Article)
  }

  /**
   * Only transitions into or out of LOADING notify the list; the field is assigned after
   * notifying, so itemCount inside the setter still counts the previous state.
   */
  var networkState: NetworkState? = null
    set(value) {
      if (value == NetworkState.LOADING) {
        notifyDataSetChanged()
        notifyItemInserted(itemCount - 1)
      } else {
        if (field == NetworkState.LOADING) {
          notifyDataSetChanged()
          notifyItemRemoved(itemCount - 1)
        }
      }

      field = value
    }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    val inflater = LayoutInflater.from(parent.context)
    val view = inflater.inflate(viewType, parent, false)
    return if (viewType == TYPE_PROGRESS) LoadingViewHolder(view) else ViewHolder(view)
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    if (holder is ViewHolder) {
      // A row whose item getItem returns as null is left unbound.
      getItem(position)?.let { holder.bind(it, listener) }
    } else if (holder is LoadingViewHolder) {
      holder.bind(networkState)
    }
  }

  /**
   * The progress row is only ever the last position, and only while LOADING.
   */
  override fun getItemViewType(position: Int) =
    if (networkState == NetworkState.LOADING && position == itemCount - 1) {
      TYPE_PROGRESS
    } else {
      TYPE_ITEM
    }

  // One extra row for the loading indicator while a page is loading
  override fun getItemCount() =
    super.getItemCount() + if (networkState == NetworkState.LOADING) 1 else 0

  override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
    super.onViewAttachedToWindow(holder)
    if (holder is ViewHolder) {
      // Fires on every attachment, so an article scrolled away and back is reported again;
      // holder.article was set by the preceding bind.
      listener?.onDisplayedArticle(holder.article)
    }
  }

  companion object {

    @LayoutRes
    const val TYPE_ITEM = ViewHolder.layoutResId

    @LayoutRes
    const val TYPE_PROGRESS = LoadingViewHolder.layoutResId

    private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Article>() {
      override fun areItemsTheSame(oldItem: Article, newItem: Article) = oldItem.id == newItem.id

      // Contents count as unchanged whenever ids match, the same test as item identity.
      override fun areContentsTheSame(oldItem: Article, newItem: Article) = oldItem.id == newItem.id
    }
  }
}
