/*
 * Checks QueryHighlighter with a red color span and QueryNormalizer.FOR_SEARCH. A padded,
 * mixed-case query is split into words, and each word is matched in the title regardless of case
 * and accents, with one span per match. A blank query must hand back the very same title object.
 */
package com.bellavex.android.search.utility;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.graphics.Color;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import java.util.Arrays;
import java.util.Comparator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Advanced search: each word of the query is marked in a result title, ignoring case and accents. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class QueryHighlighterTest {

    @Test
    public void marksEveryMatchOfEachQueryWord() {
        QueryHighlighter highlighter = new QueryHighlighter(new ForegroundColorSpan(Color.RED),
                QueryNormalizer.FOR_SEARCH);
        String title = "Café Rosa Bali - Rosé Garden";

        Spanned result = (Spanned) highlighter.apply(title, "  cafe ROSA ");

        Object[] spans = result.getSpans(0, result.length(), Object.class);
        // getSpans gives no guaranteed order, so the spans are sorted by start before being
        // matched to words.
        Arrays.sort(spans, Comparator.comparingInt(result::getSpanStart));
        // Two spans only: "Rosé" loses its accent to "rose", which does not match "rosa".
        assertEquals(2, spans.length);
        assertEquals("Café", title.substring(result.getSpanStart(spans[0]), result.getSpanEnd(spans[0])));
        assertEquals("Rosa", title.substring(result.getSpanStart(spans[1]), result.getSpanEnd(spans[1])));
        // A whitespace-only query leaves nothing to mark, and the original String comes back
        // unchanged.
        assertSame(title, highlighter.apply(title, " "));
    }
}
