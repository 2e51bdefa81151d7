/*
 * Shows a server-down message in a ProgressDialog subclass: onCreate puts a fixed layout on a
 * transparent, undimmed window and wires its OK button to an optional Listener given through
 * setListener.
 */
package com.bellavex.user.dialog;

import android.app.Activity;
import android.app.ProgressDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.Button;

import com.bellavex.user.R;
import com.google.inject.Inject;

public class ServerDownErrorDialog extends ProgressDialog {
  private Button okButton;
  private Listener listener;

  @Inject LayoutInflater layoutInflater;
  @Inject Activity activity;

  @Inject public ServerDownErrorDialog(Activity activity) {
    super(activity, R.style.customDialogStyle);
    this.activity = activity;
  }

  public ServerDownErrorDialog(Activity context, int theme) {
    super(context, theme);
    activity = context;
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initiateUIComponent();
  }

  public void initiateUIComponent() {
    // Back press can still cancel the dialog, but taps outside it cannot.
    setCanceledOnTouchOutside(false);
    setCancelable(true);
    setIndeterminate(false);
    getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    getWindow().setDimAmount(0);
    setContentView(R.layout.dialog_error_server_down);

    okButton = findViewById(R.id.server_down_ok_button);

    // The listener is read at tap time, so setListener works before or after show; with none set
    // the tap does nothing, and this code never dismisses the dialog itself.
    okButton.setOnClickListener(v -> {
      if (listener != null) {
        listener.onOkButtonClicked();
      }
    });
  }

  public interface Listener {
    void onOkButtonClicked();
  }

  public void setListener(Listener listener) {
    this.listener = listener;
  }
}
