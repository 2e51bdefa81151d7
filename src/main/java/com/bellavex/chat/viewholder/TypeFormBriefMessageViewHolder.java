/*
 * Shows a brief message and picks its labels by brief name. A registration brief hides the title
 * and uses wedding-details wording, while any other brief shows the vendor-brief title. Taps on
 * the container go to the listener as a typeform brief.
 */
package com.bellavex.chat.viewholder;

import android.view.View;
import android.widget.TextView;

import com.bellavex.chat.R;
import com.bellavex.chat.adapter.BSHildaChatAdapterListener;
import com.bellavex.chat.viewmodel.BriefMessageViewModel;
import com.bellavex.chat.viewmodel.TypeFormBriefViewModel;

public class TypeFormBriefMessageViewHolder extends BriefMessageViewHolder {

    public static final int LAYOUT = R.layout.com_bellavex_chat__item_message_typeform_brief;

    /**
     * Initializers run right after the superclass constructor returns, so findViewById here sees
     * the view set up there.
     */
    private final TextView briefName = (TextView) findViewById(R.id.textView_file_title);
    private final TextView actionButton = (TextView) findViewById(R.id.button_file_action);


    public TypeFormBriefMessageViewHolder(View itemView, BSHildaChatAdapterListener listener)
    {
        super(itemView, listener);
    }

    @Override
    public void bind(BriefMessageViewModel viewModel) {
        super.bind(viewModel);

        // The match ignores case, so registration or REGISTRATION also match. The brief name must
        // be non-null.
        if ((viewModel.getBriefName()).equalsIgnoreCase("Registration")) {
            briefName.setVisibility(View.GONE);
            briefCategoryTextView.setText(context().getString(R.string.com_bellavex_chat__wedding_details));
            actionButton.setText(context().getString(R.string.com_bellavex_chat__item_registration_brief));

        } else {
            briefName.setVisibility(View.VISIBLE);
            briefName.setText(context().getString(R.string.com_bellavex_chat__vendor_brief));
            actionButton.setText(context().getString(R.string.com_bellavex_chat__item_brief_notice1));
        }

        // The cast runs only at click time, so the bound model must be a TypeFormBriefViewModel or
        // the tap throws.
        container.setOnClickListener(v -> mListener.onClickTypeFormBriefMessage((TypeFormBriefViewModel) viewModel));

    }


}
