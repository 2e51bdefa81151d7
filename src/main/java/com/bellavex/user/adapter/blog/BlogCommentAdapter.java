/*
 * Backs a list of blog comments with recycled rows. Callers fill it through setItems or addItem,
 * and getView binds each comment's author picture, name, text and date into a cached ViewHolder.
 * setAccountEnabled then uses the author's accountable type and status to decide whether the
 * picture and name are enabled and which color the name gets. A shared click listener reports the
 * accountable's id, slug and type to the registered CommentAccountClickListener. getView reads the
 * listener while binding, so it should be set before rows are bound.
 */
package com.bellavex.user.adapter.blog;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bellavex.android.api.oldModel.BlogCommentModel;
import com.bellavex.android.api.oldModel.VendorModel;
import com.bellavex.android.api.storage.UserSession;
import com.bellavex.android.media.transformation.Transformation;
import com.bellavex.user.R;
import com.bumptech.glide.Glide;
import com.google.inject.Inject;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class BlogCommentAdapter extends BaseAdapter {

    @Inject
    Context mContext;
    private List<BlogCommentModel> mBlogCommentModels;
    @Inject
    UserSession mUserSession;
    /**
     * Receives author taps; while it is null, getView attaches no click handlers.
     */
    private CommentAccountClickListener mListener;

    public void setListener(CommentAccountClickListener mListener) {
        this.mListener = mListener;
    }

    @Inject
    public BlogCommentAdapter() {
        mBlogCommentModels = new ArrayList<>();
    }

    public void setItems(List<BlogCommentModel> mBlogCommentModels) {
        // Copies the given list, so later changes to the caller's list do not show here; nothing
        // is notified, so visible rows change only on the next notify or relayout.
        this.mBlogCommentModels = new ArrayList<>(mBlogCommentModels);
    }

    public void addItem(BlogCommentModel mBlogCommentModel) {
        // Appends to the end without notifying the list view.
        this.mBlogCommentModels.add(mBlogCommentModel);
    }


    @Override
    public int getCount() {
        return mBlogCommentModels.size();
    }

    @Override
    public BlogCommentModel getItem(int position) {
        return mBlogCommentModels.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports the same id, 0.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        // A null convertView means no row is free for reuse, so one is inflated and its ViewHolder
        // stored as the tag; a recycled row reuses its tag and skips the findViewById lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.article_comment_item, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        BlogCommentModel item = getItem(position);

        // Cover URL of the comment author's account; a null or empty value falls back to the
        // default user icon.
        String userProfileCover = item.getAccount().getData().getCover();
        if (!TextUtils.isEmpty(userProfileCover)) {
            // Requests a 300 by 300 PNG rendition of the cover and shows the default icon if
            // loading fails.
            Glide.with(holder.profilePicture.getContext())
                    .load(new Transformation.Image(userProfileCover)
                            .width(300)
                            .height(300)
                            .extension(".png")
                            .buildUri())
                    .error(R.drawable.ic_default_user)
                    .into(holder.profilePicture);
        } else {
            // Cancels any load still pending from the row's previous comment, so a late image
            // cannot replace the default icon on this recycled row.
            Glide.clear(holder.profilePicture);
            holder.profilePicture.setImageResource(R.drawable.ic_default_user);
        }

        // The name comes from the accountable's display name for "user" and its business name for
        // "vendor", compared case-insensitively. Any other type, and an account without an
        // accountable, uses the account's full name.
        if (item.getAccount().getData().isHasAccountable()) {
            if (item.getAccount().getData().getAccountable().getData().getType().equalsIgnoreCase("user"))
                holder.name.setText(item.getAccount().getData().getAccountable().getData().getDisplayName());
            else if (item.getAccount().getData().getAccountable().getData().getType().equalsIgnoreCase("vendor")) {
                holder.name.setText(item.getAccount().getData().getAccountable().getData().getBusinessName());
            } else {
                holder.name.setText(item.getAccount().getData().getFullName());
            }
        } else {
            holder.name.setText(item.getAccount().getData().getFullName());
        }

        // Set on every bind, so the name is bold whichever of the three sources it came from.
        holder.name.setTypeface(null, Typeface.BOLD);
        holder.comment.setText(item.getComment());

        // The pattern prints the day without padding, the full month name and the year, using the
        // formatter's default locale.
        DateTimeFormatter id_formatter = DateTimeFormat.forPattern("d MMMM YYYY");
        String datetime = id_formatter.print(item.getCreatedAt());
        holder.date.setText(datetime);

        // Runs on every bind because a recycled row may still carry the enabled state and color
        // from another comment.
        setAccountEnabled(holder, item);

        if (mListener != null) {
            // The callback fires only for authors with an accountable; setAccountEnabled disables
            // the views otherwise, and a disabled view does not deliver clicks.
            View.OnClickListener clickListener = view -> {
                if (item.getAccount().getData().isHasAccountable())
                    mListener.onClickCommentAccount(item.getAccount().getData().getAccountable().getData().getId(),
                            item.getAccount().getData().getAccountable().getData().getSlug(),
                            item.getAccount().getData().getAccountable().getData().getType());
            };
            // The picture and the name share one listener, so tapping either sends the same id,
            // slug and type.
            holder.profilePicture.setOnClickListener(clickListener);
            holder.name.setOnClickListener(clickListener);
        }

        return convertView;

    }

    /**
     * Enables the picture and name in dark pink for "user" accounts and for vendors whose status
     * is not UNPUBLISHED. Every other accountable is disabled and shown in dark gray. Accounts
     * without an accountable are disabled and shown in dark gray too.
     */
    private void setAccountEnabled(ViewHolder holder, BlogCommentModel item) {
        if (item.getAccount().getData().isHasAccountable()) {
            // The vendor status is read from the account data itself, not from the accountable.
            if (item.getAccount().getData().getAccountable().getData().getType().equalsIgnoreCase("user") ||
                    (item.getAccount().getData().getAccountable().getData().getType().equalsIgnoreCase("vendor")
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
     * Holds the four child views of one inflated row, so getView looks them up only once per
     * inflation.
     */
    public static class ViewHolder {
        ImageView profilePicture;
        TextView name;
        TextView date;
        TextView comment;

        public ViewHolder(View convertView) {
            profilePicture = (ImageView) convertView.findViewById(R.id.article_detail_comment_profile_picture);
            name = (TextView) convertView.findViewById(R.id.article_detail_comment_name);
            date = (TextView) convertView.findViewById(R.id.article_detail_comment_date);
            comment = (TextView) convertView.findViewById(R.id.article_detail_comment_content);
        }
    }

    /**
     * Receives the accountable's id, slug and type string as stored; the type is not normalized,
     * so its letter case may differ from "user" or "vendor".
     */
    public interface CommentAccountClickListener {
        void onClickCommentAccount(long id, String slug, String type);
    }
}
