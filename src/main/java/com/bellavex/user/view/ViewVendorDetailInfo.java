/*
 * Renders a vendor's question-and-answer info as styled text, once in full and once as a shorter
 * excerpt. setInfo sorts the collection by category id in place and skips questions without
 * answers. For each new category it appends a dotted-line separator and an enlarged title, then
 * each bold question with its joined answers. The excerpt gets the same titles and items, but only
 * for the first ten answered questions and without separators. Its rendered line count becomes the
 * collapsed line limit of the expandable view holding the full text. With nothing answered, the
 * header and divider are hidden.
 */
package com.bellavex.user.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bellavex.android.api.oldModel.InfoAnswerModel;
import com.bellavex.android.api.oldModel.InfoCollection;
import com.bellavex.android.api.oldModel.InfoModel;
import com.bellavex.user.R;
import com.bellavex.user.ktx.extension.ContextExtensionKt;
import com.bellavex.user.ktx.extension.IntExtensionKt;
import com.bellavex.user.uiCustom.ExpandableTextView;
import com.bellavex.user.utils.FontSelector;
import com.bellavex.user.view.base.Presenter;
import com.google.inject.Inject;

import io.github.inflationx.calligraphy3.CalligraphyTypefaceSpan;

import java.util.Collections;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

import roboguice.inject.InjectView;

public class ViewVendorDetailInfo extends Presenter {

    @InjectView(R.id.activity_vendor_detail_info_divider)
    private View dividerView;
    @InjectView(R.id.activity_vendor_detail_info_text_view)
    private ExpandableTextView infoTextView;
    @InjectView(R.id.activity_vendor_detail_info_excerpt_text_view)
    private TextView infoExcerptTextView;
    @InjectView(R.id.activity_vendor_detail_info_header_text_view)
    private TextView headerTextView;
    @Inject
    Context context;
    @Inject
    FontSelector fontSelector;

    @Override
    protected void onViewLoaded() {
        super.onViewLoaded();
    }

    public void setInfo(InfoCollection infoCollection) {
        // Sorting changes the list inside infoCollection itself. The grouping below needs equal
        // category ids to sit next to each other; otherwise a category would get a new title each
        // time it reappeared.
        sortInfoByCategory(infoCollection);

        SpannableStringBuilder mainInfo = new SpannableStringBuilder("");
        SpannableStringBuilder excerptInfo = new SpannableStringBuilder("");
        // 0 means "no category yet", so the first answered item starts a group unless its category
        // id is 0.
        long lastCategoryId = 0;
        int infoCount = 0;

        for (InfoModel infoModel : infoCollection.getData()) {
            if (!infoModel.hasAnswer()) {
                continue;
            }

            // Only answered items are counted, so the limit of 10 applies to answered questions.
            // The 11th answered one goes into mainInfo only.
            infoCount += 1;

            long categoryId = infoModel.getCategoryItem().getData().getId();
            if (categoryId != lastCategoryId) {
                // A separator comes before every category, including the first, so the full text
                // opens with a dotted line.
                appendSeparator(mainInfo);

                appendInfoCategory(mainInfo, infoModel);
                if (infoCount <= 10) {
                    appendInfoCategory(excerptInfo, infoModel);
                }
                lastCategoryId = categoryId;
            }

            appendInfoItem(mainInfo, infoModel);
            if (infoCount <= 10) {
                appendInfoItem(excerptInfo, infoModel);
            }
        }

        infoExcerptTextView.setText(excerptInfo);
        // getLineCount is valid only after layout, so post waits until the excerpt has been
        // measured. The full text is set after setMaxCollapsedLines so the collapse uses that
        // count.
        infoExcerptTextView.post(() -> {
            infoTextView.setMaxCollapsedLines(infoExcerptTextView.getLineCount());
            infoTextView.setText(mainInfo);
        });

        // The text views still receive their (empty) builders; only the header and divider are
        // hidden.
        if (infoCount == 0) {
            headerTextView.setVisibility(View.GONE);
            dividerView.setVisibility(View.GONE);
        }
    }

    protected void appendSeparator(SpannableStringBuilder mainInfo) {
        Drawable drawable =
                ContextCompat.getDrawable(getActivity(), R.drawable.horizontal_dotted_line);
        // ImageSpan draws a drawable only within its bounds. The width here is the screen width
        // minus 40dp in pixels, and the height is the drawable's own.
        drawable.setBounds(0, 0, ContextExtensionKt.getScreenWidth(context) - IntExtensionKt.dpToPx(40),
                drawable.getIntrinsicHeight());

        ImageSpan imageSpan = new ImageSpan(drawable, ImageSpan.ALIGN_BASELINE);
        // With length L after the append, L-3 is the space and L-2 the first newline. The span
        // therefore replaces the space with the line, and two line breaks follow it.
        mainInfo.append(" \n\n");
        int dividerPos = mainInfo.length();
        mainInfo.setSpan(imageSpan, dividerPos - 3, dividerPos - 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
    }

    protected void appendInfoCategory(final SpannableStringBuilder mainInfo, InfoModel infoModel) {
        // The position and length are taken before appending, so the 1.2x size span covers just
        // the name and not the trailing blank line.
        final int categoryTitleLength = infoModel.getCategoryItem().getData().getName().length();
        final int categoryTitlePos = mainInfo.length();
        mainInfo.append(infoModel.getCategoryItem().getData().getName()).append("\n\n");
        mainInfo.setSpan(new RelativeSizeSpan(1.2f), categoryTitlePos,
                categoryTitlePos + categoryTitleLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    protected void appendInfoItem(final SpannableStringBuilder mainInfo, InfoModel infoModel) {
        CalligraphyTypefaceSpan boldTypefaceSpan = fontSelector.getDefaultMediumTypefaceSpan();
        // Each item is laid out as question, newline, answers, blank line. The bold span covers
        // only the question's characters.
        final int titleLength = infoModel.getQuestion().length();
        final int titlePosition = mainInfo.length();

        // Answers are joined with ", ", so ["Yes", "Indoor"] gives "Yes, Indoor". An empty answer
        // list gives an empty string.
        String answer = StringUtils.join(createVendorAnswerArray(infoModel), ", ");
        mainInfo.append(infoModel.getQuestion()).append("\n").append(answer).append("\n\n");
        mainInfo.setSpan(boldTypefaceSpan, titlePosition, titlePosition + titleLength,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /**
     * Builds one trimmed string per answer. Only the last answer is checked for an "other" text.
     */
    private String[] createVendorAnswerArray(InfoModel infoModel) {
        List<InfoAnswerModel> vendorInfoAnswers = infoModel.getInfoAnswerCollection().getData();
        String[] result = new String[vendorInfoAnswers.size()];
        for (int i = 0; i < vendorInfoAnswers.size(); i++) {
            if (i < vendorInfoAnswers.size() - 1) {
                result[i] = vendorInfoAnswers.get(i).getAnswer().trim();
            } else { // to handle other answer
                InfoAnswerModel model = vendorInfoAnswers.get(i);

                // For a RADIO question whose last answer carries non-empty other text, both parts
                // are kept, so "Other" and "Garden" give "Other, Garden". For other types the
                // other text replaces the answer. Otherwise the plain answer is used.
                if (infoModel.getType() == InfoModel.InfoType.RADIO &&
                        model.isOtherAnswer() && !TextUtils.isEmpty(model.getOtherAnswer())) {
                    result[i] = (model.getAnswer() + ", " + model.getOtherAnswer()).trim();
                } else if (model.isOtherAnswer() && !TextUtils.isEmpty(model.getOtherAnswer())) {
                    result[i] = model.getOtherAnswer().trim();
                } else {
                    result[i] = model.getAnswer().trim();
                }
            }
        }
        return result;
    }

    protected void sortInfoByCategory(InfoCollection infoCollection) {
        List<InfoModel> infoModels = infoCollection.getData();
        // Long.compare avoids overflow from subtracting ids. Collections.sort is stable, so items
        // within a category keep their original order.
        Collections.sort(infoModels, (lhs, rhs) -> Long.compare(lhs.getCategoryItem().getData().getId(),
                rhs.getCategoryItem().getData().getId()));
    }
}
