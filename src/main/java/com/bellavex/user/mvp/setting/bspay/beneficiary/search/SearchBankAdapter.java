/*
 * Holds the full bank list plus a filtered copy and picks which one the RecyclerView shows, based
 * on the current query. An empty query shows every bank, a query with matches shows only the
 * matches, and a query with no matches shows a single not-found row. The selected bank code is
 * compared case-insensitively to tick one row, and taps are forwarded to the Listener.
 */
package com.bellavex.user.mvp.setting.bspay.beneficiary.search;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bellavex.android.api.oldModel.bank.Bank;
import com.bellavex.user.R;

import java.util.ArrayList;
import java.util.List;

public class SearchBankAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  private final List<Bank> originalItems;

  private String selectedBankCode;
  private Listener listener;
  private List<Bank> filteredItems;
  private String searchQuery;

  public SearchBankAdapter(String selectedBankCode) {
    this.selectedBankCode = selectedBankCode;

    originalItems = new ArrayList<>();
    filteredItems = new ArrayList<>();
    searchQuery = "";
  }

  @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    if (viewType == R.layout.layout_search_bank_not_found) {
      View view = LayoutInflater.from(parent.getContext())
          .inflate(R.layout.layout_search_bank_not_found, parent, false);
      return new NotFoundViewHolder(view);
    } else {
      View view = LayoutInflater.from(parent.getContext())
          .inflate(R.layout.layout_search_bank_item, parent, false);
      return new BankViewHolder(view);
    }
  }

  /**
   * BankViewHolder rows read from filteredItems when it has entries and otherwise from
   * originalItems, the same choice getItemCount makes, so position stays in range.
   * NotFoundViewHolder needs no binding.
   */
  @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    if (holder instanceof BankViewHolder) {
      if (!filteredItems.isEmpty()) {
        boolean isSelected =
            filteredItems.get(position).getCode().equalsIgnoreCase(selectedBankCode);
        ((BankViewHolder) holder).bind(filteredItems.get(position), listener, isSelected);
      } else {
        boolean isSelected =
            originalItems.get(position).getCode().equalsIgnoreCase(selectedBankCode);
        ((BankViewHolder) holder).bind(originalItems.get(position), listener, isSelected);
      }
    }
  }

  /**
   * Layout resource IDs double as view types, so onCreateViewHolder can inflate by the same value
   * it receives.
   */
  @Override public int getItemViewType(int position) {
    if (!TextUtils.isEmpty(searchQuery)
        && filteredItems.isEmpty()) { // search is filled but nothing matched
      return R.layout.layout_search_bank_not_found;
    }

    return R.layout.layout_search_bank_item;
  }

  /**
   * For example, with 40 banks, the query "" gives 40 rows, a query matching 3 banks gives 3, and
   * a query matching none gives 1 not-found row.
   */
  @Override public int getItemCount() {
    if (!TextUtils.isEmpty(searchQuery) && filteredItems.isEmpty()) {
      return 1;
    } else if (!filteredItems.isEmpty()) {
      return filteredItems.size();
    } else {
      return originalItems.size();
    }
  }

  /**
   * Appends rather than replaces, so calling it twice keeps both copies. The current query is not
   * re-applied to the new items.
   */
  public void addItems(List<Bank> bankList) {
    originalItems.addAll(bankList);
    notifyDataSetChanged();
  }

  public void setListener(Listener listener) {
    this.listener = listener;
  }

  public void setSelectedBankCode(String selectedBankCode) {
    this.selectedBankCode = selectedBankCode;
    notifyDataSetChanged();
  }

  /**
   * Rebuilds filteredItems from scratch on each query using a case-insensitive substring match on
   * the display name. An empty or null query leaves the list empty, which getItemCount reads as
   * show all.
   */
  public void searchBank(String query) {
    searchQuery = query;
    filteredItems = new ArrayList<>();
    if (!TextUtils.isEmpty(query)) {
      for (Bank bank : originalItems) {
        if (bank.getDisplayName().toLowerCase().contains(query.toLowerCase())) {
          filteredItems.add(bank);
        }
      }
    }

    notifyDataSetChanged();
  }

  static class BankViewHolder extends RecyclerView.ViewHolder {
    View container;
    TextView textViewName;
    ImageView imageViewTick;

    public BankViewHolder(View itemView) {
      super(itemView);
      container = itemView.findViewById(R.id.container);
      textViewName = itemView.findViewById(R.id.edit_text_name);
      imageViewTick = itemView.findViewById(R.id.image_view_tick);
    }

    /**
     * The click listener is set on every bind because recycled holders are rebound to different
     * banks.
     */
    public void bind(Bank bank, Listener listener, boolean isSelected) {
      container.setOnClickListener(view -> {
        if (listener != null) listener.onCLickItem(bank);
      });

      textViewName.setText(bank.getDisplayName());
      imageViewTick.setVisibility(isSelected ? View.VISIBLE : View.GONE);
    }
  }

  static class NotFoundViewHolder extends RecyclerView.ViewHolder {
    public NotFoundViewHolder(View itemView) {
      super(itemView);
    }
  }

  /**
   * Implemented by SearchBankActivity to receive the tapped bank.
   */
  interface Listener {
    void onCLickItem(Bank bank);
  }
}
