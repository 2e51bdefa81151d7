/*
 * Shows project cards, each with a square cover image, title, owner name, category and counts of
 * extra works and tagged vendors. The adapter only hands each ProjectModel to
 * ProjectViewHolder.bind, which fills the views, loads the cover through Picasso and forwards a
 * tap on the whole card to the listener. The list is shared with the caller and grows through
 * addItems, which caps it at 18 projects. Owner name and tagged-vendor text are each written
 * twice, once into a shadow TextView, and the owner shadow's width is capped at the laid-out width
 * of the owner name.
 */
package com.bellavex.user.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bellavex.android.api.oldModel.ProjectModel;
import com.bellavex.android.media.transformation.Transformation;
import com.bellavex.user.R;
import com.squareup.picasso.Picasso;

import java.util.List;

public class ProjectCarouselAdapter extends RecyclerView.Adapter<ProjectCarouselAdapter.ProjectViewHolder> {

    /**
     * Upper bound on the list size, enforced only inside addItems.
     */
    private static final int MAX_N_ITEMS = 18;
    private final Context mContext;
    /**
     * At -1 the cap in getItemCount is skipped, so the count is always the full list size.
     */
    private final int maxDisplayProject = -1;
    private final List<ProjectModel> mProjectModelList;
    private final long mCurrentVendorId;
    private Listener mListener;

    public ProjectCarouselAdapter(@NonNull final Context context, final List<ProjectModel> projectModelList, final long currentVendorId) {
        this.mContext = context;
        this.mProjectModelList = projectModelList;
        this.mCurrentVendorId = currentVendorId;
    }

    @Override
    public ProjectViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(mContext).inflate(R.layout.item_project_carousel, null);
        // Each holder keeps the listener present when it is created and calls it on every tap, so
        // setOnItemClickListener is expected to run before the first holders are made.
        return new ProjectViewHolder(view, mListener);
    }

    @Override
    public void onBindViewHolder(ProjectViewHolder holder, int position) {
        holder.bind(mProjectModelList.get(position));
    }

    @Override
    public int getItemCount() {
        // A non-negative limit would cap the count, e.g. a limit of 6 with 10 projects gives 6,
        // while with fewer projects than the limit the list size wins.
        return maxDisplayProject >= 0
                && mProjectModelList.size() >= maxDisplayProject
                ? maxDisplayProject
                : mProjectModelList.size();
    }

    public void setOnItemClickListener(final Listener listener) {
        this.mListener = listener;
    }

    private boolean isTaggedProject(long vendorId) {
        return mCurrentVendorId != vendorId;
    }

    public ProjectModel getItem(int position){
        return mProjectModelList.get(position);
    }

    public interface Listener {
        void onClickItem(final ProjectModel projectModel);
    }

    /**
     * Returns early once the list is already over 18; otherwise appends everything and trims from
     * the end back to 18, e.g. 15 existing plus 10 new gives 25, and the last seven new ones are
     * removed. At exactly 18 the new items are added and then all trimmed away again.
     */
    public void addItems(final List<ProjectModel> projectModels) {
        if (this.mProjectModelList.size() > MAX_N_ITEMS) {
            return;
        }

        this.mProjectModelList.addAll(projectModels);

        while (this.mProjectModelList.size() > MAX_N_ITEMS) {
            this.mProjectModelList.remove(
                    this.mProjectModelList.size() - 1
            );
        }

        notifyDataSetChanged();
    }

    static class ProjectViewHolder extends RecyclerView.ViewHolder {
        ImageView mProjectImageView;
        ViewGroup mVendorInfoContainer;
        TextView mProjectNameTextView;
        TextView mWorkCountsTextView;
        TextView mProjectOwnerTextView;
        TextView mProjectOwnerShadow;
        TextView mInvolvedCountsTextView;
        TextView mInvolvedCountsShadow;
        TextView mCategoryTextView;
        /**
         * Taken from the adapter at creation and used by every later bind of this holder.
         */
        Listener mListener;

        public ProjectViewHolder(@NonNull final View itemView, final Listener listener) {
            super(itemView);
            mProjectImageView = itemView.findViewById(R.id.project_cover);
            mVendorInfoContainer = itemView.findViewById(R.id.vendor_info_container);
            mProjectNameTextView = itemView.findViewById(R.id.project_title);
            mWorkCountsTextView = itemView.findViewById(R.id.project_work_count);
            mProjectOwnerTextView = itemView.findViewById(R.id.project_owner);
            mProjectOwnerShadow = itemView.findViewById(R.id.project_owner_shadow);
            mInvolvedCountsTextView = itemView.findViewById(R.id.project_vendor_involved_count);
            mInvolvedCountsShadow = itemView.findViewById(R.id.project_vendor_involved_count_shadow);
            mCategoryTextView = itemView.findViewById(R.id.project_category);
            this.mListener = listener;
        }

        public void bind(@NonNull final ProjectModel projectModel) {
            showCoverImage(projectModel.getCover());

            // Shows one fewer than the total as a "+N" badge, e.g. 4 works gives "+3"; a project
            // with 0 or 1 works hides the badge.
            if (projectModel.getTotalWorks() > 1) {
                mWorkCountsTextView.setText("+" + (projectModel.getTotalWorks() - 1));
                mWorkCountsTextView.setVisibility(View.VISIBLE);
            } else {
                mWorkCountsTextView.setVisibility(View.GONE);
            }

            mProjectNameTextView.setText(projectModel.getName());

            mProjectOwnerTextView.setText(projectModel.getOwnerName());
            // limit the shadow to the laid-out width of the owner name
            mProjectOwnerTextView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    mProjectOwnerShadow.setMaxWidth(mProjectOwnerTextView.getWidth());
                    // The listener removes itself after the first layout pass so it runs once per
                    // bind; each bind registers a fresh one.
                    mProjectOwnerTextView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            });
            mProjectOwnerShadow.setText(projectModel.getOwnerName());

            // The text is " & N " followed by the others_label string, e.g. 3 tagged vendors gives
            // " & 3 " plus that label; the shadow gets the same string, and both hide when the
            // count is zero.
            if (projectModel.getTotalTaggedVendors() > 0) {
                mInvolvedCountsTextView.setText(String.format(" & %d %s", projectModel.getTotalTaggedVendors(), getContext().getString(R.string.others_label)));
                mInvolvedCountsShadow.setText(String.format(" & %d %s", projectModel.getTotalTaggedVendors(), getContext().getString(R.string.others_label)));
                mInvolvedCountsTextView.setVisibility(View.VISIBLE);
                mInvolvedCountsShadow.setVisibility(View.VISIBLE);
            } else {
                mInvolvedCountsTextView.setVisibility(View.GONE);
                mInvolvedCountsShadow.setVisibility(View.GONE);
            }

            mCategoryTextView.setText(projectModel.getCategoryName());
            // Replaced on every bind so a tap always reports the project bound last to this
            // holder.
            itemView.setOnClickListener(v -> mListener.onClickItem(projectModel));
        }

        private void showCoverImage(final String cover) {
            // Width and height both come from the all_result_project_item_image_width dimension,
            // so the request is square; fit and centerCrop then scale it to the view, with the
            // diamond drawable shown until it loads.
            String coverImage = new Transformation.Image(cover)
                    .width(getContext().getResources().getDimensionPixelOffset(R.dimen.all_result_project_item_image_width))
                    .height(getContext().getResources().getDimensionPixelOffset(R.dimen.all_result_project_item_image_width))
                    .scaleMode("fill")
                    .extension(".png")
                    .faceFocus(true)
                    .buildUri();

            Picasso.get().load(coverImage).fit().centerCrop().placeholder(R.drawable.diamond).into(mProjectImageView);
        }

        /**
         * Resources and strings come from the item view's context rather than the adapter's stored
         * one.
         */
        private Context getContext() {
            return itemView.getContext();
        }

    }
}
