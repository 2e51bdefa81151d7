/*
 * Builds two custom views with a Robolectric attribute set under the app theme and checks that one
 * layout attribute reaches each of them. ListDividerLine must turn its side padding into equal
 * left and right padding. A bold BSTabLayout must give its tab text a typeface created from the
 * bold font asset. Both tests depend on the attribute being read at the position the view expects,
 * so a styleable reordered out of step with the view's reads would fail here.
 */
package com.bellavex.user.uiCustom;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.bellavex.user.R;
import com.bellavex.user.uiCustom.template.ListDividerLine;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowTypeface;

/**
 * Views that read their styleable by index (0, 1, ...) rather than by R.styleable constant: the
 * attribute set in the layout must land at the index the view reads, and the font it names must be
 * in the assets.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class IndexedAttributesTest {
    /**
     * Wrapping the application in AppTheme makes the app's theme the one the views resolve theme
     * attributes and defaults against.
     */
    private final Context context =
            new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);

    @Test
    public void dividerTakesItsSidePaddingFromTheLayout() {
        // The padding is given in px, so the expected value is 21 at any screen density; a dp
        // value would be scaled and break the assertions.
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.dividerPaddingSide, "21px")
                .build();

        ListDividerLine divider = new ListDividerLine(context, attrs);

        assertEquals(21, divider.getPaddingLeft());
        assertEquals(21, divider.getPaddingRight());
    }

    @Test
    public void boldTabsGetTheBoldFontFromTheAssets() {
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.tabFontWeight, "bold")
                .build();
        BSTabLayout tabs = new BSTabLayout(context, attrs);

        tabs.addTab(tabs.newTab().setText("Vendors"));

        // The tab layout's first child is its strip of tabs, and the strip's first child is the
        // one tab added above; its TextView is then searched for rather than taken by index.
        ViewGroup tabView = (ViewGroup) ((ViewGroup) tabs.getChildAt(0)).getChildAt(0);
        Typeface typeface = null;
        // If more than one TextView were found, the last one's typeface would be the one checked.
        for (int i = 0; i < tabView.getChildCount(); i++) {
            View child = tabView.getChildAt(i);
            if (child instanceof TextView) typeface = ((TextView) child).getTypeface();
        }
        // Robolectric's shadow records how the typeface was made; for a font created from an
        // asset, the family name is the asset path, here a bare file name at the assets root.
        ShadowTypeface shadow = Shadow.extract(typeface);
        assertEquals("Figtree-Bold.ttf", shadow.getFontDescription().getFamilyName());
    }
}
