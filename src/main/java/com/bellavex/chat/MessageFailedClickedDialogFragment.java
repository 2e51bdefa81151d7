/*
 * Shows a two-button dialog for a failed message and forwards the user's choice, resend or delete,
 * to a listener after dismissing itself.
 */
package com.bellavex.chat;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

public class MessageFailedClickedDialogFragment extends DialogFragment {

    private Listener listener;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The window is sized before inflating: content-wide and full height, with the title
        // feature requested before any content is set, as the platform requires.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.com_bellavex_chat__dialog_message_failed_clicked, container, false);
        final Rect displayRectangle = new Rect();
        getDialog().getWindow().getDecorView().getWindowVisibleDisplayFrame(displayRectangle);
        // Minimum width is 90% of the visible frame; for example, a 1080 px wide frame gives 972
        // px.
        int minimumWidth = (int) (displayRectangle.width() * 0.9f);
        view.setMinimumWidth(minimumWidth);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both buttons dismiss first; with no listener set, a click only closes the dialog.
        view.findViewById(R.id.resend).setOnClickListener( v -> {
            dismiss();
            if (listener != null) {
                listener.onClickResend();
            }
        });

        view.findViewById(R.id.delete).setOnClickListener( v -> {
            dismiss();
            if (listener != null) {
                listener.onClickDelete();
            }
        });
    }

    /**
     * A plain field, not saved in state, so a recreated instance has no listener until this is
     * called again.
     */
    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public interface Listener {
        void onClickResend();
        void onClickDelete();
    }
}
