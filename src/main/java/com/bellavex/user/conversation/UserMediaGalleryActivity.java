package com.bellavex.user.conversation;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import com.bellavex.attachment.MediaGalleryAndDocumentsFragment;
import com.bellavex.user.R;
import com.bellavex.user.library.architecture.view.BaseActivity;

/**
 * The media and documents of one chat, opened from the chat's toolbar or its media preview. The
 * "channel" and "subscribeKey" extras name the chat.
 */
public class UserMediaGalleryActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isFinishing()) {
            return;
        }
        setContentView(R.layout.activity_user_media_gallery);

        Toolbar toolbar = findViewById(R.id.user_media_gallery_toolbar);
        toolbar.setNavigationOnClickListener(v -> onBackPressed());

        if (savedInstanceState == null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.user_media_gallery_container, UserMediaGalleryAndDocumentsFragment.newInstance(
                            getIntent().getStringExtra(MediaGalleryAndDocumentsFragment.SUBSCRIBE_KEY),
                            getIntent().getStringExtra(MediaGalleryAndDocumentsFragment.CHANNEL)))
                    .commit();
        }
    }
}
