/*
 * Lets the user pick one of their inspiration boards as the target for copying or moving a set of
 * works. The caller sets the work ids, the source board, the type and a listener before showing
 * the dialog. onStart prepares the view, fetches the first page of boards and attaches a scroll
 * listener that fetches later pages. Each page goes to the injected view helper. Tapping a board
 * shows a loading state and passes the choice, with the stored ids and type, to the listener.
 */
package com.bellavex.user.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import com.bellavex.android.annotation.BellavexAnnotation;
import com.bellavex.android.annotation.OnClick;
import com.bellavex.android.api.oldModel.BoardCollection;
import com.bellavex.android.api.oldModel.BoardModel;
import com.bellavex.android.api.storage.UserSession;
import com.bellavex.user.R;
import com.bellavex.user.adapter.inspiration.PickABoardAdapter;
import com.bellavex.user.api.BellavexApi;
import com.bellavex.user.guice.BellavexApiContentProvider;
import com.bellavex.user.listener.PaginationOnScrollListener;
import com.bellavex.user.utils.Alert;
import com.bellavex.user.utils.navigator.Navigator;
import com.bellavex.user.view.inspiration.ViewCopyMoveInspirationDialog;
import com.bellavex.user.widget.inspiration.PickABoardItem;
import com.google.gson.annotations.SerializedName;
import com.google.inject.Inject;

import java.util.ArrayList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CopyMoveInspirationDialog extends Dialog implements PickABoardAdapter.OnClickListener {
    private final Activity activity;

    private Listener listener;

    @Inject Navigator mNavigator;
    @Inject UserSession mUserSession;
    @Inject Alert mAlert;
    @Inject BellavexAnnotation mBellavexAnnotation;
    @Inject ViewCopyMoveInspirationDialog mViewCopyMoveInsDialog;
    @Inject BellavexApiContentProvider mBellavexApiContentProvider;
    private ArrayList<String> mWorkIds;
    private Long mOldBoardId;
    private Type mType;
    private BoardModel mSelectedBoardModel;
    private PaginationOnScrollListener paginationOnScrollListener;

    @Inject
    public CopyMoveInspirationDialog(Activity activity) {
        super(activity, R.style.customDialogStyle);
        this.activity = activity;
    }

    public CopyMoveInspirationDialog(Activity activity, int themeResId) {
        super(activity, themeResId);
        this.activity = activity;
    }

    /**
     * The work ids, old board id and type set here are read in onStart and on board taps, so they
     * must be set before show.
     */
    public void setWorkIds(ArrayList<String> workIds) {
        this.mWorkIds = workIds;
    }

    public void setOldBoardId(Long oldBoardId) {
        this.mOldBoardId = oldBoardId;
    }

    public void setType(Type type) {
        this.mType = type;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initiateUIComponent();

        // Runs after setContentView, so the inflated views already exist when this dialog is
        // processed.
        mBellavexAnnotation.process(this);
    }

    @SuppressWarnings("ResultOfMethodCallIgnored")
    @Override
    protected void onStart() {
        super.onStart();

        // Falls back to COPY when the caller never set a type, since both the view and the
        // listener receive it.
        if (mType == null) {
            mType = Type.COPY;
        }

        // The view is set up before any request so there is a list to fill; the first request asks
        // for page 1 with 10 boards sorted by update time, newest first, and a failure closes the
        // dialog.
        mViewCopyMoveInsDialog.firstInitiate(this, mWorkIds, mType);

        ((BellavexApi) mBellavexApiContentProvider
                .get()
                .fromRepository())
                .getCurrentUserInspirationBoard(1, 10, "updated", "desc")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onFetchInspirationBoardSuccess, error -> {
                    error.printStackTrace();
                    dismiss();
                });

        (paginationOnScrollListener = new PaginationOnScrollListener() {
            // Later pages use the same size and order as the first; a failed page is only logged
            // and the dialog stays open.
            @Override
            public void onLoadMore(int current_page) {
                mViewCopyMoveInsDialog.enableFooterLoading(true, true);
                ((BellavexApi) mBellavexApiContentProvider
                        .get()
                        .fromRepository())
                        .getCurrentUserInspirationBoard(current_page, 10, "updated", "desc")
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(CopyMoveInspirationDialog.this::onFetchInspirationBoardSuccess, Throwable::printStackTrace);
            }
        }).setLayoutManager(mViewCopyMoveInsDialog.getRecyclerView().getLayoutManager());
        // Responses arrive on the main thread, where onStart itself runs, so the first callback
        // cannot fire before paginationOnScrollListener is assigned here and used in
        // onFetchInspirationBoardSuccess.
        mViewCopyMoveInsDialog.getRecyclerView().addOnScrollListener(paginationOnScrollListener);
    }


    @OnClick(R.id.fragment_copy_move_inspiration_close_button)
    public void onClickCloseButton(View view) {
        dismiss();
    }


    public void initiateUIComponent() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCanceledOnTouchOutside(false);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        getWindow().setDimAmount(0f);
        setContentView(R.layout.dialog_copy_move_inspiration);
    }

    /**
     * Handles the first page and every later one: the boards and paging metadata go to the view
     * helper, and the scroll listener receives the latest total page count.
     */
    public void onFetchInspirationBoardSuccess(BoardCollection boardCollection) {
        mViewCopyMoveInsDialog.setContents(boardCollection.getData(), boardCollection.getMeta());
        paginationOnScrollListener.setTotalPage(boardCollection.getMeta().getTotalPage());
    }

    @Override
    public void onClickPickABoardItem(int index, PickABoardItem pickABoardItem) {
        // Items whose board id is -1 are ignored without any feedback.
        if (pickABoardItem.getBoardId() == -1) {
            return;
        }
        // Shows loading, then resolves the tapped position to its board model; listener must be
        // set, because it is called without a null check.
        mViewCopyMoveInsDialog.showLoadingContent(true);
        mSelectedBoardModel = mViewCopyMoveInsDialog.getBoardOnPosition(index);
        listener.onClickPickABoardItem(mType, mSelectedBoardModel, mWorkIds, mOldBoardId, pickABoardItem.getBoardId());
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * Lets the caller toggle the loading state from outside; the dialog itself only ever turns it
     * on.
     */
    public void showLoadingContent(boolean b) {
        mViewCopyMoveInsDialog.showLoadingContent(b);
    }

    public interface Listener {
        void onClickPickABoardItem(Type type, BoardModel selectedBoardModel, ArrayList<String> mWorkIds, Long mOldBoardId, long boardId);
    }

    /**
     * The serialized names copy and move let Gson map these constants to and from those strings;
     * each constant holds a string resource id that toString(Context) resolves into its label.
     */
    public enum Type {
        @SerializedName("copy")
        COPY(R.string.copy_label),
        @SerializedName("move")
        MOVE(R.string.move_label);

        private final int mType;

        Type(int type) {
            mType = type;
        }

        public String toString(Context context) {
            return context.getString(mType);
        }
    }
}
