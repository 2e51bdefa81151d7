/*
 * Shows text in which every web address matched by Android's WEB_URL pattern becomes a colored,
 * optionally underlined clickable span. setText runs each non-null text through parseLink. A tap
 * on a span goes through LocalLinkMovementMethod to InternalURLSpan.onClick and then to
 * onLinkClicked, which offers the link to the registered listener before falling back to
 * LinkUtils. onTouchEvent reports a touch as handled only when the movement method flagged a link
 * hit, so taps elsewhere stay available to parent views. Link color and underline come from XML
 * attributes, which only the constructors taking an AttributeSet read.
 */
package com.bellavex.views.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.method.Touch;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.util.AttributeSet;
import android.util.Patterns;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.bellavex.deeplinking.LinkUtils;
import com.bellavex.views.R;

import java.util.regex.Matcher;

public class AutoLinkTextView extends AppCompatTextView {
    /**
     * Link color given to each span. It stays 0 with the one-argument constructor, which skips
     * parseAttribute and so also installs no movement method.
     */
    int mTextColor = 0;
    boolean withUnderline;
    private onLinkClickListener mListener;
    private LinkUtils linkUtils;
    /**
     * Set by LocalLinkMovementMethod when a touch lands on a link, and reset at the start of each
     * onTouchEvent.
     */
    private boolean linkHit;

    public AutoLinkTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        parseAttribute(context, attrs);
    }

    public AutoLinkTextView(Context context) {
        super(context);
    }

    public AutoLinkTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        parseAttribute(context, attrs);
    }

    /**
     * Reads linkTextColor, defaulting to the theme's accent color, and withUnderline, defaulting
     * to true. It recycles the TypedArray, then installs the shared movement method that makes the
     * spans clickable.
     */
    private void parseAttribute(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.auto_link_text_view);
        try {
            mTextColor = typedArray.getColor(R.styleable.auto_link_text_view_linkTextColor, getColorAccent());
            withUnderline = typedArray.getBoolean(R.styleable.auto_link_text_view_withUnderline, true);
        } finally {
            typedArray.recycle();
        }
        this.setMovementMethod(LocalLinkMovementMethod.getInstance());
    }

    private int getColorAccent() {
        TypedValue typedValue = new TypedValue();
        // Resolves colorAccent through the context's styled attributes; getColor falls back to 0
        // when no color is found.
        TypedArray typedArray = getContext().obtainStyledAttributes(typedValue.data, new int[]{R.attr.colorAccent});
        int color = typedArray.getColor(0, 0);
        typedArray.recycle();
        return color;
    }

    public void setLinkClickListener(onLinkClickListener listener) {
        mListener = listener;
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // Null text skips parsing. Any other text is replaced by a spannable copy that carries the
        // link spans, so getText returns the spanned version.
        if (text != null) {
            super.setText(parseLink(text), type);
        } else {
            super.setText(text, type);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // super.onTouchEvent hands the event to the movement method, which may set linkHit. Its
        // own return value is ignored, so only touches on links are consumed.
        linkHit = false;
        super.onTouchEvent(event);
        return linkHit;
    }

    private SpannableStringBuilder parseLink(CharSequence text) {
        // Each match range from start to end gets its own span. SPAN_EXCLUSIVE_EXCLUSIVE keeps
        // text later inserted at either edge outside the link.
        Matcher matcher = Patterns.WEB_URL.matcher(text);
        SpannableStringBuilder sb = new SpannableStringBuilder(text);
        while (matcher.find()) {
            int start = matcher.start();
            int end = matcher.end();

            CharSequence link = text.subSequence(start, end);
            sb.setSpan(new InternalURLSpan(link.toString(), mTextColor, withUnderline), start, end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return sb;
    }

    protected void onLinkClicked(String link) {
        // The listener gets the first chance, and returning true stops the default handling. With
        // no listener, or when it returns false, the link goes to LinkUtils, which is created on
        // first use and kept for later clicks.
        if (mListener == null || !mListener.onLinkClicked(link)) {
            if (linkUtils == null) {
                linkUtils = new LinkUtils();
            }
            linkUtils.openLink(getContext(), link);
        }
    }

    public interface onLinkClickListener {
        boolean onLinkClicked(String link);
    }

    /**
     * URLSpan subclass whose clicks go to this view's onLinkClicked instead of URLSpan's own
     * handling, with a fixed color and underline per span.
     */
    private class InternalURLSpan extends URLSpan {
        private String url;
        private boolean withUnderline;
        private int textColor;

        public InternalURLSpan(String url, int textColor, boolean withUnderline) {
            super(url);
            this.url = url;
            this.textColor = textColor;
            this.withUnderline = withUnderline;
        }

        @Override
        public void onClick(View view) {
            onLinkClicked(createValidUrl(url));
        }

        private String createValidUrl(String url) {
            String newUrl = url;
            if (!url.contains("http://") && !url.contains("https://")) {
                newUrl = "http://" + url;
            }
            return newUrl;
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(textColor);
            ds.setUnderlineText(withUnderline);
        }
    }

    /**
     * One shared instance serves every AutoLinkTextView. It keeps no per-view state and marks the
     * touched view through its linkHit field.
     */
    public static class LocalLinkMovementMethod extends LinkMovementMethod {
        static LocalLinkMovementMethod sInstance;

        public static LocalLinkMovementMethod getInstance() {
            if (sInstance == null) {
                sInstance = new LocalLinkMovementMethod();
            }

            return sInstance;
        }

        @Override
        public boolean onTouchEvent(TextView widget, Spannable buffer,
                                    MotionEvent event) {
            int action = event.getAction();

            if (action == MotionEvent.ACTION_UP ||
                    action == MotionEvent.ACTION_DOWN) {
                // Touch coordinates are converted to text-layout coordinates by removing padding
                // and adding scroll. For example, x 50 with left padding 16 and no scroll gives
                // 34.
                int x = (int) event.getX();
                int y = (int) event.getY();

                x -= widget.getTotalPaddingLeft();
                y -= widget.getTotalPaddingTop();

                x += widget.getScrollX();
                y += widget.getScrollY();

                Layout layout = widget.getLayout();
                // The line under y and the character offset under x on that line locate the span
                // under the finger, if there is one; only the first span found is used.
                int line = layout.getLineForVertical(y);
                int off = layout.getOffsetForHorizontal(line, x);

                ClickableSpan[] link = buffer.getSpans(off, off, ClickableSpan.class);

                if (link.length != 0) {
                    // Release fires the click. Press highlights the span's range as a selection,
                    // which stays until a touch misses the links.
                    if (action == MotionEvent.ACTION_UP) {
                        link[0].onClick(widget);
                    } else if (action == MotionEvent.ACTION_DOWN) {
                        Selection.setSelection(buffer,
                                buffer.getSpanStart(link[0]),
                                buffer.getSpanEnd(link[0]));
                    }

                    // set linkhit into true
                    if (widget instanceof AutoLinkTextView) {
                        ((AutoLinkTextView) widget).linkHit = true;
                    }

                    return true;
                } else {
                    // A miss clears any link highlight and still lets Touch scroll the text, but
                    // reports the event as unhandled.
                    Selection.removeSelection(buffer);
                    Touch.onTouchEvent(widget, buffer, event);
                    return false;
                }
            }

            // Other actions, such as moves, go straight to Touch for scrolling.
            return Touch.onTouchEvent(widget, buffer, event);
        }
    }}
