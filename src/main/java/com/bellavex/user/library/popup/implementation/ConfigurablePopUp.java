/*
 * Shows a popup dialog whose content comes from a model held by the ConfigurableDialog parent.
 * initializeView looks up the views and wires the close and action controls, and bindModel fills
 * them with the model's category name, image, title, text and button label. Opening the dialog
 * sends a screen event, and clicking the action button notifies the listener and then sends a
 * click event. The dialog is its own screen and click data provider, so both events carry the
 * model's slug.
 */
package com.bellavex.user.library.popup.implementation;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bellavex.user.R;
import com.bellavex.user.commons.helper.tag.ButtonNameTag;
import com.bellavex.user.commons.helper.tag.ScreenNameTag;
import com.bellavex.user.library.popup.ConfigurableDialog;
import com.bellavex.user.library.popup.PopUpProcessor;
import com.bellavex.user.utils.tracker.GTMClickDataProvider;
import com.bellavex.user.utils.tracker.GTMEvent;
import com.bellavex.user.utils.tracker.GTMEventParamKey;
import com.bellavex.user.utils.tracker.GTMEventSender;
import com.bellavex.user.utils.tracker.GTMScreenDataProvider;
import com.google.inject.Inject;
import com.squareup.picasso.Picasso;

public class ConfigurablePopUp extends ConfigurableDialog implements GTMClickDataProvider, GTMScreenDataProvider {
    private ImageView buttonClose;
    private ImageView imageContent;
    private Button buttonSend;

    private TextView textContent;
    private TextView textCategory;
    private TextView textTitle;

    @Inject
    public ConfigurablePopUp(Activity activity, PopUpProcessor processor) {
        super(activity, R.style.customDialogStyle, R.layout.layout_configurable_popup, processor);
    }

    @Override
    protected void initializeView() {
        buttonClose = (ImageView) findViewById(R.id.image_close);
        imageContent = (ImageView) findViewById(R.id.image_content);
        textContent = (TextView) findViewById(R.id.text_content);
        textCategory = (TextView) findViewById(R.id.text_category);
        textTitle = (TextView) findViewById(R.id.text_title);
        buttonSend = (Button) findViewById(R.id.button_send);

        // A measure spec of 0 is UNSPECIFIED with size 0, so the view reports its unconstrained
        // width; capping the max height at that width keeps a loaded image from being drawn taller
        // than that width.
        imageContent.measure(0, 0);
        imageContent.setMaxHeight(imageContent.getMeasuredWidth());

        // These calls run after every view is found; setAsActionView is the override below, so the
        // send button also gets click tracking.
        setAsCloseView(buttonClose);
        setAsActionView(buttonSend);
    }

    @Override
    protected void bindModel() {
        // Relies on initializeView having run, since it writes into the views found there; a model
        // with a null category or null category data throws a NullPointerException here.
        textCategory.setText(model.getCategory().getData().getName());
        // Picasso loads the image asynchronously, so the view may stay empty for a moment after
        // binding.
        Picasso.get().load(model.getImageUrl()).into(imageContent);
        textTitle.setText(model.getTitle());
        textContent.setText(model.getContent());
        buttonSend.setText(model.getButtonText());
    }

    @Override
    protected void setAsActionView(View view) {
        // The listener is notified first, then the click event is sent with this dialog passed as
        // both data providers, which adds the popup slug.
        view.setOnClickListener(view1 -> {
            listener.onPopUpActionViewClicked();
            GTMEventSender.sendClickEvent(getContext(), ButtonNameTag.POPUP_BUTTON, this, this);
        });
    }

    @Override
    public void show() {
        // The screen event is sent only after the parent has shown the dialog.
        super.show();
        GTMEventSender.sendScreenEvent(getContext(), this);
    }

    @Override
    public ScreenNameTag getScreeNameTag() {
        return ScreenNameTag.POPUP;
    }

    @Override
    public String getScreenName() {
        return null;
    }

    @Override
    public GTMEvent.EventBuilder fillScreenEventParam(GTMEvent.EventBuilder eventBuilder) {
        return eventBuilder.addParam(GTMEventParamKey.POPUP_SLUG, model.getSlug());
    }

    @Override
    public GTMEvent.EventBuilder fillClickEventParam(GTMEvent.EventBuilder eventBuilder) {
        return eventBuilder.addParam(GTMEventParamKey.POPUP_SLUG, model.getSlug());
    }
}
