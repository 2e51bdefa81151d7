/*
 * Reads the report form for a project: the toolbar shows a close button, and getReportBody turns
 * the checked reason and the typed text into a report body.
 */
package com.bellavex.user.view.project;

import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.bellavex.android.api.oldModel.ReportBody;
import com.bellavex.user.R;
import com.bellavex.user.toolbar.BToolbar;
import com.bellavex.user.view.base.Presenter;

import roboguice.inject.InjectView;

public class ViewReportProject extends Presenter {
    @InjectView(R.id.toolbar)
    private BToolbar toolbar;

    @InjectView(R.id.report_project_reason_radio_group)
    private RadioGroup reportProjectReasonRadioGroup;

    @InjectView(R.id.report_project_reason_edit_text)
    private EditText reportProjectReasonText;

    @Override
    protected void onViewLoaded() {
        super.onViewLoaded();

        toolbar.setLeftButton(BToolbar.LeftButton.CLOSE);
    }

    /**
     * The type is the label of the checked radio button and the reason is the free text. The first
     * argument is fixed to 0 and the target kind to "project".
     */
    public ReportBody getReportBody() {
        RadioButton radioButton = getActivity().findViewById(reportProjectReasonRadioGroup.getCheckedRadioButtonId());
        String type = radioButton.getText().toString();
        String reason = reportProjectReasonText.getText().toString();

        return new ReportBody(0L, reason, type, "project");
    }
}
