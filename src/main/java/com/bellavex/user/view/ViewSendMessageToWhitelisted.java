/*
 * Backs a form for messaging a vendor, with name, email and message fields, a greeting text, and a
 * toolbar titled with the vendor name. onViewLoaded installs the toolbar as the support action
 * bar. initializeSendButton streams to a caller-supplied callback whether all three fields hold
 * non-blank text. The getters return the trimmed field values.
 */
package com.bellavex.user.view;

import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bellavex.user.R;
import com.bellavex.user.toolbar.BToolbar;
import com.bellavex.user.view.base.Presenter;
import com.jakewharton.rxbinding.widget.RxTextView;

import roboguice.inject.InjectView;

import rx.Observable;
import rx.functions.Action1;

import timber.log.Timber;

public class ViewSendMessageToWhitelisted extends Presenter {
    @InjectView(R.id.toolbar)
    private BToolbar mToolbar;
    @InjectView(R.id.vendor_greetings)
    private TextView mVendorGreetingsTextView;
    @InjectView(R.id.user_name)
    private EditText mUserNameEditText;
    @InjectView(R.id.user_email)
    private EditText mUserEmailEditText;
    @InjectView(R.id.message_field)
    private EditText mMessageFieldTextView;

    @Override
    protected void onViewLoaded() {
        super.onViewLoaded();
        mToolbar.setLeftButton(BToolbar.LeftButton.CLOSE);
        ((AppCompatActivity) getActivity()).setSupportActionBar(mToolbar);
    }

    public void setTitle(String vendorName) {
        mToolbar.setTitle(vendorName);
    }

    public void initializeSendButton(Action1<Boolean> onNext) {
        // combineLatest emits only after each field has emitted once. afterTextChangeEvents emits
        // the current state on subscribe, so onNext gets a value right away and then one after
        // every edit in any field. Stream errors go to Timber.e.
        Observable.combineLatest(RxTextView.afterTextChangeEvents(mMessageFieldTextView),
                RxTextView.afterTextChangeEvents(mUserNameEditText),
                RxTextView.afterTextChangeEvents(mUserEmailEditText),
                (messageFieldEvent, userNameEvent, emailEvent) -> {
                    // The event arguments are ignored and the fields are read directly. Trimming
                    // makes whitespace-only input count as empty, so a name of three spaces yields
                    // false.
                    return !TextUtils.isEmpty(mMessageFieldTextView.getText()
                            .toString()
                            .trim()) && !TextUtils.isEmpty(mUserNameEditText.getText()
                            .toString()
                            .trim()) && !TextUtils.isEmpty(mUserEmailEditText.getText()
                            .toString()
                            .trim());
                }).subscribe(onNext, (Action1<Throwable>) Timber::e);
    }

    public String getMessage() {
        return mMessageFieldTextView.getText().toString().trim();
    }

    public String getUserName() {
        return mUserNameEditText.getText().toString().trim();
    }

    public String getUserEmail() {
        return mUserEmailEditText.getText().toString().trim();
    }

    public void setGreetingsText(String vendorStories) {
        mVendorGreetingsTextView.setText(vendorStories);
    }

    /**
     * setText fires an after-text-change event. If initializeSendButton was already called,
     * prefilling name or email re-evaluates the send flag.
     */
    public void setUserName(String userName) {
        mUserNameEditText.setText(userName);
    }

    public void setUserEmail(String userEmail) {
        mUserEmailEditText.setText(userEmail);
    }
}
