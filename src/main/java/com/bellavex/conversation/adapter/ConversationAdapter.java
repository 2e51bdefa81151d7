/*
 * Presents three sources as one scrolling list, top to bottom: an optional single Hilda item, a
 * sorted section of special-user conversations, then a header row followed by the general
 * conversations kept in the base adapter's sorted list. Adapter positions are turned into indexes
 * of each source by subtracting the rows shown above that section, so getItemCount,
 * getItemViewType, getItemId and the bind methods must all agree on that order. Incoming view
 * models are routed by subscribe key, copied, stamped with the current edit mode, added or
 * replaced by key, and the whole list is then redrawn with notifyDataSetChanged.
 */
package com.bellavex.conversation.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.util.Pair;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SortedList;

import com.bellavex.attachment.adapter.ConversationSortedListBaseAdapterCallback;
import com.bellavex.chat.R;
import com.bellavex.conversation.ConversationConfig;
import com.bellavex.conversation.viewholder.BaseViewHolder;
import com.bellavex.conversation.viewholder.ConversationHeaderViewHolder;
import com.bellavex.conversation.viewholder.ConversationViewHolder;
import com.bellavex.conversation.viewholder.HildaConversationViewHolder;
import com.bellavex.conversation.viewholder.SpecialUserConversationViewHolder;
import com.bellavex.conversation.viewmodel.BaseViewModel;
import com.bellavex.conversation.viewmodel.ConversationHeaderViewModel;
import com.bellavex.conversation.viewmodel.ConversationViewModel;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * The header row counts as a row only while at least one general conversation exists; the Hilda
 * row only while mHildaViewModel is non-null.
 */
public class ConversationAdapter
    extends BaseConversationAdapter<ConversationViewModel, ConversationAdapter.Listener> {

  /**
   * Adds per-item callbacks for the check box, the Hilda row and special-user rows; view holders
   * receive mListener at creation.
   */
  public interface Listener<VM extends BaseViewModel>
      extends BaseConversationAdapter.Listener<VM> {
    void onItemCheckedChangeListener(VM viewModel);

    void onHildaItemClickListener(VM baseViewModel);

    void onSpecialUserClicked(VM viewModel);
  }

  /**
   * Returned with an index by the internal add, update and remove helpers to say which change
   * happened.
   */
  private enum UpdateStatus {
    ADD, UPDATE, REMOVE
  }

  /**
   * View-type codes returned by getItemViewType and switched on in onCreateViewHolder; any
   * unlisted code falls through to the plain conversation row.
   */
  private static final int VIEW_HILDA = 0;
  private static final int VIEW_HEADER = 1;
  private static final int VIEW_CONVERSATION = 2;
  private static final int VIEW_SPECIAL_USER = 3;

  /**
   * Fixed positions: Hilda is always row 0 when present, and INDEX_VIEW_HEADER doubles as the
   * one-row offset that the header adds before general conversations.
   */
  private static final int INDEX_VIEW_HILDA = 0;
  private static final int INDEX_VIEW_HEADER = 1;

  /**
   * Null means no Hilda row; the item is stored without being copied, unlike the other sections.
   */
  private ConversationViewModel mHildaViewModel;
  private ConversationHeaderViewModel mConversationHeaderViewModel;

  /**
   * Map from getKey to the stored copy, so a repeated key replaces the existing row instead of
   * adding a second one.
   */
  private SortedList<ConversationViewModel> mSpecialUserSectionViewModels;
  private Map<String, ConversationViewModel> mSpecialUserViewModelsMap = new HashMap<>();

  private ConversationConfig mConversationConfig;

  public ConversationAdapter(Context context, ConversationConfig conversationConfig,
      Listener listener) {
    super(listener);
    // Both sections use the same ordering and equality rules from createSortedList.
    setViewModels(createSortedList());

    mSpecialUserSectionViewModels = createSortedList();

    mConversationConfig = conversationConfig;
    mConversationHeaderViewModel = new ConversationHeaderViewModel(
        context.getString(R.string.com_bellavex_chat__conversation_header_label));
  }

  private SortedList<ConversationViewModel> createSortedList() {
    return new SortedList<>(ConversationViewModel.class,
        new ConversationSortedListBaseAdapterCallback<ConversationViewModel>() {
          // Orders newest first: with timestamps left 100 and right 200, right is newer, 1 is
          // returned and left goes after right.
          @Override public int compare(ConversationViewModel left, ConversationViewModel right) {
            return right.getMessage().getTimestamp() > left.getMessage().getTimestamp() ? 1
                : right.getMessage().getTimestamp() == left.getMessage().getTimestamp() ? 0 : -1;
          }

          @Override
          public boolean areContentsTheSame(ConversationViewModel left,
              ConversationViewModel right) {
            if (left == right) {
              return true;
            } else if (right == null) {
              return false;
            } else {
              // Two entries count as unchanged only when both message status and timestamp match.
              return !(left.getMessage().getStatus() != right.getMessage().getStatus()
                  || left.getMessage().getTimestamp() != right.getMessage().getTimestamp());
            }
          }

          @Override public boolean areItemsTheSame(ConversationViewModel left,
              ConversationViewModel right) {
            // Identity of a row is its message channel, so a new message on the same channel is
            // one item, not a new one.
            return left.getMessageChannel().equals(right.getMessageChannel());
          }
        });
  }

  @Override public BaseViewHolder onCreateViewHolder(ViewGroup parent, int ViewType) {
    switch (ViewType) {
      case VIEW_HILDA:
        View hildaView = LayoutInflater.from(parent.getContext())
            .inflate(R.layout.com_bellavex_chat__hilda_item_conversation, parent, false);
        return new HildaConversationViewHolder(hildaView, mListener);
      case VIEW_HEADER:
        View headerView = LayoutInflater.from(parent.getContext())
            .inflate(R.layout.com_bellavex_chat__item_conversation_header, parent, false);
        return new ConversationHeaderViewHolder(headerView, mListener);
      case VIEW_SPECIAL_USER:
        View specialUserView = LayoutInflater.from(parent.getContext())
            .inflate(R.layout.com_bellavex_chat__special_user_item_conversation, parent, false);
        return new SpecialUserConversationViewHolder(specialUserView, mListener);
      default:
        View conversationView = LayoutInflater.from(parent.getContext())
            .inflate(R.layout.com_bellavex_chat__item_conversation, parent, false);
        return new ConversationViewHolder(conversationView, mListener);
    }
  }

  @Override public void onBindViewHolder(BaseViewHolder holder, int position) {
    // Chooses the data source by holder class, so the holder created for a view type decides which
    // section is read.
    if (holder instanceof HildaConversationViewHolder) {
      holder.bind(mHildaViewModel);
    } else if (holder instanceof ConversationHeaderViewHolder) {
      holder.bind(mConversationHeaderViewModel);
    } else if (holder instanceof SpecialUserConversationViewHolder) {
      holder.bind(getSpecialUserItem(position));
    } else {
      holder.bind(getConversationAt(position));
    }
  }

  private ConversationViewModel getSpecialUserItem(int position) {
    // Special users start right after the Hilda row: with Hilda present, position 1 maps to index
    // 0.
    int indexToFind = isHildaConversationExist() ? position - 1 : position;
    return mSpecialUserSectionViewModels.get(indexToFind);
  }

  @Override public ConversationViewModel getConversationAt(int position) {
    int specialUserSectionCount = getSpecialUserSectionCount();
    // Subtracts every row above the general section; with Hilda and two special users, rows are 0
    // Hilda, 1 and 2 special, 3 header, so position 4 gives 4 - 1 - 1 - 2 = 0.
    int indexToFind = position - INDEX_VIEW_HEADER;

    if (isHildaConversationExist()) {
      indexToFind--;
    }

    if (specialUserSectionCount > 0) {
      indexToFind -= specialUserSectionCount;
    }
    return super.getConversationAt(indexToFind);
  }

  /**
   * Special users are tested before the header, matching their place above it in the list.
   */
  @Override public int getItemViewType(int position) {
    if (isHildaSection(position)) {
      return VIEW_HILDA;
    } else if (isSpecialUserSection(position)) {
      return VIEW_SPECIAL_USER;
    } else if (isGeneralConversationHeaderSection(position)) {
      return VIEW_HEADER;
    } else {
      return VIEW_CONVERSATION;
    }
  }

  public boolean isHildaSection(int position) {
    return position == INDEX_VIEW_HILDA && this.isHildaConversationExist();
  }

  public boolean isSpecialUserSection(int position) {
    boolean checkSpecialUserInRange = false;
    if (getSpecialUserSectionCount() > 0) {
      // Range is half-open: with Hilda and two special users, start 1 and end 3 cover positions 1
      // and 2.
      int lastIndex = getSpecialUserSectionCount() + INDEX_VIEW_HILDA;
      int startIndex = INDEX_VIEW_HILDA;
      if (isHildaConversationExist()) {
        lastIndex++;
        startIndex++;
      }
      checkSpecialUserInRange = position >= startIndex && position < lastIndex;
    }
    return checkSpecialUserInRange;
  }

  public boolean isGeneralConversationHeaderSection(int position) {
    boolean isConversationAvailable = getConversationCount() > 0;

    boolean checkConversationHeaderPosition = false;
    if (isConversationAvailable) {
      // Header sits right after Hilda and the special users: with Hilda and two special users it
      // is position 1 + 2 = 3.
      int headerConversationIndex =
          (isHildaConversationExist() ? INDEX_VIEW_HEADER : INDEX_VIEW_HILDA);

      if (getSpecialUserSectionCount() > 0) {
        headerConversationIndex += getSpecialUserSectionCount();
      }
      checkConversationHeaderPosition = position == headerConversationIndex;
    }
    return checkConversationHeaderPosition;
  }

  public boolean isGeneralConversationSection(int position) {
    boolean isConversationAvailable = getConversationCount() > 0;

    boolean checkConversationHeaderPosition = false;
    if (isConversationAvailable) {
      // First general row is one past the header, so 2 with Hilda and 1 without, before adding
      // special users.
      int firstGeneralConversationPosition =
          (isHildaConversationExist() ? 2 : INDEX_VIEW_HEADER);

      if (getSpecialUserSectionCount() > 0) {
        firstGeneralConversationPosition += getSpecialUserSectionCount();
      }
      checkConversationHeaderPosition = position >= firstGeneralConversationPosition;
    }
    return checkConversationHeaderPosition;
  }

  public boolean isHildaConversationExist() {
    return mHildaViewModel != null;
  }

  public boolean isSpecialUserConversationExist() {
    return mSpecialUserSectionViewModels != null && mSpecialUserSectionViewModels.size() > 0;
  }

  public int getSpecialUserSectionCount() {
    return mSpecialUserSectionViewModels.size();
  }

  /**
   * Example: Hilda, two special users and five general conversations give 1 + 2 + 5 + 1 header = 8
   * rows.
   */
  @Override public int getItemCount() {
    int viewCount = 0;
    if (isHildaConversationExist()) {
      viewCount++;
    }

    if (getSpecialUserSectionCount() > 0) {
      viewCount += getSpecialUserSectionCount();
    }

    if (getConversationCount() > 0) {
      viewCount += (getConversationCount() + INDEX_VIEW_HEADER);
    }
    return viewCount;
  }

  @Override public long getItemId(final int position) {
    if (isHildaSection(position)) {
      // RecyclerView.NO_ID is -1, so Hilda gets -2 and the header -1, keeping both fixed rows
      // apart from each other.
      return RecyclerView.NO_ID - 1;
    } else if (isSpecialUserSection(position)) {
      ConversationViewModel viewModel = getSpecialUserItem(position);
      return viewModel.getId();
    } else if (isGeneralConversationHeaderSection(position)) {
      return RecyclerView.NO_ID;
    } else {
      final ConversationViewModel viewModel = getConversationAt(position);
      return viewModel.getId();
    }
  }

  private Pair<UpdateStatus, Integer> addOrUpdateSpecialUserConversationInternal(
      ConversationViewModel specialUserViewModel) {
    // The caller's object is copied, so later changes to it do not alter the stored row until add
    // is called again.
    ConversationViewModel viewModel = specialUserViewModel.copy();
    ConversationViewModel oldViewModel = mSpecialUserViewModelsMap.put(viewModel.getKey(),
        viewModel);
    viewModel.setEditMode(isEditMode());

    int index;
    UpdateStatus updateStatus;
    if (oldViewModel == null) {
      mSpecialUserViewModelsMap.put(viewModel.getKey(), viewModel);
      index = mSpecialUserSectionViewModels.add(viewModel);
      updateStatus = UpdateStatus.ADD;
    } else {
      // Replaces in place at the old entry's index; SortedList then re-sorts it if the timestamp
      // moved.
      index = mSpecialUserSectionViewModels.indexOf(oldViewModel);
      mSpecialUserViewModelsMap.put(specialUserViewModel.getKey(), viewModel);
      mSpecialUserSectionViewModels.updateItemAt(index, viewModel);
      updateStatus = UpdateStatus.UPDATE;
    }
    return Pair.create(updateStatus, index);
  }

  private Pair<UpdateStatus, Integer> addOrUpdateConversationInternal(
      ConversationViewModel viewModel) {
    // updateConversation in the base adapter stores the copy in the key map and returns the
    // previous value, which decides between add and update.
    viewModel = viewModel.copy();
    ConversationViewModel oldViewModel = updateConversation(viewModel);
    viewModel.setEditMode(isEditMode());

    int index;
    UpdateStatus updateStatus;
    // The index returned is within the general sorted list, not an adapter position.
    if (oldViewModel == null) {
      index = addConversation(viewModel);
      updateStatus = UpdateStatus.ADD;
    } else {
      index = getConversationIndex(oldViewModel);
      updateConversation(index, viewModel);
      updateStatus = UpdateStatus.UPDATE;
    }
    return Pair.create(updateStatus, index);
  }

  private Pair<UpdateStatus, Integer> removeConversationInternal(ConversationViewModel viewModel) {
    ConversationViewModel copy = viewModel.copy();
    // Putting the copy into the map fetches the stored entry for the key; removeConversation then
    // drops it from both the map and the sorted list.
    ConversationViewModel oldViewModel = updateConversation(copy);

    boolean isConversationExist = isHildaConversationExist();

    int index = getConversationIndex(oldViewModel);
    // Converts the sorted-list index to a row by adding the header and, if present, the Hilda row.
    if (isConversationExist) {
      index += 2;
    } else {
      index += 1;
    }
    removeConversation(copy);
    return Pair.create(UpdateStatus.REMOVE, index);
  }

  private Pair<UpdateStatus, Integer> addOrUpdateHildaInternal(
      ConversationViewModel baseViewModel) {
    UpdateStatus updateStatus;
    if (baseViewModel != null) {
      // Null clears the row and reports REMOVE; otherwise ADD or UPDATE depends on whether a Hilda
      // item was already set; the index is always 0.
      updateStatus = mHildaViewModel == null ? UpdateStatus.ADD : UpdateStatus.UPDATE;
    } else {
      updateStatus = UpdateStatus.REMOVE;
    }
    mHildaViewModel = baseViewModel;
    return Pair.create(updateStatus, 0);
  }

  @Override
  public void add(ConversationViewModel baseViewModel) {
    // Subscribe keys are compared ignoring case; any key that matches neither configured key goes
    // to the special-user section.
    if (baseViewModel.getSubscribeKey().equalsIgnoreCase(mConversationConfig.hildaSubscribeKey)) {
      addOrUpdateHildaInternal(baseViewModel);
    } else if (baseViewModel.getSubscribeKey()
        .equalsIgnoreCase(mConversationConfig.generalConversationSubscribeKey)) {
      addOrUpdateConversationInternal(baseViewModel);
    } else {
      addOrUpdateSpecialUserConversationInternal(baseViewModel);
    }
    notifyDataSetChanged();
  }

  @Override
  public void addAll(Collection<ConversationViewModel> baseViewModels) {
    // Every item here goes to the general section whatever its subscribe key; the base class's
    // select-all and edit-mode reset re-add all general items through this path, so each is
    // replaced by a fresh copy with its current flags.
    Iterator<ConversationViewModel> iterator = baseViewModels.iterator();
    while (iterator.hasNext()) {
      ConversationViewModel viewModel = iterator.next();
      addOrUpdateConversationInternal(viewModel);
    }
    notifyDataSetChanged();
  }

  @Override
  public void remove(ConversationViewModel baseViewModel) {
    removeConversationInternal(baseViewModel);
    notifyDataSetChanged();
  }

  @Override public void clearConversation() {
    // The base method clears the general list and its key map but does not redraw, so the refresh
    // is done here.
    super.clearConversation();
    notifyDataSetChanged();
  }

  public void clearSpecialUserConversation() {
    // List and map are cleared together so a later add of the same key is treated as new.
    mSpecialUserSectionViewModels.clear();
    mSpecialUserViewModelsMap.clear();
    notifyDataSetChanged();
  }

  public void clearHildaConversation() {
    // Goes through the shared helper so clearing follows the same REMOVE path as setting null.
    addOrUpdateHildaInternal(null);
    notifyDataSetChanged();
  }
}
