package com.bellavex.conversation.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SortedList;

import com.bellavex.conversation.viewholder.BaseViewHolder;
import com.bellavex.conversation.viewmodel.BaseViewModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps conversations in a SortedList supplied through setViewModels, plus a map of the same items
 * keyed by getKey(). Subclasses decide how items get in through add, addAll and remove.
 */
public abstract class BaseConversationAdapter<VM extends BaseViewModel, L extends BaseConversationAdapter.Listener>
    extends RecyclerView.Adapter<BaseViewHolder> {

  public interface Listener<VM extends BaseViewModel> {
    void onItemClickListener(VM baseViewModel);

    void onItemLongClickListener(VM baseViewModel);
  }

  protected L mListener;
  /**
   * Null until setViewModels is called. Only getItemCount allows for that; every other method
   * expects the list to be set.
   */
  private SortedList<VM> mViewModels;
  private Map<String, VM> mViewModelsMap = new HashMap<>();
  private int selectedItemCount = 0;
  private boolean editMode = false;

  protected BaseConversationAdapter(L listener) {
    mListener = listener;
  }

  @Override public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return null;
  }

  @Override public void onBindViewHolder(BaseViewHolder holder, int position) {
    holder.bind(mViewModels.get(position));
  }

  @Override public int getItemCount() {
    return mViewModels == null ? 0 : mViewModels.size();
  }

  public void setViewModels(SortedList<VM> viewModels) {
    mViewModels = viewModels;
  }

  public VM getConversationAt(int position) {
    // Returns null only when the list is empty. Otherwise the position must be a valid index into
    // the sorted list.
    return mViewModels.size() == 0 ? null : mViewModels.get(position);
  }

  public VM getLastConversation() {
    return mViewModels.size() == 0 ? null : mViewModels.get(mViewModels.size() - 1);
  }

  /**
   * Touches only the key map, not the list. It returns the previous item for that key, or null if
   * the key is new, so callers can tell an add from an update.
   */
  public VM updateConversation(VM baseViewModel) {
    return mViewModelsMap.put(baseViewModel.getKey(), baseViewModel);
  }

  public int getConversationIndex(VM baseViewModel) {
    return mViewModels.size() == 0 ? -1 : mViewModels.indexOf(baseViewModel);
  }

  public int getConversationCount() {
    return mViewModels.size();
  }

  public int addConversation(VM baseViewModel) {
    mViewModelsMap.put(baseViewModel.getKey(), baseViewModel);
    return mViewModels.add(baseViewModel);
  }

  /**
   * position must be the item's current index in the sorted list. updateItemAt can move the item
   * if its sort order changed.
   */
  public void updateConversation(int position, VM baseViewModel) {
    mViewModelsMap.put(baseViewModel.getKey(), baseViewModel);
    mViewModels.updateItemAt(position, baseViewModel);
  }

  public boolean removeConversation(VM baseViewModel) {
    mViewModelsMap.remove(baseViewModel.getKey());
    return mViewModels.remove(baseViewModel);
  }

  public void clearConversation() {
    mViewModels.clear();
    mViewModelsMap.clear();
  }

  public abstract void add(VM baseViewModel);

  public abstract void addAll(Collection<VM> baseViewModels);

  public abstract void remove(VM baseViewModels);

  /**
   * Check all item is selected or not
   *
   * @return <tt>boolean</tt>
   */
  public boolean isSelectAllItems() {
    // Compares a separately kept counter, not the checked flags. On an empty list with a count of
    // 0 this returns true.
    return selectedItemCount == mViewModels.size();
  }

  /**
   * check or uncheck all item
   *
   * @param checked selection item
   */
  public void setSelectAllItems(boolean checked) {
    if (!checked) {
      selectedItemCount = 0;
    } else {
      selectedItemCount = getConversationCount();
    }

    List<VM> viewModels = new ArrayList<>();
    for (int i = 0; i < mViewModels.size(); i++) {
      mViewModels.get(i).setChecked(checked);
      viewModels.add(mViewModels.get(i));
    }
    // The changed items go back through the subclass's addAll so it can store and redraw them.
    addAll(viewModels);
  }

  /**
   * get count of selected item
   *
   * @return <tt>int</tt>
   */
  public int getSelectedItemCount() {
    return selectedItemCount;
  }

  /**
   * Update the selected item count according to the checked state of {@code viewModel}
   *
   * @param viewModel item for selection
   */
  public void selectItem(VM viewModel) {
    // Keeps the counter within 0 and the list size. Repeated checks and unchecks cannot push it
    // outside that range.
    if (viewModel.isChecked()) {
      if (selectedItemCount == mViewModels.size()) {
        selectedItemCount = selectedItemCount;
      } else {
        selectedItemCount++;
      }
    } else {
      // check if selected item count isn't zero
      selectedItemCount = selectedItemCount != 0 ? selectedItemCount - 1 : selectedItemCount;
    }
  }

  /**
   * Show or enable the selection mode <p> Calling this method will uncheck all conversation items in conversation list and updating
   * view
   * </p>
   */
  public void showEditMode() {
    editMode = true;
    // Every item gets the new edit mode and is unchecked.
    resetItem();
  }

  /**
   * Hide or disable the selection mode <p> Calling this method will reset all conversation item in conversation list and updating
   * view
   * </p>
   */
  public void hideEditMode() {
    editMode = false;
    resetItem();
  }

  private void resetItem() {
    selectedItemCount = 0;
    List<VM> viewModels = new ArrayList<>();
    for (int i = 0; i < mViewModels.size(); i++) {
      mViewModels.get(i).setEditMode(editMode);
      mViewModels.get(i).setChecked(false);
      viewModels.add(mViewModels.get(i));
    }
    addAll(viewModels);
  }

  /**
   * Check the state of selection item
   *
   * @return <tt>boolean</tt>
   */
  public boolean isEditMode() {
    return editMode;
  }

  /**
   * get current checked/selected item in selection mode
   *
   * @return list of selected items
   */
  public List<VM> getCheckedItems() {
    // Side effect: each returned item also has its checked flag and edit mode cleared. These are
    // the instances held by the list.
    List<VM> viewModels = new ArrayList<>();
    for (int i = 0; i < mViewModels.size(); i++) {
      if (mViewModels.get(i).isChecked()) {
        mViewModels.get(i).setEditMode(false);
        mViewModels.get(i).setChecked(false);
        viewModels.add(mViewModels.get(i));
      }
    }
    return viewModels;
  }
}
