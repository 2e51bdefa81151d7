/*
 * Abstract base screen for the conversation list. It binds views, attaches the presenter and
 * builds a RecyclerView backed by ConversationAdapter, then forwards lifecycle, refresh, scroll,
 * search and item events to the presenter. Subclasses supply the presenter, the adapter's pubsub
 * config and the empty-state view. Edit mode is held by the adapter; while it is on, the action
 * bar shows and the search bar and pull-to-refresh are disabled, and taps neither open a
 * conversation nor trigger load-more. The search bar collapses or expands with scroll direction by
 * animating its height between 0 and the largest height seen.
 */
package com.bellavex.conversation;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bartoszlipinski.viewpropertyobjectanimator.ViewPropertyObjectAnimator;
import com.bellavex.chat.BaseFragment;
import com.bellavex.chat.R;
import com.bellavex.chat.ViewBinderHelper;
import com.bellavex.conversation.adapter.ConversationAdapter;
import com.bellavex.conversation.adapter.EndlessRecyclerViewScrollListener;
import com.bellavex.conversation.viewmodel.ConversationViewModel;
import com.github.ksoichiro.android.observablescrollview.ObservableRecyclerView;
import com.github.ksoichiro.android.observablescrollview.ObservableScrollViewCallbacks;
import com.github.ksoichiro.android.observablescrollview.ScrollState;

import java.util.List;

/**
 * This one instance serves as the contract view, the adapter's item listener, the scroll callback
 * target and the refresh listener.
 */
public abstract class ConversationFragment extends BaseFragment
    implements ConversationContract.View, ConversationAdapter.Listener<ConversationViewModel>,
    ObservableScrollViewCallbacks, SwipeRefreshLayout.OnRefreshListener {

  public static final String SCREEN_NAME = "Message";

  private ObservableRecyclerView mRecyclerView;
  private LinearLayout mContainerAction;
  private SwipeRefreshLayout mContainerRefreshLayout;
  private LinearLayout mContainerSearchConversation;
  private ScrollView mContainerConversationEmpty;
  private RelativeLayout mContainerConversationContent;
  private RelativeLayout mContainerSearchNoResult;

  private ImageView mButtonCancelSearchConversation;
  private EditText mEditTextSearchConversation;
  private ConversationAdapter mConversationAdapter;
  /**
   * Largest search container height seen so far. It starts at 0 and can only grow through
   * setSearchBarMaxHeight.
   */
  private int mSearchContainerMaxHeight;
  /**
   * Set to false in edit mode so that scroll gestures do not bring the search bar back.
   */
  private boolean mShouldShowSearchBar = true;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    // Inflate the layout for this fragment
    View view =
        inflater.inflate(R.layout.com_bellavex_chat__fragment_conversation_list, container, false);
    // Views must be bound before listeners are set, and the presenter must be attached before
    // onViewCreated. getPresenter must therefore already return an instance here.
    bindViews(view);
    bindListener();
    initializePresenter();
    getPresenter().onViewCreated();
    initializeToolbar();
    // This creates mConversationAdapter; every adapter-backed method of this class depends on it
    // having run.
    initializeRecyclerView();
    return view;
  }

  protected void bindViews(View view) {
    mButtonCancelSearchConversation =
        ViewBinderHelper.findViewById(view, R.id.button_cancel_search);
    mEditTextSearchConversation =
        ViewBinderHelper.findViewById(view, R.id.edit_text_search_conversation);
    mRecyclerView = ViewBinderHelper.findViewById(view, R.id.recycler_view_conversation);
    mContainerAction = ViewBinderHelper.findViewById(view, R.id.container_conversation_action);
    mContainerConversationEmpty =
        ViewBinderHelper.findViewById(view, R.id.container_conversation_list_empty);
    mContainerConversationContent =
        ViewBinderHelper.findViewById(view, R.id.container_conversation_list_content);
    mContainerSearchNoResult =
        ViewBinderHelper.findViewById(view, R.id.container_conversation_no_result);
    mContainerSearchConversation =
        ViewBinderHelper.findViewById(view, R.id.container_search_conversation);
    mContainerRefreshLayout =
        ViewBinderHelper.findViewById(view, R.id.container_refresh_layout);
    // The subclass's empty-state view is requested here, during onCreateView, before the presenter
    // is attached.
    mContainerConversationEmpty.addView(getEmptyStateView());
  }

  protected void bindListener() {
    mButtonCancelSearchConversation.setOnClickListener(this::onViewClickCancelSearchButton);
    mEditTextSearchConversation.setOnTouchListener(this::onViewTouchSearchEditText);
  }

  @Override
  public void initializeToolbar() {

  }

  @Override
  public void initializePresenter() {
    getPresenter().attachView(this);
  }

  public abstract ConversationConfig getConversationConfig();

  public abstract ConversationContract.Presenter getPresenter();

  public abstract View getEmptyStateView();

  @Override
  public void initializeRecyclerView() {
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
    mContainerRefreshLayout.setOnRefreshListener(this);
    mConversationAdapter =
        new ConversationAdapter(getActivity(), getConversationConfig(), this);
    mRecyclerView.setLayoutManager(linearLayoutManager);
    mRecyclerView.setHasFixedSize(false);
    mRecyclerView.setScrollViewCallbacks(this);
    EndlessRecyclerViewScrollListener endlessRecyclerViewScrollListener =
        new EndlessRecyclerViewScrollListener(linearLayoutManager) {
          @Override
          public boolean onLoadMore(int page, int totalItemsCount, RecyclerView view) {
            // More is requested only when the list is non-empty and neither edit nor search mode
            // is active. It returns true only when the presenter was asked to load.
            if (getConversationCount() > 0 && !isEditMode() && !getPresenter().isSearchMode()) {
              getPresenter().onViewLoadMore();
              return true;
            }
            return false;
          }

          @Override
          public int getTotalItemCount() {
            return mConversationAdapter.getItemCount();
          }
        };
    endlessRecyclerViewScrollListener.setVisibleThreshold(2);
    mRecyclerView.addOnScrollListener(endlessRecyclerViewScrollListener);
    mRecyclerView.setAdapter(mConversationAdapter);
  }

  @Override
  public void onStart() {
    super.onStart();
    getPresenter().onViewStarted();
  }

  @Override
  public void onStop() {
    getPresenter().onViewStopped();
    super.onStop();
  }

  @Override
  public void onResume() {
    super.onResume();
    getPresenter().onViewResumed();
  }

  @Override
  public void onDestroy() {
    getPresenter().onViewDestroyed();
    super.onDestroy();
  }

  @Override
  public boolean isHildaConversationExist() {
    return mConversationAdapter.isHildaConversationExist();
  }

  @Override
  public boolean isSpecialUserConversationExist() {
    return mConversationAdapter.isSpecialUserConversationExist();
  }

  @Override
  public void addConversation(ConversationViewModel conversation) {
    mConversationAdapter.add(conversation);
  }

  @Override
  public void addConversations(List<ConversationViewModel> conversations) {
    mConversationAdapter.addAll(conversations);
  }

  @Override
  public void removeConversation(ConversationViewModel conversation) {
    mConversationAdapter.remove(conversation);
  }

  @Override
  public ConversationViewModel getLastConversation() {
    return mConversationAdapter.getLastConversation();
  }

  @Override
  public void clearConversations() {
    // Empties all three adapter sections: the hilda entry, the regular conversations and the
    // special-user ones.
    mConversationAdapter.clearHildaConversation();
    mConversationAdapter.clearConversation();
    mConversationAdapter.clearSpecialUserConversation();
  }

  @Override
  public void clearHildaConversation() {
    mConversationAdapter.clearHildaConversation();
  }

  @Override
  public int getConversationCount() {
    return mConversationAdapter.getConversationCount();
  }

  @Override
  public void showContent() {
    mContainerConversationContent.setVisibility(View.VISIBLE);
    mContainerConversationEmpty.setVisibility(View.GONE);
    mRecyclerView.setVisibility(View.VISIBLE);
    mContainerSearchNoResult.setVisibility(View.GONE);
  }

  @Override
  public void hideContent() {
    mContainerConversationContent.setVisibility(View.GONE);
    mContainerConversationEmpty.setVisibility(View.VISIBLE);
    mRecyclerView.setVisibility(View.GONE);
    mContainerSearchNoResult.setVisibility(View.GONE);
  }

  @Override
  public void showSearchResult() {
    mRecyclerView.setVisibility(View.VISIBLE);
    mContainerSearchNoResult.setVisibility(View.GONE);
  }

  @Override
  public void hideSearchResult() {
    mRecyclerView.setVisibility(View.GONE);
    mContainerSearchNoResult.setVisibility(View.VISIBLE);
  }

  @Override
  public void onViewClickRightToolbarButton(View view) {
    // In edit mode the right button toggles select-all; otherwise it enters edit mode.
    if (isEditMode()) {
      if (mConversationAdapter.isSelectAllItems()) {
        mConversationAdapter.setSelectAllItems(false);
      } else {
        mConversationAdapter.setSelectAllItems(true);
      }
    } else {
      showEditMode();
    }
  }

  @Override
  public void onViewClickLeftToolbarButton(View view) {
    if (isEditMode()) {
      hideEditMode();
    }
  }

  @Override
  public void showEditMode() {
    mConversationAdapter.showEditMode();
    mContainerAction.setVisibility(View.VISIBLE);
    // Entering edit mode removes the hilda conversation from the list. hideEditMode brings it back
    // by asking the presenter to fetch it again.
    clearHildaConversation();
    mContainerSearchConversation.setVisibility(View.GONE);
    mShouldShowSearchBar = false;
    mContainerRefreshLayout.setEnabled(false);
  }

  @Override
  public void hideEditMode() {
    mConversationAdapter.hideEditMode();
    mContainerAction.setVisibility(View.GONE);
    // Selection is reset on leaving edit mode, so select-all does not carry over into the next
    // edit session.
    mConversationAdapter.setSelectAllItems(false);
    getPresenter().fetchHildaConversation();
    mContainerSearchConversation.setVisibility(View.VISIBLE);
    mShouldShowSearchBar = true;
    mContainerRefreshLayout.setEnabled(true);
  }

  public boolean isEditMode() {
    return mConversationAdapter.isEditMode();
  }

  @Override
  public void onItemClickListener(ConversationViewModel conversation) {
    // Taps are ignored in edit mode; otherwise the conversation is marked read before navigation.
    if (!isEditMode()) {
      getPresenter().onViewConversationMarkAsRead(conversation);
      goToConversationDetail(conversation);
    }
  }

  @Override
  public void onHildaItemClickListener(ConversationViewModel conversation) {

  }

  @Override
  public void onItemCheckedChangeListener(ConversationViewModel conversation) {
    if (isEditMode()) {
      mConversationAdapter.selectItem(conversation);
    }
  }

  @Override
  public void onItemLongClickListener(ConversationViewModel conversation) {

  }

  @Override
  public boolean onViewTouchSearchEditText(View v, MotionEvent event) {
    // Only an ACTION_DOWN outside search mode starts a search. Returning false lets the EditText
    // still handle the touch itself, for focus and the cursor.
    if (event.getAction() == MotionEvent.ACTION_DOWN && !getPresenter().isSearchMode()) {
      mButtonCancelSearchConversation.setVisibility(View.VISIBLE);
      getPresenter().onViewSearchStart(mEditTextSearchConversation);
    }
    return false;
  }

  @Override
  public void onViewClickCancelSearchButton(View view) {
    if (getPresenter().isSearchMode()) {
      // The keyboard is hidden only when some view holds focus, using the clicked button's window
      // token.
      if (getActivity().getCurrentFocus() != null) {
        InputMethodManager imm =
            (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
      }
      mButtonCancelSearchConversation.setVisibility(View.GONE);
      // The text and focus are cleared before the presenter leaves search mode.
      mEditTextSearchConversation.setText("");
      mEditTextSearchConversation.clearFocus();
      getPresenter().onViewSearchStop();
    }
  }

  @Override
  public void goToConversationDetail(ConversationViewModel conversation) {

  }

  @Override
  public int getSelectedItemCount() {
    return mConversationAdapter.getSelectedItemCount();
  }

  @Override
  public List<ConversationViewModel> getCheckedItems() {
    return mConversationAdapter.getCheckedItems();
  }

  @Override
  public boolean isSelectAllItems() {
    return mConversationAdapter.isSelectAllItems();
  }

  @Override
  public void onScrollChanged(int scrollY, boolean firstScroll, boolean dragging) {
  }

  @Override
  public void onDownMotionEvent() {
  }

  @Override
  public void onUpOrCancelMotionEvent(ScrollState scrollState) {
    // The bar height is recorded on every gesture end. Because the maximum only grows, a bar
    // caught mid-collapse at 60 after being measured at 120 leaves the maximum at 120.
    setSearchBarMaxHeight(mContainerSearchConversation.getHeight());
    if (scrollState == ScrollState.DOWN) {
      if (mShouldShowSearchBar) {
        showSearchBar();
      }
    } else if (scrollState == ScrollState.UP) {
      int currentScrollY = mRecyclerView.getCurrentScrollY();
      // Scrolling up hides the bar only once the list has scrolled past its full height. With a
      // maximum of 120 and scrollY 80, the bar is shown again instead, if allowed.
      if (mSearchContainerMaxHeight <= currentScrollY) {
        hideSearchBar();
      } else {
        if (mShouldShowSearchBar) {
          showSearchBar();
        }
      }
    } else {
      // With no clear direction, a bar left partly open is snapped fully open, if allowed.
      if (!searchBarIsShown() && !searchBarIsHidden()) {
        if (mShouldShowSearchBar) {
          showSearchBar();
        }
      }
    }
  }

  private boolean searchBarIsShown() {
    return mContainerSearchConversation.getHeight() == mSearchContainerMaxHeight;
  }

  private boolean searchBarIsHidden() {
    return mContainerSearchConversation.getHeight() == 0;
  }

  private void showSearchBar() {
    // Skips the animation when the bar is already at full height.
    if (mContainerSearchConversation.getHeight() != mSearchContainerMaxHeight) {
      ViewPropertyObjectAnimator.animate(mContainerSearchConversation)
          .height(mSearchContainerMaxHeight)
          .setDuration(200)
          .start();
    }
  }

  private void hideSearchBar() {
    // Collapses only from full height, so a partly shown bar is left as it is.
    if (mContainerSearchConversation.getHeight() == mSearchContainerMaxHeight) {
      ViewPropertyObjectAnimator.animate(mContainerSearchConversation)
          .height(0)
          .setDuration(200)
          .start();
    }
  }

  public void setSearchBarMaxHeight(int height) {
    // Smaller heights are ignored, so an animating or hidden bar never lowers the stored maximum.
    if (height >= mSearchContainerMaxHeight) {
      mSearchContainerMaxHeight = height;
    }
  }

  @Override
  public void onRefresh() {
    getPresenter().onViewRefresh();
  }

  @Override
  public void setRefreshing(boolean refreshing) {
    this.mContainerRefreshLayout.setRefreshing(refreshing);
  }

  @Override
  public void enableRefreshing(boolean refreshing) {
    // Toggles whether pull-to-refresh is enabled, not the refresh spinner, which setRefreshing
    // controls.
    this.mContainerRefreshLayout.setEnabled(refreshing);
  }
}
