/*
 * The label is also the key, so this row is identified across updates by its text alone.
 */
package com.bellavex.conversation.viewmodel;

/**
 * The label row above the general conversations.
 */
public class ConversationHeaderViewModel extends BaseViewModel {

  private final String mLabel;

  public ConversationHeaderViewModel(String label) {
    mLabel = label;
  }

  public String getLabel() {
    return mLabel;
  }

  @Override
  public String getKey() {
    return mLabel;
  }
}
