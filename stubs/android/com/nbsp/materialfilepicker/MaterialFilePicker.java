/*
 * Stand-in for MaterialFilePicker's com.nbsp.materialfilepicker.MaterialFilePicker (not served):
 * opens the file picker screen (ui.FilePickerActivity) for the fragment's result; the chosen
 * file's path comes back in the result's "result_file_path" extra.
 */
package com.nbsp.materialfilepicker;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.nbsp.materialfilepicker.ui.FilePickerActivity;

import java.util.regex.Pattern;

public class MaterialFilePicker {

    private Fragment supportFragment;
    private int requestCode;
    private Pattern filter;

    public MaterialFilePicker() {
    }

    public MaterialFilePicker withSupportFragment(Fragment fragment) {
        this.supportFragment = fragment;
        return this;
    }

    public MaterialFilePicker withRequestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    public MaterialFilePicker withFilter(Pattern filter) {
        this.filter = filter;
        return this;
    }

    /**
     * Only a support Fragment can start the picker in this stub, while the library can also start
     * it from an Activity.
     */
    public void start() {
        if (supportFragment == null) {
            throw new RuntimeException("You must pass a Fragment by calling withSupportFragment method");
        }
        Intent intent = new Intent(supportFragment.requireContext(), FilePickerActivity.class);
        if (filter != null) {
            intent.putExtra(FilePickerActivity.ARG_FILTER, filter.pattern());
        }
        supportFragment.startActivityForResult(intent, requestCode);
    }
}
