/*
 * Lets the current user pick one of their inspiration boards and returns that board's id and name
 * to the caller. Boards load 10 per page, most recently updated first: page 1 in onCreate, later
 * pages as the list scrolls. Both loads feed the same success handler. A tapped row, delivered as
 * ListViewWithCheckedClickedEvent, finishes with RESULT_OK and both result extras. Back or the
 * toolbar arrow finishes with RESULT_CANCELED.
 */
package com.bellavex.user.activity.inspiration;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bellavex.android.annotation.BellavexAnnotation;
import com.bellavex.android.annotation.OnClick;
import com.bellavex.android.api.oldModel.BoardCollection;
import com.bellavex.user.R;
import com.bellavex.user.api.BellavexApi;
import com.bellavex.user.events.view.ListViewWithCheckedClickedEvent;
import com.bellavex.user.guice.BellavexApiContentProvider;
import com.bellavex.user.library.architecture.view.BaseActivity;
import com.bellavex.user.listener.PaginationOnScrollListener;
import com.bellavex.user.utils.navigator.Navigator;
import com.bellavex.user.view.inspiration.ViewSelectBoard;
import com.google.inject.Inject;

import roboguice.inject.InjectView;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SelectBoardActivity extends BaseActivity {

    public static final String SELECTED_BOARD_ID_RESULT_KEY = "selected board id result key";

    public static final String SELECTED_BOARD_NAME_RESULT_KEY = "selected board name result key";

    public static final String SELECTED_BOARDS_EXTRAS_KEY = "selected board extras key";

    @InjectView(R.id.board_list)
    private RecyclerView mRecyclerView;

    @Inject
    ViewSelectBoard mViewSelectBoard;

    @Inject
    BellavexAnnotation mBellavexAnnotation;

    @Inject
    BellavexApiContentProvider mBellavexApiContentProvider;

    @Inject
    Navigator mNavigator;

    private PaginationOnScrollListener mPaginationOnScrollListener;

    @Override
    protected void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        setContentView(R.layout.activity_select_board);
        setInternetErrorHandling(0);
        mViewSelectBoard.injectViewMembers();
        mBellavexAnnotation.process(this);

        ((BellavexApi) mBellavexApiContentProvider.get().fromRepository())
                .getCurrentUserInspirationBoard(1, 10, "updated", "desc")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onFetchInspirationBoardSuccess, Throwable::printStackTrace);

        // Each load-more shows the footer spinner, then requests the listener's page with the same
        // size and sort as the first load.
        mPaginationOnScrollListener = new PaginationOnScrollListener() {
            @Override
            public void onLoadMore(int page) {
                mViewSelectBoard.enableFooterLoading(true, true);
                ((BellavexApi) mBellavexApiContentProvider.get().fromRepository())
                        .getCurrentUserInspirationBoard(page, 10, "updated", "desc")
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(collection -> onFetchInspirationBoardSuccess(collection), Throwable::printStackTrace);
            }
        };

        // Uses the layout manager already set on the RecyclerView by the inflated layout.
        mPaginationOnScrollListener.setLayoutManager(mRecyclerView.getLayoutManager());

        mRecyclerView.addOnScrollListener(mPaginationOnScrollListener);
    }

    @Override
    public int getErrorSnackBarContainer() {
        // Connection-error snackbars are placed in the picker's own view group.
        return R.id.snackbar_pick_a_board_view_group;
    }

    @Override
    protected void onInternetError() {
        // On a connection error the footer loading indicator is turned off.
        mViewSelectBoard.enableFooterLoading(false, true);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        mNavigator.withResultCode(Activity.RESULT_CANCELED)
                .finishWithResult();
    }

    @OnClick(R.id.tool_bar_back_arrow)
    public void onToolbarCloseButton(View viewClicked) {
        onBackPressed();
    }

    public void onFetchInspirationBoardSuccess(BoardCollection boardCollection) {
        // The view receives each page's boards with the response meta, and the listener learns the
        // total page count.
        mViewSelectBoard.setContents(boardCollection.getData(), boardCollection.getMeta());
        mPaginationOnScrollListener.setTotalPage(boardCollection.getMeta().getTotalPage());
    }

    public void onEventMainThread(ListViewWithCheckedClickedEvent clickedEvent) {
        // The tapped row's id, as a Long, and its content text as the board name go back to the
        // caller with RESULT_OK.
        mNavigator.withExtraResult(SELECTED_BOARD_ID_RESULT_KEY, Long.valueOf(clickedEvent.getId()))
                .withExtraResult(SELECTED_BOARD_NAME_RESULT_KEY, clickedEvent.getContent())
                .withResultCode(Activity.RESULT_OK)
                .finishWithResult();
    }
}
