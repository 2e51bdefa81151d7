/*
 * Lays out a user profile as one RecyclerView list: a header row at position 0, then either a
 * no-board placeholder or one row per board, then an optional loading row. getItemCount and
 * getItemViewType derive this layout from the board list size and two flags. onBindViewHolder
 * decides what to draw from the holder's class and subtracts one from positions to skip the
 * header. Header counts live in an adapter-owned UserProfileHeaderModel that
 * setUserProfileHeaderModel copies into. Clicks go to a UserProfileContentClickListener, and the
 * browse button posts a tab change on the injected EventBus.
 */
package com.bellavex.user.adapter.profile;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bellavex.android.api.oldModel.BoardModel;
import com.bellavex.android.api.oldModel.InspirationModel;
import com.bellavex.android.api.oldModel.UserProfileHeaderModel;
import com.bellavex.android.media.transformation.Transformation;
import com.bellavex.user.R;
import com.bellavex.user.events.bundle.inspirations.NoBoardBundle;
import com.bellavex.user.events.view.ChangeMainMenuTabEvent;
import com.bellavex.user.ktx.extension.ContextExtensionKt;
import com.bellavex.user.mvp.mainmenu.MainMenuActivity;
import com.google.inject.Inject;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import roboguice.RoboGuice;

/**
 * recyclerview adapter logic for User Profile.
 */
public class UserProfileAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type ids returned by getItemViewType and switched on in onCreateViewHolder.
     */
    public static final int PROFILE_HEADER_TYPE = 1;
    public static final int BOARD_CONTENT_TYPE = 2;
    public static final int NO_BOARD_CONTENT_TYPE = 3;
    public static final int LOADING_TYPE = 4;

    private final Context mContext;
    /**
     * Holds the caller's list by reference, so changes the caller makes to it show up on the next
     * bind or refresh.
     */
    private final List<BoardModel> mBoardModels;
    /**
     * Final and changed only in place, so header holders that captured it at creation read the
     * values later copied in.
     */
    private final UserProfileHeaderModel mUserProfileHeaderModel;
    /**
     * Filled by RoboGuice.injectMembers in the constructor and used when the browse button is
     * clicked.
     */
    @Inject
    private EventBus mEventBus;
    private NoBoardBundle mNoBoardBundle;
    private UserProfileContentClickListener mListener;
    /**
     * Controls whether the edit, saved vendor, review and browse buttons are visible; the setter
     * does not refresh the list.
     */
    private boolean isLoggedInUser;
    private boolean showLoadingFooter;
    private boolean showNoBoardPlaceholder = false;

    public UserProfileAdapter(Context context, List<BoardModel> boards) {
        mContext = context;
        mBoardModels = boards;
        mUserProfileHeaderModel = new UserProfileHeaderModel();

        // Injection runs after the fields are assigned and supplies mEventBus for the browse
        // button.
        RoboGuice.injectMembers(context, this);
    }

    /**
     * Sets the callback for clicks on profile content.
     */
    public void setListener(UserProfileContentClickListener listener) {
        // Holders receive the listener in onCreateViewHolder, so only holders created after this
        // call get click handlers.
        mListener = listener;
    }

    public void setShowLoadingFooter(boolean showFooter) {
        // Toggling the footer changes getItemCount, so the whole list is refreshed.
        showLoadingFooter = showFooter;
        notifyDataSetChanged();
    }

    public void enableNoBoardPlaceholder(boolean enable) {
        // The placeholder occupies position 1 and shifts the loading row, so the whole list is
        // refreshed.
        showNoBoardPlaceholder = enable;
        notifyDataSetChanged();
    }

    public void setUserProfileHeaderModel(final UserProfileHeaderModel model) {
        // Copies four fields instead of storing the passed model, so existing header holders keep
        // pointing at the updated shared instance.
        mUserProfileHeaderModel.setUserId(model.getUserId());
        mUserProfileHeaderModel.setInspirationCount(model.getInspirationCount());
        mUserProfileHeaderModel.setMyReviewCount(model.getMyReviewCount());
        mUserProfileHeaderModel.setSavedVendorCount(model.getSavedVendorCount());

        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        switch (viewType) {
            case PROFILE_HEADER_TYPE: {
                View view = LayoutInflater.from(viewGroup.getContext())
                        .inflate(R.layout.profile_fake_header_layout, viewGroup, false);

                // The header holder gets the shared model, and its click lambdas read the user id
                // from it.
                viewHolder = new UserProfileAdapter.ProfileHeaderViewHolder(view, mListener, mUserProfileHeaderModel);
                break;
            }
            case NO_BOARD_CONTENT_TYPE:
                View noBoardView = LayoutInflater.from(viewGroup.getContext())
                        .inflate(R.layout.profile_no_board_layout, viewGroup, false);

                viewHolder = new UserProfileAdapter.NoBoardViewHolder(noBoardView);
                break;
            case LOADING_TYPE:
                View loadingView = LayoutInflater
                        .from(viewGroup.getContext()).inflate(R.layout.loading_bellavex, viewGroup, false);
                viewHolder = new UserProfileAdapter.FooterViewHolder(loadingView);
                break;
            // BOARD_CONTENT_TYPE and any unrecognized type both produce a board row.
            case BOARD_CONTENT_TYPE:
                default:
                View view = LayoutInflater.from(viewGroup.getContext())
                        .inflate(R.layout.list_board_item, viewGroup, false);

                viewHolder = new UserProfileAdapter.BoardItemViewHolder(view, mListener);
                break;
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof UserProfileAdapter.BoardItemViewHolder) {
            // Position 0 is the header, so a board's index is its position minus one; position 3
            // reads mBoardModels index 2.
            int boardPosition = position - 1;
            UserProfileAdapter.BoardItemViewHolder boardItemViewHolder = (UserProfileAdapter.BoardItemViewHolder) holder;
            List<InspirationModel> inspirationModels = mBoardModels.get(boardPosition).getInspiration().getData();

            // Walks the four image slots; slots past the number of inspirations show a placeholder
            // drawable.
            for (int i = 0; i < boardItemViewHolder.mBoardInspirationImageViewList.size(); i++) {
                int finalI = i;
                ImageView boardInspirationImageView =
                        boardItemViewHolder.mBoardInspirationImageViewList.get(finalI);

                if (finalI < inspirationModels.size()) {
                    InspirationModel inspirationModel = inspirationModels.get(finalI);
                    // Slot 0 is the large tile and the others are small: on a 1080px-wide screen
                    // slot 0 requests 540x540 and the rest 360x360.
                    Integer width = ContextExtensionKt.getScreenWidth(mContext) / 3;
                    if (finalI == 0) {
                        width = ContextExtensionKt.getScreenWidth(mContext) / 2;
                    }
                    Integer height = ContextExtensionKt.getScreenWidth(mContext) / 3;
                    if (finalI == 0) {
                        height = ContextExtensionKt.getScreenWidth(mContext) / 2;
                    }

                    // Cleared while loading; onSuccess adds a gray background to every slot except
                    // the first.
                    boardInspirationImageView.setBackgroundResource(R.color.transparent);
                    Picasso.get()
                            .load(getInspirationImageUrl(inspirationModel.getImageUrl(), width, height))
                            .fit()
                            .centerCrop()
                            .placeholder(R.drawable.diamond_small)
                            .into(boardInspirationImageView, new Callback() {
                                @Override
                                public void onSuccess() {
                                    if (finalI != 0) {
                                        boardInspirationImageView.setBackgroundResource(R.color.gray_2);
                                    }
                                }

                                @Override
                                public void onError(Exception e) {

                                }
                            });

                } else {
                    // Cancelling first stops a pending load from an earlier binding of this
                    // recycled view from replacing the placeholder.
                    Picasso.get().cancelRequest(boardInspirationImageView);
                    // The placeholder is the big thumbnail for slot 0 and the small one for the
                    // other slots.
                    boardInspirationImageView.setImageResource((finalI != 0) ? R.drawable.board_thumb_small : R.drawable.board_thumb_big);
                }

                boardItemViewHolder.mBoardName.setText(mBoardModels.get(boardPosition).getName());
                // Concatenating with "" turns the count into text; passing the bare int to setText
                // would be read as a resource id.
                boardItemViewHolder.mBoardInspirationCount.setText("" + mBoardModels.get(boardPosition).getTotalInspiration());
            }

            // The edit button shows only on the logged-in user's own profile.
            boardItemViewHolder.mBoardEditButton.setVisibility(isLoggedInUser ? View.VISIBLE : View.GONE);


        } else if (holder instanceof UserProfileAdapter.ProfileHeaderViewHolder) {
            UserProfileAdapter.ProfileHeaderViewHolder viewHolder =
                    (UserProfileAdapter.ProfileHeaderViewHolder) holder;

            // Converted to strings for the same reason as the board count: setText with an int
            // expects a resource id.
            viewHolder.mInspirationCountTextView.setText("" + mUserProfileHeaderModel.getInspirationCount());
            viewHolder.mSavedVendorCountTextView.setText("" + mUserProfileHeaderModel.getSavedVendorCount());
            viewHolder.mReviewCountTextView.setText("" + mUserProfileHeaderModel.getMyReviewCount());

            // A count above 1 uses the string resource; 0 or 1 restores the layout's original text
            // saved when the holder was created.
            if (mUserProfileHeaderModel.getInspirationCount() > 1) {
                viewHolder.mInspirationTextView.setText(R.string.user_boards_inspirations_label);
            } else {
                viewHolder.mInspirationTextView.setText(viewHolder.mInspirationDefaultText);
            }

            if (!isLoggedInUser) {
                viewHolder.mSavedVendorButton.setVisibility(View.GONE);
                viewHolder.mMyReviewButton.setVisibility(View.GONE);
            } else {
                viewHolder.mSavedVendorButton.setVisibility(View.VISIBLE);
                viewHolder.mMyReviewButton.setVisibility(View.VISIBLE);
            }

        } else if (holder instanceof UserProfileAdapter.NoBoardViewHolder) {
            // The placeholder content is filled only once a bundle has been supplied through
            // setNoBoardPlaceholder.
            if (mNoBoardBundle != null) {
                UserProfileAdapter.NoBoardViewHolder viewHolder =
                        (UserProfileAdapter.NoBoardViewHolder) holder;
                viewHolder.mImageView.setImageResource(mNoBoardBundle.getImage());
                viewHolder.mFirstLine.setText(mNoBoardBundle.getFirstLine());
                viewHolder.mSecondLine.setText(mNoBoardBundle.getSecondLine());
                viewHolder.mThirdLine.setText(mNoBoardBundle.getThirdLine());

                // A line whose text is an empty string is hidden, so it takes no space.
                viewHolder.mFirstLine.setVisibility(mNoBoardBundle.getFirstLine().equals("") ? View.GONE : View.VISIBLE);
                viewHolder.mSecondLine.setVisibility(mNoBoardBundle.getSecondLine().equals("") ? View.GONE : View.VISIBLE);
                viewHolder.mThirdLine.setVisibility(mNoBoardBundle.getThirdLine().equals("") ? View.GONE : View.VISIBLE);

                viewHolder.mBrowseInspiration.setVisibility(isLoggedInUser ? View.VISIBLE : View.GONE);
            }

            ((UserProfileAdapter.NoBoardViewHolder) holder).mBrowseInspiration.setOnClickListener(view -> {
                // Switches the main menu to the inspirations tab; this handler is attached even
                // when no bundle is set.
                mEventBus.post(new ChangeMainMenuTabEvent(MainMenuActivity.MainMenuPage.INSPIRATIONS));
            });
        }
    }

    /**
     * Takes effect on the next bind; it does not refresh the list.
     */
    public void setIsLoggedInUser(boolean isLoggedInUser) {
        this.isLoggedInUser = isLoggedInUser;
    }

    /**
     * Builds a transformed image URL with the requested width and height, fill scaling and webp
     * output.
     */
    private String getInspirationImageUrl(String imageUrl, Integer width, Integer height) {
        return new Transformation.Image(imageUrl)
                .height(height)
                .width(width)
                .scaleMode("fill")
                .extension(".webp")
                .buildUri();
    }

    @Override
    public int getItemCount() {
        // The header always counts as one row, the loading row adds one and the placeholder one
        // more: 3 boards with both flags give 3 + 2 + 1 = 6 rows.
        int footerCount = showLoadingFooter ? 2 : 1;
        if (showNoBoardPlaceholder) {
            footerCount++;
        }
        return mBoardModels.size() + footerCount;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return PROFILE_HEADER_TYPE;
        }

        // The loading row is always last: index size+2 when the placeholder takes position 1,
        // otherwise size+1. With 0 boards and both flags, positions 0, 1 and 2 are header,
        // placeholder and loading.
        if (showLoadingFooter &&
                (showNoBoardPlaceholder ? position == mBoardModels.size() + 2 : position == mBoardModels.size() + 1)) {
            return LOADING_TYPE;
        }

        // The placeholder is fixed at position 1, directly below the header.
        if (showNoBoardPlaceholder && position == 1) {
            return NO_BOARD_CONTENT_TYPE;
        }
        return BOARD_CONTENT_TYPE;
    }

    /**
     * Stored only; the bundle is applied the next time a placeholder row is bound.
     */
    public void setNoBoardPlaceholder(NoBoardBundle bundle) {
        this.mNoBoardBundle = bundle;
    }

    /**
     * User id callbacks receive the id from the header model, and board callbacks receive the
     * board index with the header offset removed.
     */
    public interface UserProfileContentClickListener {

        void onAllInspirationClicked(long userId);

        void onMyReviewClicked(long userId);

        void onMySavedVendorClicked(long userId);

        void onBoardItemClicked(int position);

        void onBoardItemEditButtonClicked(int position);
    }

    /**
     * Wires the three header buttons once, at creation, to the listener and model it was given.
     */
    static class ProfileHeaderViewHolder extends RecyclerView.ViewHolder {
        private final TextView mInspirationCountTextView;
        private final TextView mReviewCountTextView;
        private final TextView mSavedVendorCountTextView;
        private final TextView mInspirationTextView;
        private final CharSequence mInspirationDefaultText;
        private final View mInspirationButton;
        private final View mMyReviewButton;
        private final View mSavedVendorButton;

        public ProfileHeaderViewHolder(View itemView,
                                       UserProfileContentClickListener listener,
                                       UserProfileHeaderModel model) {
            super(itemView);

            mInspirationCountTextView = (TextView) itemView.findViewById(R.id.inspiration_count);
            mReviewCountTextView = (TextView) itemView.findViewById(R.id.review_count);
            mSavedVendorCountTextView = (TextView) itemView.findViewById(R.id.saved_vendor_count);
            mInspirationTextView = (TextView) itemView.findViewById(R.id.inspiration_text);
            // Captures the layout's text before binding overwrites it, so it can be restored when
            // the count drops to 1 or below.
            mInspirationDefaultText = mInspirationTextView.getText();

            mInspirationButton = itemView.findViewById(R.id.user_inspiration_button);
            mMyReviewButton = itemView.findViewById(R.id.user_review_button);
            mSavedVendorButton = itemView.findViewById(R.id.user_saved_vendor_button);

            // With no listener the buttons get no handlers, and later calls to setListener do not
            // reach this holder.
            if (listener != null) {
                mInspirationButton.setOnClickListener((View) -> {
                    // The model is read when the click happens, so the user id copied in most
                    // recently is used.
                    listener.onAllInspirationClicked(model.getUserId());
                });
                mMyReviewButton.setOnClickListener((View) -> {
                    listener.onMyReviewClicked(model.getUserId());
                });
                mSavedVendorButton.setOnClickListener((View) -> {
                    listener.onMySavedVendorClicked(model.getUserId());
                });
            }
        }
    }

    static class NoBoardViewHolder extends RecyclerView.ViewHolder {

        private final View container;
        /**
         * Its visibility follows the logged-in flag, and its click posts the inspirations tab
         * event.
         */
        private final Button mBrowseInspiration;
        private final ImageView mImageView;
        private final TextView mFirstLine;
        private final TextView mSecondLine;
        private final TextView mThirdLine;

        public NoBoardViewHolder(View view) {
            super(view);
            container = view.findViewById(R.id.no_board_container);
            mBrowseInspiration = (Button) view.findViewById(R.id.button_browse_inspiration);
            mImageView = (ImageView) view.findViewById(R.id.user_profile_no_board_image);
            mFirstLine = (TextView) view.findViewById(R.id.user_profile_no_board_first_line_message);
            mSecondLine = (TextView) view.findViewById(R.id.user_profile_no_board_second_message);
            mThirdLine = (TextView) view.findViewById(R.id.user_profile_no_board_third_line_message);
        }
    }

    /**
     * Holds the loading layout; onBindViewHolder binds nothing to it.
     */
    static class FooterViewHolder extends RecyclerView.ViewHolder {
        public FooterViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Holds a board row: name, inspiration count, edit button and four preview image slots.
     */
    static class BoardItemViewHolder extends RecyclerView.ViewHolder {
        TextView mBoardInspirationCount;
        TextView mBoardName;
        ImageView mBoardEditButton;

        ImageView mFirstBoardInspirationImage;
        ImageView mSecondBoardInspirationImage;
        ImageView mThirdBoardInspirationImage;
        ImageView mFourthBoardInspirationImage;
        ArrayList<ImageView> mBoardInspirationImageViewList = new ArrayList<>();

        public BoardItemViewHolder(View view, UserProfileContentClickListener listener) {
            super(view);
            mBoardInspirationCount = (TextView) view.findViewById(R.id.board_inspiration_count);
            mBoardName = (TextView) view.findViewById(R.id.board_name);
            mBoardEditButton = (ImageView) view.findViewById(R.id.board_edit_button);

            mFirstBoardInspirationImage = (ImageView) view.findViewById(R.id.first_board_inspiration_image);
            mSecondBoardInspirationImage = (ImageView) view.findViewById(R.id.second_board_inspiration_image);
            mThirdBoardInspirationImage = (ImageView) view.findViewById(R.id.third_board_inspiration_image);
            mFourthBoardInspirationImage = (ImageView) view.findViewById(R.id.fourth_board_inspiration_image);

            // The order added sets each slot's index in onBindViewHolder, where index 0 is the
            // large tile.
            mBoardInspirationImageViewList.add(mFirstBoardInspirationImage);
            mBoardInspirationImageViewList.add(mSecondBoardInspirationImage);
            mBoardInspirationImageViewList.add(mThirdBoardInspirationImage);
            mBoardInspirationImageViewList.add(mFourthBoardInspirationImage);

            if (listener != null) {
                view.setOnClickListener((View) -> {
                    // getAdapterPosition is read at click time, and subtracting one removes the
                    // header offset to give the board index.
                    listener.onBoardItemClicked(getAdapterPosition() - 1);
                });

                mBoardEditButton.setOnClickListener((View) -> {
                    listener.onBoardItemEditButtonClicked(getAdapterPosition() - 1);
                });
            }
        }
    }
}
