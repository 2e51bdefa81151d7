/*
 * Builds a generic confirm dialog with a title, a message and two labelled buttons, and reports
 * which button was pressed. newInstance packs all four strings into the arguments under the
 * constant keys. onCreateView inflates the layout, binds the views and wires the buttons, and
 * onViewCreated then copies the strings into the views and hides a title or message that is empty.
 * The left label goes on the cancel button and the right label on the submit button. Each press
 * dismisses the dialog before it calls the optional listener.
 */
package com.bellavex.user.hilda.ui.fragment;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.bellavex.user.R;

public class SubmitDialogFragment extends DialogFragment {

    /**
     * newInstance and onViewCreated both use these argument keys, so each side must use the same
     * constants.
     */
    private static final String TITLE = "title";
    private static final String MESSAGE = "message";
    private static final String LEFT_BTN = "left_btn";
    private static final String RIGHT_BTN = "right_btn";
    private TextView textViewTitle;
    private TextView textViewMessage;
    private Button buttonCancel;
    private Button buttonSubmit;
    private OnClickSubmitListener clickSubmitListener;

    public interface OnClickSubmitListener {
        void onClickSubmit();

        void onCancelSubmit();
    }

    public static SubmitDialogFragment newInstance(String title, String message, String leftBtn, String rightBtn) {
        // Create an instance of dialog fragment
        SubmitDialogFragment f = new SubmitDialogFragment();
        // Supply title, message and button labels as arguments.
        Bundle args = new Bundle();
        args.putString(TITLE, title);
        args.putString(MESSAGE, message);
        args.putString(LEFT_BTN, leftBtn);
        args.putString(RIGHT_BTN, rightBtn);
        f.setArguments(args);
        return f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // This must run before the view becomes the dialog's content, because requestFeature
        // cannot be called after content is set.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        View v = inflater.inflate(R.layout.dialog_submit, container, false);
        textViewTitle = (TextView) v.findViewById(R.id.textView_title);
        textViewMessage = (TextView) v.findViewById(R.id.textView_message);
        buttonCancel = (Button) v.findViewById(R.id.button_cancel);
        buttonSubmit = (Button) v.findViewById(R.id.button_submit);

        buttonSubmit.setOnClickListener(view -> {
            // The dialog is dismissed first and the listener notified after; with no listener set,
            // the tap only closes the dialog.
            getDialog().dismiss();
            if (clickSubmitListener != null) {
                clickSubmitListener.onClickSubmit();
            }
        });

        buttonCancel.setOnClickListener(view -> {
            getDialog().dismiss();
            if (clickSubmitListener != null) {
                clickSubmitListener.onCancelSubmit();
            }
        });

        final Rect bounds = new Rect();
        getDialog().getWindow().getDecorView().getWindowVisibleDisplayFrame(bounds);
        // The content is at least 90% of the visible frame width: 1080 px gives (int)(1080 * 0.9f)
        // = 972 px.
        int bw = (int) (bounds.width() * 0.9f);
        v.setMinimumWidth(bw);
        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        textViewTitle.setText(getArguments().getString(TITLE));
        textViewMessage.setText(getArguments().getString(MESSAGE));
        // equals is called on the stored strings, so title and message must be non-null; an empty
        // string hides its view, so newInstance("", "Delete?", "No", "Yes") shows only the
        // message.
        if (getArguments().getString(MESSAGE).equals("")) {
            textViewMessage.setVisibility(View.GONE);
        }
        if (getArguments().getString(TITLE).equals("")) {
            textViewTitle.setVisibility(View.GONE);
        }

        // LEFT_BTN labels the cancel button and RIGHT_BTN the submit button, so the order of the
        // newInstance arguments decides which label triggers onCancelSubmit.
        buttonCancel.setText(getArguments().getString(LEFT_BTN));
        buttonSubmit.setText(getArguments().getString(RIGHT_BTN));

    }

    /**
     * The listener is not kept in the arguments, so a re-created fragment has none until this is
     * called again.
     */
    public void setOnClickSubmitListener(OnClickSubmitListener _onCLickSubmitListener) {
        clickSubmitListener = _onCLickSubmitListener;
    }
}
