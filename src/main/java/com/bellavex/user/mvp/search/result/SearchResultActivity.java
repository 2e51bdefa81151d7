/*
 * Hosts the vendor search result screen. It sets the toolbar to show back and search actions and
 * hides the pay, notification and chat buttons. The search action opens advanced search. On first
 * creation it reads a parceled VendorSearchFilter from the launching intent, builds a
 * SearchResultFragment from it and adds that fragment to the container.
 */
package com.bellavex.user.mvp.search.result;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.bellavex.user.R;
import com.bellavex.user.library.architecture.view.BaseActivity;
import com.bellavex.user.mvp.home.dashboard.HomeToolbar;
import com.bellavex.user.mvp.search.result.model.VendorSearchFilter;
import com.bellavex.user.utils.navigator.Navigator;
import com.google.inject.Inject;

import org.parceler.Parcels;

import roboguice.inject.InjectView;

public class SearchResultActivity extends BaseActivity {

    public static final String EXTRA_FILTER = "extraFilter";

    @InjectView(R.id.toolbar)
    HomeToolbar toolbar;

    @Inject
    Navigator navigator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_result2);

        setSupportActionBar(toolbar);
        toolbar.showBackButton(true);
        // The back arrow calls the inherited back handling directly, not through any override of
        // onBackPressed.
        toolbar.setBackClickListener(v -> super.onBackPressed());

        toolbar.showBellavexPayButton(false);
        toolbar.showNotificationButton(false);
        toolbar.showChatButton(false);
        toolbar.setSearchClickListener(v -> {
            navigator.toAdvancedSearch();
        });

        // A saved state means the fragment manager has already restored the fragment, so adding
        // another here would put a second copy in the container.
        if (savedInstanceState != null) return;
        // Callers put the filter under EXTRA_FILTER wrapped with Parcels, and unwrapping here
        // reverses that wrapping.
        VendorSearchFilter filter = Parcels.unwrap(getIntent().getParcelableExtra(EXTRA_FILTER));
        Fragment fragment = SearchResultFragment.newInstance(filter);
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        fragmentTransaction.add(R.id.container, fragment).commit();
    }

    @Override
    protected boolean needLogin() {
        // Tells the base activity that this screen does not require a logged-in user.
        return false;
    }

}
