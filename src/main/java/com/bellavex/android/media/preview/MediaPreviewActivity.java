package com.bellavex.android.media.preview;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.bellavex.android.media.preview.model.Media;

import java.util.List;

/**
 * Pages through a list of media. Subclasses set the layout in {@link #initView()} and fill the
 * items, the pager and its adapter.
 */
public abstract class MediaPreviewActivity extends AppCompatActivity {

    protected List<Media> items;
    protected ViewPager viewPagerMedia;
    protected MediaPreviewPagerAdapter mediaPreviewPagerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    protected abstract void initView();
}
