/*
 * Toolbar whose title area can act as a plain title, an editable search field, or a tappable
 * disabled search label that opens advanced search. The three title views come from the toolbar's
 * own layout, and each is looked up by id on first use and then cached. The title methods and
 * setTitleAsSearchField can therefore be called in any order, while the button getters look their
 * views up on every call. getTitleTextView returns whichever title view is visible, and the margin
 * methods adjust that view. The Navigator handles the disabled-label tap, and the optional clear
 * listener is told when the clear button empties the field.
 */
package com.bellavex.user.toolbar;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.bellavex.user.R;
import com.bellavex.user.utils.navigator.Navigator;
import com.google.inject.Inject;

import roboguice.RoboGuice;

public class BToolbar extends Toolbar {

    /**
     * Cached child views filled lazily by findViewById. They stay null until a lookup finds them
     * among the toolbar's children.
     */
    private TextView titleTextView;
    private EditText searchTitleTextVIew;
    private TextView searchTitleDisabledTextView;
    private View mClearSearchButton;
    private ToolbarSearchClearListener mToolbarSearchClearListener;

    /**
     * Injected in the constructors and left null in edit mode. Only the disabled search label's
     * click handler uses it.
     */
    @Inject
    private Navigator mNavigator;

    public BToolbar(Context context) {
        super(context);
        // Injection is skipped when isInEditMode() is true, so the layout editor preview renders
        // without the injector.
        if (!isInEditMode()) {
            RoboGuice.getInjector(context).injectMembers(this);
        }
    }

    public BToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (!isInEditMode()) {
            RoboGuice.getInjector(context).injectMembers(this);
        }
    }

    public BToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (!isInEditMode()) {
            RoboGuice.getInjector(context).injectMembers(this);
        }
    }

    /**
     * Needs all four views in the layout, because unlike setTitle it does not null-check the
     * lookups. The plain title is hidden and the search field shown first, and then the enable or
     * disable step settles which search view stays visible.
     */
    public void setTitleAsSearchField(boolean isSearchEnabled) {
        if (titleTextView == null) {
            titleTextView = (TextView) findViewById(R.id.toolbar_title_text_view);
        }
        if (searchTitleTextVIew == null) {
            searchTitleTextVIew = (EditText) findViewById(R.id.toolbar_search_title_text_view);
        }
        if (mClearSearchButton == null) {
            mClearSearchButton = (View) findViewById(R.id.toolbar_clear_search_button);
        }
        if (searchTitleDisabledTextView == null) {
            searchTitleDisabledTextView = (TextView) findViewById(R.id.toolbar_search_title_disabled_text_view);
        }
        titleTextView.setVisibility(GONE);
        searchTitleTextVIew.setVisibility(VISIBLE);
        if (isSearchEnabled) {
            enableSearchField();
        } else {
            disableSearchField();
        }
    }

    public void withRightActionMenu() {
        // Works on whichever title view is visible and edits its layout params in place, setting
        // only the right margin to zero.
        ViewGroup.MarginLayoutParams params = (MarginLayoutParams) getTitleTextView().getLayoutParams();
        params.setMargins(params.leftMargin, params.topMargin, 0, params.bottomMargin);
    }

    public void withoutRightActionMenu() {
        ViewGroup.MarginLayoutParams params = (MarginLayoutParams) getTitleTextView().getLayoutParams();
        // Restores the right margin to general_padding, converted to pixels by
        // getDimensionPixelOffset.
        params.setMargins(params.leftMargin, params.topMargin,
                getContext().getResources().getDimensionPixelOffset(R.dimen.general_padding), params.bottomMargin);
    }

    private void disableSearchField() {
        searchTitleDisabledTextView.setVisibility(VISIBLE);
        searchTitleTextVIew.setVisibility(GONE);
        mClearSearchButton.setVisibility(GONE);
        // Tapping the disabled label opens advanced search through the injected Navigator.
        searchTitleDisabledTextView.setOnClickListener(view -> mNavigator.toAdvancedSearch());
    }

    private void enableSearchField() {
        searchTitleDisabledTextView.setVisibility(GONE);
        searchTitleTextVIew.setVisibility(VISIBLE);
        searchTitleTextVIew.setFocusable(true);
        searchTitleTextVIew.setFocusableInTouchMode(true);
        searchTitleTextVIew.setCursorVisible(true);
        mClearSearchButton.setVisibility(VISIBLE);
        searchTitleTextVIew.setOnClickListener(null);
        // The current text becomes the hint and the field is emptied, so a field that showed the
        // title is left blank with that title as its placeholder.
        searchTitleTextVIew.setHint(searchTitleTextVIew.getText());
        searchTitleTextVIew.setText("");
        mClearSearchButton.setOnClickListener(view -> {
            // Clearing an already empty field does nothing and does not notify the listener.
            if (TextUtils.isEmpty(searchTitleTextVIew.getText())) {
                return;
            }
            searchTitleTextVIew.setText("");
            if (mToolbarSearchClearListener != null) {
                mToolbarSearchClearListener.onClearButtonClicked();
            }
        });

    }

    @Override
    public void setTitle(int resId) {
        // Resolves the resource to text and hands it to the CharSequence overload, so both title
        // views receive it.
        setTitle(this.getContext().getText(resId));
    }

    @Override
    public void setTitle(CharSequence title) {
        if (titleTextView == null) {
            titleTextView = (TextView) findViewById(R.id.toolbar_title_text_view);
        }
        if (searchTitleTextVIew == null) {
            searchTitleTextVIew = (EditText) findViewById(R.id.toolbar_search_title_text_view);
        }
        if (searchTitleDisabledTextView == null) {
            searchTitleDisabledTextView = (TextView) findViewById(R.id.toolbar_search_title_disabled_text_view);
        }
        // Each lookup that found nothing is skipped. The title goes to both the plain and the
        // search view, so switching to the search field keeps the same text.
        if (titleTextView != null) {
            titleTextView.setText(title);
        }
        if (searchTitleTextVIew != null) {
            searchTitleTextVIew.setText(title);
        }
    }

    public void setTitle(CharSequence text, int color) {
        setTitle(text);
        // Assumes setTitle found both views. The disabled label keeps its own color.
        titleTextView.setTextColor(color);
        searchTitleTextVIew.setTextColor(color);
    }

    @Override
    public CharSequence getTitle() {
        if (titleTextView == null) {
            titleTextView = (TextView) findViewById(R.id.toolbar_title_text_view);
        }
        if (searchTitleTextVIew == null) {
            searchTitleTextVIew = (EditText) findViewById(R.id.toolbar_search_title_text_view);
        }
        if (searchTitleDisabledTextView == null) {
            searchTitleDisabledTextView = (TextView) findViewById(R.id.toolbar_search_title_disabled_text_view);
        }
        // Returns an empty string rather than null when no title view is found.
        return (titleTextView == null) ? "" : titleTextView.getText();
    }

    public TextView getTitleTextView() {
        if (titleTextView == null) {
            titleTextView = (TextView) findViewById(R.id.toolbar_title_text_view);
        }
        if (searchTitleTextVIew == null) {
            searchTitleTextVIew = (EditText) findViewById(R.id.toolbar_search_title_text_view);
        }
        if (searchTitleDisabledTextView == null) {
            searchTitleDisabledTextView = (TextView) findViewById(R.id.toolbar_search_title_disabled_text_view);
        }
        // Priority is plain title, then editable field, then the disabled label, which is returned
        // even when it is hidden too.
        if (titleTextView.getVisibility() == VISIBLE) {
            return titleTextView;
        } else if (searchTitleTextVIew.getVisibility() == VISIBLE) {
            return searchTitleTextVIew;
        } else {
            return searchTitleDisabledTextView;
        }
    }

    public void setLeftButton(BToolbar.LeftButton leftButtonType) {
        switch (leftButtonType) {
            case BACK:
                getToolbarLeftButton().setImageResource(R.drawable.toolbar_back);
                break;
            case CLOSE:
                getToolbarLeftButton().setImageResource(R.drawable.toolbar_close);
                break;
            case SHARE:
                getToolbarLeftButton().setImageResource(R.drawable.ic_share_black);
                break;
            case SETTING:
                getToolbarLeftButton().setImageResource(R.drawable.ic_settings_black);
                break;
            default:
                break;
        }
        // Shown for every type once the icon is set, including the default branch, which leaves
        // the icon unchanged.
        getToolbarLeftButton().setVisibility(VISIBLE);
    }

    public void setRightButton(RightButton rightButton) {
        switch (rightButton) {
            case TEXT:
                getToolbarRightTextButton().setVisibility(VISIBLE);
                getToolbarRightTextButton().setVisibility(VISIBLE);
                break;
            case INFO:
                // INFO uses the image button rather than the text button.
                getToolbarRightButton().setImageResource(R.drawable.ic_info_gray);
                getToolbarRightButton().setVisibility(VISIBLE);
                break;
        }
    }

    public ImageView getLeftButton() {
        return getToolbarLeftButton();
    }

    public void setRightButtonText(String text) {
        getToolbarRightTextButton().setText(text);
    }

    public void hideLeftButton(int leftMargin) {
        getToolbarLeftButton().setVisibility(GONE);
        ViewGroup.MarginLayoutParams params = (MarginLayoutParams) getTitleTextView().getLayoutParams();
        // Replaces the visible title view's left margin with the given pixel value so it can take
        // the space of the hidden button.
        params.setMargins(leftMargin, params.topMargin, params.rightMargin, params.bottomMargin);
    }

    public void hideRightButton() {
        // Hides only the text button, so an INFO image button set by setRightButton stays visible.
        getToolbarRightTextButton().setVisibility(GONE);
    }

    protected ImageView getToolbarLeftButton() {
        // Not cached, so each call runs findViewById again.
        return (ImageView) findViewById(R.id.toolbar_left_button);
    }

    protected ImageView getToolbarRightButton() {
        return (ImageView) findViewById(R.id.toolbar_right_button);
    }

    protected TextView getToolbarRightTextButton() {
        return (TextView) findViewById(R.id.toolbar_right_text_button);
    }

    public void setToolbarSearchClearListener(ToolbarSearchClearListener listener) {
        mToolbarSearchClearListener = listener;
    }

    public enum LeftButton {
        BACK,
        CLOSE,
        SHARE,
        SETTING
    }

    public enum RightButton {
        TEXT,
        INFO
    }

    public interface ToolbarSearchClearListener {
        void onClearButtonClicked();
    }
}
