/*
 * Part of the MaterialFilePicker stand-in (com.nbsp.materialfilepicker; not served): a file
 * browser. It starts in external storage, lists folders first and then the files whose name
 * matches the filter, opens a folder on tap, goes up with Back, and returns a tapped file's path
 * as the "result_file_path" extra with RESULT_OK.
 */
package com.nbsp.materialfilepicker.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;

public class FilePickerActivity extends Activity {

    public static final String ARG_FILTER = "arg_filter";
    public static final String RESULT_FILE_PATH = "result_file_path";

    private static final String STATE_DIRECTORY = "state_directory";

    private Pattern filter;
    private File root;
    private File directory;
    private final List<File> entries = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String pattern = getIntent().getStringExtra(ARG_FILTER);
        filter = pattern == null ? null : Pattern.compile(pattern);
        // In this stub the browser always starts at external storage, and Back always stops there,
        // while the library can take its start and root folders from the caller.
        root = Environment.getExternalStorageDirectory();
        String saved = savedInstanceState == null ? null : savedInstanceState.getString(STATE_DIRECTORY);
        directory = saved == null ? root : new File(saved);

        ListView list = new ListView(this);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<>());
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, view, position, id) -> open(entries.get(position)));
        setContentView(list);
        show(directory);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(STATE_DIRECTORY, directory.getPath());
    }

    private void open(File file) {
        if (file.isDirectory()) {
            show(file);
        } else {
            setResult(RESULT_OK, new Intent().putExtra(RESULT_FILE_PATH, file.getPath()));
            finish();
        }
    }

    private void show(File dir) {
        directory = dir;
        setTitle(dir.getPath());
        List<File> folders = new ArrayList<>();
        List<File> files = new ArrayList<>();
        File[] children = dir.listFiles();
        if (children != null) {
            Arrays.sort(children, (a, b) -> a.getName().compareToIgnoreCase(b.getName()));
            for (File child : children) {
                // This stub never lists hidden entries, while the library shows them when the
                // caller asks for hidden files.
                if (child.isHidden()) {
                    continue;
                }
                if (child.isDirectory()) {
                    folders.add(child);
                } else if (filter == null || filter.matcher(child.getName()).matches()) {
                    files.add(child);
                }
            }
        }
        entries.clear();
        entries.addAll(folders);
        entries.addAll(files);
        adapter.clear();
        for (File entry : entries) {
            adapter.add(entry.isDirectory() ? entry.getName() + "/" : entry.getName());
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onBackPressed() {
        File parent = directory.getParentFile();
        if (!directory.equals(root) && parent != null) {
            show(parent);
        } else {
            setResult(RESULT_CANCELED);
            super.onBackPressed();
        }
    }
}
