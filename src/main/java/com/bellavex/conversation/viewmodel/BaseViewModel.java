package com.bellavex.conversation.viewmodel;

/**
 * A row of the conversation list, with the selection state of the edit mode.
 */
public abstract class BaseViewModel {

  private boolean mChecked;
  private boolean mEditMode;

  /**
   * @return what identifies the row across updates
   */
  public abstract String getKey();

  public boolean isChecked() {
    return mChecked;
  }

  public void setChecked(boolean checked) {
    mChecked = checked;
  }

  public boolean isEditMode() {
    return mEditMode;
  }

  public void setEditMode(boolean editMode) {
    mEditMode = editMode;
  }
}
