/*
 * Builds one editable answer field for a brief question, set up by the Type passed to the
 * constructor. The constructor finds the EditText in the view that the superclass provides, stores
 * the type and then calls prepareView. prepareView fills in the hint and any saved answer, then
 * sets the input mode for the type and attaches a change listener. After that, every edit writes
 * the field's text into the question's brief detail through updateAnswer and pushes the same
 * detail object to the detail subject, so subscribers get one update per change.
 */
package com.bellavex.user.hilda.brief.component;

import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.widget.EditText;

import com.bellavex.android.api.oldModel.hilda.brief.pojo.QuestionModel;
import com.bellavex.user.R;
import com.bellavex.user.commons.helper.hilda.utils.NumberTextWatcherForThousand;
import com.jakewharton.rxbinding.widget.RxTextView;

public class TextViewQuestion extends Question {

    private final EditText editTextAnswer;
    private final TextViewQuestion.Type type;

    public TextViewQuestion(QuestionModel model, TextViewQuestion.Type type) {
        super(model);
        editTextAnswer = (EditText) getView().findViewById(R.id.edittext_brief_text_question_answer);

        // The type must be assigned before prepareView runs because the switch reads it, and
        // switching on a null enum throws a NullPointerException.
        this.type = type;
        prepareView();
    }

    @Override
    protected void prepareView() {
        // The code falls back to info only when the placeholder is null. An empty placeholder is
        // kept, then rejected by the isEmpty check below, so the field shows no hint at all.
        final String hint = getModel().getBriefDetail().getPlaceholder() == null
                ? getModel().getBriefDetail().getInfo() : getModel().getBriefDetail().getPlaceholder();

        if (!TextUtils.isEmpty(hint)) {
            editTextAnswer.setHint(hint);
        }

        // Only the first saved answer is restored. It is set before any listener is added, so the
        // BUDGET watcher does not handle this restored text.
        if (getModel().getBriefDetail().hasAnswer() && !getModel().getBriefDetail().getAnswers().isEmpty()) {
            editTextAnswer.setText(getModel().getBriefDetail().getAnswers().get(0));
        }

        switch (type) {
            case TEXT_AREA:
                editTextAnswer.setMinHeight(getContext().getResources().getDimensionPixelSize(R.dimen.brief_text_area_height));

                // A maxChar of zero or less means no length limit. setFilters replaces the field's
                // whole filter array rather than adding to it.
                if (getModel().getBriefDetail().getMaxChar() > 0) {
                    editTextAnswer.setFilters(new InputFilter[]{new InputFilter.LengthFilter(getModel().getBriefDetail().getMaxChar())});
                }

                // Errors in the text-change stream are only printed, and the completion handler
                // does nothing.
                RxTextView.afterTextChangeEvents(editTextAnswer)
                        .asObservable()
                        .subscribe(textViewAfterTextChangeEvent ->
                                        updateAnswer(textViewAfterTextChangeEvent.editable().toString())
                                , Throwable::printStackTrace, () -> {
                                });
                break;

            case NUMBER:
                editTextAnswer.setInputType(InputType.TYPE_CLASS_NUMBER);
                RxTextView.afterTextChangeEvents(editTextAnswer)
                        .asObservable()
                        .subscribe(textViewAfterTextChangeEvent ->
                                        updateAnswer(textViewAfterTextChangeEvent.editable().toString())
                                , Throwable::printStackTrace, () -> {
                                });
                break;

            case BUDGET:
                editTextAnswer.setInputType(InputType.TYPE_CLASS_NUMBER);
                editTextAnswer.addTextChangedListener(new NumberTextWatcherForThousand(editTextAnswer) {
                    @Override
                    public void afterTextChange(final Editable s) {
                        // The answer is stored after
                        // NumberTextWatcherForThousand.trimCommaOfString has processed it, not as
                        // the raw displayed text.
                        updateAnswer(NumberTextWatcherForThousand.trimCommaOfString(s.toString()));
                    }
                });
                break;

            case TEXT:
            // TEXT and any other value end up here: one line, with overflowing text cut off by an
            // ellipsis.
            default:
                editTextAnswer.setEllipsize(TextUtils.TruncateAt.END);
                editTextAnswer.setMaxLines(1);
                editTextAnswer.setInputType(InputType.TYPE_CLASS_TEXT);

                RxTextView.afterTextChangeEvents(editTextAnswer)
                        .asObservable()
                        .subscribe(textViewAfterTextChangeEvent ->
                                        updateAnswer(textViewAfterTextChangeEvent.editable().toString())
                                , Throwable::printStackTrace, () -> {
                                });
        }
    }

    /**
     * Overwrites the detail's answer and emits the same detail instance, so a subscriber reads the
     * latest text from that object.
     */
    private void updateAnswer(String answer) {
        getModel().getBriefDetail().setAnswer(answer);
        getDetailSubject().onNext(getModel().getBriefDetail());
    }

    @Override
    protected int layoutResourceId() {
        return R.layout.brief_text_question;
    }

    public enum Type {
        BUDGET, TEXT, TEXT_AREA, NUMBER
    }
}
