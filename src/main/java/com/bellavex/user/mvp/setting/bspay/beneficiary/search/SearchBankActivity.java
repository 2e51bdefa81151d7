/*
 * Lets the user pick a bank from a list loaded by the presenter and narrowed by a debounced search
 * box. The currently selected bank code arrives as an Intent extra and is handed to the adapter,
 * so that bank shows a tick. The presenter drives the loading and content containers and feeds
 * both the full bank list and each search query back through this view. Tapping a bank returns it,
 * Parceler-wrapped, with RESULT_OK and closes the screen.
 */
package com.bellavex.user.mvp.setting.bspay.beneficiary.search;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bellavex.android.annotation.BellavexAnnotation;
import com.bellavex.android.annotation.OnClick;
import com.bellavex.android.api.oldModel.bank.Bank;
import com.bellavex.user.R;
import com.bellavex.user.library.architecture.view.BaseActivity;
import com.google.inject.Inject;
import com.jakewharton.rxbinding.widget.RxTextView;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.parceler.Parcels;

import roboguice.inject.InjectView;

import rx.Observable;

public class SearchBankActivity extends BaseActivity
    implements SearchBankContract.View, SearchBankAdapter.Listener {
  @Inject BellavexAnnotation bellavexAnnotation;
  @Inject SearchBankContract.Presenter presenter;

  @InjectView(R.id.toolbar) Toolbar toolbar;
  @InjectView(R.id.edit_text_search) EditText editTextSearch;
  @InjectView(R.id.container_search) View containerSearchBank;
  @InjectView(R.id.recycler_view_bank) RecyclerView recyclerViewBank;
  @InjectView(R.id.container_loading) View containerLoading;

  private SearchBankAdapter adapter;

  public static final int REQUEST_CODE_SEARCH_BANK = 13642;
  public static final String EXTRA_SELECTED_BANK = "extraSelectedBank";
  public static final String EXTRA_SELECTED_BANK_CODE = "extraSelectedBankCode";

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_search_bank);

    bellavexAnnotation.process(this);
    initializePresenter();
    initializeToolbar();
    initializeView();
    // Called last because the presenter immediately subscribes to the search box and later pushes
    // banks into the adapter, which must already exist.
    presenter.onViewCreated();
  }

  private void initializeToolbar() {
    toolbar.setTitle(R.string.bank_search_title);
  }

  private void initializeView() {
    // The incoming code may be null if the caller sent none; equalsIgnoreCase then returns false
    // for every bank, so no row is ticked.
    adapter = new SearchBankAdapter(getSelectedBankCode());
    adapter.setListener(this);
    recyclerViewBank.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
    recyclerViewBank.setAdapter(adapter);
  }

  @Override public void initializePresenter() {
    presenter.attachView(this);
  }

  @Override public String getSelectedBankCode() {
    return getIntent().getStringExtra(EXTRA_SELECTED_BANK_CODE);
  }

  /**
   * Emits the search text once no edit has happened for 500 ms. RxJava's debounce emits on the
   * computation scheduler, which is why the presenter observes on the main thread.
   */
  @Override public Observable<String> getSearchQueryObservable() {
    return RxTextView.afterTextChangeEvents(editTextSearch)
        .debounce(500, TimeUnit.MILLISECONDS)
        .map(textViewAfterTextChangeEvent -> textViewAfterTextChangeEvent.editable().toString());
  }

  @Override public void showLoading() {
    containerLoading.setVisibility(View.VISIBLE);
  }

  @Override public void dismissLoading() {
    containerLoading.setVisibility(View.GONE);
  }

  /**
   * The search box and the list are shown and hidden together; the presenter hides them while
   * banks load.
   */
  @Override public void showContent() {
    containerSearchBank.setVisibility(View.VISIBLE);
    recyclerViewBank.setVisibility(View.VISIBLE);
  }

  @Override public void hideContent() {
    containerSearchBank.setVisibility(View.GONE);
    recyclerViewBank.setVisibility(View.GONE);
  }

  @Override public void addAllBanks(List<Bank> banks) {
    adapter.addItems(banks);
  }

  @Override public void searchBank(String query) {
    adapter.searchBank(query);
  }

  /**
   * The bank is returned under EXTRA_SELECTED_BANK. EXTRA_SELECTED_BANK_CODE is only read as
   * input, in getSelectedBankCode.
   */
  @Override public void onCLickItem(Bank bank) {
    adapter.setSelectedBankCode(bank.getCode());
    Intent intent = new Intent();
    intent.putExtra(EXTRA_SELECTED_BANK, Parcels.wrap(bank));
    setResult(RESULT_OK, intent);
    finish();
  }

  @OnClick(R.id.image_view_back) public void onClickBack(View view) {
    onBackPressed();
  }
}
