/*
 * Wraps a TourGuide overlay and tooltip so a screen can highlight one view at a time with a
 * message. setup must run first, because it creates the overlay, tooltip and guide that every
 * other method uses. Callers either pass everything to one showTooltip overload or chain the
 * fluent setters and finish with showOn. The step constants give each tutorial step a number.
 */
package com.bellavex.user.view.home;

import android.text.Html;
import android.view.View;

import com.bellavex.user.uiCustom.tutorial.Overlay;
import com.bellavex.user.uiCustom.tutorial.ToolTip;
import com.bellavex.user.uiCustom.tutorial.TourGuide;
import com.bellavex.user.view.base.Presenter;
import com.google.inject.Inject;

import de.greenrobot.event.EventBus;

public class ViewTutorial extends Presenter {

    public static final int STEP_FILTER = 1;
    public static final int STEP_IMAGE = 2;
    public static final int STEP_ADD = 3;
    public static final int STEP_INFO = 4;
    public static final int STEP_SEARCH = 5;
    public static final int STEP_TOOLBAR_SEARCH = 6;
    public static final int STEP_SWITCH_MODE = 7;
    public static final int STEP_DONE = 8;
    private final int nextStep = 0;
    private TourGuide tourGuide;
    private Overlay overlay;
    private ToolTip toolTip;
    private String buttonText;
    private boolean centerButton;
    private View tooltiptarget;
    @Inject
    EventBus eventBus;

    public void setup() {
        overlay = new Overlay().disableClick(true);
        toolTip = new ToolTip();
        tourGuide = TourGuide.init(getActivity()).setToolTip(toolTip).setOverlay(overlay);
    }

    /**
     * Same as setup() but also hands buttonListener to the guide.
     */
    public void setup(View.OnClickListener buttonListener) {
        overlay = new Overlay().disableClick(true);
        toolTip = new ToolTip();
        tourGuide = TourGuide.init(getActivity()).setToolTip(toolTip).setOverlay(overlay).setButtonListener(buttonListener);

    }

    public void clean() {
        tourGuide.cleanUp();
    }

    public void showTooltip(CharSequence message, View anchor, int gravity, Overlay.Style style) {
        // The shorter overloads fill in defaults, showing the next button and using padding 0.
        showTooltip(message, anchor, gravity, style, true);
    }

    public void showTooltip(CharSequence message, View anchor, int gravity, Overlay.Style style, boolean showNextButton) {
        showTooltip(message, anchor, gravity, style, showNextButton, 0);
    }

    public void showTooltip(CharSequence message, View anchor, int gravity, Overlay.Style style, boolean showNextButton, int padding) {
        // Style and padding are set on the shared overlay and stay in effect for later calls until
        // changed.
        overlay.setStyle(style).setPadding(padding);
        toolTip.setText(message).setGravity(gravity).setShowNextButton(showNextButton);
        tourGuide.playOn(anchor);
    }

    public void showTooltip(CharSequence message, View anchor, int gravity, Overlay.Style style, boolean showNextButton, String buttonText, int padding) {
        overlay.setStyle(style).setPadding(padding);
        toolTip.setText(message).setGravity(gravity).setShowNextButton(showNextButton);
        // This overload applies the button text after playOn, while the next one sets the target
        // view and text before it.
        tourGuide.playOn(anchor);
        tourGuide.setButtonText(buttonText);
    }

    public void showTooltip(CharSequence message, View playOn, View tooltipTargetView, int gravity, Overlay.Style style, boolean showNextButton, String buttonText, int padding) {
        overlay.setStyle(style).setPadding(padding);
        toolTip.setText(message).setGravity(gravity).setShowNextButton(showNextButton);
        tourGuide.setTooltipTargetView(tooltipTargetView);
        tourGuide.setButtonText(buttonText);
        tourGuide.playOn(playOn);
    }

    /**
     * The fluent setters change the shared tooltip and overlay at once, but the target view,
     * button text and centering are only stored here and take effect in showOn.
     */
    public ViewTutorial htmlContent(String htmlContent) {
        toolTip.setText(Html.fromHtml(htmlContent));
        return this;
    }

    public ViewTutorial content(CharSequence content) {
        toolTip.setText(content);
        return this;
    }

    public ViewTutorial tutorialGravity(int gravity) {
        toolTip.setGravity(gravity);
        return this;
    }

    public ViewTutorial showNextButton(boolean showNextButton) {
        toolTip.setShowNextButton(showNextButton);
        return this;
    }

    public ViewTutorial highLightStyle(Overlay.Style style) {
        overlay.setStyle(style);
        return this;
    }

    public ViewTutorial overlayPadding(int padding) {
        overlay.setPadding(padding);
        return this;

    }

    public ViewTutorial tooltipTargetView(View tooltipTargetView) {
        tooltiptarget = tooltipTargetView;
        return this;
    }

    public ViewTutorial buttonText(String buttonText) {
        this.buttonText = buttonText;
        return this;
    }

    public ViewTutorial centerButton() {
        // Once set, centering stays on for every later showOn, because nothing here resets it.
        centerButton = true;
        return this;
    }

    public void showOn(View playOnView) {
        // A stored target likewise stays in place for later calls.
        if (tooltiptarget != null) {
            tourGuide.setTooltipTargetView(tooltiptarget);
        }
        tourGuide.playOn(playOnView);
        // Centering and the button text are applied after playOn has started the guide.
        if (centerButton) {
            tourGuide.centerButton();
        }
        tourGuide.setButtonText(buttonText);
    }

}
