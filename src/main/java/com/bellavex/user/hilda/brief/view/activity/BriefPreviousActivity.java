/*
 * Shows the earlier answers to one brief and lets the user reuse one of them. On start it reads
 * its ids and category from the launching intent and fetches the previous answers into a list.
 * Tapping a row fetches that answer and swaps the list container for a summary container.
 * mViewMode records which container is showing, so back returns from the summary to the list
 * before leaving. From the summary the user can submit the chosen answer as a new one, or open it
 * for editing in another screen.
 */
package com.bellavex.user.hilda.brief.view.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.bellavex.android.annotation.BellavexAnnotation;
import com.bellavex.android.annotation.OnClick;
import com.bellavex.android.api.HildaApi;
import com.bellavex.android.api.oldModel.hilda.brief.pojo.Brief;
import com.bellavex.android.api.oldModel.hilda.network.response.hilda.Item;
import com.bellavex.chatengine.storage.ChatStorage;
import com.bellavex.user.R;
import com.bellavex.user.dialog.Progress;
import com.bellavex.user.hilda.brief.adapter.BriefSummaryAdapter;
import com.bellavex.user.hilda.brief.adapter.PreviousBriefAdapter;
import com.bellavex.user.hilda.brief.component.Form;
import com.bellavex.user.hilda.brief.utility.SummaryConverter;
import com.bellavex.user.hilda.ui.fragment.SubmitDialogFragment;
import com.bellavex.user.library.architecture.view.BaseActivity;
import com.google.inject.Inject;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

import roboguice.inject.InjectView;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BriefPreviousActivity extends BaseActivity implements PreviousBriefAdapter.Listener {

    /**
     * Source-only annotation with no members; nothing in this activity applies it.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ViewMode {
    }

    /**
     * The next eight view fields hold two container/list pairs plus toolbar views. Only one
     * container is visible at a time, and mViewMode must match it.
     */
    @InjectView(R.id.list_view_previous_brief)
    ListView mListViewPreviousBriefTitle;
    @InjectView(R.id.container_previous_brief_list)
    View mContainerBriefList;

    @InjectView(R.id.list_view_previous_brief_summary)
    ListView mListViewPreviousBriefSummary;
    @InjectView(R.id.container_previous_brief_summary)
    View mContainerBriefSummary;

    @InjectView(R.id.text_view_toolbar_title)
    TextView mToolbarTitle;
    @InjectView(R.id.text_view_toolbar_sub_title)
    TextView mToolbarSubTitle;
    @InjectView(R.id.toolbar)
    private Toolbar mToolbar;

    /**
     * These three are filled from intent extras by BriefPreviousActivityNavigator.inject, so they
     * stay package-private. A missing id arrives as 0 and a missing category as null.
     */
    long mBriefId;
    long mBriefAnswerId;
    String mBriefCategory;
    @Inject
    Progress mProgressBarDialog;
    @Inject
    HildaApi mHildaApi;
    @Inject
    ChatStorage mChatStorage;
    @Inject
    BellavexAnnotation mBellavexAnnotation;
    /**
     * Values for mViewMode. The list shows first, and every path that shows a container also sets
     * this field.
     */
    public static final int BRIEF_LIST = 0;
    public static final int BRIEF_SUMMARY = 1;
    private int mViewMode = BRIEF_LIST;
    /**
     * Built from the selected previous brief in displayBriefSummary and read when the user
     * confirms a submit.
     */
    private Form mForm;
    /**
     * Answer id of the previous brief being shown. It stays 0 until a summary has loaded, and the
     * edit button sends it on.
     */
    private long mSelectedPreviousBriefAnswerId;
    private List<Brief> previousBriefs;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_previous_brief);
        mBellavexAnnotation.process(this);
        // Extras must be copied in before the toolbar reads mBriefCategory and before the fetch
        // reads mBriefId.
        BriefPreviousActivityNavigator.inject(this, getIntent());
        setSupportActionBar(mToolbar);
        mToolbarTitle.setText(R.string.previous_brief_title);
        mToolbarSubTitle.setText(mBriefCategory);
        // A null or empty category hides the subtitle instead of leaving a blank line.
        mToolbarSubTitle.setVisibility(TextUtils.isEmpty(mBriefCategory) ? View.GONE : View.VISIBLE);

        fetchPreviousBrief();
    }

    private void fetchPreviousBrief() {
        // The request runs on the io scheduler and the result arrives on the main thread, because
        // the callback touches views. On an error the list stays empty and the connection error
        // shows.
        mHildaApi.getPreviousBrief(mChatStorage.getHildaToken(), mBriefId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(collection -> {
                    // Stored in a field so displayPreviousBriefList can build its adapter from it.
                    previousBriefs = collection.getData();
                    displayPreviousBriefList();
                }, throwable -> showConnectionError());
    }

    /**
     * Each call builds a fresh adapter and forces list mode. The activity registers as the row
     * listener, so a tap ends in onItemClickListener.
     */
    private void displayPreviousBriefList() {
        PreviousBriefAdapter adapter = new PreviousBriefAdapter(this, previousBriefs);
        adapter.setListener(this);
        mListViewPreviousBriefTitle.setAdapter(adapter);
        mViewMode = BRIEF_LIST;
        mContainerBriefList.setVisibility(View.VISIBLE);
        mContainerBriefSummary.setVisibility(View.GONE);
    }

    @Override public void onItemClickListener(Brief item) {
        requestSelectedPreviousBrief(item);
    }

    @Override protected void onResume() {
        super.onResume();
    }

    private void requestSelectedPreviousBrief(Brief item) {
        // Loads the full brief by the tapped row's answer id. map runs after observeOn, so the
        // unwrapping also happens on the main thread. A failure only shows the toast, and the list
        // stays on screen.
        mHildaApi.getBrief(item.getBriefAnswerId(), mChatStorage.getHildaToken()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(Item::getData)
                .subscribe(this::displayBriefSummary, throwable -> showConnectionError());
    }

    private void showConnectionError() {
        Toast.makeText(this, getString(R.string.error_connection), Toast.LENGTH_LONG).show();
    }

    /**
     * Shows a fetched previous answer as a summary and prepares it for resubmission. Its own
     * answer id is saved first, because the next two lines overwrite it. The brief is then pointed
     * at this screen's brief and answer ids. Example: a previous answer 42 loaded while this
     * screen holds answer id 7 gives mSelectedPreviousBriefAnswerId 42, and the brief now carries
     * answer id 7.
     */
    private void displayBriefSummary(Brief brief) {
        mSelectedPreviousBriefAnswerId = brief.getBriefAnswerId();
        brief.setId(mBriefId);
        brief.setBriefAnswerId(mBriefAnswerId);
        BriefSummaryAdapter adapter = new BriefSummaryAdapter(this, SummaryConverter.getItems(brief));
        mListViewPreviousBriefSummary.setAdapter(adapter);
        // The summary can be shown many times, once per tapped row, so the header is added only on
        // the first display.
        if (mListViewPreviousBriefSummary.getHeaderViewsCount() == 0)
            mListViewPreviousBriefSummary.addHeaderView(View.inflate(this, R.layout.brief_summary_header, null));
        // Replaces any earlier form, so a submit always sends the most recently shown brief.
        mForm = new Form(this, brief, true);
        mViewMode = BRIEF_SUMMARY;
        mContainerBriefList.setVisibility(View.GONE);
        mContainerBriefSummary.setVisibility(View.VISIBLE);
    }

    private void submitNewBrief() {
        SubmitDialogFragment fragment = SubmitDialogFragment.newInstance(
                getString(R.string.brief_dialog_title_text),
                getString(R.string.brief_dialog_body_text),
                getString(R.string.text_cancel),
                getString(R.string.text_submit));
        fragment.setOnClickSubmitListener(dialogOnClickSubmitListener());
        // The tag names this dialog in the fragment manager. The real work happens in the listener
        // passed on the line above.
        fragment.show(getSupportFragmentManager(), "dialog_submit");
    }

    private SubmitDialogFragment.OnClickSubmitListener dialogOnClickSubmitListener() {
        return new SubmitDialogFragment.OnClickSubmitListener() {
            @Override public void onClickSubmit() {
                mProgressBarDialog.show();
                // The progress dialog is dismissed on either outcome; a failure also shows the
                // connection error.
                mHildaApi.postBriefAnswer(mForm.getBriefResponseAsJson(), mChatStorage.getHildaToken()).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(response -> mProgressBarDialog.dismiss(), throwable -> {
                            mProgressBarDialog.dismiss();
                            showConnectionError();
                        });
            }

            @Override public void onCancelSubmit() {
                // Do nothing
            }
        };
    }

    @OnClick(R.id.toolbar_left_button)
    public void onToolbarBackPressed(View v) {
        onBackPressed();
    }

    @OnClick(R.id.button_edit)
    public void onEditButtonClick(View v) {
        // Opens the brief editor in summary mode. It passes this screen's answer id together with
        // the chosen previous answer id, which is 0 if no summary has been shown yet.
        startActivity(new BriefActivityNavigator(BRIEF_SUMMARY, 0, mBriefAnswerId, mSelectedPreviousBriefAnswerId).build(this));
    }

    @OnClick(R.id.button_submit)
    public void onSubmitButtonClick(View v) {
        submitNewBrief();
    }

    /**
     * In summary mode, back only swaps the containers to the list. The list and adapter built
     * earlier are reused and not fetched again. In list mode back behaves as usual.
     */
    @Override public void onBackPressed() {
        if (mViewMode == BRIEF_SUMMARY) {
            mViewMode = BRIEF_LIST;
            mContainerBriefList.setVisibility(View.VISIBLE);
            mContainerBriefSummary.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }

    }
}
