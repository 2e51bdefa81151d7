/*
 * Shows a bottom-anchored dialog with choose-photo, take-photo and cancel buttons, and reports
 * which one was pressed. A caller builds it with newInstance, which stores the title in the
 * arguments, and then registers an OnClickSubmitListener. onCreateView styles the window, inflates
 * the layout and wires each button, and onViewCreated then fills in the title. Every button
 * dismisses the dialog first and only then forwards the tap to the listener, if one is set.
 */
package com.bellavex.user.hilda.ui.fragment;

import android.app.DialogFragment;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.bellavex.user.R;

public class ConfirmProfilPictureDialog extends DialogFragment {
    private TextView textViewTitle;
    private Button btnCancel;
    private Button btnChoosePhoto;
    private Button btnTakePhoto;
    /**
     * Held only in this field, not in the arguments, so an instance the system re-creates has no
     * listener until setOnClickSubmitListener is called again; each handler checks for null.
     */
    private OnClickSubmitListener clickSubmitListener;

    public interface OnClickSubmitListener {
        void onChoosePhoto();

        void onCancelSubmit();

        void onTakePhoto();
    }

    /**
     * The title goes into the arguments under the key "title", which onViewCreated reads back; if
     * the dialog is created without this factory, getArguments() is null there.
     */
    public static ConfirmProfilPictureDialog newInstance(String title) {
        ConfirmProfilPictureDialog frag = new ConfirmProfilPictureDialog();
        Bundle args = new Bundle();
        args.putString("title", title);
        frag.setArguments(args);
        return frag;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // The title bar is removed here, before the inflated view becomes the dialog's content,
        // because requestFeature must be called before content is set.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // A transparent window background leaves only the layout's own background visible.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        View v = inflater.inflate(R.layout.fragment_confirm_profil_picture, container, false);

        textViewTitle = (TextView) v.findViewById(R.id.txt_title_setting);
        btnCancel = (Button) v.findViewById(R.id.btn_cancel);
        btnChoosePhoto = (Button) v.findViewById(R.id.btn_choose_photo);
        btnTakePhoto = (Button) v.findViewById(R.id.btn_take_photo);

        btnChoosePhoto.setOnClickListener(view -> {
            // Dismissal comes before the callback, so the dialog closes even when no listener is
            // set.
            getDialog().dismiss();
            if (clickSubmitListener != null) {
                clickSubmitListener.onChoosePhoto();
            }
        });

        btnCancel.setOnClickListener(view -> {
            getDialog().dismiss();
            if (clickSubmitListener != null) {
                clickSubmitListener.onCancelSubmit();
            }
        });

        btnTakePhoto.setOnClickListener(view -> {
            getDialog().dismiss();
            if (clickSubmitListener != null) {
                clickSubmitListener.onTakePhoto();
            }
        });

        final Rect bounds = new Rect();
        Window window = getDialog().getWindow();
        window.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        //calculate and set dialog width
        //based on screen size.
        window.getDecorView().getWindowVisibleDisplayFrame(bounds);
        // Minimum width is 30% of the visible frame: a frame 1080 px wide gives (int)(1080 * 0.3f)
        // = 324 px.
        int bw = (int) (bounds.width() * 0.3f);
        v.setMinimumWidth(bw);

        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // This runs after onCreateView, so textViewTitle is already bound.
        textViewTitle.setText(getArguments().getString("title"));
    }

    public void setOnClickSubmitListener(OnClickSubmitListener _onCLickSubmitListener) {
        clickSubmitListener = _onCLickSubmitListener;
    }
}
