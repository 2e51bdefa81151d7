/*
 * Shows a list of filter options passed in through intent extras and returns the user's choice to
 * the calling screen as an activity result. onCreate first copies the extras into fields, then
 * builds the toolbar, the FilterOptionAdapter-backed list, the alphabet scroller and the
 * select-all row from those fields. onStart adds the search box and the empty-result text when
 * search is on, and onStop releases them. When an all-selector extra is present, the screen works
 * in multiple selection and returns through the apply menu item; otherwise the first tapped option
 * is returned at once. The nested Params and its Builder hold settings that match these extras
 * field for field.
 */
package com.bellavex.user.activity;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bellavex.android.annotation.BellavexAnnotation;
import com.bellavex.android.annotation.OnClick;
import com.bellavex.android.api.oldModel.base.FilterOption;
import com.bellavex.android.api.oldModel.base.Identifier;
import com.bellavex.user.R;
import com.bellavex.user.adapter.home.homestream.FilterOptionAdapter;
import com.bellavex.user.ktx.extension.ActivityExtensionKt;
import com.bellavex.user.library.architecture.view.BaseActivity;
import com.bellavex.user.toolbar.BToolbar;
import com.bellavex.user.uiCustom.AlphabetScroller;
import com.bellavex.user.utils.ColorNameDrawableMapper;
import com.bellavex.user.utils.navigator.Navigator;
import com.google.inject.Inject;
import com.jakewharton.rxbinding.widget.RxTextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.parceler.Parcels;

import roboguice.inject.InjectView;

import rx.Subscription;

/**
 * Receives option taps and select-all state changes from the adapter, and letter taps from the
 * alphabet scroller.
 */
public class SelectFilterOptionActivity extends BaseActivity implements FilterOptionAdapter.Listener,
        AlphabetScroller.ClickListener {

    @Inject
    private BellavexAnnotation mBellavexAnnotation;
    @Inject
    private Navigator mNavigator;

    @InjectView(R.id.toolbar)
    private BToolbar mBToolbar;
    @InjectView(R.id.filter_option_recycler_view)
    private RecyclerView mFilterRecyclerView;
    @InjectView(R.id.all_selector)
    private View mSelectAllContainer;
    @InjectView(R.id.all_selector_label)
    private TextView mSelectAllLabel;
    @InjectView(R.id.search_filter_container)
    private ViewGroup mSearchFilterContainer;
    @InjectView(R.id.search_filter)
    private EditText mSearchFilterEditText;
    @InjectView(R.id.no_result_filter)
    private TextView mNoResultTextView;

    @InjectView(R.id.alphabet_scroller)
    private AlphabetScroller mAlphabetScroller;

    private List<FilterOption> mFilterOptions;
    private List<Identifier> mSelectedIds;
    /**
     * When true, the adapter starts with every item selected and mSelectedIds is not applied.
     */
    private boolean mAllSelected;
    /**
     * Only whether this is null matters in this class: non-null switches the screen to multiple
     * selection.
     */
    private FilterOption mAllSelector;
    private String mTitle;
    private String mItemResourceType;
    private BToolbar.LeftButton mLeftButton;
    private boolean mAllowMultipleSelection;
    private boolean mSearchable;
    private boolean mWithInOutAnimation;
    private List<FilterOption> mFilteredList;
    private boolean mUseAlphabetScroller;

    /**
     * Both subscriptions are created in onStart and released in onStop, so the text and count
     * listeners run only while the screen is started.
     */
    private Subscription mSearchTextSubscription;
    private Subscription mItemCountSubscription;

    FilterOptionAdapter mFilterOptionAdapter;
    public Map<String, Integer> mResourceIdMap;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_filter_option);
        setSupportActionBar(mBToolbar);
        mBellavexAnnotation.process(this);
        // Must run before the other init steps, because they all read the fields it fills.
        initDataFromExtras();
        initializeToolbar();
        initializeRecyclerView();
        initAlphabetScroller();
        initAllSelector();
    }

    private void initDataFromExtras() {
        // The lists arrive wrapped with Parceler and are unwrapped back to plain objects here.
        mFilterOptions = Parcels.unwrap(getIntent().getParcelableExtra("filter option list"));
        mSelectedIds = Parcels.unwrap(getIntent().getParcelableExtra("selected ids"));
        mAllSelected = getIntent().getBooleanExtra("all selected", false);
        mAllSelector = Parcels.unwrap(getIntent().getParcelableExtra("all selector"));
        // Multiple selection is not a separate extra; it is inferred from whether an all selector
        // was supplied.
        mAllowMultipleSelection = mAllSelector != null;
        mTitle = getIntent().getStringExtra("toolbar title");
        mItemResourceType = getIntent().getStringExtra("filter option resource type");
        // A missing extra leaves mLeftButton null, since getSerializableExtra returns null and
        // casting null succeeds.
        mLeftButton = (BToolbar.LeftButton) getIntent().getSerializableExtra("filter option left button");
        mSearchable = getIntent().getBooleanExtra("filter option searchable", false);
        mWithInOutAnimation = getIntent().getBooleanExtra("filter option with animation", false);
        mUseAlphabetScroller = getIntent().getBooleanExtra("filter option use alphabet scroller", false);
    }

    private void initializeToolbar() {
        mBToolbar.setLeftButton(mLeftButton);
        mBToolbar.setTitle(mTitle);
    }

    private void initializeRecyclerView() {
        // The "color" resource type gets an adapter that also receives the color-name-to-drawable
        // map; any other type, including null, gets the plain adapter.
        if (mItemResourceType != null && mItemResourceType.equals("color")) {
            mFilterOptionAdapter = new FilterOptionAdapter(
                    mAllowMultipleSelection,
                    this,
                    mSearchable,
                    true,
                    ColorNameDrawableMapper.map()
            );
        } else {
            mFilterOptionAdapter = new FilterOptionAdapter(
                    mAllowMultipleSelection,
                    this,
                    mSearchable
            );
        }
        mFilterOptionAdapter.setItems(mFilterOptions);
        // Select-all takes priority: when it is set, the passed selected ids are not applied at
        // all.
        if (mAllSelected) {
            mFilterOptionAdapter.selectAll();
        } else {
            mFilterOptionAdapter.setSelectedItems(mSelectedIds);
        }
        mFilterRecyclerView.setAdapter(mFilterOptionAdapter);
        mFilterRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
    }

    private void initializeSearchView() {
        // The container is hidden rather than left empty, so non-searchable screens show no search
        // row.
        mSearchFilterContainer.setVisibility(mSearchable ? View.VISIBLE : View.GONE);
        mSearchFilterEditText.setHint(String.format("%s %s...",
                getString(R.string.search_search_label),
                mTitle.toLowerCase())
        );

        // Every edit to the search box runs the adapter's Filter on the current text, so the list
        // narrows as the user types.
        mSearchTextSubscription = RxTextView.afterTextChangeEvents(mSearchFilterEditText).subscribe(event -> {
            mFilterOptionAdapter.getFilter().filter(event.editable());
        }, e -> {
            // errors are ignored
        });
    }

    private void initAllSelector() {
        // The select-all row only makes sense when several options can be chosen at once, so it
        // follows the multiple-selection flag.
        if (mAllowMultipleSelection) {
            mSelectAllContainer.setVisibility(View.VISIBLE);
        } else {
            mSelectAllContainer.setVisibility(View.GONE);
        }
    }

    private void initAlphabetScroller() {
        if (mUseAlphabetScroller) {
            mAlphabetScroller.setAlphabetClickListener(this);
        } else {
            mAlphabetScroller.setVisibility(View.GONE);
        }
    }

    @Override public boolean onCreateOptionsMenu(Menu menu) {
        // Only multiple selection needs an apply action; single selection finishes on the first
        // tap.
        if (mAllowMultipleSelection) {
            getMenuInflater().inflate(R.menu.menu_select_filter_option, menu);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_apply_filter:
                final List<? extends FilterOption> filterOptionList;
                // When everything is selected, an empty list is sent and the meaning is carried by
                // the all-selected flag instead. For example, with 12 options all selected, the
                // caller gets an empty list and true, not 12 options.
                if (mFilterOptionAdapter.isAllSelected()) {
                    filterOptionList = new ArrayList<>();
                } else {
                    filterOptionList = mFilterOptionAdapter.getSelectedOptions();
                }

                final boolean isAllSelected = mFilterOptionAdapter.isAllSelected();

                mNavigator.withExtraResult("filter multiple option result", Parcels.wrap(filterOptionList))
                        .withExtraResult("filter option all selected result", isAllSelected)
                        .withResultCode(RESULT_OK)
                        .finishWithResult();
                // Set after finishing so that the closing transition slides the screen out to the
                // right instead of using the default.
                if (mWithInOutAnimation) {
                    overridePendingTransition(0, R.anim.push_out_to_right);
                }
                return true;
            default:
                return false;
        }
    }

    @Override protected boolean needLogin() {
        return false;
    }

    @Override protected void onStart() {
        super.onStart();
        if (mSearchable) {
            initializeSearchView();

            // The adapter reports its item count after filtering; a count of 0 hides the list and
            // shows the no-result text, and any positive count does the reverse.
            mItemCountSubscription = mFilterOptionAdapter.itemCountSubject().subscribe(countResult -> {
                mFilterRecyclerView.setVisibility(countResult > 0 ? View.VISIBLE : View.GONE);
                mNoResultTextView.setVisibility(countResult > 0 ? View.GONE : View.VISIBLE);
            }, Throwable::printStackTrace);
        }
    }

    @Override protected void onStop() {
        super.onStop();
        // Both subscriptions exist only when the screen is searchable, so each one may still be
        // null here.
        if (mSearchTextSubscription != null) {
            mSearchTextSubscription.unsubscribe();
        }
        if (mItemCountSubscription != null) {
            mItemCountSubscription.unsubscribe();
        }
    }

    @Override public void onBackPressed() {
        super.onBackPressed();

        // Applied after the default back handling so that the exit uses the slide-out animation.
        if (mWithInOutAnimation) {
            overridePendingTransition(0, R.anim.push_out_to_right);
        }
    }

    /**
     * Goes through onBackPressed so the close button gets the same exit animation as the back key.
     */
    @OnClick(2131364410) public void closeScreen(View closeDialogButton) {
        onBackPressed();
    }

    @OnClick(R.id.all_selector) public void selectDeselectAll(View itemSelector) {
        // Acts as a toggle based on the adapter's current state. The label is updated through
        // onSelectAllStateChanged rather than here.
        if (mFilterOptionAdapter.isAllSelected()) {
            mFilterOptionAdapter.unselectAll();
        } else {
            mFilterOptionAdapter.selectAll();
        }
    }

    @Override public void onFilterOptionClicked(FilterOption filterOption) {
        // In multiple-selection mode, a tap does not finish the screen. The keyboard is dismissed
        // first because the search field may still have focus when the screen closes.
        if (!mAllowMultipleSelection) {
            ActivityExtensionKt.dismissVirtualKeyboard(this);
            mNavigator.withExtraResult("filter option result", Parcels.wrap(filterOption))
                    .withExtraResult("filter option all selected result", false)
                    .withResultCode(RESULT_OK)
                    .finishWithResult();
            if (mWithInOutAnimation) {
                overridePendingTransition(0, R.anim.push_out_to_right);
            }
        }
    }

    @Override public void onSelectAllStateChanged(boolean selectAllState) {
        if (selectAllState) {
            mSelectAllLabel.setText(R.string.deselect_all_label);
        } else {
            mSelectAllLabel.setText(R.string.select_all_label);
        }
    }

    @Override public void onClickAlphabet(char alphabet) {
        // The adapter gives the list position to reach for the tapped letter.
        int scrollPosition = mFilterOptionAdapter.getScrollPositionFor(alphabet, 1);

        // check if the target scroll position is currently being shown
        LinearLayoutManager layoutManager = ((LinearLayoutManager) mFilterRecyclerView.getLayoutManager());
        int firstVisibleItem = layoutManager.findFirstCompletelyVisibleItemPosition();
        int lastVisibleItem = layoutManager.findLastCompletelyVisibleItemPosition();
        int totalItemCount = layoutManager.getItemCount();


        // The target is below the visible range. LinearLayoutManager's scrollToPosition scrolls
        // just far enough to show an item, which places a lower item at the bottom. Aiming one
        // screen-height past the target therefore leaves the target near the top. Example: visible
        // 0–9 and target 30 scroll to 39, showing about 30–39. The result is clamped to the last
        // index.
        if (firstVisibleItem < scrollPosition && lastVisibleItem < scrollPosition) {
            if ((scrollPosition + (lastVisibleItem - firstVisibleItem)) > (totalItemCount - 1)) {
                mFilterRecyclerView.scrollToPosition(totalItemCount - 1);
            } else {
                mFilterRecyclerView.scrollToPosition(scrollPosition + (lastVisibleItem - firstVisibleItem));
            }
        } else if (firstVisibleItem < scrollPosition && scrollPosition <= lastVisibleItem) {
            if ((lastVisibleItem + (scrollPosition - firstVisibleItem)) > (totalItemCount - 1)) {
                mFilterRecyclerView.scrollToPosition(totalItemCount - 1);
            } else {
                mFilterRecyclerView.scrollToPosition(lastVisibleItem + (scrollPosition - firstVisibleItem));
            }
        } else {
            mFilterRecyclerView.scrollToPosition(scrollPosition);
        }
    }

    /**
     * Groups the screen's launch settings, built through the nested Builder.
     */
    public static class Params {

        public static class Builder<T extends FilterOption> {
            List<? extends FilterOption> filterOptions;
            List<Identifier> selectedIds;
            boolean allSelected;
            String toolbarTitle;
            String resourceType;
            FilterOption allSelector = null;
            /**
             * The left toolbar button defaults to BACK unless the caller overrides it.
             */
            BToolbar.LeftButton leftButton = BToolbar.LeftButton.BACK;
            boolean searchable;
            boolean withInOutAnimation;
            boolean useAlphabetScroller;

            /**
             * selectedIds starts as a new empty list, so selectedIds() and selectedId() append to
             * it rather than replace it.
             */
            public Builder(List<? extends FilterOption> filterOptions, String toolbarTitle) {
                this.filterOptions = filterOptions;
                this.toolbarTitle = toolbarTitle;
                selectedIds = new ArrayList<>();
            }

            public Builder selectedIds(List<Identifier> selectedIds) {
                // Appends to the existing list, so repeated calls accumulate ids, duplicates
                // included.
                this.selectedIds.addAll(selectedIds);
                return this;
            }

            public Builder selectedId(Identifier selectedId) {
                this.selectedIds.add(selectedId);
                return this;
            }

            public Builder allSelected(boolean allSelected) {
                this.allSelected = allSelected;
                return this;
            }

            public Builder resourceType(String resourceType) {
                this.resourceType = resourceType;
                return this;
            }

            public Builder allSelector(FilterOption allSelector) {
                // currently the "All Selector" can only be used if the filter is multiple select
                this.allSelector = allSelector;
                return this;
            }

            public Builder leftButton(BToolbar.LeftButton leftButton) {
                this.leftButton = leftButton;
                return this;
            }

            public Builder searchable(boolean searchable) {
                this.searchable = searchable;
                return this;
            }

            public Builder withInOutAnimation(boolean withInOutAnimation) {
                this.withInOutAnimation = withInOutAnimation;
                return this;
            }

            public Builder useAlphabetScroller(boolean useAlphabetScroller) {
                this.useAlphabetScroller = useAlphabetScroller;
                return this;
            }

            public Params build() {
                return new Params(this);
            }
        }

        List<? extends FilterOption> filterOptions;
        List<Identifier> selectedIds;
        boolean allSelected;
        String toolbarTitle;
        String resourceType;
        FilterOption allSelector;
        BToolbar.LeftButton leftButton;
        boolean searchable;
        boolean withInOutAnimation;
        boolean useAlphabetScroller;

        /**
         * Copies references only, so the selectedIds list is shared with the builder, and ids
         * added to the builder after build() also appear here.
         */
        public Params(Builder builder) {
            this.filterOptions = builder.filterOptions;
            this.toolbarTitle = builder.toolbarTitle;
            this.selectedIds = builder.selectedIds;
            this.allSelected = builder.allSelected;
            this.allSelector = builder.allSelector;
            this.resourceType = builder.resourceType;
            this.leftButton = builder.leftButton;
            this.searchable = builder.searchable;
            this.withInOutAnimation = builder.withInOutAnimation;
            this.useAlphabetScroller = builder.useAlphabetScroller;
        }

        public List<? extends FilterOption> getFilterOptions() {
            return filterOptions;
        }

        public String getToolbarTitle() {
            return toolbarTitle;
        }

        public List<Identifier> getSelectedIds() {
            return selectedIds;
        }

        public boolean isAllSelected() {
            return allSelected;
        }

        public FilterOption getAllSelector() {
            return allSelector;
        }

        public String getResourceType() {
            return resourceType;
        }

        public BToolbar.LeftButton getLeftButton() {
            return leftButton;
        }

        public boolean isSearchable() {
            return searchable;
        }

        public boolean withInOutAnimation() {
            return this.withInOutAnimation;
        }

        public boolean usesAlphabetScroller() {
            return this.useAlphabetScroller;
        }
    }
}
