package com.bellavex.chat;

import android.content.pm.PackageManager;
import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.trello.rxlifecycle.components.support.RxFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the chat module's fragments: an RxFragment, so streams can end with the view
 * (bindToLifecycle), that asks for runtime permissions and answers through a PermissionAction.
 */
public class BaseFragment extends RxFragment {

    private final SparseArray<PermissionAction> mPermissionActions = new SparseArray<>();

    /**
     * Runs action.onAllGranted at once when every permission is held. Otherwise action.onRational
     * is called for each missing permission the user refused before, the missing ones are
     * requested, and the result under requestCode calls onAllGranted or onAnyDenied.
     */
    public void requestPermission(int requestCode, PermissionAction action, String... permissions) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(requireContext(), permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            action.onAllGranted();
            return;
        }
        for (String permission : missing) {
            if (shouldShowRequestPermissionRationale(permission)) {
                action.onRational(permission);
            }
        }
        mPermissionActions.put(requestCode, action);
        requestPermissions(missing.toArray(new String[0]), requestCode);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionAction action = mPermissionActions.get(requestCode);
        if (action == null) {
            return;
        }
        mPermissionActions.remove(requestCode);
        // No results means the request was interrupted, which counts as denied.
        boolean allGranted = grantResults.length > 0;
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                allGranted = false;
            }
        }
        if (allGranted) {
            action.onAllGranted();
        } else {
            action.onAnyDenied();
        }
    }

    public interface PermissionAction {
        void onAllGranted();

        void onAnyDenied();

        /**
         * @param permission a permission the user refused before, about to be asked again
         */
        void onRational(String permission);
    }
}
