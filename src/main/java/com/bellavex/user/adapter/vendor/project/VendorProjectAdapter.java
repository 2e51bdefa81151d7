/*
 * Shows a vendor's projects as a list of tiles, each with one large cover image and up to two
 * smaller work thumbnails, and caps the list at an optional limit. Each row's view type is the
 * layout resource to inflate: left and right cover layouts alternate, and position 0 can use a
 * header layout instead. Holders work out their image sizes from the screen width on the first
 * bind and keep them in static fields that every holder shares. Images load through Picasso, using
 * URLs built with Transformation. Clicks go to the OnClickListener, which holders take at
 * construction, so setListener must run before holders are created; setLimit must come before
 * setItems or addItems for the cap to apply.
 */
package com.bellavex.user.adapter.vendor.project;

import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bellavex.android.api.oldModel.OwnerAccountModel;
import com.bellavex.android.api.oldModel.ProjectModel;
import com.bellavex.android.api.oldModel.VendorModel;
import com.bellavex.android.api.oldModel.hilda.AssistedWedding;
import com.bellavex.android.media.transformation.Transformation;
import com.bellavex.user.R;
import com.bellavex.user.adapter.BSAdapter;
import com.bellavex.user.ktx.extension.ContextExtensionKt;
import com.bellavex.user.mvp.hilda.about.ui.AssistedWeddingViewHolder;
import com.bellavex.user.mvp.mainmenu.MainMenuActivity;
import com.bellavex.user.utils.CategoriesManager;
import com.bellavex.user.utils.navigator.Navigator;
import com.google.inject.Inject;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class VendorProjectAdapter extends BSAdapter<VendorProjectAdapter.ProjectViewHolder, ProjectModel> {
    public static final int UNSUBSCRIBER_PROJECT_MAX_DISPLAY_COUNT = 27;
    /**
     * Filled by Guice injection. mLayoutInflater must be set before the first onCreateViewHolder
     * call, which inflates every row through it.
     */
    @Inject
    Context mContext;
    @Inject
    CategoriesManager mCategoriesManager;
    @Inject
    LayoutInflater mLayoutInflater;
    @Inject
    Navigator navigator;
    private int coverWidth;
    private int coverHeight;
    private int randomWorkImageHeight;
    private Long mCurrentVendorId;

    /**
     * Callbacks fired from holder clicks: onClickProject for a tap on the whole tile,
     * onClickProjectOwner with an owner id, slug and type, and onClickVendorName when the project
     * has no owner account item.
     */
    public interface OnClickListener {
        void onClickProject(final ProjectModel projectModel);

        void onClickProjectOwner(final long ownerId, final String ownerSlug, final String ownerType);

        void onClickVendorName(final ProjectModel projectModel);
    }

    /**
     * Backing list for all positions. setItems replaces it, and after trimming it can be a subList
     * view of the copied list.
     */
    private List<ProjectModel> mProjectModels = new ArrayList<>();
    /**
     * Null means no cap. While it is set, setItems, addItem and addItems never grow the list past
     * it.
     */
    private Integer mLimit;
    private boolean withHeader;
    private OnClickListener mListener;
    private String header;

    @Override
    public ProjectViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        // The view type is itself a layout resource id (see getItemViewType), so it is inflated
        // directly with no lookup table.
        final View view = mLayoutInflater.inflate(viewType, parent, false);

        // Only the header layout gets the subclass that also fills in the header text; every other
        // layout uses the plain holder.
        if (viewType == R.layout.item_vendor_project_list_cover_with_header) {
            return new ProjectViewHolderWithHeader(view, mListener);
        }

        return new ProjectViewHolder(view, mListener);
    }

    @Override
    public void onBindViewHolder(final ProjectViewHolder holder, final int position) {
        holder.bind(getItem(position));
    }

    @Override
    public int getItemViewType(final int position) {
        // With a header, position 0 is the header row, 1 is right, 2 is left, and so on. Without
        // one, 0 is left, 1 is right, 2 is left.
        if (position == 0 && withHeader) {
            return R.layout.item_vendor_project_list_cover_with_header;
        }

        return position % 2 == 0
            ? R.layout.item_vendor_project_list_cover_left
            : R.layout.item_vendor_project_list_cover_right;
    }

    public void setCurrentVendorId(final Long currentVendorId) {
        this.mCurrentVendorId = currentVendorId;
    }

    /**
     * Applies only to later setItems, addItem and addItems calls; items already held are not
     * trimmed.
     */
    public void setLimit(final int number) {
        mLimit = number;
    }

    @Override
    public int getItemCount() {
        return mProjectModels.size();
    }

    @Override
    public void setItems(final Collection<ProjectModel> projectModels) {
        // The incoming collection is copied, so later changes to it do not reach the adapter.
        // Example: with a limit of 5 and 8 items, only the first 5 are kept.
        mProjectModels = new ArrayList<>(projectModels);

        if (mLimit != null && projectModels.size() > mLimit) {
            mProjectModels = mProjectModels.subList(0, mLimit);
        }

        notifyDataSetChanged();
    }

    @Override
    public void addItem(final ProjectModel projectModel) {
        // When the list is already at the limit, the item is dropped with no notification.
        if (mLimit == null || mProjectModels.size() < mLimit) {
            mProjectModels.add(projectModel);
            notifyItemInserted(mProjectModels.size() - 1);
        }
    }

    @Override
    public void addItems(final Collection<ProjectModel> items) {
        // Example: limit 10, 7 held, 5 incoming; 7 + 5 = 12 exceeds 10, so maxAdd is 3 and only
        // the first 3 incoming items, in iteration order, are added. If the list is already at or
        // past the limit, maxAdd is zero or negative and nothing is added.
        if (mLimit != null && mLimit < mProjectModels.size() + items.size()) {
            final int maxAdd = mLimit - mProjectModels.size();

            if (maxAdd > 0) {
                mProjectModels.addAll(new ArrayList<>(items).subList(0, maxAdd));
            }
        } else {
            mProjectModels.addAll(items);
        }

        notifyDataSetChanged();
    }

    @Override
    public Collection<ProjectModel> getItems() {
        // Returns the live backing list, not a copy; changes made through it skip the adapter's
        // notify calls.
        return mProjectModels;
    }

    @Override
    public ProjectModel getItem(final int position) {
        return mProjectModels.get(position);
    }

    @Override
    public void clear() {
        mProjectModels.clear();

        notifyDataSetChanged();
    }

    public void setWithHeader(final boolean withHeader) {
        this.withHeader = withHeader;
    }

    public void setListener(final OnClickListener listener) {
        this.mListener = listener;
    }

    /**
     * The text is read when the header holder is bound. Row 0 is refreshed only when withHeader is
     * already true, so setWithHeader should be called first.
     */
    public void setHeader(final String header) {
        this.header = header;

        if (withHeader) {
            notifyItemChanged(0);
        }
    }

    /**
     * Non-static so that bind can read the adapter's current header field.
     */
    public class ProjectViewHolderWithHeader extends ProjectViewHolder {
        TextView headerTextView;

        public ProjectViewHolderWithHeader(final View itemView, final OnClickListener listener) {
            super(itemView, listener);

            headerTextView = itemView.findViewById(R.id.vendor_project_list_item_header);
        }

        @Override
        public void bind(final ProjectModel projectModel) {
            super.bind(projectModel);

            headerTextView.setText(header);
        }
    }

    /**
     * Static, so it holds no adapter reference; the listener and the hide-stamp flag come in
     * through the constructors instead.
     */
    public static class ProjectViewHolder extends AssistedWeddingViewHolder {
        private static final double COVER_HEIGHT_WIDTH_RATIO = 0.6521739130434783;
        /**
         * Pixel sizes shared by every holder. They are computed once on the first bind, and zero
         * means not yet computed.
         */
        private static int COVER_WIDTH;
        private static int COVER_HEIGHT;
        private static int RANDOM_WORK_IMAGE_HEIGHT;
        private static int MAXIMUM_COVER_WIDTH;
        private static int BEST_IMAGE_WIDTH_FOR_CURRENT_SCREEN;
        /**
         * Set only by the three-argument constructor. When true, the stamp stays hidden even for
         * projects where isHilda is true.
         */
        boolean alwaysHideHildaStamp = false;
        ImageView coverImageView;
        ImageView randomWork1ImageView;
        ImageView randomWork2ImageView;
        ImageView coverNotFoundImageView;
        ImageView randomWork1NotFoundImageView;
        ImageView randomWork2NotFoundImageView;
        TextView numberOfWorksTextView;
        TextView titleTextView;
        TextView ownerTextView;
        TextView categoryTextView;
        ImageView work1PlayIcon;
        ImageView work2PlayIcon;
        View hildaStampContainer;
        private final OnClickListener mListener;

        public ProjectViewHolder(final View itemView, final OnClickListener listener) {
            super(itemView);

            coverImageView = itemView.findViewById(R.id.vendor_project_list_item_cover_image_view);
            randomWork1ImageView = itemView.findViewById(R.id.vendor_project_list_item_work_1);
            randomWork2ImageView = itemView.findViewById(R.id.vendor_project_list_item_work_2);
            coverNotFoundImageView = itemView.findViewById(R.id.vendor_project_list_item_cover_not_found_image_view);
            randomWork1NotFoundImageView = itemView.findViewById(R.id.vendor_project_list_item_work_1_not_found);
            randomWork2NotFoundImageView = itemView.findViewById(R.id.vendor_project_list_item_work_2_not_found);
            numberOfWorksTextView = itemView.findViewById(R.id.vendor_project_list_item_works_number_text_view);
            titleTextView = itemView.findViewById(R.id.vendor_project_list_item_title_text_view);
            ownerTextView = itemView.findViewById(R.id.vendor_project_list_item_vendor_text_view);
            categoryTextView = itemView.findViewById(R.id.vendor_project_list_item_category_text_view);
            work1PlayIcon = itemView.findViewById(R.id.work1_play_icon);
            work2PlayIcon = itemView.findViewById(R.id.work2_play_icon);
            hildaStampContainer = itemView.findViewById(R.id.hilda_stamp_container);
            this.mListener = listener;
        }

        private int calculateCoverWidth() {
            // Two thirds of the full width leaves the other third for the thumbnail column.
            // Example: a maximum of 948 gives 632.
            return calculateMaximumCoverWidth() * 2 / 3;
        }

        private int calculateMaximumCoverWidth() {
            // Screen width minus the item padding on both sides and one horizontal image margin.
            // Example: screen 1080, padding 48, margin 36 gives 1080 - (96 + 36) = 948.
            return ContextExtensionKt.getScreenWidth(itemView.getContext()) -
                    ((itemView.getContext().getResources().getDimensionPixelOffset(R.dimen.vendor_projects_item_padding) * 2) +
                            itemView.getContext().getResources().getDimensionPixelOffset(R.dimen.vendor_projects_item_image_horizontal_margin));
        }

        private int calculateRandomWorkHeight(final int coverHeight) {
            // The two stacked thumbnails share the cover's height minus one vertical margin.
            // Example: cover 412, margin 12 gives (412 - 12) / 2 = 200.
            return (coverHeight - itemView.getContext().getResources().getDimensionPixelOffset(R.dimen.vendor_projects_item_image_vertical_margin)) / 2;
        }

        public ProjectViewHolder(final View itemView, final OnClickListener listener, final boolean alwaysHideHildaStamp) {
            this(itemView, listener);
            this.alwaysHideHildaStamp = alwaysHideHildaStamp;
        }

        private String buildImageUri(final Context context, final ProjectModel.Cover cover, final int width) {
            // A video cover with no still image URL is built from its video URL as a
            // Transformation.Video. Every other cover, videos with an image included, uses the
            // image URL.
            if (cover.isVideo() && TextUtils.isEmpty(cover.getImageUrl())) {
                return new Transformation.Video(cover.getVideoUrl()).width(width).scaleMode("fill")
                    .extension(".png").faceFocus(true).buildUri();
            } else {
                return new Transformation.Image(cover.getImageUrl()).width(width).scaleMode("fill")
                    .extension(".png").faceFocus(true).buildUri();
            }
        }

        public void bind(final ProjectModel projectModel) {

            // Any zero recomputes all five values. The order matters: COVER_HEIGHT depends on
            // COVER_WIDTH, and RANDOM_WORK_IMAGE_HEIGHT depends on COVER_HEIGHT. Example: a width
            // of 632 gives (int)(632 × ratio) = 412.
            if (COVER_WIDTH == 0 || COVER_HEIGHT == 0 || MAXIMUM_COVER_WIDTH == 0 || RANDOM_WORK_IMAGE_HEIGHT == 0 || BEST_IMAGE_WIDTH_FOR_CURRENT_SCREEN == 0) {
                COVER_WIDTH = calculateCoverWidth();
                MAXIMUM_COVER_WIDTH = calculateMaximumCoverWidth();
                COVER_HEIGHT = (int) (COVER_WIDTH * ProjectViewHolder.COVER_HEIGHT_WIDTH_RATIO);
                RANDOM_WORK_IMAGE_HEIGHT = calculateRandomWorkHeight(COVER_HEIGHT);
                BEST_IMAGE_WIDTH_FOR_CURRENT_SCREEN = ContextExtensionKt.getBestImageWidthForCurrentScreen(itemView.getContext());
            }

            // Heights are reapplied on every bind because the views are recycled between rows.
            coverImageView.getLayoutParams().height = COVER_HEIGHT;
            randomWork1ImageView.getLayoutParams().height = RANDOM_WORK_IMAGE_HEIGHT;
            randomWork2ImageView.getLayoutParams().height = RANDOM_WORK_IMAGE_HEIGHT;

            // Only the first two entries fill the two thumbnail slots.
            final ArrayList<ProjectModel.Cover> randomWorksList = projectModel.getWorkExcludeCover(2);

            // Each branch sets the visibility of the image, the not-found image and the play icon,
            // so a recycled row never shows the previous project's state.
            if (randomWorksList.size() > 0) {
                randomWork1ImageView.setVisibility(View.VISIBLE);
                randomWork1NotFoundImageView.setVisibility(View.GONE);

                // Thumbnails are requested at one third of the best image width for the screen,
                // matching the narrow column.
                final String imageUrl = buildImageUri(itemView.getContext(), randomWorksList.get(0), BEST_IMAGE_WIDTH_FOR_CURRENT_SCREEN / 3);
                Picasso.get().load(imageUrl).placeholder(R.drawable.diamond).into(randomWork1ImageView);

                final ProjectModel.Cover cover = randomWorksList.get(0);
                work1PlayIcon.setVisibility(cover.isVideo() ? View.VISIBLE : View.GONE);
            } else {
                randomWork1ImageView.setVisibility(View.GONE);
                randomWork1NotFoundImageView.setVisibility(View.GONE);
                work1PlayIcon.setVisibility(View.GONE);
            }

            if (randomWorksList.size() > 1) {
                randomWork2ImageView.setVisibility(View.VISIBLE);
                randomWork2NotFoundImageView.setVisibility(View.GONE);

                final String imageUrl = buildImageUri(itemView.getContext(), randomWorksList.get(1), BEST_IMAGE_WIDTH_FOR_CURRENT_SCREEN / 3);
                Picasso.get().load(imageUrl).placeholder(R.drawable.diamond).into(randomWork2ImageView);

                final ProjectModel.Cover cover = randomWorksList.get(1);
                work2PlayIcon.setVisibility(cover.isVideo() ? View.VISIBLE : View.GONE);
            } else {
                randomWork2ImageView.setVisibility(View.GONE);
                randomWork2NotFoundImageView.setVisibility(View.GONE);
                work2PlayIcon.setVisibility(View.GONE);
            }

            if (projectModel.getCoverModel() != null) {
                coverImageView.setVisibility(View.VISIBLE);
                coverNotFoundImageView.setVisibility(View.GONE);

                final String url;
                // With fewer than two thumbnails, the cover spans MAXIMUM_COVER_WIDTH and is
                // requested at the full best width. Otherwise it takes COVER_WIDTH and two thirds
                // of the best width. Example: best 1080 gives 720 in the two-thumbnail case.
                if (randomWorksList.size() < 2) {
                    coverImageView.getLayoutParams().width = MAXIMUM_COVER_WIDTH;
                    url = buildImageUri(coverImageView.getContext(), projectModel.getCoverModel(), BEST_IMAGE_WIDTH_FOR_CURRENT_SCREEN);
                } else {
                    coverImageView.getLayoutParams().width = COVER_WIDTH;
                    url = buildImageUri(coverImageView.getContext(), projectModel.getCoverModel(), BEST_IMAGE_WIDTH_FOR_CURRENT_SCREEN * 2 / 3);
                }

                Picasso.get().load(url).placeholder(R.drawable.diamond).into(coverImageView);
            } else {
                // INVISIBLE rather than GONE keeps the cover's space so the not-found image lines
                // up in its place.
                coverImageView.setVisibility(View.INVISIBLE);
                coverNotFoundImageView.setVisibility(View.VISIBLE);
            }

            // The tile shows three items (the cover plus two thumbnails), and the badge counts the
            // rest. Example: 7 works show "+4"; 3 or fewer hide the badge.
            if (projectModel.getTotalWorks() > 3) {
                numberOfWorksTextView.setText("+" + (projectModel.getTotalWorks() - 3));
                numberOfWorksTextView.setVisibility(View.VISIBLE);
            } else {
                numberOfWorksTextView.setVisibility(View.GONE);
            }

            titleTextView.setText(projectModel.getName());

            // Real weddings prefer the owner account's full name; other projects prefer the vendor
            // item's display name. Both fall back to getVendorName when that item is null.
            final String vendorName = projectModel.isRealWedding()
                    ? projectModel.getOwnerAccountItem() != null
                    ? projectModel.getOwnerAccountItem().getData().getFullName()
                    : projectModel.getVendorName()
                    : projectModel.getVendorItem() != null
                    ? projectModel.getVendorItem().getData().getDisplayName()
                    : projectModel.getVendorName();

            // More than one tagged vendor uses the plural string with the count, exactly one uses
            // the singular string, and zero gives an empty string, which setVendorAndTaggedVendors
            // skips.
            final String taggedVendorsText = projectModel.getTotalTaggedVendors() > 1
                    ? itemView.getContext().getString(R.string.vendor_projects_tile_tagged_others, projectModel.getTotalTaggedVendors())
                    : projectModel.getTotalTaggedVendors() > 0
                    ? itemView.getContext().getString(R.string.vendor_projects_tile_tagged_other)
                    : "";

            setVendorAndTaggedVendors(vendorName, taggedVendorsText);
            categoryTextView.setText(projectModel.getCategoryName());
            // Handlers are reassigned on every bind so that they capture the project now shown,
            // not one from an earlier use of this recycled view.
            itemView.setOnClickListener(v -> {
                if (mListener != null) {
                    mListener.onClickProject(projectModel);
                }
            });
            ownerTextView.setOnClickListener(v -> {
                // With no owner account item, the tap reports the vendor name. For real weddings
                // it passes the owner account's id, slug and type. For other projects it passes
                // the vendor item id (or getVendorId), an empty slug and the owner account type.
                if (mListener != null)
                    if (projectModel.getOwnerAccountItem() == null) {
                        mListener.onClickVendorName(projectModel);
                    } else {
                        final OwnerAccountModel ownerAccount = projectModel.getOwnerAccountItem().getData();
                        if (projectModel.isRealWedding()) {
                            mListener.onClickProjectOwner(ownerAccount.getId(), ownerAccount.getSlug(), ownerAccount.getType());
                        } else {
                            final long finalOwnerId = projectModel.getVendorItem() != null
                                    ? projectModel.getVendorItem().getData().getId()
                                    : projectModel.getVendorId();
                            // The int status is compared with the enum's ordinal, so this relies
                            // on the declaration order of VendorModel.Status. For any other status
                            // the tap does nothing.
                            if (projectModel.getOwnerStatus() == VendorModel.Status.PUBLISHED.ordinal()) {
                                mListener.onClickProjectOwner(finalOwnerId, "", ownerAccount.getType());
                            }
                        }
                    }
            });

            // The stamp opens MainMenuActivity with the "currentPage" extra set to the HILDA page.
            if (projectModel.isHilda() && !alwaysHideHildaStamp) {
                hildaStampContainer.setVisibility(View.VISIBLE);
                hildaStampContainer.setOnClickListener(view -> {
                    final Intent intent = new Intent(itemView.getContext(), MainMenuActivity.class);
                    intent.putExtra("currentPage", MainMenuActivity.MainMenuPage.HILDA);
                    itemView.getContext().startActivity(intent);
                });
            } else {
                hildaStampContainer.setVisibility(View.GONE);
            }
        }

        private void setVendorAndTaggedVendors(final String vendorName, final String taggedVendorsText) {
            // The "by" prefix and the vendor name are colored dark gray together. The
            // tagged-vendors text is appended after a space in a lighter gray, so one TextView
            // shows two colors.
            final String byVendorText = itemView.getContext().getString(R.string.vendor_projects_tile_by) + " " + vendorName;
            final Spannable byVendorSpan = new SpannableString(byVendorText);
            byVendorSpan.setSpan(new ForegroundColorSpan(ContextCompat.getColor(itemView.getContext(), R.color.dark_gray_1)),
                    0, byVendorText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ownerTextView.setText(byVendorSpan);

            // With no tagged vendors, only the byline stays.
            if (taggedVendorsText.isEmpty()) return;

            final String taggedVendorSpacedText = " " + taggedVendorsText;
            final Spannable taggedVendorsSpan = new SpannableString(taggedVendorSpacedText);
            taggedVendorsSpan.setSpan(new ForegroundColorSpan(ContextCompat.getColor(itemView.getContext(), R.color.gray_2)),
                    0, taggedVendorSpacedText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ownerTextView.append(taggedVendorsSpan);
        }

        @Override
        public void bind(final AssistedWedding assistedWedding) {
            // Routes the base class's bind through the project path. Any AssistedWedding that is
            // not a ProjectModel throws ClassCastException here.
            bind((ProjectModel) assistedWedding);
        }
    }
}
