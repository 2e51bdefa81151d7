/*
 * Shows a blog article's comments in a RecyclerView, with an optional load-more row at the top.
 * The row is present while fewer comments are loaded than mTotalComment. Comparing the list size
 * with that total decides the item count, each position's view type and which list index a
 * position maps to. Each bind fills a comment row with avatar, name, text and date. It then
 * enables or greys out the commenter and wires long-press and click callbacks to
 * BlogCommentListener. Callers set the total and listener, then feed pages with
 * addCommentItem(List), which triggers a full refresh.
 */
package com.bellavex.user.adapter.blog;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bellavex.android.api.oldModel.BlogCommentModel;
import com.bellavex.android.api.oldModel.VendorModel;
import com.bellavex.android.api.storage.UserSession;
import com.bellavex.android.media.transformation.Transformation;
import com.bellavex.user.R;
import com.google.inject.Inject;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class ArticleAllCommentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int COMMENT_VIEW_TYPE = 1;
    private static final int LOAD_MORE_VIEW_TYPE = 2;

    /**
     * Filled by field injection rather than a constructor. mContext inflates rows and resolves
     * colours, and mUserSession identifies the signed-in user's own comments.
     */
    @Inject
    private Context mContext;
    @Inject
    private UserSession mUserSession;

    /**
     * Loaded comments, displayed from the end of the list backwards. Index 0 is therefore the
     * bottom row, where a newly posted comment lands.
     */
    private final List<BlogCommentModel> mBlogCommentModels = new ArrayList<>();

    private BlogCommentListener mListener;
    /**
     * Compared with the list size to decide whether a load-more row exists. It is raised and
     * lowered by the single-comment add and remove methods.
     */
    private long mTotalComment;
    /**
     * Only switches the load-more row between its text and its progress bar.
     */
    private boolean isLoadingMoreComment;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every view type other than LOAD_MORE_VIEW_TYPE gets the comment layout.
        if (viewType != LOAD_MORE_VIEW_TYPE) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.blog_all_comment_item, parent, false);
            return new CommentViewHolder(view);
        } else {
            View view = LayoutInflater.from(mContext).inflate(R.layout.template_list_content_view_more_button, parent, false);
            // The listener is captured when the row is created, so a later setListener call does
            // not reach an existing load-more row.
            return new CommentLoadMoreViewHolder(view, mListener);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof CommentViewHolder) {
            // Worked example: with 5 of 8 comments loaded, position 1 maps to index 4 and position
            // 5 to index 0. With 5 of 5 loaded there is no load-more row, so position 0 maps to
            // index 4.
            CommentViewHolder viewHolder = (CommentViewHolder) holder;
            // comments are shown in reverse list order; position 0 is the load-more row while more comments remain
            BlogCommentModel item = mBlogCommentModels.get(mBlogCommentModels.size() - (mTotalComment == mBlogCommentModels.size() ? position + 1 : position));

            String url = item.getAccount().getData().getCover();
            if (!TextUtils.isEmpty(url)) {
                Picasso.get().load(new Transformation.Image(url).width(300).height(300).buildUri()).into(viewHolder.profilePicture);
            } else {
                // Cancelling matters on a recycled holder, where a pending load for the previous
                // comment would otherwise replace the default avatar.
                Picasso.get().cancelRequest(viewHolder.profilePicture);
                viewHolder.profilePicture.setImageResource(R.drawable.ic_default_user);
            }

            // The name comes from the accountable's display name for users and its business name
            // for vendors. Any other type, or an account without an accountable, uses the
            // account's full name.
            if (item.getAccount().getData().isHasAccountable()) {
                if (item.getAccount().getData().getAccountable().getData().getType().equalsIgnoreCase("user")) {
                    viewHolder.name.setText(item.getAccount().getData().getAccountable().getData().getDisplayName());
                } else if (item.getAccount().getData().getAccountable().getData().getType().equalsIgnoreCase("vendor")) {
                    viewHolder.name.setText(item.getAccount().getData().getAccountable().getData().getBusinessName());
                } else {
                    viewHolder.name.setText(item.getAccount().getData().getFullName());
                }
            } else {
                viewHolder.name.setText(item.getAccount().getData().getFullName());
            }

            viewHolder.comment.setText(item.getComment());
            viewHolder.date.setText(item.getCreatedAt().toString("MMM dd, yyyy"));
            setAccountEnabled(viewHolder, item);
            setContentClickListener(position, viewHolder, item);

        } else {
            CommentLoadMoreViewHolder viewHolder = (CommentLoadMoreViewHolder) holder;
            // INVISIBLE rather than GONE keeps both views' space, so the row height stays the same
            // while toggling.
            if (isLoadingMoreComment) {
                viewHolder.mLoadMoreText.setVisibility(View.INVISIBLE);
                viewHolder.mLoadMoreLoading.setVisibility(View.VISIBLE);
            } else {
                viewHolder.mLoadMoreLoading.setVisibility(View.INVISIBLE);
                viewHolder.mLoadMoreText.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Users are always enabled; vendors only when their status is not UNPUBLISHED; other types, and
     * accounts without an accountable, are disabled and shown in grey.
     */
    private void setAccountEnabled(CommentViewHolder holder, final BlogCommentModel item) {
        // The UNPUBLISHED check reads the status from the account data, not from the accountable.
        if (item.getAccount().getData().isHasAccountable()) {
            if (item.getAccount().getData().getAccountable().getData().getType().equalsIgnoreCase("user")
                    || (item.getAccount().getData().getAccountable().getData().getType().equalsIgnoreCase("vendor")
                    && item.getAccount().getData().getStatus() != VendorModel.Status.UNPUBLISHED)) {
                holder.profilePicture.setEnabled(true);
                holder.name.setEnabled(true);
                holder.name.setTextColor(ContextCompat.getColor(mContext, R.color.dark_pink));
            } else {
                holder.profilePicture.setEnabled(false);
                holder.name.setEnabled(false);
                holder.name.setTextColor(ContextCompat.getColor(mContext, R.color.dark_gray_1));
            }
        } else {
            holder.profilePicture.setEnabled(false);
            holder.name.setEnabled(false);
            holder.name.setTextColor(ContextCompat.getColor(mContext, R.color.dark_gray_1));
        }
    }

    /**
     * Does nothing when no listener is set, so all callbacks depend on setListener having been
     * called before binding.
     */
    private void setContentClickListener(final int position, CommentViewHolder holder, BlogCommentModel item) {
        if (mListener != null) {
            // Click callbacks need the accountable's id, slug and type, so commenters without one
            // get no click or long-press handlers.
            if (!item.getAccount().getData().isHasAccountable()) {
                holder.container.setOnLongClickListener(null);
                holder.profilePicture.setOnClickListener(null);
                holder.name.setOnClickListener(null);
                return;
            }
            // Only the signed-in user's own comments accept a long press. The position passed on
            // is the one captured at bind time.
            if (item.getAccount().getData().getAccountable().getData().getId() == mUserSession.getUserId()) {
                holder.container.setOnLongClickListener(view -> {
                    mListener.onLongPressComment(item.getId(), item, position);
                    return true;
                });
            } else {
                // recycled holders must not keep the long press of a previously bound comment
                holder.container.setOnLongClickListener(null);
            }

            // The accountable's id, slug and type are read when the click happens, from the
            // comment bound to this holder.
            View.OnClickListener clickListener = (view -> mListener.onClickCommentAccount(
                    item.getAccount().getData().getAccountable().getData().getId(),
                    item.getAccount().getData().getAccountable().getData().getSlug(),
                    item.getAccount().getData().getAccountable().getData().getType())
            );

            holder.profilePicture.setOnClickListener(clickListener);
            holder.name.setOnClickListener(clickListener);
        }
    }

    @Override
    public int getItemCount() {
        // Adds one row for the load-more button while comments remain. For example, 5 loaded of 8
        // gives 6 rows, and 8 of 8 gives 8.
        return mTotalComment > mBlogCommentModels.size() ? mBlogCommentModels.size() + 1 : mBlogCommentModels.size();
    }

    /**
     * Uses the same position-to-index mapping as onBindViewHolder, so callers can pass an adapter
     * position.
     */
    public BlogCommentModel getBlogCommentModel(int position) {
        position = mBlogCommentModels.size() - (mTotalComment == mBlogCommentModels.size() ? position + 1 : position);
        return mBlogCommentModels.get(position);
    }

    public List<BlogCommentModel> getBlogCommentModels() {
        // Returns the adapter's own list. Changes made through it are not followed by a notify.
        return mBlogCommentModels;
    }

    @Override
    public int getItemViewType(int position) {
        // The load-more type applies only to position 0, and only while fewer comments are loaded
        // than the total.
        if (mBlogCommentModels.size() < mTotalComment && position == 0) {
            return LOAD_MORE_VIEW_TYPE;
        }
        return COMMENT_VIEW_TYPE;
    }

    public void setListener(BlogCommentListener listener) {
        this.mListener = listener;
    }

    /**
     * Does not notify the RecyclerView. The new total affects the rows only after the next notify,
     * such as the one from addCommentItem.
     */
    public void setTotalComment(long total) {
        this.mTotalComment = total;
    }

    /**
     * Appends a page to the end of the list, which displays at the top just under the load-more
     * row. The total is left unchanged.
     */
    public void addCommentItem(List<BlogCommentModel> list) {
        int startIndex = list.size() + mBlogCommentModels.size();
        startIndex = 0;
        mBlogCommentModels.addAll(list);
        notifyDataSetChanged();
    }

    public void addCommentItem(BlogCommentModel blogCommentModel) {
        // Raising the total along with the list size keeps the load-more row's presence as it was.
        mTotalComment++;
        mBlogCommentModels.add(0, blogCommentModel);
        notifyDataSetChanged();
    }

    public void removeCommentItem(BlogCommentModel blogCommentModel) {
        // The total drops by one even when the comment is not found in the list. Removal matches
        // by equals.
        mTotalComment--;

        mBlogCommentModels.remove(blogCommentModel);
        notifyDataSetChanged();
    }

    public class CommentViewHolder extends RecyclerView.ViewHolder {
        View container;
        ImageView profilePicture;
        TextView name;
        TextView date;
        TextView comment;

        public CommentViewHolder(View itemView) {
            super(itemView);

            container = itemView;

            profilePicture = itemView.findViewById(R.id.comment_avatar);
            name = itemView.findViewById(R.id.commenter_name);
            date = itemView.findViewById(R.id.comment_date);
            comment = itemView.findViewById(R.id.comment_content);
        }
    }

    /**
     * Static, so the listener arrives through the constructor instead of from the adapter's field.
     */
    private static class CommentLoadMoreViewHolder extends RecyclerView.ViewHolder {

        View mLoadMoreText;
        View mLoadMoreLoading;

        public CommentLoadMoreViewHolder(View itemView, BlogCommentListener listener) {
            super(itemView);

            mLoadMoreText = itemView.findViewById(R.id.viewMoreText);
            mLoadMoreLoading = itemView.findViewById(R.id.viewMoreProgressBar);

            if (listener != null) {
                itemView.setOnClickListener(view -> listener.onLoadMoreClicked());
            }
        }
    }

    public void setIsLoadingMoreComment(boolean isLoadingMoreComment) {
        this.isLoadingMoreComment = isLoadingMoreComment;
        // Position 0 is the load-more row only while more comments remain. Otherwise this
        // refreshes the first comment row.
        notifyItemChanged(0);
    }

    public long getTotalComment() {
        return mTotalComment;
    }

    /**
     * Receives comment long presses, commenter clicks and load-more requests from the rows.
     */
    public interface BlogCommentListener {
        void onLongPressComment(long commentId, BlogCommentModel blogComment, int position);
        void onClickCommentAccount(long accountableId, String slug, String type);
        void onLoadMoreClicked();
    }
}
