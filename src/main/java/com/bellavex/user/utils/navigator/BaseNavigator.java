package com.bellavex.user.utils.navigator;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import com.google.inject.Inject;

import java.io.Serializable;

/**
 * Collects what the next launch needs (extras, data uri, flags, request code, the fragment that
 * waits for the result) and hands it to the activity in startActivity. The collected state is
 * cleared after each launch, so one injected instance serves many launches. The activity is the
 * one of the injecting context (RoboGuice seeds it per activity).
 *
 * @param <T> the concrete navigator, returned by the chained calls
 */
@SuppressWarnings("unchecked")
public abstract class BaseNavigator<T extends BaseNavigator<T>> {

    private static final int DEFAULT_REQUEST_CODE = 0;

    @Inject
    protected Activity activity;

    private Bundle extras = new Bundle();
    private Bundle resultExtras = new Bundle();
    private Uri uriData;
    private int flags;
    private boolean forResult;
    private int requestCode = DEFAULT_REQUEST_CODE;
    private int resultCode = Activity.RESULT_OK;
    private Fragment fragment;

    public T withExtra(String key, String value) {
        extras.putString(key, value);
        return (T) this;
    }

    public T withExtra(String key, boolean value) {
        extras.putBoolean(key, value);
        return (T) this;
    }

    public T withExtra(String key, int value) {
        extras.putInt(key, value);
        return (T) this;
    }

    public T withExtra(String key, long value) {
        extras.putLong(key, value);
        return (T) this;
    }

    public T withExtra(String key, double value) {
        extras.putDouble(key, value);
        return (T) this;
    }

    public T withExtra(String key, Parcelable value) {
        extras.putParcelable(key, value);
        return (T) this;
    }

    public T withExtra(String key, Serializable value) {
        extras.putSerializable(key, value);
        return (T) this;
    }

    public T withExtras(Bundle bundle) {
        if (bundle != null) {
            extras.putAll(bundle);
        }
        return (T) this;
    }

    public T withUriData(Uri uri) {
        uriData = uri;
        return (T) this;
    }

    /**
     * The next screen starts in a new task and everything below it is finished.
     */
    public T clearStack() {
        flags |= Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
        return (T) this;
    }

    public T startForResult() {
        return startForResult(DEFAULT_REQUEST_CODE);
    }

    public T startForResult(int requestCode) {
        this.forResult = true;
        this.requestCode = requestCode;
        return (T) this;
    }

    /**
     * A request code only means something when a result comes back, so the launch waits for one.
     */
    public T withRequestCode(int requestCode) {
        return startForResult(requestCode);
    }

    /**
     * The result goes to this fragment's onActivityResult instead of the activity's.
     */
    public T fromFragment(Fragment fragment) {
        this.fragment = fragment;
        return (T) this;
    }

    public void startActivity(Class<?> target) {
        startActivity(new Intent(activity, target));
    }

    public void startActivity(Intent intent) {
        intent.putExtras(extras);
        if (uriData != null) {
            intent.setData(uriData);
        }
        intent.addFlags(flags);
        boolean result = forResult;
        int code = requestCode;
        Fragment from = fragment;
        reset();
        if (from != null) {
            if (result) {
                from.startActivityForResult(intent, code);
            } else {
                from.startActivity(intent);
            }
        } else if (result) {
            activity.startActivityForResult(intent, code);
        } else {
            activity.startActivity(intent);
        }
    }

    public T withExtraResult(String key, String value) {
        resultExtras.putString(key, value);
        return (T) this;
    }

    public T withExtraResult(String key, boolean value) {
        resultExtras.putBoolean(key, value);
        return (T) this;
    }

    public T withExtraResult(String key, int value) {
        resultExtras.putInt(key, value);
        return (T) this;
    }

    public T withExtraResult(String key, long value) {
        resultExtras.putLong(key, value);
        return (T) this;
    }

    public T withExtraResult(String key, Parcelable value) {
        resultExtras.putParcelable(key, value);
        return (T) this;
    }

    public T withResultCode(int resultCode) {
        this.resultCode = resultCode;
        return (T) this;
    }

    /**
     * Hands the collected result code and result extras back to the caller and closes this
     * screen.
     */
    public void finishWithResult() {
        Intent data = new Intent();
        data.putExtras(resultExtras);
        activity.setResult(resultCode, data);
        resultExtras = new Bundle();
        resultCode = Activity.RESULT_OK;
        activity.finish();
    }

    /**
     * Calls the number at once; callers ask for CALL_PHONE and confirm with the user first.
     */
    public void makeCall(String phoneNumber) {
        startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phoneNumber)));
    }

    /**
     * Opens a new message to the address in the user's mail app.
     */
    public void email(String address) {
        startActivity(new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", address, null)));
    }

    private void reset() {
        extras = new Bundle();
        uriData = null;
        flags = 0;
        forResult = false;
        requestCode = DEFAULT_REQUEST_CODE;
        fragment = null;
    }
}
