/*
 * Lets the user pick interest categories, shown as a wrapping set of checkboxes, and passes the
 * choice to the injected presenter. The adapter reports the live count of checked boxes, which the
 * presenter turns into the Next button's enabled state. Next sends the full category list, with
 * its selected flags, to the presenter, which later calls toMainMenu. When launched with
 * EXTRA_FILTER_CATEGORIES, the screen returns a result to its caller instead of resetting to the
 * main menu. It works without login and shows no chat head.
 */
package com.bellavex.user.mvp.home.personalizedhome;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bellavex.android.annotation.BellavexAnnotation;
import com.bellavex.android.annotation.OnClick;
import com.bellavex.android.api.oldModel.UserModel;
import com.bellavex.android.api.oldModel.dashboard.Category;
import com.bellavex.user.R;
import com.bellavex.user.commons.helper.tag.ButtonNameTag;
import com.bellavex.user.commons.helper.tag.ScreenNameTag;
import com.bellavex.user.dialog.Progress;
import com.bellavex.user.library.architecture.view.BaseActivity;
import com.bellavex.user.utils.navigator.Navigator;
import com.bellavex.user.utils.tracker.GTMEvent;
import com.bellavex.user.utils.tracker.GTMEventParamKey;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.inject.Inject;

import java.util.List;

import roboguice.inject.InjectView;

import rx.Observable;

public class PersonalizedHomeActivity extends BaseActivity implements PersonalizedHomeContract.View {
    /**
     * When this is true in the launching intent, toMainMenu ends with RESULT_OK and finish;
     * otherwise the back stack is cleared before the main menu opens.
     */
    public static final String EXTRA_FILTER_CATEGORIES = "extraFilterCategories";
    public static final int REQUEST_CODE = 27162;

    @Inject
    Progress progress;
    @Inject
    PersonalizedHomeContract.Presenter presenter;
    @Inject
    Navigator navigator;
    @Inject
    BellavexAnnotation bellavexAnnotation;

    @InjectView(R.id.buttonCancel)
    Button buttonCancel;

    @InjectView(R.id.buttonNext)
    Button buttonNext;

    /**
     * Inline loader shown while categories load; the Progress dialog is used separately while the
     * selection is saved.
     */
    @InjectView(R.id.loading)
    View loadingBar;

    @InjectView(R.id.recyclerViewCategories)
    RecyclerView recyclerView;

    @InjectView(R.id.textViewPersonalizedHome)
    TextView personalizedHomeTitle;

    @InjectView(R.id.textViewPersonalizedHomeText)
    TextView personalizedHomeDescription;

    private PersonalizedHomeCategoryAdapter categoryAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personalized_home);
        // Binds the @OnClick handlers below to their buttons. It runs after setContentView so the
        // button ids are in the layout.
        bellavexAnnotation.process(this);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        // attachView comes first because every presenter call reads the view.
        initializePresenter();

        // ROW direction lays the checkboxes side by side and moves them onto new lines as the
        // width fills.
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(this);
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        categoryAdapter = new PersonalizedHomeCategoryAdapter();

        recyclerView.setLayoutManager(flexboxLayoutManager);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(categoryAdapter);

        // Must follow setAdapter, because onViewCreated subscribes through getCheckCountSubject
        // and calls setCategories, both of which use categoryAdapter.
        presenter.onViewCreated();
    }

    @Override
    public void initializePresenter() {
        presenter.attachView(this);
    }

    @Override
    public void setEnableNextButton(boolean enable) {
        buttonNext.setEnabled(enable);
    }

    @Override
    public void userHaveNotChooseCategory() {
        personalizedHomeTitle.setText(getString(R.string.personalized_home_title_2));
        personalizedHomeDescription.setText(R.string.personalized_home_text_2);
    }

    @Override
    public void hideCancelButton() {
        buttonCancel.setVisibility(View.GONE);
    }

    @Override
    public Observable<Integer> getCheckCountSubject() {
        // Emits the checked count, starting with 0 from the adapter's seed event.
        return categoryAdapter.getCheckCountSubject();
    }

    @Override
    public void setCategories(List<Category> list) {
        categoryAdapter.setCategories(list);
    }

    @Override
    public List<Category> getCategories() {
        return categoryAdapter.getCategories();
    }

    @Override
    public void toMainMenu() {
        if (getIntent().getBooleanExtra(EXTRA_FILTER_CATEGORIES, false)) {
            setResult(RESULT_OK);
            finish();
        } else {
            navigator
                    .clearStack()
                    .toMainMenu();
        }
    }

    @Override
    public void showLoading() {
        loadingBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        loadingBar.setVisibility(View.GONE);
    }

    @Override
    public void showProgress() {
        // The guards keep repeated calls from showing a second dialog or dismissing one that isn't
        // open.
        if (!progress.isShowing()) {
            progress.show();
        }
    }

    @Override
    public void hideProgress() {
        if (progress.isShowing()) {
            progress.dismiss();
        }
    }

    @Override
    public void showCategories() {
        recyclerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideCategories() {
        recyclerView.setVisibility(View.GONE);
    }

    @OnClick(R.id.buttonCancel)
    public void onClickButtonCancel(View view) {
        finish();
    }

    @OnClick(R.id.buttonNext)
    public void onClickButtonNext(View view) {
        // The list holds every category, checked or not, each with its selected flag.
        presenter.onUpdateCategories(getCategories());
        sendClickEvent(ButtonNameTag.SUBMIT);
    }

    @Override
    public ScreenNameTag getScreeNameTag() {
        return ScreenNameTag.SELECT_CATEGORIES;
    }

    @Override
    public GTMEvent.EventBuilder fillClickEventParam(GTMEvent.EventBuilder eventBuilder) {
        eventBuilder.addParam(GTMEventParamKey.TOTAL_SELECTED_CATEGORIES, String.valueOf(getCategories().size()));
        return eventBuilder;
    }

    @Override
    protected boolean needLogin() {
        // The screen opens without a session; the presenter then saves the choice through
        // updateUnAuthCategories.
        return false;
    }

    @Override
    protected boolean showChatHead(UserModel user) {
        return false;
    }

    /**
     * No need for chat icon in this page
     */
    @Override
    public boolean isChatHeadVisible() {
        return false;
    }
}
