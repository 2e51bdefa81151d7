/*
 * Shows FilterOption entries as checkable rows, optionally with an icon, and tracks selection in a
 * view model wrapped around each option. mOriginalList holds every option while mFilteredList is
 * what the RecyclerView shows; the text filter narrows the second from the first, and both hold
 * the same view model objects so selection survives filtering. Taps toggle selection and are
 * reported to a Listener together with select-all changes. Searching and multiple selection cannot
 * be combined.
 */
package com.bellavex.user.adapter.home.homestream;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bellavex.android.api.oldModel.base.FilterOption;
import com.bellavex.android.api.oldModel.base.Identifier;
import com.bellavex.user.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import rx.subjects.PublishSubject;

/**
 * <p>
 * Generic RecyclerView for {@link FilterOption} list.
 * </p>
 */
public class FilterOptionAdapter extends RecyclerView.Adapter<FilterOptionAdapter.ViewHolder>
    implements FilterAdapter {

  // ----------------------------------------
  // ViewModel
  // ----------------------------------------

  public class FilterOptionViewModel {

    private final FilterOption filterOption;
    /**
     * Starts false; changed by taps, setSelectedItems, selectAll and unselectAll.
     */
    private boolean isSelected;

    public FilterOptionViewModel(FilterOption filterOption) {
      this.filterOption = filterOption;
      this.isSelected = false;
    }

    public void setIsSelected(boolean isSelected) {
      this.isSelected = isSelected;
    }

    public boolean isSelected() {
      return this.isSelected;
    }

    public FilterOption getModel() {
      return this.filterOption;
    }
  }

  // ----------------------------------------
  // ViewHolder
  // ----------------------------------------

  public class ViewHolder extends RecyclerView.ViewHolder {

    TextView nameTextView;
    ImageView checkboxImageView;

    public ViewHolder(View itemView) {
      super(itemView);

      nameTextView = (TextView) itemView.findViewById(R.id.filter_option_textview);
      checkboxImageView = (ImageView) itemView.findViewById(R.id.filter_option_checkbox_image_view);
    }

    /**
     * Shows the check mark and grows it from zero to full size on both axes over 100 ms.
     */
    public void setAsSelected() {
      checkboxImageView.setVisibility(View.VISIBLE);
      checkboxImageView.setScaleX(0);
      checkboxImageView.animate().scaleX(1).setDuration(100);
      checkboxImageView.setScaleY(0);
      checkboxImageView.animate().scaleY(1).setDuration(100);
    }

    public void setAsUnselected() {
      checkboxImageView.setVisibility(View.GONE);
    }

    public void bind(FilterOptionViewModel filterOptionViewModel) {
      nameTextView.setText(filterOptionViewModel.getModel().filterName());

      if (filterOptionViewModel.isSelected()) {
        setAsSelected();
      } else {
        setAsUnselected();
      }
    }
  }

  public class ViewHolderWithIcon extends FilterOptionAdapter.ViewHolder {
    ImageView iconImageView;

    public ViewHolderWithIcon(View itemView) {
      super(itemView);

      iconImageView = (ImageView) itemView.findViewById(R.id.filter_option_icon_image_view);
    }

    @Override public void bind(FilterOptionViewModel filterOptionViewModel) {
      super.bind(filterOptionViewModel);

      // The icon is looked up by the option's resource key; setItems drops options whose key is
      // missing from the map when icons are on.
      iconImageView.setImageResource(
          resourceMap.get(filterOptionViewModel.getModel().filterOptionResourceKey()));
    }
  }

  // ----------------------------------------
  // FilterOptionAdapter-related interface
  // ----------------------------------------

  public interface Listener {
    void onFilterOptionClicked(FilterOption filterOption);

    void onSelectAllStateChanged(boolean isAllSelected);
  }

  // -----------------------------------------
  // Private properties
  // -----------------------------------------

  private final Listener listener;
  /**
   * Maps an option's resource key to a drawable resource id; only consulted when rows show icons.
   */
  private final Map<Integer, Integer> resourceMap;
  private final Filter mFilter = new Filter() {
    // Android runs this off the main thread and passes its result to publishResults on the main
    // thread.
    @Override protected FilterResults performFiltering(CharSequence charSequence) {
      // Matching is case-insensitive: the query and each name are lowercased before the substring
      // test.
      String filterString = charSequence.toString().toLowerCase();
      FilterResults results = new FilterResults();
      final List<FilterOptionViewModel> list = mOriginalList;

      // Example: query "Ar" becomes "ar", keeping "Paris Art" and dropping "Berlin"; an option
      // whose id is -1 is dropped even when its name matches.
      if (!TextUtils.isEmpty(filterString)) {
        int count = list.size();
        final ArrayList<FilterOptionViewModel> nList = new ArrayList<>(count);

        String filterableString;

        for (int i = 0; i < count; i++) {
          filterableString = list.get(i).getModel().filterName();
          if (list.get(i).getModel().filterOptionId().getId() != -1
              && filterableString.toLowerCase().contains(filterString)) {
            nList.add(list.get(i));
          }
        }
        results.values = nList;
        results.count = nList.size();
      } else {
        // An empty query hands back the original list itself rather than a copy.
        results.values = mOriginalList;
        results.count = mOriginalList.size();
      }
      return results;
    }

    @Override protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
      // Replaces the displayed list wholesale, then emits the new row count to itemCountSubject
      // subscribers.
      mFilteredList = (List<FilterOptionViewModel>) filterResults.values;
      notifyDataSetChanged();
      itemCountSubject.onNext(mFilteredList.size());
    }
  };

  private final boolean allowMultipleSelect;
  private final boolean searchable;
  private List<FilterOptionViewModel> mOriginalList;
  private List<FilterOptionViewModel> mFilteredList;
  /**
   * Chooses the row layout for every row; set only by the constructor.
   */
  private boolean itemWithIcon = false;
  /**
   * Emits the visible row count after each filter pass; setItems and setFilteredList do not emit.
   */
  private final PublishSubject<Integer> itemCountSubject = PublishSubject.create();

  public FilterOptionAdapter(boolean allowMultipleSelect, Listener listener, boolean searchable) {
    this(allowMultipleSelect, listener, searchable, false, null);
  }

  public FilterOptionAdapter(boolean allowMultipleSelect, Listener listener, boolean searchable,
      boolean itemWithIcon, Map<Integer, Integer> resourceMap) {
    mOriginalList = new ArrayList<>();
    this.allowMultipleSelect = allowMultipleSelect;
    this.listener = listener;
    this.searchable = searchable;
    this.itemWithIcon = itemWithIcon;
    this.resourceMap = resourceMap;

    // Rejects the searchable plus multi-select combination at construction time.
    if (searchable && allowMultipleSelect) {
      throw new IllegalArgumentException(
          "Does not support searchable list and allow-multiple selection at the same time yet");
    }
  }

  // -----------------------------------------
  // RecyclerView-related overrides
  // -----------------------------------------

  @Override public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // The view type is itself a layout resource id, so it is inflated directly; see
    // getItemViewType.
    View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);

    if (viewType == R.layout.item_filter_option_with_icon) {
      return new ViewHolderWithIcon(view);
    } else if (viewType == R.layout.item_filter_option) {
      return new ViewHolder(view);
    }

    throw new IllegalArgumentException("Unknown viewType in " + this.getClass().getSimpleName());
  }

  @Override public void onBindViewHolder(ViewHolder holder, final int position) {
    holder.bind(mFilteredList.get(position));
    // The click handler captures the position at bind time and looks the row up in the displayed
    // list.
    holder.itemView.setOnClickListener(view -> onClickItem(position));
  }

  @Override public int getItemViewType(int position) {
    // Every row shares one view type, chosen by itemWithIcon.
    if (itemWithIcon) {
      return R.layout.item_filter_option_with_icon;
    } else {
      return R.layout.item_filter_option;
    }
  }

  @Override public FilterOptionViewModel getItem(int position) {
    return mFilteredList.get(position);
  }

  @Override public int getItemCount() {
    return mFilteredList.size();
  }

  // -----------------------------------------
  // Utils methods
  // -----------------------------------------

  public void onClickItem(int position) {
    FilterOptionViewModel filterOptionViewModel = mFilteredList.get(position);

    // Special-case: [isAllSelected] and this class supposedly allows multiple selection.
    if (allowMultipleSelection() && isAllSelected()) {
      unselectAll();
      filterOptionViewModel.setIsSelected(true);
      notifyItemRangeChanged(0, mFilteredList.size());
      return;
    }

    // Toggle/change currently selected filter option.
    filterOptionViewModel.setIsSelected(!filterOptionViewModel.isSelected);

    // ...and notify the view.
    notifyItemChanged(position);

    // Also notify the listener.
    if (hasListener()) {
      listener.onFilterOptionClicked(filterOptionViewModel.getModel());

      // Only a toggle that leaves every option selected reports the select-all state; unchecking
      // an option does not report false here.
      if (isAllSelected()) {
        listener.onSelectAllStateChanged(true);
      }
    }
  }

  private boolean allowMultipleSelection() {
    return allowMultipleSelect;
  }

  private boolean hasListener() {
    return (listener != null);
  }

  /**
   * <p>
   * Set initial list content and reset all states.
   * </p>
   */
  public void setItems(List<FilterOption> filterOptionList) {
    mOriginalList.clear();
    // removeOptionsNotInMap removes entries from the caller's list in place.
    if (itemWithIcon && resourceMap != null) {
      removeOptionsNotInMap(filterOptionList);
    }
    for (FilterOption item : filterOptionList) {
      mOriginalList.add(new FilterOptionViewModel(item));
    }
    // A fresh list holding the same view models, so the filter can swap it out without touching
    // mOriginalList.
    mFilteredList = new ArrayList<>(mOriginalList);
    notifyDataSetChanged();
  }

  /**
   * <p>
   * Replace both the original and the filtered list content and reset all states.
   * </p>
   */
  public void setFilteredList(List<FilterOption> filterOptionList) {
    // Needs setItems to have run first, because mFilteredList is null until then. Both lists share
    // one view model per option, so a selection made in one list is seen in the other.
    mFilteredList.clear();
    mOriginalList.clear();
    if (itemWithIcon && resourceMap != null) {
      removeOptionsNotInMap(filterOptionList);
    }
    for (FilterOption item : filterOptionList) {
      mOriginalList.add(new FilterOptionViewModel(item));
    }
    mFilteredList = new ArrayList<>(mOriginalList);
    notifyDataSetChanged();
  }

  /**
   * Removes through the iterator so entries can be dropped during the walk without a
   * ConcurrentModificationException.
   */
  private void removeOptionsNotInMap(List<FilterOption> filterOptionList) {
    Iterator<FilterOption> iterator = filterOptionList.iterator();

    while (iterator.hasNext()) {
      FilterOption filterOption = iterator.next();
      if (!resourceMap.containsKey(filterOption.filterOptionResourceKey())) {
        iterator.remove();
      }
    }
  }

  /**
   * <p>
   * Set selected state for list items based on param <i>identifierList</i>.
   * </p>
   */
  public void setSelectedItems(List<Identifier> identifierList) {
    // Positions count through mOriginalList, and matching uses List.contains and so the
    // identifiers' equals. Options not listed keep their current state; nothing is unselected
    // here.
    int position = 0;

    for (FilterOptionViewModel filterOptionViewModel : mOriginalList) {
      if (identifierList.contains(filterOptionViewModel.getModel().filterOptionId())) {
        filterOptionViewModel.setIsSelected(true);
        notifyItemChanged(position);
      }

      position++;
    }
  }

  /**
   * <p>
   * Does all filter options in the list already checked?
   * </p>
   */
  public boolean isAllSelected() {
    // An empty list counts as all selected.
    boolean res = true;

    for (FilterOptionViewModel filterOptionViewModel : mOriginalList) {
      if (!filterOptionViewModel.isSelected()) {
        res = false;
        break;
      }
    }

    return res;
  }

  /**
   * <p>
   * Returns selected filter option list. Returns an empty list if all filter options are in
   * selected state.
   * </p>
   */
  public List<FilterOption> getSelectedOptions() {
    List<FilterOption> groupList = new ArrayList<>();

    // A fully selected list yields an empty result, the same as one with nothing selected, so an
    // empty return means either all or none.
    if (!isAllSelected()) {
      for (FilterOptionViewModel filterOptionViewModel : mOriginalList) {
        if (filterOptionViewModel.isSelected()) {
          groupList.add(filterOptionViewModel.getModel());
        }
      }
    }

    return groupList;
  }

  /**
   * <p>
   * Check all list items.
   * </p>
   */
  public void selectAll() {
    for (FilterOptionViewModel filterOptionViewModel : mOriginalList) {
      filterOptionViewModel.setIsSelected(true);
    }

    notifyDataSetChanged();

    // Reported even when every option was already selected.
    if (hasListener()) {
      listener.onSelectAllStateChanged(true);
    }
  }

  /**
   * <p>
   * Unselect all list items.
   * </p>
   */
  public void unselectAll() {
    for (FilterOptionViewModel filterOptionViewModel : mOriginalList) {
      filterOptionViewModel.setIsSelected(false);
    }

    notifyDataSetChanged();

    if (hasListener()) {
      listener.onSelectAllStateChanged(false);
    }
  }

  /**
   * <p>
   * Return the filter used to search the list.
   * </p>
   */
  public Filter getFilter() {
    return mFilter;
  }

  public PublishSubject<Integer> itemCountSubject() {
    return this.itemCountSubject;
  }

  /**
   * Walks the displayed list, skipping the first itemSkipped rows (they still count towards the
   * index), and returns the index of the first name whose first character is at or past letter in
   * char order, which is case-sensitive. Example: Apple, Banana, Cherry with letter 'B' and no
   * skip gives 1. With no such name it returns the last index, or -1 for an empty list.
   */
  public int getScrollPositionFor(char letter, int itemSkipped) {
    int position = -1;

    for (FilterOptionViewModel model : mFilteredList) {
      position++;
      if (itemSkipped > 0) {
        itemSkipped--;
        continue;
      }
      char firstLetter = model.getModel().filterName().charAt(0);

      if (firstLetter >= letter) {
        return position;
      }
    }

    return position;
  }
}
