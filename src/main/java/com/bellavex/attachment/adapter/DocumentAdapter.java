/*
 * RecyclerView adapter for a flat list of document attachments that marks the first document of
 * each month with a section header. Documents are added one at a time through addItem, which
 * appends them, records whether their month is new, and refreshes the whole list. getItemViewType
 * reads the recorded header positions to choose one of the two view holder types. bind then fills
 * in the file name, size and type, and, for header rows, a header label chosen relative to the
 * current date. Item count changes are also published through an observable relay.
 */
package com.bellavex.attachment.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bellavex.chat.R;
import com.bellavex.chat.ViewBinderHelper;
import com.bellavex.chatengine.model.Attachment;
import com.jakewharton.rxrelay.BehaviorRelay;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.javatuples.Pair;
import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

import rx.Observable;

public class DocumentAdapter extends RecyclerView.Adapter<DocumentAdapter.DocumentViewHolder> {

    /**
     * View type codes returned by getItemViewType; onCreateViewHolder picks the layout by
     * comparing against WITH_HEADER, so any other value gets the plain row.
     */
    private static final int WITH_HEADER = 0;
    private static final int WITHOUT_HEADER = 1;

    /**
     * Header formats for months outside the current one: the month name alone within the current
     * year, or the month name followed by the year otherwise.
     */
    private static final DateTimeFormatter documentsFromSameYearSectionHeader = DateTimeFormat.forPattern("MMMM");
    private static final DateTimeFormatter documentsFromPrevYearsSectionHeader = DateTimeFormat.forPattern("MMMM YYYY");

    /**
     * Seeded with 0 so a new subscriber gets a count before anything is added; addItem pushes the
     * new size after each append.
     */
    private BehaviorRelay<Integer> itemCountRelay = BehaviorRelay.create(0);

    private List<Attachment> documents = new ArrayList<>();
    /**
     * Month and year-of-century pairs already given a header; a pair enters this set once, so only
     * one document per month carries a header.
     */
    private Set<Pair<Integer, Integer>> documentDateSet = new HashSet<>();
    /**
     * Adapter positions whose row gets the header layout; each entry is the index of the document
     * that first introduced its month.
     */
    private Set<Integer> headerPositionSet = new HashSet<>();

    @Override
    public DocumentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        if (viewType == WITH_HEADER) {
            return new DocumentWithHeaderViewHolder(layoutInflater.inflate(R.layout.com_bellavex_chat__item_document_with_header,
                    parent, false));
        } else {
            return new DocumentViewHolder(layoutInflater.inflate(R.layout.com_bellavex_chat__item_document,
                    parent, false));
        }
    }

    @Override
    public void onBindViewHolder(DocumentViewHolder holder, int position) {
        holder.bind(documents.get(position), listener);
    }

    @Override
    public int getItemCount() {
        return documents.size();
    }

    @Override
    public int getItemViewType(int position) {
        return headerPositionSet.contains(position) ? WITH_HEADER : WITHOUT_HEADER;
    }

    private OnClickItemListener listener;

    public void setListener(OnClickItemListener listener) {
        this.listener = listener;
    }

    /**
     * Synchronized so that the append, the size read and the header bookkeeping stay consistent
     * when called from several threads. The header goes on whichever document of a month is added
     * first, so the sections read as contiguous only when documents arrive grouped by month.
     */
    public synchronized void addItem(Attachment document) {
        documents.add(document);
        itemCountRelay.call(documents.size());

        DateTime date = document.getCreatedAt();
        Pair pairDate = Pair.with(date.getMonthOfYear(), date.getYearOfCentury());

        if (!documentDateSet.contains(pairDate)) {
            documentDateSet.add(pairDate);
            // documents.size() - 1 is the index just appended, e.g. the fourth document gets
            // position 3.
            headerPositionSet.add(documents.size() - 1);
        }

        // A full refresh is used because adding a header position can change the view type of the
        // new row as well as the count.
        notifyDataSetChanged();
    }

    public Observable<Integer> itemCountObservable() {
        return itemCountRelay;
    }

    public Attachment getLastItem() {
        // Returns null when nothing has been added yet; otherwise the most recently appended
        // document.
        if (documents == null || documents.isEmpty()) {
            return null;
        } else {
            return documents.get(documents.size() - 1);
        }
    }

    public static class DocumentViewHolder extends RecyclerView.ViewHolder {

        TextView fileNameTextView;
        TextView sizeAndTypeTextView;
        ViewGroup container;

        public DocumentViewHolder(View itemView) {
            super(itemView);

            this.fileNameTextView = (TextView) ViewBinderHelper.findViewById(itemView, R.id.textview_document_filename);
            this.sizeAndTypeTextView = (TextView) ViewBinderHelper.findViewById(itemView, R.id.textview_document_size_type);
            this.container = (ViewGroup) ViewBinderHelper.findViewById(itemView, R.id.item_container);

        }

        public void bind(Attachment document, OnClickItemListener listener) {
            fileNameTextView.setText(document.getFilename());
            // Produces text such as the size string, a vertical bar, then the file type in upper
            // case.
            sizeAndTypeTextView.setText(document.getFileSizeInString() + " | " + document.getFileType().toUpperCase());
            // The listener captured here is the adapter's field at bind time; it is called
            // directly with no null check, so setListener must be called before rows can be
            // clicked.
            container.setOnClickListener(v -> {
                listener.onClickDocumentItem(document);
            });
        }

    }

    public static class DocumentWithHeaderViewHolder extends DocumentViewHolder {

        TextView sectionHeaderTextView;

        public DocumentWithHeaderViewHolder(View itemView) {
            super(itemView);
            this.sectionHeaderTextView = (TextView) ViewBinderHelper.findViewById(itemView, R.id.textview_documents_section_header);
        }

        @Override
        public void bind(Attachment document, OnClickItemListener listener) {
            super.bind(document, listener);

            DateTime currDateTime = DateTime.now();
            DateTime documentDateTime = document.getCreatedAt();

            // The label is computed against the current date at bind time. A document from the
            // current month shows the "this month" string. One from an earlier month of the same
            // year shows just the month name. One from another year shows the month and the year.
            if (currDateTime.getMonthOfYear() == documentDateTime.getMonthOfYear() && currDateTime.getYearOfCentury() == documentDateTime.getYearOfCentury()) {
                sectionHeaderTextView.setText(itemView.getContext().getString(R.string.com_bellavex_chat__documents_list_subsection_header_this_month));
            } else if (currDateTime.getYearOfCentury() == documentDateTime.getYearOfCentury()) { // if input means same year span but different month
                sectionHeaderTextView.setText(documentsFromSameYearSectionHeader.print(documentDateTime));
            } else {
                sectionHeaderTextView.setText(documentsFromPrevYearsSectionHeader.print(documentDateTime));
            }
        }
    }

    public interface OnClickItemListener {
        void onClickDocumentItem(Attachment document);
    }

}
