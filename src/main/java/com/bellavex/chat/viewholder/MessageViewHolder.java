/*
 * Base for every chat message row. The constructor looks up optional shared views: extra spacing,
 * date, time, sender and message container. Each stays null when the layout lacks its id. The full
 * bind sets all present views from the model. The change-flag bind updates only what its flags
 * mark as changed. Subclasses call super first and then add their own views.
 */
package com.bellavex.chat.viewholder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bellavex.chat.R;
import com.bellavex.chat.adapter.BSChatAdapterListener;
import com.bellavex.chat.viewmodel.MessageViewModel;
import com.bellavex.chat.viewmodel.change.MessageChangeFlag;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;
import org.joda.time.format.DateTimeFormat;

public abstract class MessageViewHolder<VM extends MessageViewModel, CP extends MessageChangeFlag>
        extends RecyclerView.ViewHolder{

    protected BSChatAdapterListener mListener;
    /**
     * These views are optional per layout. The full bind checks each for null before use.
     */
    View messageVerticalExtraSpacing;
    TextView dateTextView;
    TextView timeTextView;
    TextView senderTextView;

    ViewGroup messageContainer;


    public MessageViewHolder(View itemView, BSChatAdapterListener listener) {
        super(itemView);
        this.mListener = listener;

        messageVerticalExtraSpacing = findViewById(R.id.message_vertical_extra_spacing);
        dateTextView = findViewById(R.id.textView_date);
        timeTextView = findViewById(R.id.textView_time);
        senderTextView = findViewById(R.id.textView_sender);

        messageContainer = findViewById(R.id.message_container);

    }

    /**
     * The unchecked cast takes whatever type the receiving field has. If the view has a different
     * class, a ClassCastException is thrown at the assignment.
     */
    protected <T> T findViewById(int id) {
        return (T) itemView.findViewById(id);
    }

    protected Context context() {
        return itemView.getContext();
    }

    /**
     * Spacing and date are shown or hidden by the model. Time is always written when the view
     * exists, and date and time come from the same diffed timestamp.
     */
    public void bind(VM viewModel) {
        if (messageVerticalExtraSpacing != null)
            messageVerticalExtraSpacing.setVisibility(viewModel.showsVerticalExtraSpacing() ? View.VISIBLE : View.GONE);

        if (dateTextView != null) {
            dateTextView.setText(printDate(viewModel.getDateTimeDiffed()));
            dateTextView.setVisibility(viewModel.showsDate() ? View.VISIBLE : View.GONE);
        }

        if (senderTextView != null) {
            senderTextView.setText(viewModel.getSenderName());
            senderTextView.setVisibility(viewModel.showsSenderName() ? View.VISIBLE : View.GONE);
            senderTextView.setTextColor(viewModel.getSenderNameColorId());
        }

        if (timeTextView != null) {
            timeTextView.setText(printTime(viewModel.getDateTimeDiffed()));
        }
    }

    /**
     * Only flagged properties are updated. Sender text and color are not refreshed here, only its
     * visibility. The spacing and date views are used without null checks, so layouts that reach
     * these flags must contain them.
     */
    public void bind(VM viewModel, CP changeFlag) {
        if (changeFlag.showVerticalSpacingIsChanged()) {
            messageVerticalExtraSpacing.setVisibility(viewModel.showsVerticalExtraSpacing() ? View.VISIBLE : View.GONE);
        }

        if (changeFlag.showDateIsChanged()) {
            dateTextView.setVisibility(viewModel.showsDate() ? View.VISIBLE : View.GONE);
        }

        if (changeFlag.dateTimeIsChanged()) {
            dateTextView.setText(printDate(viewModel.getDateTimeDiffed()));
            if (timeTextView != null) {
                timeTextView.setText(printTime(viewModel.getDateTimeDiffed()));
            }
        }

        if (senderTextView != null) {
            if (changeFlag.showSenderNameIsChanged()) {
                senderTextView.setVisibility(viewModel.showsSenderName() ? View.VISIBLE : View.GONE);
            }
        }
    }


    private String printTime(DateTime dateTime) {
        // Uses a 24-hour clock, so a timestamp at 2:05 PM prints "14:05".
        return DateTimeFormat.forPattern("HH:mm").print(dateTime);
    }

    /**
     * "Today" is worked out at bind time, so a row bound before midnight keeps that label until it
     * is bound again. Other days print the abbreviated weekday, two-digit day, full month name and
     * year.
     */
    private String printDate(DateTime dateTime) {
        LocalDate todayDate = DateTime.now().toLocalDate();

        if (dateTime.toLocalDate().equals(todayDate)) {
            return context().getString(R.string.com_bellavex_chat__today);
        } else {
            return DateTimeFormat.forPattern("EEE, dd MMMM YYYY").print(dateTime);
        }
    }
}
