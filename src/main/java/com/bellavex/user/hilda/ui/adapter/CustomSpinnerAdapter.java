/*
 * Adapts a list of strings to a Spinner, with one layout for the closed spinner and another for
 * each dropdown row. A view's tag records which of the two layouts it was built from, so a
 * recycled view of the wrong kind is replaced. The adapter keeps its own item list instead of
 * ArrayAdapter's storage, and setItems swaps that list and notifies the spinner. An optional
 * gravity is applied to the text in both kinds of view.
 */
package com.bellavex.user.hilda.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.ArrayRes;

import com.bellavex.user.R;

import java.util.ArrayList;
import java.util.Arrays;

public class CustomSpinnerAdapter extends ArrayAdapter<String> {

    /**
     * Null until a constructor or setItems supplies a list; getCount reports 0 while it is null.
     */
    private ArrayList<String> items;
    private final Spinner spinner;
    /**
     * Null leaves the gravity that the layouts define.
     */
    private Integer gravity;

    public CustomSpinnerAdapter(Context context, Spinner spinner) {
        // The resource id is 0 because getView and getDropDownView inflate their own layouts.
        super(context, 0);
        this.spinner = spinner;
    }

    public CustomSpinnerAdapter(Context context, ArrayList<String> items, Spinner spinner) {
        super(context, 0);
        this.items = items;
        this.spinner = spinner;
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public String getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The tag "NOT_DROPDOWN" marks the closed-spinner layout; a view tagged "DROPDOWN" is not
        // reused here but inflated fresh.
        if (convertView == null || !convertView.getTag().toString().equals("NOT_DROPDOWN")) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_custom_spinner_outside, parent, false);
            convertView.setTag("NOT_DROPDOWN");
        }

        TextView textView = (TextView) convertView.findViewById(R.id.text_view_custom_spinner);

        if (gravity != null) textView.setGravity(gravity);

        textView.setText(items.get(position));

        // A touch that ends on the text calls performClick on the spinner to open it; returning
        // false lets the event carry on to other handlers.
        textView.setOnTouchListener((view, motionEvent) -> {
            if (motionEvent.getAction() == MotionEvent.ACTION_UP) spinner.performClick();
            return false;
        });

        return convertView;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // The tag "DROPDOWN" marks the row layout, so a closed-spinner view passed in for
        // recycling is replaced.
        if (convertView == null || !convertView.getTag().toString().equals("DROPDOWN")) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_custom_spinner_inside, parent, false);
            convertView.setTag("DROPDOWN");
        }

        TextView textView = (TextView) convertView.findViewById(R.id.text_view_custom_spinner);
        textView.setText(items.get(position));

        if (gravity != null) ((TextView) convertView.findViewById(R.id.text_view_custom_spinner)).setGravity(gravity);

        return convertView;
    }

    public void setItems(ArrayList<String> items) {
        this.items = items;
        // notifyDataSetChanged makes the spinner read the new count and texts.
        notifyDataSetChanged();
    }

    public void setItems(@ArrayRes int stringArrayResourceId) {
        // The resource's string array is copied into a new ArrayList before it is passed to the
        // list overload.
        setItems(new ArrayList<>(Arrays.asList(getContext().getResources().getStringArray(stringArrayResourceId))));
    }

    /**
     * The new gravity takes effect only when views are next built; this setter does not notify the
     * adapter.
     */
    public void setGravity(Integer gravity) {
        this.gravity = gravity;
    }
}
