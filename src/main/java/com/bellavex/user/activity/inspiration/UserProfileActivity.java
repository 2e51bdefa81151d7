package com.bellavex.user.activity.inspiration;

import android.os.Bundle;
import android.view.View;

import com.bellavex.user.R;
import com.bellavex.user.fragment.MyProfileFragment;
import com.bellavex.user.library.architecture.view.BaseActivity;

/**
 * Another member's profile and inspiration boards, opened by the "userSlug" (or "user_id") extra
 * from a comment, review or inspiration, or by the user_profile link. The profile fragment reads
 * those extras from this activity's intent; it shows the signed-in user's own profile when they
 * name that user.
 */
public class UserProfileActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isFinishing()) {
            return;
        }

        // The layout's root holds the profile fragment.
        View content = getLayoutInflater().inflate(R.layout.activity_user_profile, null);
        content.setId(R.id.container);
        setContentView(content);

        if (savedInstanceState == null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.container, MyProfileFragment.newInstance())
                    .commit();
        }
    }

    @Override
    public int getErrorSnackBarContainer() {
        return R.id.snackbar_profile_view_group;
    }
}
