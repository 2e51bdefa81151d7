package com.bellavex.user.guice.conversation.viewholder;

import android.content.Context;
import android.text.Layout;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.util.Patterns;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.TextView;

/**
 * Movement method for a message text with links: a tap on a link is handed to the listener with
 * the link text and what kind of link it is, instead of opening it directly. A long press anywhere
 * on the text hands over the whole text.
 */
public class TextViewClickMovement extends LinkMovementMethod {

    public enum LinkType {
        PHONE,
        WEB_URL,
        EMAIL_ADDRESS,
        NONE
    }

    public interface OnTextViewClickMovementListener {
        void onLinkClicked(String linkText, LinkType linkType);

        void onLongClick(String text);
    }

    private final OnTextViewClickMovementListener listener;
    private final GestureDetector gestureDetector;
    private TextView widget;
    private Spannable buffer;

    public TextViewClickMovement(OnTextViewClickMovementListener listener, Context context) {
        this.listener = listener;
        this.gestureDetector = new GestureDetector(context, new SimpleOnGestureListener());
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        this.widget = widget;
        this.buffer = buffer;
        return gestureDetector.onTouchEvent(event);
    }

    private class SimpleOnGestureListener extends GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onDown(MotionEvent event) {
            return true;
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent event) {
            String linkText = linkTextAt(event);
            if (linkText != null) {
                listener.onLinkClicked(linkText, linkTypeOf(linkText));
            }
            return false;
        }

        @Override
        public void onLongPress(MotionEvent event) {
            listener.onLongClick(widget.getText().toString());
        }
    }

    /**
     * The URL of the link under the touch (or its shown text when it is not a URL span); null when
     * the touch is not on a link.
     */
    private String linkTextAt(MotionEvent event) {
        int x = (int) event.getX() - widget.getTotalPaddingLeft() + widget.getScrollX();
        int y = (int) event.getY() - widget.getTotalPaddingTop() + widget.getScrollY();

        Layout layout = widget.getLayout();
        if (layout == null) {
            return null;
        }
        int line = layout.getLineForVertical(y);
        int offset = layout.getOffsetForHorizontal(line, x);

        ClickableSpan[] spans = buffer.getSpans(offset, offset, ClickableSpan.class);
        if (spans.length == 0) {
            return null;
        }
        if (spans[0] instanceof URLSpan) {
            return ((URLSpan) spans[0]).getURL();
        }
        return buffer.subSequence(buffer.getSpanStart(spans[0]), buffer.getSpanEnd(spans[0])).toString();
    }

    private static LinkType linkTypeOf(String linkText) {
        String text = linkText.replaceFirst("^(tel:|mailto:)", "");
        if (Patterns.PHONE.matcher(text).matches()) {
            return LinkType.PHONE;
        } else if (Patterns.EMAIL_ADDRESS.matcher(text).matches()) {
            return LinkType.EMAIL_ADDRESS;
        } else if (Patterns.WEB_URL.matcher(text).matches()) {
            return LinkType.WEB_URL;
        }
        return LinkType.NONE;
    }
}
