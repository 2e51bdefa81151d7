/*
 * An integer counter view with plus and minus buttons that change the value by one, show it in a
 * text view and publish each new value on a relay. Button clicks and setCounter follow the same
 * order: update the counter, set the text, emit, then enable or disable the buttons against the
 * bounds.
 */
package com.bellavex.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jakewharton.rxrelay.PublishRelay;

import rx.Observable;

public class Stepper extends LinearLayout {
	private final TextView textViewInput;
	private final View buttonPlus;
	private final View buttonMinus;

	private int counter;
	/**
	 * The bounds default to the full int range, so no limit applies until a setter narrows them.
	 */
	private int maxValue = Integer.MAX_VALUE;
	private int minValue = Integer.MIN_VALUE;

	private PublishRelay<Integer> counterRelay = PublishRelay.create();

	public Stepper(Context context, AttributeSet attrs) {
		super(context, attrs);
		LayoutInflater.from(getContext()).inflate(R.layout.lib_widget_stepper, this, true);
		textViewInput = findViewById(R.id.textview_input);
		buttonPlus = findViewById(R.id.button_plus);
		buttonMinus = findViewById(R.id.button_minus);

		buttonPlus.setOnClickListener(v -> {
            counter += 1;
            textViewInput.setText(String.valueOf(counter));
            counterRelay.call(counter);
            refreshButtonState();
        });

		buttonMinus.setOnClickListener(v -> {
            counter -= 1;
            textViewInput.setText(String.valueOf(counter));
            counterRelay.call(counter);
            refreshButtonState();
        });

		textViewInput.setText(String.valueOf(counter));
		counterRelay.call(counter);
	}

	private void refreshButtonState() {
		// This uses equality, not >=. With maxValue 5, a click from 4 to 5 disables plus. A
		// counter above maxValue matches neither branch and leaves plus as it was.
		if (counter == maxValue) {
			buttonPlus.setEnabled(false);
		} else if (counter < maxValue) {
			buttonPlus.setEnabled(true);
		}

		if (counter > minValue) {
			buttonMinus.setEnabled(true);
		} else if (counter == minValue) {
			buttonMinus.setEnabled(false);
		}
	}

	public void setCounter(int counter) {
		this.counter = counter;
		textViewInput.setText(String.valueOf(counter));
		counterRelay.call(this.counter);
		refreshButtonState();
	}

	public void setMaxValue(int maxValue) {
		// Does not refresh the buttons; the new bound is first checked on the next click,
		// setCounter or setMinValue.
		this.maxValue = maxValue;
	}

	public void setMinValue(int minValue) {
		this.minValue = minValue;
		refreshButtonState();
	}

	public int getCounter() {
		return counter;
	}

	/**
	 * Returns the relay typed as an Observable, so subscribers receive each counter value emitted
	 * after they subscribe.
	 */
	public Observable<Integer> counterObservable() {
		return counterRelay;
	}
}
