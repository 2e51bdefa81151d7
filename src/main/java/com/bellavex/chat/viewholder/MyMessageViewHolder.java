/*
 * Base for rows showing the user's own messages: after the parent MessageViewHolder binds the
 * common bubble, it sets the status icon that matches the message status. A full bind always
 * redraws the icon. The flagged bind repeats the full bind only when the change flag reports a
 * status change.
 */
package com.bellavex.chat.viewholder;

import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.bellavex.chat.R;
import com.bellavex.chat.adapter.BSChatAdapterListener;
import com.bellavex.chat.viewmodel.MessageViewModel;
import com.bellavex.chat.viewmodel.change.MessageChangeFlag;
import com.bellavex.chatengine.model.Message;

public abstract class MyMessageViewHolder<VM extends MessageViewModel, CP extends MessageChangeFlag> extends MessageViewHolder<VM, CP> {

    /**
     * Subclass layouts need R.id.imageView_status, or this field is null when bind sets the
     * drawable.
     */
    ImageView statusImageView;

    public MyMessageViewHolder(View itemView, BSChatAdapterListener listener) {
        super(itemView, listener);

        statusImageView = (ImageView) findViewById(R.id.imageView_status);
    }

    @Override
    public void bind(VM data) {
        super.bind(data);

        // A status outside these five cases keeps the drawable from the row's previous bind.
        switch (data.getStatus()) {
            case Message.SENDING: // sending
                statusImageView.setImageDrawable(ContextCompat.getDrawable(context(), R.drawable.ic_sending));
                break;

            case Message.SENT: // reached
                statusImageView.setImageDrawable(ContextCompat.getDrawable(context(), R.drawable.ic_sent));
                break;

            case Message.FAILED: // failed
                statusImageView.setImageDrawable(ContextCompat.getDrawable(context(), R.drawable.ic_message_status_failed));
                break;

            case Message.DELIVERED: // delivered
                statusImageView.setImageDrawable(ContextCompat.getDrawable(context(), R.drawable.ic_delivered));
                break;

            case Message.READ: // read
                statusImageView.setImageDrawable(ContextCompat.getDrawable(context(), R.drawable.ic_read));
                break;
        }
    }

    @Override
    public void bind(VM data, CP flag) {
        super.bind(data, flag);

        if (flag.statusIsChanged()) {
            // this.bind dispatches to the most-derived override, so on a status change a subclass
            // redoes its whole full bind (text, listeners, progress), not just the icon.
            this.bind(data);
        }
    }
}
