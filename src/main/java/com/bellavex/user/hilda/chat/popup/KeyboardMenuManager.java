/*
 * Coordinates the bottom of a chat screen, switching between the soft keyboard and a popup menu of
 * pager pages and resizing the chat-and-input wrapper as it goes. Callers push values into the
 * exposed relays and subjects. Each is observed on the main thread: menu requests run through
 * toggleMenu and then refresh the tab buttons, keyboard-height values can clear the keyboard
 * state, and data lists enable or disable a tab button before being forwarded to the pager
 * adapter's own subjects. The field currentActiveMenu is the state most of these paths read and
 * write, with null meaning nothing is open. The four buttons and the edit text arrive through
 * setters and must be set before the handlers that use them run.
 */
package com.bellavex.user.hilda.chat.popup;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.bellavex.android.api.oldModel.hilda.brief.pojo.TypeFormBriefCategory;
import com.bellavex.android.api.oldModel.hilda.cashback.pojo.Booking;
import com.bellavex.android.api.oldModel.hilda.cashback.pojo.Cashback;
import com.bellavex.user.R;
import com.bellavex.user.ktx.extension.ActivityExtensionKt;
import com.jakewharton.rxrelay.ReplayRelay;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subjects.ReplaySubject;

import timber.log.Timber;

public class KeyboardMenuManager {

    /**
     * FIND_VENDORS, APPLY_CASHBACK and CLAIM_CASHBACK have ordinals 0 to 2, which toggleMenu uses
     * directly as pager positions; SELECT_BRIEF (ordinal 3) has no page of its own, and KEYBOARD
     * stands for the soft keyboard rather than a page.
     */
    public enum MenuType {
        FIND_VENDORS, APPLY_CASHBACK, CLAIM_CASHBACK, SELECT_BRIEF, KEYBOARD
    }

    /**
     * Called only when setKeyboardMenuHeight receives a value different from the stored height.
     */
    public interface OnHeightChangeListener {
        void onHeightChangeListener(int popupHeight);
    }

    private final Activity activity;

    private Button buttonKeyboard, buttonFindVendors, buttonApplyCashback, buttonClaimCashback;

    private ViewPager mViewPager;
    private KeyboardMenuPagerAdapter mKeyboardMenuPagerAdapter;
    private EditText messageEditText;

    private final ViewGroup chatAndInputContainerWrapper;
    private final View popupContainer;
    private final KeyboardMenuPagerAdapter.Listener listener;

    /**
     * Height the wrapper is pinned to while a popup page is open; it starts at 0 and changes only
     * through setKeyboardMenuHeight, which toggleMenu feeds with the wrapper's measured height
     * when leaving the keyboard.
     */
    private int popupHeight;

    /**
     * Null when nothing is open, KEYBOARD while the soft keyboard is the active input, otherwise
     * the popup tab being shown.
     */
    private MenuType currentActiveMenu;

    private OnHeightChangeListener mOnHeightChangeListener;

    /**
     * In RxJava 1, create(1) only sizes the initial buffer, so these subjects replay every earlier
     * value in order to a subscriber that arrives later.
     */
    private final ReplaySubject<List<TypeFormBriefCategory>> findVendorsDataSubject = ReplaySubject.create(1);
    private final ReplaySubject<List<Booking>> applyCashbackDataSubject = ReplaySubject.create(1);
    private final ReplaySubject<TypeFormBriefCategory> selectBriefDataSubject = ReplaySubject.create(1);
    private final ReplaySubject<List<Cashback>> claimCashbackDataSubject = ReplaySubject.create(1);

    private final ReplayRelay<Integer> keyboardHeightSubject = ReplayRelay.create(1);
    private final ReplayRelay<MenuType> currentActiveMenuSubject = ReplayRelay.create(1);

    public KeyboardMenuManager(final Activity activity, View popupContainer, ViewGroup chatAndInputContainerWrapper, KeyboardMenuPagerAdapter.Listener listener) {
        this.activity = activity;
        this.chatAndInputContainerWrapper = chatAndInputContainerWrapper;
        this.popupContainer = popupContainer;
        this.listener = listener;

        // The pager adapter must exist before the observers start, because the data handlers
        // forward into its subjects.
        setUpMenu();

        observeKeyboardHeight();
        observeCurrentActivePopup();
        observeFindVendorsSignal();
        observeSelectBriefSubject();
        observeApplyCashbackSubject();
        observeClaimCashbackSubjet();
    }

    private void setUpMenu() {
        mViewPager = popupContainer.findViewById(R.id.view_pager_popup);

        mKeyboardMenuPagerAdapter = new KeyboardMenuPagerAdapter(activity, listener);
        mViewPager.setAdapter(mKeyboardMenuPagerAdapter);
    }

    private void observeKeyboardHeight() {
        keyboardHeightSubject.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(keyboardHeight -> {
                    // A non-zero height means the keyboard is up, so the wrapper goes back to
                    // filling its parent instead of staying pinned to popupHeight; a height of 0
                    // while KEYBOARD is active clears the keyboard state and refreshes the tab
                    // highlight.
                    if (keyboardHeight != 0) {
                        restoreChatAndInputContainerWrapperToMatchParent();
                    } else if (currentActiveMenu == MenuType.KEYBOARD) {
                        currentActiveMenu = null;
                        setSelectedTab();
                    }
                }, Timber::e);
    }

    private void observeCurrentActivePopup() {
        currentActiveMenuSubject.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(menuType -> {
                    // toggleMenu has to run first because it updates currentActiveMenu, which
                    // setSelectedTab reads; emitting null toggles whatever menu is open.
                    toggleMenu(menuType);
                    setSelectedTab();
                }, Timber::e);
    }

    private void observeFindVendorsSignal() {
        findVendorsDataSubject.asObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> {
                    // An empty list disables the button and is not forwarded, so the page keeps
                    // showing the last non-empty list.
                    if (!list.isEmpty()) {
                        buttonFindVendors.setEnabled(true);
                        mKeyboardMenuPagerAdapter.getFindVendorsTabDataSubject().onNext(list);
                    } else {
                        buttonFindVendors.setEnabled(false);
                    }
                }, Timber::e);
    }

    private void observeApplyCashbackSubject() {
        applyCashbackDataSubject.asObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bookings -> {
                    // Same rule as find vendors: empty disables the button and the tab keeps its
                    // previous bookings.
                    if (!bookings.isEmpty()) {
                        buttonApplyCashback.setEnabled(true);
                        mKeyboardMenuPagerAdapter.getApplyCashbackTabDataSubject().onNext(bookings);
                    } else {
                        buttonApplyCashback.setEnabled(false);
                    }
                }, Timber::e);
    }

    private void observeSelectBriefSubject() {
        // Categories pass through with no empty check; the pager uses them for the select-brief
        // header and list.
        selectBriefDataSubject.asObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(category -> mKeyboardMenuPagerAdapter.getSelectBriefDataSubject().onNext(category),
                        Timber::e);
    }


    private void observeClaimCashbackSubjet() {
        claimCashbackDataSubject.asObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(cashbacks -> {
                    // Same rule as the other tabs: empty disables the button and nothing is
                    // forwarded.
                    if (!cashbacks.isEmpty()) {
                        buttonClaimCashback.setEnabled(true);

                        mKeyboardMenuPagerAdapter.getClaimCashbackDataSubject().onNext(cashbacks);
                    } else {
                        buttonClaimCashback.setEnabled(false);
                    }
                }, Timber::e);
    }

    private void toggleMenu(MenuType type) {
        // A null type means toggle whatever is currently open, which close relies on.
        if (type == null) type = currentActiveMenu;

        // Keyboard requested: if it is not already active, show it and hide the popup; if it is
        // active, restore the wrapper and hide the keyboard, and the last line then sets the state
        // to null.
        if (type == MenuType.KEYBOARD) {
            if (currentActiveMenu != MenuType.KEYBOARD) {
                showKeyboard();

                dismiss();
            } else {
                restoreChatAndInputContainerWrapperToMatchParent();

                dismissKeyboard();
            }
        } else {
            if (currentActiveMenu == MenuType.KEYBOARD) {
                // Coming from the keyboard, the wrapper's height, measured while the keyboard is
                // still up, becomes popupHeight, and the wrapper is pinned to it before the
                // keyboard is hidden, so the chat area keeps that size.
                setKeyboardMenuHeight(chatAndInputContainerWrapper.getHeight());

                setChatAndInputContainerWrapperHeight(popupHeight);

                dismissKeyboard();
            } else {
                // Pressing the open tab again closes everything and returns early, skipping the
                // page switch and show. close() with nothing open also lands here, since both
                // values are null. From the closed state, the wrapper is pinned to the stored
                // popupHeight. Switching between two tabs leaves the wrapper as it is.
                if (currentActiveMenu == type) {
                    restoreChatAndInputContainerWrapperToMatchParent();

                    dismiss();

                    currentActiveMenu = null;
                    return;
                } else if (currentActiveMenu == null) {
                    setChatAndInputContainerWrapperHeight(popupHeight);
                }
            }

            // SELECT_BRIEF shares page 0, and the two calls below switch that page between its
            // brief panel and its category panel.
            if (type == MenuType.SELECT_BRIEF) {
                mViewPager.setCurrentItem(MenuType.FIND_VENDORS.ordinal());
            } else {
                mViewPager.setCurrentItem(type.ordinal());
            }

            mKeyboardMenuPagerAdapter.showSelectBrief(type == MenuType.SELECT_BRIEF);
            mKeyboardMenuPagerAdapter.showSelectCategory(type == MenuType.FIND_VENDORS);

            setKeyboardMenuHeight(popupHeight);

            show();
        }

        // After a tab branch, the two values always differ here, so the tab becomes active; for
        // KEYBOARD, this flips between KEYBOARD and null.
        currentActiveMenu = currentActiveMenu == type ? null : type;
    }

    private void restoreChatAndInputContainerWrapperToMatchParent() {
        // Replaces the layout params with new LinearLayout ones, so any margins or weight the
        // wrapper had are dropped; setChatAndInputContainerWrapperHeight, by contrast, edits only
        // the height.
        chatAndInputContainerWrapper.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    private void setChatAndInputContainerWrapperHeight(int newHeight) {
        ViewGroup.LayoutParams layoutParams = chatAndInputContainerWrapper.getLayoutParams();
        layoutParams.height = newHeight;
        chatAndInputContainerWrapper.setLayoutParams(layoutParams);
    }

    private void setSelectedTab() {
        buttonKeyboard.setSelected(currentActiveMenu == MenuType.KEYBOARD);
        // SELECT_BRIEF lives on the find vendors page, so it highlights that button too.
        buttonFindVendors.setSelected(currentActiveMenu == MenuType.FIND_VENDORS || currentActiveMenu == MenuType.SELECT_BRIEF);
        buttonApplyCashback.setSelected(currentActiveMenu == MenuType.APPLY_CASHBACK);
        buttonClaimCashback.setSelected(currentActiveMenu == MenuType.CLAIM_CASHBACK);
    }

    public void show() {
        popupContainer.setVisibility(View.VISIBLE);
    }

    public void showKeyboard() {
        ActivityExtensionKt.showVirtualKeyboard(activity, messageEditText);
    }

    public void dismiss() {
        popupContainer.setVisibility(View.GONE);
    }

    public void dismissKeyboard() {
        ActivityExtensionKt.dismissVirtualKeyboard(activity);
    }

    /**
     * Reflects only the popup container; isOpen tells whether any menu, including the keyboard, is
     * active.
     */
    public boolean isVisible() {
        return popupContainer.getVisibility() == View.VISIBLE;
    }

    public void setKeyboardMenuHeight(final int keyboardMenuHeight) {
        // Equal values are ignored, so the listener hears only real changes, and the repeat call
        // in toggleMenu does nothing.
        if (popupHeight != keyboardMenuHeight) {
            this.popupHeight = keyboardMenuHeight;

            if (mOnHeightChangeListener != null) {
                mOnHeightChangeListener.onHeightChangeListener(keyboardMenuHeight);
            }
        }
    }

    public void setButtonKeyboard(Button buttonKeyboard) {
        this.buttonKeyboard = buttonKeyboard;
    }

    public void setButtonFindVendors(Button buttonFindVendors) {
        this.buttonFindVendors = buttonFindVendors;
    }

    public void setButtonApplyCashback(Button buttonApplyCashback) {
        this.buttonApplyCashback = buttonApplyCashback;
    }

    public void setButtonClaimCashback(Button buttonClaimCashback) {
        this.buttonClaimCashback = buttonClaimCashback;
    }

    public void setMessageEditText(EditText messageEditText) {
        this.messageEditText = messageEditText;
    }

    public void setCurrentActiveMenu(MenuType currentActiveMenu) {
        // Changes only the recorded state and the highlight, without resizing the wrapper or
        // showing or hiding anything; pushing to currentActiveMenuSubject goes through toggleMenu
        // instead.
        this.currentActiveMenu = currentActiveMenu;

        setSelectedTab();
    }

    public void setOnHeightChangeListener(final OnHeightChangeListener onHeightChangeListener) {
        mOnHeightChangeListener = onHeightChangeListener;
    }

    public ReplaySubject<List<TypeFormBriefCategory>> getFindVendorsDataSubject() {
        return findVendorsDataSubject;
    }

    public ReplaySubject<List<Booking>> getApplyCashbackDataSubject() {
        return applyCashbackDataSubject;
    }

    public ReplayRelay<Integer> getKeyboardHeightSubject() {
        return keyboardHeightSubject;
    }

    public ReplayRelay<MenuType> getCurrentActiveMenuSubject() {
        return currentActiveMenuSubject;
    }

    public ReplaySubject<TypeFormBriefCategory> getSelectBriefDataSubject() {
        return selectBriefDataSubject;
    }

    public ReplaySubject<List<Cashback>> getClaimCashbackDataSubject() {
        return claimCashbackDataSubject;
    }

    public void close() {
        // With a tab open, this takes the same-tab path and closes the popup. With KEYBOARD, it
        // hides the keyboard and clears the state. With nothing open, it restores the wrapper and
        // hides the popup container. toggleMenu does not update the highlight, hence the
        // setSelectedTab call.
        toggleMenu(currentActiveMenu);

        setSelectedTab();
    }

    public boolean isOpen() {
        // True for KEYBOARD as well, even though the popup container is hidden then.
        return currentActiveMenu != null;
    }

}
