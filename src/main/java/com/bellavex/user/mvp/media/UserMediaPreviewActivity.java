/*
 * Shows a list of media attachments, taken from the launching intent, in a swipeable pager with
 * this app's layout and a titled toolbar. It fills in the view setup of a shared preview activity
 * and runs RoboGuice member injection after the parent's onCreate. Implementing RoboContext with
 * its own scoped-object map lets RoboGuice keep scoped instances for this activity.
 */
package com.bellavex.user.mvp.media;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.bellavex.android.media.preview.MediaPreviewActivity;
import com.bellavex.android.media.preview.MediaPreviewPagerAdapter;
import com.bellavex.user.R;
import com.google.inject.Key;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.parceler.Parcels;

import roboguice.RoboGuice;
import roboguice.util.RoboContext;

public class UserMediaPreviewActivity extends MediaPreviewActivity implements RoboContext {
    /**
     * Returned by getScopedObjectMap as the storage for RoboGuice's scoped objects.
     */
    protected HashMap<Key<?>, Object> scopedObjects = new HashMap<Key<?>, Object>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RoboGuice.getInjector(this).injectMembers(this);
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_user_media_preview);

        // The extra must hold a Parceler-wrapped list, which the unchecked cast accepts as the
        // inherited items.
        items = (List) Parcels.unwrap(getIntent().getParcelableExtra("extra_attachments"));
        viewPagerMedia = (ViewPager) findViewById(R.id.lib_media_media_preview_viewpager);
        // The adapter uses the support fragment manager, so each page is a fragment over the same
        // items list.
        mediaPreviewPagerAdapter = new MediaPreviewPagerAdapter(getSupportFragmentManager(), items);
        viewPagerMedia.setAdapter(mediaPreviewPagerAdapter);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        //noinspection ConstantConditions
        toolbar.setTitle(getString(R.string.user_media_preview_title));
        // Calls the parent activity's back handling directly from the lambda.
        findViewById(R.id.toolbar_left_button).setOnClickListener(v -> UserMediaPreviewActivity.super.onBackPressed());
    }

    @Override
    public Map<Key<?>, Object> getScopedObjectMap() {
        return scopedObjects;
    }
}
