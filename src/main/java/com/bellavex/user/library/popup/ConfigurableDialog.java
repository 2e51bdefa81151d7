package com.bellavex.user.library.popup;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.bellavex.android.api.oldModel.library.popup.PopUpModel;

/**
 * This abstract class is the base dialog which wires click listeners to a
 * {@link Listener} and binds a {@link PopUpModel} into its view.
 */

public abstract class ConfigurableDialog extends Dialog {

	private final int layoutResourceId;
	private final PopUpProcessor processor;
	protected Listener listener;
	protected PopUpModel model;

	/**
	 * Creates the dialog with the given theme and content layout.
	 */
	public ConfigurableDialog(Activity activity, int theme, int layoutResourceId,
							  PopUpProcessor processor) {
		super(activity, theme);
		this.layoutResourceId = layoutResourceId;
		this.processor = processor;
	}

	@Override protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before setContentView; Android rejects window features requested after content
		// is added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// Back and outside taps cannot close the dialog; only views wired through setAsCloseView
		// or setAsActionView can end it.
		setCanceledOnTouchOutside(false);
		setCancelable(false);
		// No dimming and a transparent window, so the layout draws its own backdrop.
		getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		getWindow().setDimAmount(0);
		setContentView(layoutResourceId);
		// Views are initialized before binding, and the model must be set before the dialog is
		// first shown.
		initializeView();
		bindModel();
	}

	/**
	 * Abstract method for initializing View of current dialog.
	 */
	protected abstract void initializeView();

	/**
	 * Abstract method for binding a PopUpModel into current Dialog.
	 */
	protected abstract void bindModel();

	/**
	 * A method for attaching ClickListener to Close View of dialog.
	 */
	protected void setAsCloseView(View view) {
		// The listener must be set before any click arrives.
		view.setOnClickListener(view1 -> listener.onPopUpCloseViewClicked());
	}

	/**
	 * A method for attaching ClickListener to Action View of dialog.
	 */
	protected void setAsActionView(View view) {
		view.setOnClickListener(view1 -> listener.onPopUpActionViewClicked());
	}

	/**
	 * A method for executing internal action upon receiving signals from UI.
	 * It will then delegate the action into {@link PopUpProcessor}.
	 */
	public Intent invokeMethod() {
		// Returns null when no route matches the model's screen name.
		return processor.invokeMatchingMethod(model);
	}

	public void setModel(PopUpModel model) {
		this.model = model;
	}

	public PopUpModel getModel() {
		return model;
	}

	public void setListener(Listener listener) {
		this.listener = listener;
	}

	/**
	 * An interface for triggering some behavior on UI signals, initiated by {@link ConfigurableDialog}.
	 */
	public interface Listener {
		void onPopUpCloseViewClicked();
		void onPopUpActionViewClicked();
	}
}
