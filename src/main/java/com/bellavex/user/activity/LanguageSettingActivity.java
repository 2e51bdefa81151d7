/*
 * Lists the languages that LocaleManager offers and applies the tapped one. The title and list are
 * then refreshed in place, without recreating the screen.
 */
package com.bellavex.user.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.bellavex.android.annotation.BellavexAnnotation;
import com.bellavex.android.annotation.OnClick;
import com.bellavex.user.R;
import com.bellavex.user.adapter.LanguageAdapter;
import com.bellavex.user.commons.helper.language.LanguageModel;
import com.bellavex.user.commons.helper.language.LocaleManager;
import com.bellavex.user.library.architecture.view.BaseActivity;
import com.bellavex.user.toolbar.BToolbar;
import com.google.inject.Inject;

import roboguice.inject.InjectView;

public class LanguageSettingActivity extends BaseActivity implements AdapterView.OnItemClickListener {

    @InjectView(R.id.language_list)
    private ListView mLanguageList;

    @InjectView(R.id.toolbar)
    private BToolbar mBToolbar;

    @Inject
    private LocaleManager mLocaleManager;

    @Inject
    private BellavexAnnotation mBellavexAnnotation;

    private LanguageAdapter mLanguageAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_language_setting);

        mBellavexAnnotation.process(this);

        mBToolbar.setTitle(getString(R.string.change_language_title));

        initializeLanguageList();
    }

    private void initializeLanguageList() {
        // The adapter is built once from the available languages. A language change later only
        // notifies it and does not rebuild the list.
        mLanguageAdapter = new LanguageAdapter(this, mLocaleManager.getAvailableLanguage());
        mLanguageList.setAdapter(mLanguageAdapter);
        mLanguageList.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        LanguageModel model = mLanguageAdapter.getItem(position);
        // Sets the app language by the tapped item's language code.
        mLocaleManager.setAppLanguage(model.getLanguageCode());
        onLanguageChanged();
    }

    @OnClick(R.id.btnBack)
    public void closeScreen(View view) {
        onBackPressed();
    }

    private void onLanguageChanged() {
        // The title set in onCreate was resolved under the old language, so it is fetched again
        // through getString.
        mBToolbar.setTitle(getString(R.string.change_language_title));
        mLanguageAdapter.notifyDataSetChanged();
    }
}
