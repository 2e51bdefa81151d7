/*
 * Provides a base for dialogs with no title, no dimming and a transparent window, whose content is
 * the layout id given at construction. onCreate styles the window, inflates that layout, then
 * calls initializeView and then bindModel, so a subclass looks up its views before filling them
 * from the model set through setModel.
 */
package com.bellavex.user.library.configpopup;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import com.bellavex.android.api.model.ConfigPopupModel;

public abstract class ConfigDialog extends Dialog {

  protected ConfigPopupModel model;

  private final int layoutResourceId;

  public ConfigDialog(Activity activity, int style, int layoutResourceId) {
    super(activity, style);
    this.layoutResourceId = layoutResourceId;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Must come before setContentView, because Android rejects window features once content has
    // been added.
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
    // Along with clearing the dim flag, this leaves the screen behind the dialog undarkened.
    getWindow().setDimAmount(0f);
    setContentView(layoutResourceId);
    // Runs before bindModel because binding writes into the views found here, and subclasses that
    // read model there need setModel called before the dialog is first shown.
    initializeView();
    bindModel();
  }

  protected abstract void initializeView();

  protected abstract void bindModel();

  public void setModel(ConfigPopupModel model) {
    this.model = model;
  }

  public ConfigPopupModel getModel() {
    return model;
  }
}
