package com.bellavex.user.uiCustom;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The app's HTML text view under its uiCustom name: the text, from the layout or from
 * setHtmlText, is read as HTML by com.bellavex.android.widget.HtmlTextView.
 */
public class HtmlTextView extends com.bellavex.android.widget.HtmlTextView {

  public HtmlTextView(Context context) {
    super(context);
  }

  public HtmlTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public HtmlTextView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  public void setHtmlText(String html) {
    setText(html);
  }
}
