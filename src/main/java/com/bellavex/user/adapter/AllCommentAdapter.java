/*
 * Shows a comment list in reverse list order, so the last list element is at the top and list
 * index 0 is at the bottom. While totalComment exceeds the number loaded, a load-more row takes
 * position 0 and every comment shifts down one. totalComment is set by the caller and kept in step
 * by add and remove; it decides the item count, the view type at position 0 and the index mapping
 * in onBindViewHolder. Older comments appended with addAll therefore appear at the top, and a
 * comment added with add appears at the bottom. Long presses, account taps and load-more taps go
 * to the Listener.
 */
package com.bellavex.user.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bellavex.android.api.oldModel.CommentViewModel;
import com.bellavex.android.media.transformation.Transformation;
import com.bellavex.user.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.util.List;

import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class AllCommentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * While true the load-more row shows its spinner and disables the button so it cannot be
     * tapped twice.
     */
    private boolean showLoadingMoreComment;

    /**
     * getItemViewType returns LOAD_MORE only for position 0 and COMMENT for every other position.
     */
    private class ViewTypes {
        public static final int COMMENT = 1;
        public static final int LOAD_MORE = 0;
        public static final int SUBMIT = 2;
    }

    public interface Listener {
        void onClickCommentAccount(long accountId, String accountType);

        void onClickLoadMore();

        void onLongPressComment(long commentId, CommentViewModel item, int position);
    }

    /**
     * Held by reference, so list changes made through this adapter also reach the caller's list.
     */
    private final List<CommentViewModel> commentViewModels;
    private final Context context;
    private Listener mListener;
    /**
     * Expected overall number of comments; it is compared with the loaded list size to decide
     * whether the load-more row exists.
     */
    private int totalComment = 0;

    public AllCommentAdapter(Context context, List<CommentViewModel> commentViewModels) {
        this.context = context;
        this.commentViewModels = commentViewModels;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            case ViewTypes.LOAD_MORE:
                holder = new LoadMoreViewHolder(LayoutInflater.from(context).
                        inflate(R.layout.project_detail_all_comment_load_more, parent, false));
                break;
            case ViewTypes.COMMENT:
                holder = new CommentViewHolder(LayoutInflater.from(context)
                        .inflate(R.layout.project_detail_all_comment_item, parent, false));
                break;
            case ViewTypes.SUBMIT:
                holder = new SubmitViewHolder(LayoutInflater.from(context)
                        .inflate(R.layout.project_detail_all_comment_submit, parent, false));
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof LoadMoreViewHolder) {
            final LoadMoreViewHolder loadMoreViewHolder = (LoadMoreViewHolder) holder;
            if (showLoadingMoreComment) {
                loadMoreViewHolder.loadMoreButton.setEnabled(false);
                loadMoreViewHolder.mLoadingMoreCommentLabel.setVisibility(View.GONE);
                loadMoreViewHolder.mLoadingMoreComment.setVisibility(View.VISIBLE);
            } else {
                loadMoreViewHolder.loadMoreButton.setEnabled(true);
                loadMoreViewHolder.mLoadingMoreCommentLabel.setVisibility(View.VISIBLE);
                loadMoreViewHolder.mLoadingMoreComment.setVisibility(View.INVISIBLE);
            }
            // Tapping the row only notifies the listener; the caller loads the comments and passes
            // them to addAll.
            loadMoreViewHolder.loadMoreButton.setOnClickListener(view -> mListener.onClickLoadMore());
        } else if (holder instanceof CommentViewHolder) {
            final CommentViewHolder commentViewHolder = (CommentViewHolder) holder;

            ///because last item is on top
            int viewPosition;
            // Converts the adapter position into a list index counted from the end, e.g. 3 loaded
            // of 5: position 1 maps to 3-1=2 and position 3 to 0; with all 3 loaded, position 0
            // maps to 3-1=2.
            if (totalComment == commentViewModels.size())
                viewPosition = position + 1;
            else
                viewPosition = position;

            viewPosition = commentViewModels.size() - viewPosition;
            final CommentViewModel dataItem = getItem(viewPosition);

            final String profilePictureURL = dataItem.getProfilePictureUrl();
            // An empty URL uses the default avatar; if Glide fails, onException sets the default
            // avatar and returns true so Glide does not apply its own error handling, while
            // onResourceReady returns false so Glide shows the image.
            if (!TextUtils.isEmpty(profilePictureURL)) {
                Glide.with(commentViewHolder.profilePicture.getContext())
                        .load(new Transformation.Image(profilePictureURL)
                                .width(300)
                                .height(300)
                                .scaleMode("thumb")
                                .extension(".png")
                                .buildUri())
                        .listener(new RequestListener<String, GlideDrawable>() {
                            @Override
                            public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                                commentViewHolder.profilePicture.setImageResource(R.drawable.ic_default_user);
                                return true;
                            }

                            @Override
                            public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                                return false;
                            }
                        })
                        .into(commentViewHolder.profilePicture);

            } else {
                commentViewHolder.profilePicture.setImageResource(R.drawable.ic_default_user);
            }

            commentViewHolder.name.setText(dataItem.getCommenterName());
            commentViewHolder.name.setTypeface(null, Typeface.BOLD);

            commentViewHolder.comment.setText(dataItem.getComment());

            final DateTimeFormatter fmt = DateTimeFormat.forPattern("d MMMM YYYY");
            commentViewHolder.date.setText(fmt.print(dataItem.getDate()));

            // set on click listener
            setContentClickListener(position, commentViewHolder, dataItem);
            setAccountEnabled(commentViewHolder, dataItem);
        }
    }

    private void setAccountEnabled(CommentViewHolder holder, final CommentViewModel dataItem) {
        //if comment write by published vendor or user enable account
        if ((dataItem.isHasAccountable() && dataItem.getAccountType().equals("vendor") && dataItem.isPublishedVendor()) || dataItem.getAccountType().equals("user")) {
            holder.profilePicture.setEnabled(true);
            holder.name.setEnabled(true);
            holder.name.setTextColor(ContextCompat.getColor(context, R.color.dark_pink));
        } else {
            holder.profilePicture.setEnabled(false);
            holder.name.setEnabled(false);
            holder.name.setTextColor(ContextCompat.getColor(context, R.color.dark_gray_1));
        }
    }

    private void setContentClickListener(int position, CommentViewHolder holder,
                                         final CommentViewModel dataItem) {
        // Listeners are attached only if mListener was set when the row was bound; rows bound
        // earlier keep none until they are bound again.
        if (mListener != null) {
            holder.container.setOnLongClickListener(view -> {
                mListener.onLongPressComment(dataItem.getId(), dataItem, position);
                return true;
            });

            holder.profilePicture.setOnClickListener(v -> {
                mListener.onClickCommentAccount(dataItem.getCommenterUserId(), dataItem.getAccountType());
            });

            holder.profilePicture.setOnClickListener(v -> {
                mListener.onClickCommentAccount(dataItem.getCommenterUserId(), dataItem.getAccountType());
            });

            holder.name.setOnClickListener(v -> {
                mListener.onClickCommentAccount(dataItem.getCommenterUserId(), dataItem.getAccountType());
            });
        }
    }

    @Override
    public int getItemCount() {
        // +1 for loadMore in the beginning
        return totalComment == commentViewModels.size() ? commentViewModels.size() : commentViewModels.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // + 1 for loadMore in the beginning
        return totalComment > commentViewModels.size() && position == 0 ? ViewTypes.LOAD_MORE : ViewTypes.COMMENT;
    }

    private CommentViewModel getItem(int position) {
        return commentViewModels.get(position);
    }

    public void setOnClickListener(Listener listener) {
        this.mListener = listener;
    }

    /**
     * Appends to the end of the list, which maps to the top of the screen. Past 20 comments only
     * the new top rows are inserted, and the load-more row at 0 is removed once the loaded count
     * reaches the total. For example, 20 plus 15 with a total of 35 inserts 15 rows at 0 and then
     * removes row 0.
     */
    public void addAll(List<CommentViewModel> commentViewModelList) {
        commentViewModels.addAll(commentViewModelList);

        if (commentViewModels.size() > 20) {
            notifyItemRangeInserted(0, commentViewModelList.size());
            if (commentViewModels.size() == totalComment) {
                notifyItemRangeRemoved(0, 1);
            }
        } else {
            notifyDataSetChanged();
        }
    }

    /**
     * Lowers the total together with the list, so the load-more decision is unchanged; a full
     * refresh is needed because every position mapping shifts.
     */
    public void remove(CommentViewModel commentViewModel){
        totalComment--;
        commentViewModels.remove(commentViewModel);
        notifyDataSetChanged();
    }

    /**
     * Inserting at list index 0 puts the new comment at the bottom row; the total rises with it so
     * no load-more row appears.
     */
    public void add(CommentViewModel commentViewModel){
        totalComment++;
        commentViewModels.add(0,commentViewModel);
        notifyDataSetChanged();
    }

    /**
     * Rebinds everything so the load-more row picks up the new spinner state.
     */
    public void setShowLoadingMoreComment(boolean showLoadingMoreComment) {
        this.showLoadingMoreComment = showLoadingMoreComment;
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
            profilePicture = (ImageView) itemView.findViewById(R.id.project_detail_comment_profile_picture);
            name = (TextView) itemView.findViewById(R.id.project_detail_comment_name);
            date = (TextView) itemView.findViewById(R.id.project_detail_comment_date);
            comment = (TextView) itemView.findViewById(R.id.project_detail_comment_content);
        }
    }

    public class SubmitViewHolder extends RecyclerView.ViewHolder {
        public EditText commentEditText;
        public Button commentSubmitButton;

        public SubmitViewHolder(View itemView) {
            super(itemView);
            commentEditText = (EditText) itemView.findViewById(R.id.comment_edit_text);
            commentSubmitButton = (Button) itemView.findViewById(R.id.comment_submit_button);
        }
    }

    public class LoadMoreViewHolder extends RecyclerView.ViewHolder {
        public View loadMoreButton;
        public View mLoadingMoreCommentLabel;
        public View mLoadingMoreComment;

        public LoadMoreViewHolder(View itemView) {
            super(itemView);
            // The whole row acts as the button, so the click listener in onBindViewHolder covers
            // the entire row.
            loadMoreButton = itemView;
            mLoadingMoreCommentLabel = loadMoreButton.findViewById(R.id.loading_more_comment_label);
            mLoadingMoreComment = loadMoreButton.findViewById(R.id.loading_more_comment);
        }
    }

    /**
     * True while fewer comments are loaded than the total, the same condition that shows the
     * load-more row.
     */
    public boolean isNeedLoadAdditionalComment(){
        return totalComment > commentViewModels.size();
    }

    public int getTotalLoadedComment(){
        return commentViewModels.size();
    }

    /**
     * Does not notify the adapter, so the new total takes effect at the next refresh, such as
     * addAll or setShowLoadingMoreComment.
     */
    public void setTotalComment(int totalComment) {
        this.totalComment = totalComment;
    }
}
