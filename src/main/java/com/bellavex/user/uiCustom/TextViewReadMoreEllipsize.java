/*
 * Text view that, when its text runs past four lines, replaces it with a shorter cut ending in "..
 * " and a pink read-more label. Each measure pass builds the layout and rewrites the text through
 * setLabelAfterEllipsis. It then caches the pre-rewrite layout text for getText() and asks for
 * another layout when the text has changed.
 */
package com.bellavex.user.uiCustom;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.Editable;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.util.Log;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.bellavex.user.R;

public class TextViewReadMoreEllipsize extends AppCompatTextView {

  public enum EllipsizeRange {
    /**
     * [..] content
     */
    ELLIPSIS_AT_START,
    /**
     * content [..]
     */
    ELLIPSIS_AT_END
  }

  private final SpannableStringBuilder builder = new SpannableStringBuilder();
  /**
   * Layout text cached in onMeasure; while it is null, getText() falls back to the view's own
   * text.
   */
  private CharSequence originalText;

  private final TextWatcher textCacheInvalidator = new TextWatcher() {

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
      // Any text change, including the rewrite in setLabelAfterEllipsis, drops the cache.
      originalText = null;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

  };

  //every constructor now delegates here
  public TextViewReadMoreEllipsize(final Context context, final AttributeSet attrs, final int defStyle) {
    super(context, attrs, defStyle);
    this.addTextChangedListener(textCacheInvalidator);
    Log.v("TEXT", "Set!");
  }

  public TextViewReadMoreEllipsize(Context context) {
    this(context, null, android.R.attr.textViewStyle);
  }

  public TextViewReadMoreEllipsize(Context context, AttributeSet attrs) {
    this(context, attrs, android.R.attr.textViewStyle);
  }

  @Override
  public CharSequence getText() {
    return this.originalText == null ? super.getText() : this.originalText;
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    Layout oLayout = getLayout();
    CharSequence resultText = oLayout.getText();
    CharSequence shownText = super.getText();
    setLabelAfterEllipsis(getContext().getString(R.string.read_more_label));
    // Assigned after the rewrite, because the setText inside it fires the watcher, which would
    // clear this value.
    originalText = resultText;
    // A reference check that differs only after setText has run, prompting a fresh measure of the
    // new spans.
    if (super.getText() != shownText) {
      requestLayout();
      invalidate();
    }
  }

  private void setLabelAfterEllipsis(String label) {
    if (getLayout().getLineCount() > 4) {

      int lineStart = getLayout().getLineStart(0);
      int lineEnd = getLayout().getLineEnd(getMaxLines() - 1);
      // Spans from the first line's start to the end of line getMaxLines(), so it can cover
      // several lines.
      String lastLine = getText().toString().substring(lineStart, lineEnd);
      int trailingSpace = getTextWidth(lastLine, getTextSize());
      String traingAfterRemove = ".. " + label;
      int labelInterval = getTextWidth(lastLine.trim() + traingAfterRemove, getTextSize());

      /**
       * Remove string until the size of the label region same with the empty region
       */

      String lastLineTrim = lastLine.trim();
      // Trims one trailing character per pass until the text plus ".. " and the label is no wider
      // than the untrimmed span; e.g. with a 600 px span that measures 640 px after appending,
      // characters are removed until the total is at most 600.
      while (labelInterval > trailingSpace) {
        lastLineTrim = lastLineTrim.substring(0, lastLineTrim.length() - 1).trim();
        labelInterval = getTextWidth(lastLineTrim + traingAfterRemove, getTextSize());
      }

      SpannableString spans = new SpannableString(lastLineTrim + traingAfterRemove);

      ForegroundColorSpan colorPink =
          new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.pink));
      spans.setSpan(colorPink, spans.length() - label.length(), spans.length(),
          Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
      setText(spans);
    }
  }

  private int getTextWidth(String text, float textSize) {
    Rect bounds = new Rect();
    Paint textPaint = new Paint();
    textPaint.setTextSize(textSize);
    // Width of the glyph bounds, taken from a new Paint with only the given text size set.
    textPaint.getTextBounds(text, 0, text.length(), bounds);
    return (int) Math.ceil(bounds.width());
  }
}
