/*
 * Shows a brief form as a web page inside the in-app browser screen, filling its hooks with
 * brief-specific parts. The URL from the intent goes to a TypeFormBriefFragment. The toolbar gets
 * a close icon, and a title that depends on the brief name. The activity also supplies its own
 * layout and toolbar views and shows no options menu.
 */
package com.bellavex.user.hilda.brief.view.activity;

import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.bellavex.user.R;
import com.bellavex.user.hilda.brief.view.fragment.TypeFormBriefFragment;
import com.bellavex.user.mvp.browser.InAppBrowserActivity;

import roboguice.inject.InjectView;

public class TypeFormBriefActivity extends InAppBrowserActivity {

    @InjectView(R.id.text_view_toolbar_title)
    TextView toolbarTitle;

    @InjectView(R.id.text_view_toolbar_sub_title)
    TextView toolbarSubTitle;

    @InjectView(R.id.toolbar_left_button)
    ImageView mBackButton;

    String mUrl;
    String mBriefName;
    String mBriefCategory;
    String mVendorName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Extras are copied before super.onCreate so that mUrl and mBriefName are already set if
        // the base class calls the initialize hooks while it is created.
        TypeFormBriefActivityNavigator.inject(this, getIntent());
        super.onCreate(savedInstanceState);
    }

    /**
     * Hands the URL to the fragment under the key "url" and stores the fragment in the base
     * class's mBrowserFragment field.
     */
    @Override
    protected void initializeFragment() {
        Bundle bundle = new Bundle();
        bundle.putString("url", mUrl);
        TypeFormBriefFragment typeFormBriefFragment = TypeFormBriefFragment.newInstance(bundle);
        mBrowserFragment = typeFormBriefFragment;
    }

    @Override
    protected void initializeToolbar() {
        super.initializeToolbar();
        // Changes the back button image to a close icon. The click behaviour itself is left to the
        // base class.
        mBackButton.setImageResource(R.drawable.toolbar_close);
        String title;
        // The brief name "Registration" matches in any letter case and gets the wedding-detail
        // title with no subtitle. Every other name gets the vendor brief title with the category
        // as subtitle.
        if (mBriefName.equalsIgnoreCase("Registration")) {
            title = getString(R.string.title_wedding_detail);
            toolbarSubTitle.setVisibility(View.GONE);
        } else {
            title = getString(R.string.vendor_brief);
            toolbarSubTitle.setText(mBriefCategory);
            toolbarSubTitle.setVisibility(View.VISIBLE);
        }
        toolbarTitle.setText(title);
    }

    @Override
    protected Toolbar getToolbar() {
        return (Toolbar) findViewById(R.id.toolbar);
    }

    @Override
    protected View getBackButtonToolbar() {
        return findViewById(R.id.toolbar_left_button);
    }


    @Override protected int getLayout() {
        return R.layout.activity_type_form_brief;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning false means no options menu is shown for this screen.
        return false;
    }
}
