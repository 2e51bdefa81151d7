/*
 * Adapts a list of strings for an android.widget.Spinner, treating position 0 as a placeholder
 * that cannot be selected and is drawn in a fixed color. getView inflates the layout for the
 * closed spinner and getDropDownView the layout for the popup. Each tags its view so that a
 * recycled view of the other kind is replaced rather than reused. Items come from the constructor
 * or from setItems, which notifies the spinner to redraw.
 */
package com.bellavex.android.widget;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SpinnerAdapter extends ArrayAdapter<String> {
	private int gravity;
	private android.widget.Spinner spinner;
	private List<String> items;

	public SpinnerAdapter(Context context, android.widget.Spinner spinner) {
		super(context, 0);
		this.spinner = spinner;
	}

	public SpinnerAdapter(Context context, ArrayList<String> items, android.widget.Spinner spinner) {
		super(context, 0);
		this.items = items;
		this.spinner = spinner;
	}

	@Override
	public int getCount() {
		// A null list, as after the two-argument constructor, counts as empty, so the spinner
		// shows nothing until setItems is called.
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
	public boolean isEnabled(int position) {
		// Reports the first row as disabled so the dropdown will not select it; every other
		// position is enabled.
		if (position == 0) {
			return false;
		}
		return true;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// The tags keep the two layouts apart: a recycled view that came from getDropDownView
		// carries "DROPDOWN", so a fresh view is inflated here instead.
		if (convertView == null || !convertView.getTag().toString().equals("NOT_DROPDOWN")) {
			convertView = LayoutInflater.from(getContext())
					.inflate(R.layout.lib_widget_spinner_outside, parent, false);
			convertView.setTag("NOT_DROPDOWN");
		}

		android.widget.EditText textView = convertView.findViewById(R.id.text_view_custom_spinner_outside);

		if (position == 0) {
			textView.setTextColor(Color.parseColor("#AAAAAA"));
		} else {
			textView.setTextColor(ContextCompat.getColorStateList(getContext(), R.color.lib_widget_spinner));
		}

		// Zero is treated as unset and keeps the gravity from the layout. setGravity does not
		// notify, so a change shows only when a row is next bound.
		if (gravity != 0) {
			textView.setGravity(gravity);
		}

		textView.setText(items.get(position));
		// On finger up, the EditText opens the spinner popup itself; returning false lets the
		// EditText still handle the touch.
		textView.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                spinner.performClick();
            }
            return false;
        });

		return convertView;
	}

	@Override
	public View getDropDownView(int position, View convertView, ViewGroup parent) {
		if (convertView == null || !convertView.getTag().toString().equals("DROPDOWN")) {
			convertView = LayoutInflater.from(getContext()).inflate(R.layout.lib_widget_spinner_inside, parent, false);
			convertView.setTag("DROPDOWN");
		}

		TextView textView = convertView.findViewById(R.id.text_view_custom_spinner);
		textView.setText(items.get(position));

		if (position == 0) {
			textView.setTextColor(Color.parseColor("#AAAAAA"));
		} else {
			textView.setTextColor(ContextCompat.getColorStateList(getContext(), R.color.lib_widget_spinner));
		}

		if (gravity != 0) {
			textView.setGravity(gravity);
		}

		return convertView;
	}

	public void setItems(List<String> items) {
		this.items = items;
		notifyDataSetChanged();
	}

	public void setItems(int stringArrayResId) {
		ArrayList<String> items = new ArrayList<>();
		// Copies the resource array into a mutable ArrayList before handing it to setItems.
		items.addAll(Arrays.asList(getContext().getResources().getStringArray(stringArrayResId)));
		setItems(items);
	}

	public void setGravity(int gravity) {
		this.gravity = gravity;
	}
}
