/*
 * Feeds a staggered grid of image and video tiles for an inspiration list. The grid can be topped
 * by a full-width board header (the editor row) and ended by a full-width loading footer, and an
 * empty list shows a full-width empty-state row instead of tiles. getItemCount and getItemViewType
 * decide which row sits at each adapter position from the item count and the showAsBoardDetail and
 * useFooter flags. onCreateViewHolder inflates the matching layout and onBindViewHolder fills it,
 * shifting positions by one when the header is present. The header and empty-state views each
 * measure themselves once through global layout listeners and share mEmptySpace, so the empty
 * state can fill the space below the header.
 */
package com.bellavex.user.adapter;

import android.app.Activity;
import android.content.res.TypedArray;
import android.text.Html;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bellavex.android.api.storage.UserSession;
import com.bellavex.android.media.transformation.Transformation;
import com.bellavex.user.R;
import com.bellavex.user.ktx.extension.ContextExtensionKt;
import com.bellavex.user.widget.ListViewMediaImageVideoWithSizeItem;
import com.google.inject.Inject;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Collection;

public class GridViewMediaImageVideoAdapter extends
    BSAdapter<RecyclerView.ViewHolder, ListViewMediaImageVideoWithSizeItem> {

  /**
   * View type codes returned by getItemViewType and switched on in onCreateViewHolder; any code
   * other than footer, editor or empty state inflates a content tile.
   */
  public static final int CONTENT_VIEW_TYPE = 0;
  public static final int FOOTER_VIEW_TYPE = 1;
  public static final int EDITOR_VIEW_TYPE = 2;
  public static final int NO_INSPIRATION_TYPE = 3;

  /**
   * Backing list. Adapter positions map to it directly, or with an offset of one when the board
   * header occupies position 0; setItems replaces this instance with a copy.
   */
  @Inject private ArrayList<ListViewMediaImageVideoWithSizeItem> items;
  /**
   * Cap on a tile's requested image width; onBindViewHolder overwrites it on every content bind
   * with half of the max_width_pixel resource integer.
   */
  public int maxWidth = 480;
  private boolean useFooter = false;
  private boolean showEditOption = false;
  private boolean selectMode = false;
  private String boardTitle;
  private int numberOfInspirations;
  private String boardDescription;
  private boolean showAsBoardDetail = false;
  private InspirationItemContentClickListener mInspirationItemContentClickListener;
  private InspirationBoardEditorClickListener mInspirationBoardEditorClickListener;
  private View mNoInspirationView;

  private int mNoInspirationHeight; // The height of no inspiration layout
  /**
   * Stays -1 until the header's layout listener has run; the empty-state listener reads -1 as no
   * header measured and then uses the full screen height below the action bar.
   */
  private int mEmptySpace = -1; // Empty space from editor bar to the bottom of the screen
  @Inject private Activity activity;
  @Inject UserSession mUserSession;

  private float width = -1;

  /**
   * Holder for the loading footer, which needs no views of its own and is only stretched across
   * all columns at bind time.
   */
  static class FooterViewHolder extends RecyclerView.ViewHolder {
    public FooterViewHolder(View v) {
      super(v);
    }
  }

  /**
   * Holder for one media tile. Click handlers report getAdapterPosition, so in board-detail mode
   * the reported position is one higher than the list index; with a null listener no handlers are
   * attached.
   */
  static class ViewHolder extends RecyclerView.ViewHolder {
    public ViewGroup container;
    public ImageView imageView;
    public ImageButton plusButton;
    public ImageView playButton;
    public ImageView mCheckBox;
    public View mPlaceholder;
    public View mImageNotFound;

    public ViewHolder(View v, final InspirationItemContentClickListener inspirationItemContentClickListener) {
      super(v);
      container = (ViewGroup) v.findViewById(R.id.inspiration_item_container);
      imageView = (ImageView) v.findViewById(R.id.inspiration_image);
      plusButton = (ImageButton) v.findViewById(R.id.inspiration_plus_button);
      playButton = (ImageView) v.findViewById(R.id.inspiration_play_icon);
      mCheckBox = (ImageView) v.findViewById(R.id.inspiration_check_box);
      mPlaceholder = v.findViewById(R.id.inspiration_placeholder);
      mImageNotFound = v.findViewById(R.id.image_not_found_warning);
      if (inspirationItemContentClickListener != null) {
        imageView.setOnClickListener(view -> inspirationItemContentClickListener.onImageClicked(getAdapterPosition()));
        plusButton.setOnClickListener(view -> inspirationItemContentClickListener.onPlusButtonClicked(getAdapterPosition()));
      }
    }
  }

  /**
   * Holder for the board header row. The listener is captured when the holder is built, so setting
   * a new editor listener later does not reach existing headers.
   */
  static class EditViewHolder extends RecyclerView.ViewHolder {
    LinearLayout mEditOptionContainer;
    LinearLayout mEditButtonContainer;
    LinearLayout mEditBoardButton;
    LinearLayout mSelectButton;
    LinearLayout mCancelButton;
    LinearLayout mDeleteButton;
    LinearLayout mCopyButton;
    LinearLayout mMoveButton;
    TextView mBoardDescription;
    TextView mBoardTitle;
    TextView mBoardNumberInspirations;

    public EditViewHolder(View v, InspirationBoardEditorClickListener inspirationBoardEditorClickListener) {
      super(v);
      mEditOptionContainer = (LinearLayout) v.findViewById(R.id.board_edit_option_container);
      mEditButtonContainer = (LinearLayout) v.findViewById(R.id.board_edit_button_container);
      mEditBoardButton = (LinearLayout) v.findViewById(R.id.inspiration_edit_board_button);
      mSelectButton = (LinearLayout) v.findViewById(R.id.inspiration_select_button);
      mCancelButton = (LinearLayout) v.findViewById(R.id.inspiration_cancel_button);
      mDeleteButton = (LinearLayout) v.findViewById(R.id.inspiration_delete_button);
      mCopyButton = (LinearLayout) v.findViewById(R.id.inspiration_copy_button);
      mMoveButton = (LinearLayout) v.findViewById(R.id.inspiration_move_button);
      mBoardDescription = (TextView) v.findViewById(R.id.board_description);
      mBoardTitle = (TextView) v.findViewById(R.id.board_title);
      mBoardNumberInspirations = (TextView) v.findViewById(R.id.board_number_inspirations);
      if (inspirationBoardEditorClickListener != null) {
        mEditBoardButton.setOnClickListener(view -> inspirationBoardEditorClickListener.onEditBoardButtonClicked());
        mSelectButton.setOnClickListener(view -> inspirationBoardEditorClickListener.onSelectButtonClicked());
        mCancelButton.setOnClickListener(view -> inspirationBoardEditorClickListener.onCancelButtonClicked());
        mDeleteButton.setOnClickListener(view -> inspirationBoardEditorClickListener.onDeleteButtonClicked());
        mCopyButton.setOnClickListener(view -> inspirationBoardEditorClickListener.onCopyButtonClicked());
        mMoveButton.setOnClickListener(view -> inspirationBoardEditorClickListener.onMoveButtonClicked());
      }
    }
  }

  /**
   * Holder for the empty-state row; its texts are set once in onCreateViewHolder and are not
   * touched at bind.
   */
  static class NoInspirationViewHolder extends RecyclerView.ViewHolder {
    TextView mNoInspirationMessage;
    TextView mNoInspirationSubMessage;

    public NoInspirationViewHolder(View v) {
      super(v);
      mNoInspirationMessage = (TextView) v.findViewById(R.id.empty_inspiration_message);
      mNoInspirationSubMessage = (TextView) v.findViewById(R.id.empty_inspiration_submessage);
    }
  }

  public GridViewMediaImageVideoAdapter() {
  }

  public String getBoardDescription() {
    return boardDescription;
  }

  public void setFooterEnabled(boolean flag) {
    useFooter = flag;
  }

  /**
   * Scales an item's height to a tile half the screen wide, keeping its aspect ratio: on a
   * 1080-pixel screen an item 600 wide and 800 high gives 540 * 800 / 600 = 720. A result of 0,
   * for example from a zero height, falls back to 300 pixels; callers check for a zero width
   * before calling.
   */
  private int calculateMinimumHeight(float height, float width) {
    int widthResult = ContextExtensionKt.getScreenWidth(activity) / 2;
    int result = (int) (widthResult * height / width);

    result = (result == 0) ? 300 : result;

    return result;
  }

  @Override public void addItem(ListViewMediaImageVideoWithSizeItem item) {
    items.add(item);
  }

  @Override public void addItems(Collection<ListViewMediaImageVideoWithSizeItem> collection) {
    items.addAll(collection);
  }

  @Override public Collection<ListViewMediaImageVideoWithSizeItem> getItems() {
    return items;
  }

  /**
   * Copies the given collection into a new list, so later changes to the argument do not affect
   * the adapter; getItems, in contrast, returns the live list.
   */
  @Override public void setItems(Collection<ListViewMediaImageVideoWithSizeItem> newItems) {
    items = new ArrayList<>(newItems);
  }

  @Override public ListViewMediaImageVideoWithSizeItem getItem(int position) {
    return items.get(position);
  }

  @Override public void clear() {
    items.clear();
  }

  /**
   * Inflates one of four layouts by view type. Listeners and the empty-state texts are read here
   * at creation time, so setShowEditOption, setShowAsBoardDetail and the listener setters must run
   * before rows are created for their values to appear.
   */
  @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    if (viewType == FOOTER_VIEW_TYPE) {
      View v = LayoutInflater.from(parent.getContext())
          .inflate(R.layout.loading_bellavex, parent, false);
      return new FooterViewHolder(v);
    } else if (viewType == EDITOR_VIEW_TYPE) {
      final View editorView = LayoutInflater.from(parent.getContext())
          .inflate(R.layout.inspiration_board_detail_editor_layout, parent, false);
      // Measures the header once after its first layout: the space left for content is the screen
      // height minus the action bar, the header height and two content gaps. The listener removes
      // itself so later layouts do not recompute it.
      editorView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override public void onGlobalLayout() {
          mEmptySpace = ContextExtensionKt.getScreenHeight(activity) - getActionBarSize() - editorView.getHeight() - (
              activity.getResources().getDimensionPixelSize(R.dimen.content_gap) * 2);
          editorView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }
      });
      return new EditViewHolder(editorView, mInspirationBoardEditorClickListener);
    } else if (viewType == NO_INSPIRATION_TYPE) {
      View view = LayoutInflater.from(parent.getContext())
          .inflate(R.layout.no_inspiration_layout, parent, false);
      final NoInspirationViewHolder holder = new NoInspirationViewHolder(view);
      // The owner's view (edit option on) gets a headline, worded differently for a board detail
      // than for the general list; another user's view hides the headline and shows only a sub
      // message.
      if (showEditOption) {
        holder.mNoInspirationMessage.setVisibility(View.VISIBLE);
        if (showAsBoardDetail) {
          holder.mNoInspirationMessage.setText(R.string.user_inspirations_no_inspiration_second_line_message);
        } else {
          holder.mNoInspirationMessage.setText(R.string.user_inspirations_no_inspiration_first_line_message);
        }
        holder.mNoInspirationSubMessage.setText(R.string.user_inspirations_no_inspiration_sub_message);
      } else {
        holder.mNoInspirationMessage.setVisibility(View.GONE);
        holder.mNoInspirationSubMessage.setText(R.string.user_inspirations_no_inspiration_other_user_second_line_message);
      }
      mNoInspirationView = view;
      // Sizes the empty state once it is laid out. With no header measured it fills the screen
      // below the action bar; if the header left more room than the view's own positive height it
      // fills that room; otherwise it keeps its height plus two content gaps. For example, empty
      // space 1200 and a measured height of 500 give 1200.
      mNoInspirationView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override public void onGlobalLayout() {
          mNoInspirationHeight = mNoInspirationView.getHeight();
          if (mEmptySpace == -1) {
            mNoInspirationView.getLayoutParams().height = ContextExtensionKt.getScreenHeight(activity) - getActionBarSize();
          } else {
            if (mEmptySpace > mNoInspirationHeight && mNoInspirationHeight > 0) {
              mNoInspirationView.getLayoutParams().height = mEmptySpace;
            } else {
              mNoInspirationView.getLayoutParams().height = mNoInspirationHeight + (activity.getResources().getDimensionPixelSize(R.dimen.content_gap) * 2);
            }
          }
          mNoInspirationView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }
      });
      return holder;
    } else {
      View v = LayoutInflater.from(parent.getContext())
          .inflate(R.layout.inspiration_list_item, parent, false);
      return new ViewHolder(v, mInspirationItemContentClickListener);
    }
  }

  /**
   * Resolves the actionBarSize attribute to pixels, returning -1 when it has no value; the
   * TypedArray is recycled because it is a shared resource.
   */
  private int getActionBarSize() {
    TypedValue typedValue = new TypedValue();
    int[] textSizeAttr = new int[] { R.attr.actionBarSize };
    int indexOfAttrTextSize = 0;
    TypedArray a = activity.obtainStyledAttributes(typedValue.data, textSizeAttr);
    int actionBarSize = a.getDimensionPixelSize(indexOfAttrTextSize, -1);
    a.recycle();
    return actionBarSize;
  }

  @Override public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
    // Footer, header and the final else branch (the empty state) all span every column of the
    // staggered grid.
    if (holder instanceof FooterViewHolder) {
      StaggeredGridLayoutManager.LayoutParams layoutParams =
          (StaggeredGridLayoutManager.LayoutParams) holder.itemView.getLayoutParams();
      layoutParams.setFullSpan(true);
    } else if (holder instanceof EditViewHolder) {
      EditViewHolder editViewHolder = (EditViewHolder) holder;

      StaggeredGridLayoutManager.LayoutParams layoutParams =
          (StaggeredGridLayoutManager.LayoutParams) holder.itemView.getLayoutParams();
      layoutParams.setFullSpan(true);
      // In select mode the header swaps its option row for the action buttons. Outside select mode
      // the select button shows only when there are items to select, and without edit rights both
      // rows are hidden.
      if (selectMode && showEditOption) {
        editViewHolder.mEditOptionContainer.setVisibility(View.GONE);
        editViewHolder.mEditButtonContainer.setVisibility(View.VISIBLE);
      } else if (!selectMode && showEditOption) {
        if (items.size() > 0) {
          editViewHolder.mSelectButton.setVisibility(View.VISIBLE);
        } else {
          editViewHolder.mSelectButton.setVisibility(View.GONE);
        }
        editViewHolder.mEditOptionContainer.setVisibility(View.VISIBLE);
        editViewHolder.mEditButtonContainer.setVisibility(View.GONE);
      } else {
        editViewHolder.mEditOptionContainer.setVisibility(View.GONE);
        editViewHolder.mEditButtonContainer.setVisibility(View.GONE);
      }
      editViewHolder.mBoardTitle.setText(boardTitle);
      // Picks the singular string only for exactly one. The count comes from
      // setNumberOfInspirations rather than from the list size, and the formatted string is parsed
      // as HTML.
      if (numberOfInspirations == 1) {
        editViewHolder.mBoardNumberInspirations.setText(Html.fromHtml(
            holder.itemView.getContext()
                .getString(R.string.user_inspiration_number_of_inspirations_singular,
                    numberOfInspirations)));
      } else {
        editViewHolder.mBoardNumberInspirations.setText(Html.fromHtml(
            holder.itemView.getContext()
                .getString(R.string.user_inspiration_number_of_inspirations_plural,
                    numberOfInspirations)));
      }
      editViewHolder.mBoardDescription.setText(boardDescription);
    } else if (holder instanceof ViewHolder) {
      final ViewHolder inspirationHolder = (ViewHolder) holder;
      // Holders are recycled, so the placeholder and error views are reset before each new image
      // load. The Picasso callback then hides the placeholder, and shows the warning only on
      // error.
      inspirationHolder.mPlaceholder.setVisibility(View.VISIBLE);
      inspirationHolder.mImageNotFound.setVisibility(View.GONE);
      // Row 0 is the header in board-detail mode, so the list index is one less than the adapter
      // position.
      if (showAsBoardDetail) {
        position--;
      }

      final ListViewMediaImageVideoWithSizeItem items = this.items.get(position);

      // A zero width means no known size; the tile then wraps its content with a 250-pixel minimum
      // instead of dividing by zero. Otherwise the height comes from the aspect ratio and the
      // minimum is cleared, so a recycled holder does not keep the 250.
      if (items.getWidth() != 0) {
        inspirationHolder.container.getLayoutParams().height =
            calculateMinimumHeight(items.getHeight(), items.getWidth());
        inspirationHolder.container.setMinimumHeight(0);
      } else {
        inspirationHolder.container.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        inspirationHolder.container.setMinimumHeight(250);
      }

      maxWidth = activity.getResources().getInteger(R.integer.max_width_pixel) / 2;

      // Requests an image half the screen wide, capped at maxWidth: a 1440-pixel screen asks for
      // 720 unless maxWidth is smaller.
      int newWidth = ContextExtensionKt.getScreenWidth(activity) / 2;
      if (newWidth > maxWidth) {
        newWidth = maxWidth;
      }

      // Builds the image URI with the capped width, the "fill" scale mode and a .webp extension.
      String imageUrl =
          new Transformation.Image(items.getImageUrl()).width(newWidth)
              .scaleMode("fill")
              .extension(".webp")
              .buildUri();

      Picasso.get().load(imageUrl).into(inspirationHolder.imageView, new Callback() {
        @Override public void onSuccess() {
          ((ViewHolder) holder).mPlaceholder.setVisibility(View.GONE);
          ((ViewHolder) holder).mImageNotFound.setVisibility(View.GONE);
        }

        @Override public void onError(Exception e) {
          ((ViewHolder) holder).mPlaceholder.setVisibility(View.GONE);
          ((ViewHolder) holder).mImageNotFound.setVisibility(View.VISIBLE);
        }
      });

      if (this.items.get(position).isVideo()) {
        inspirationHolder.playButton.setVisibility(View.VISIBLE);
      } else {
        inspirationHolder.playButton.setVisibility(View.GONE);
      }
      // In select mode tiles show a checkbox instead of the plus button; outside it the plus
      // button shows except for vendor sessions.
      if (selectMode) {
        inspirationHolder.plusButton.setVisibility(View.GONE);
        inspirationHolder.mCheckBox.setVisibility(View.VISIBLE);
      } else {
        inspirationHolder.plusButton.setVisibility(View.VISIBLE);
        inspirationHolder.mCheckBox.setVisibility(View.GONE);
        if (mUserSession.isVendor()) {
          inspirationHolder.plusButton.setVisibility(View.GONE);
        } else {
          inspirationHolder.plusButton.setVisibility(View.VISIBLE);
        }
      }
      // Outside select mode the checkbox image is reset to unchecked, so recycled holders never
      // carry a checked mark.
      if (selectMode) {
        if (this.items.get(position).isChecked()) {
          inspirationHolder.mCheckBox.setImageResource(R.drawable.ic_check_box_checked);
        } else {
          inspirationHolder.mCheckBox.setImageResource(R.drawable.ic_check_box_unchecked);
        }
      } else {
        inspirationHolder.mCheckBox.setImageResource(R.drawable.ic_check_box_unchecked);
      }
    } else {
      StaggeredGridLayoutManager.LayoutParams layoutParams =
          (StaggeredGridLayoutManager.LayoutParams) holder.itemView.getLayoutParams();
      layoutParams.setFullSpan(true);
    }
  }

  /**
   * Rows are the items, plus one header in board-detail mode, plus one footer when it is enabled
   * and items exist. An empty list gives one empty-state row, or two rows with the header. For
   * example, 3 items with header and footer give 5.
   */
  @Override public int getItemCount() {
    int count = items.size();
    if (count > 0) {
      if (useFooter) {
        count++;
      }
      if (showAsBoardDetail) {
        count++;
      }
    } else {
      if (showAsBoardDetail) {
        count++;
      }
      count++;
    }
    return count;
  }

  /**
   * Mirrors getItemCount. With 3 items, header and footer, position 0 is the editor, 1 to 3 are
   * content and 4 (itemSize + 1) is the footer; without the header the footer sits at 3. An empty
   * list gives the editor at 0 in board-detail mode and the empty state at every other position.
   */
  @Override public int getItemViewType(int position) {
    int itemSize = items.size();
    if (itemSize > 0) {
      if (showAsBoardDetail) {
        if (useFooter && position == itemSize + 1) {
          return FOOTER_VIEW_TYPE;
        } else if (position == 0) {
          return EDITOR_VIEW_TYPE;
        } else {
          return CONTENT_VIEW_TYPE;
        }
      } else {
        if (useFooter && position == itemSize) {
          return FOOTER_VIEW_TYPE;
        } else {
          return CONTENT_VIEW_TYPE;
        }
      }
    } else {
      if (showAsBoardDetail && position == 0) {
        return EDITOR_VIEW_TYPE;
      } else {
        return NO_INSPIRATION_TYPE;
      }
    }
  }

  public void setWidth(float width) {
    this.width = width;
  }

  public void setShowEditOption(boolean showEditOption) {
    this.showEditOption = showEditOption;
  }

  public boolean isShowAsBoardDetail() {
    return showAsBoardDetail;
  }

  public void setShowAsBoardDetail(boolean showAsBoardDetail) {
    this.showAsBoardDetail = showAsBoardDetail;
  }

  public void setInspirationItemContentClickListener(InspirationItemContentClickListener inspirationItemContentClickListener) {
    mInspirationItemContentClickListener = inspirationItemContentClickListener;
  }

  public void setInspirationBoardEditorClickListener(InspirationBoardEditorClickListener inspirationBoardEditorClickListener) {
    mInspirationBoardEditorClickListener = inspirationBoardEditorClickListener;
  }

  public boolean isSelectMode() {
    return selectMode;
  }

  /**
   * Switching mode in either direction clears every item's selection and rebinds all rows, so the
   * header and the tiles pick up the new buttons.
   */
  public void setSelectMode(boolean selectMode) {
    this.selectMode = selectMode;
    for (ListViewMediaImageVideoWithSizeItem item : items) {
      item.setSelected(false);
    }
    notifyDataSetChanged();
  }

  /**
   * Takes an adapter position in the board-detail layout, where row 0 is the header: adapter
   * position 3 updates list index 2. The whole list is rebound afterwards.
   */
  public void setItemChecked(int position, boolean isChecked) {
    ListViewMediaImageVideoWithSizeItem item = items.get(position - 1);
    item.setSelected(isChecked);
    notifyDataSetChanged();
  }

  public void setBoardTitle(String boardTitle) {
    this.boardTitle = boardTitle;
  }

  public void setNumberOfInspirations(int numberOfInspirations) {
    this.numberOfInspirations = numberOfInspirations;
  }

  public void setBoardDescription(String boardDescription) {
    this.boardDescription = boardDescription;
  }

  /**
   * Tile callbacks; positions are adapter positions, one above the list index when the header is
   * shown.
   */
  public interface InspirationItemContentClickListener {
    void onImageClicked(int position);

    void onPlusButtonClicked(int position);

    void onCheckChanged(int position, boolean isChecked);
  }

  /**
   * Header button callbacks; none of them carries a position.
   */
  public interface InspirationBoardEditorClickListener {
    void onEditBoardButtonClicked();

    void onSelectButtonClicked();

    void onCancelButtonClicked();

    void onDeleteButtonClicked();

    void onCopyButtonClicked();

    void onMoveButtonClicked();
  }

  /**
   * Returns the ids of checked items as decimal strings in list order, or an empty list when
   * nothing is checked.
   */
  public ArrayList<String> findDeletedIds() {
    ArrayList<String> deletedItemsId = new ArrayList<>();
    for (int i = 0; i < items.size(); i++) {
      if (items.get(i).isChecked()) {
        deletedItemsId.add(Long.toString(items.get(i).getId()));
      }
    }
    return deletedItemsId;
  }

  /**
   * Collects the checked items first and removes them afterwards, since removing during the
   * for-each loop would throw ConcurrentModificationException. The view is not notified here.
   */
  public void deleteCheckItems() {
    ArrayList<ListViewMediaImageVideoWithSizeItem> itemsToBeDeleted = new ArrayList<>();
    for (ListViewMediaImageVideoWithSizeItem item : items) {
      if (item.isChecked()) {
        itemsToBeDeleted.add(item);
      }
    }
    items.removeAll(itemsToBeDeleted);
  }
}
