/*
 * Feeds a RecyclerView with a quotation list. Row 0 is always a collapsible header holding two
 * ViewPagers with page indicators and a learn-more button. After it comes either a single
 * empty-state row, or one card per QuotationModel plus an optional loading footer. Callers change
 * the list through addItems, clearData, showLoading, hideLoading and showEmptyList; each of these
 * updates the item list or the isEmpty/showLoading flags and calls notifyDataSetChanged, so
 * getItemCount and getItemViewType recompute the row layout. View types are layout resource IDs,
 * mapped to four holder classes, and the shared Listener is handed to each holder on bind so row
 * clicks reach the screen.
 */
package com.bellavex.user.mvp.quotation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bellavex.android.api.oldModel.pay.PaymentSchedule;
import com.bellavex.android.api.oldModel.pay.QuotationModel;
import com.bellavex.android.api.storage.UserSession;
import com.bellavex.user.R;
import com.bellavex.user.commons.helper.hilda.utils.StringUtils;
import com.bellavex.user.uiCustom.CirclePageIndicator;
import com.google.inject.Inject;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.Days;

import roboguice.RoboGuice;

public class MyQuotationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Holds only quotation rows; adapter positions are shifted by getHeadersCount, so item index =
     * position - 1.
     */
    private final List<QuotationModel> items;
    /**
     * Starts true, so a fresh adapter shows the header plus a loading row (count 2) before any
     * data arrives.
     */
    private boolean showLoading;
    /**
     * When true, the body is one empty-state row whatever items holds.
     */
    private boolean isEmpty;
    /**
     * Filled by the RoboGuice injection in the constructor, not by the caller.
     */
    @Inject
    UserSession userSession;
    private final Context context;
    /**
     * Read each time the header row is bound to choose its initial collapsed or expanded state.
     */
    private boolean hasCloseHowItWorks;
    private Listener listener;

    public MyQuotationAdapter(Context context, boolean hasCloseHowItWorks) {
        this.items = new ArrayList<>();
        this.showLoading = true;
        this.isEmpty = false;
        this.context = context;
        this.hasCloseHowItWorks = hasCloseHowItWorks;
        // Injection needs a context whose application has a RoboGuice injector; the field above
        // stays null until this runs.
        RoboGuice.getInjector(context).injectMembersWithoutViews(this);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Because view types are the layout IDs themselves, each branch inflates exactly the
        // layout it was given; any unrecognized type falls to the quotation card layout.
        if (viewType == R.layout.layout_my_quotation_empty_item) {
            View view = LayoutInflater.from(context).inflate(R.layout.layout_my_quotation_empty_item, parent, false);
            return new EmptyQuotationViewHolder(view);
        } else if (viewType == R.layout.layout_my_quotation_how_it_works_item) {
            View view = LayoutInflater.from(context).inflate(R.layout.layout_my_quotation_how_it_works_item, parent, false);
            return new AboutBellavexPayViewHolder(view);
        } else if (viewType == R.layout.layout_loading_item) {
            View view = LayoutInflater.from(context).inflate(R.layout.layout_loading_item, parent, false);
            return new LoadingViewHolder(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.layout_my_quotation_item, parent, false);
            return new QuotationViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Subtracting the header converts adapter position to list index: position 1 maps to index
        // 0 and is flagged as the first card, position 3 maps to index 2.
        if (holder instanceof QuotationViewHolder) {
            ((QuotationViewHolder) holder).bind(items.get(position - getHeadersCount()), listener, (position - getHeadersCount()) == 0);
        } else if (holder instanceof AboutBellavexPayViewHolder) {
            ((AboutBellavexPayViewHolder) holder).bind(hasCloseHowItWorks, listener);
        } else if (holder instanceof EmptyQuotationViewHolder) {
            ((EmptyQuotationViewHolder) holder).bind(listener);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Checked before isEmpty, so the header occupies position 0 in every state.
        if (position == 0) {
            return R.layout.layout_my_quotation_how_it_works_item;
        } else if (isEmpty) {
            return R.layout.layout_my_quotation_empty_item;
        } else {
            // The footer sits right after the last item: with 3 items it is position 4 (3 + 1
            // header).
            if (position == items.size() + getHeadersCount()) {
                return R.layout.layout_loading_item;
            } else {
                return R.layout.layout_my_quotation_item;
            }
        }
    }

    @Override
    public int getItemCount() {
        // Header plus the single empty row, so 2 rows even if items is not empty.
        if (isEmpty) {
            return getHeadersCount() + 1;
        } else {
            // With 3 items: 4 rows without the footer, 5 with it.
            if (!showLoading) return items.size() + getHeadersCount();
            return items.size() + getHeadersCount() + 1;
        }
    }

    public void addItems(List<QuotationModel> data) {
        // Appends to the existing rows; the full refresh also rebinds the header, which rebuilds
        // its pager adapters.
        items.addAll(data);
        notifyDataSetChanged();
    }

    public void clearData() {
        // Only the rows are removed; the isEmpty and showLoading flags keep their values.
        items.clear();
        notifyDataSetChanged();
    }

    public void showLoading() {
        // Leaving the empty state here lets a new load show cards and footer again.
        isEmpty = false;
        showLoading = true;
        notifyDataSetChanged();
    }

    public void hideLoading() {
        showLoading = false;
        notifyDataSetChanged();
    }

    public void showEmptyList() {
        // Hides the footer as well, so only the header and the empty row remain.
        isEmpty = true;
        showLoading = false;
        notifyDataSetChanged();
    }

    public void setHasCloseHowItWorks(boolean hasCloseHowItWorks) {
        // No notify call; the new value applies the next time the header row is bound.
        this.hasCloseHowItWorks = hasCloseHowItWorks;
    }

    public void setListener(Listener listener) {
        // No notify call; rows already bound keep the listener captured in their click handlers
        // until they are rebound.
        this.listener = listener;
    }

    private int getHeadersCount() {
        // Fixed at one row; every offset between adapter positions and list indices depends on
        // this value.
        return 1;
    }

    interface Listener {
        void onClickItem(QuotationModel quotationModel);

        void onClickFindVendors();

        void onClickHowItWorks(boolean hasOpened);

        void onClickLearnMore();
    }

    /**
     * Header row: two paged carousels inside a container that the arrow view slides open and
     * closed.
     */
    static class AboutBellavexPayViewHolder extends RecyclerView.ViewHolder {
        private final ViewGroup contentContainer;
        private final View aboutBellavexArrow;
        private final ViewPager aboutBellavexViewPager;
        private final CirclePageIndicator aboutBellavexIndicator;
        private final ViewPager howItWorksViewPager;
        private final CirclePageIndicator howItWorksIndicator;
        private final View learnMoreButton;

        public AboutBellavexPayViewHolder(@NonNull View itemView) {
            super(itemView);
            contentContainer = itemView.findViewById(R.id.container);
            aboutBellavexArrow = itemView.findViewById(R.id.bs_pay_dashboard_about_bellavex_dropdown);
            aboutBellavexViewPager = itemView.findViewById(R.id.bs_pay_dashboard_about_bellavex_view_pager);
            aboutBellavexIndicator = itemView.findViewById(R.id.bs_pay_dashboard_about_bellavex_indicator);
            howItWorksViewPager = itemView.findViewById(R.id.bs_pay_dashboard_how_it_works_view_pager);
            howItWorksIndicator = itemView.findViewById(R.id.bs_pay_dashboard_how_it_works_indicator);
            learnMoreButton = itemView.findViewById(R.id.button_learn_more);
        }

        public void bind(boolean hasCloseHowItWorks, Listener listener) {
            // New pager adapters are created on every bind, so each full refresh resets both
            // carousels to fresh adapters.
            BSPayAboutBellavexAdapter aboutAdapter = new BSPayAboutBellavexAdapter(itemView.getContext());
            aboutBellavexViewPager.setAdapter(aboutAdapter);
            aboutBellavexIndicator.setViewPager(aboutBellavexViewPager);
            // Keeping as many offscreen pages as the adapter has pages keeps every page of this
            // carousel alive instead of recreating them on swipe.
            aboutBellavexViewPager.setOffscreenPageLimit(aboutAdapter.getCount());

            BSPayHowItWorksAdapter howItWorksAdapter = new BSPayHowItWorksAdapter(itemView.getContext());
            howItWorksViewPager.setAdapter(howItWorksAdapter);
            howItWorksIndicator.setViewPager(howItWorksViewPager);

            // The initial state comes from the flag alone, not from any toggling done before the
            // row was rebound.
            contentContainer.setVisibility(hasCloseHowItWorks ? View.GONE : View.VISIBLE);
            // Arrow at 0 degrees means expanded and 180 means collapsed; the same angles are used
            // in the click handler below.
            aboutBellavexArrow.animate()
                    .rotation(contentContainer.getVisibility() == View.VISIBLE ? 0f : 180f)
                    .setDuration(500);

            aboutBellavexArrow.setOnClickListener(view -> {
                // Read before any change and used as the slide distance, so the container moves by
                // its own height.
                int containerHeight = contentContainer.getHeight();

                if (contentContainer.getVisibility() == View.GONE) {
                    // Placed one full height above its resting spot so the animation slides it
                    // down into view.
                    contentContainer.setTranslationY(-containerHeight);

                    // Each branch sets its own animator listener, replacing the one the other
                    // branch left on this view's animator, so a collapse listener cannot hide the
                    // container after an expand.
                    contentContainer.animate()
                            .translationY(0)
                            .setDuration(500)
                            .setListener(new AnimatorListenerAdapter() {
                                @Override
                                public void onAnimationStart(Animator animation) {
                                    super.onAnimationStart(animation);

                                    // Made visible when the slide begins, so the downward motion
                                    // is seen rather than a sudden appearance.
                                    contentContainer.setVisibility(View.VISIBLE);
                                }
                            });

                    aboutBellavexArrow.animate().rotation(0f).setDuration(500);
                } else {
                    contentContainer.animate()
                            .translationY(-containerHeight)
                            .setDuration(500)
                            .setListener(new AnimatorListenerAdapter() {
                                @Override
                                public void onAnimationEnd(Animator animation) {
                                    super.onAnimationEnd(animation);

                                    // Hidden only after the upward slide finishes, so the content
                                    // remains on screen while it moves out.
                                    contentContainer.setVisibility(View.GONE);
                                }
                            });

                    aboutBellavexArrow.animate().rotation(180f).setDuration(500);
                }

                if (listener != null) {
                    listener.onClickHowItWorks(contentContainer.getVisibility() == View.VISIBLE);
                }
            });

            learnMoreButton.setOnClickListener(view -> {
                if (listener != null) {
                    listener.onClickLearnMore();
                }
            });
        }
    }

    static class QuotationViewHolder extends RecyclerView.ViewHolder {
        private final View header;
        private final TextView date;
        private final TextView status;
        private final TextView name;
        private final TextView vendorName;
        private final TextView price;
        private final View nextPaymentContainer;
        private final TextView nextPaymentDescription;
        private final TextView nextPaymentDue;

        public QuotationViewHolder(@NonNull View itemView) {
            super(itemView);
            header = itemView.findViewById(R.id.header);
            date = itemView.findViewById(R.id.item_my_quotation_date);
            status = itemView.findViewById(R.id.item_my_quotation_status);
            name = itemView.findViewById(R.id.item_my_quotation_name);
            vendorName = itemView.findViewById(R.id.item_my_quotation_vendor_name);
            price = itemView.findViewById(R.id.item_my_quotation_price);
            nextPaymentContainer = itemView.findViewById(R.id.item_my_quotation_next_payment_container);
            nextPaymentDescription = itemView.findViewById(R.id.item_my_quotation_next_payment_description);
            nextPaymentDue = itemView.findViewById(R.id.item_my_quotation_next_payment_due);
        }

        public void bind(QuotationModel quotationModel, Listener listener, boolean isFirst) {
            // The handler captures this row's model, so a click reports the quotation that was
            // bound last.
            itemView.setOnClickListener(view -> {
                if (listener != null) {
                    listener.onClickItem(quotationModel);
                }
            });

            // Only the card at list index 0 shows the header section.
            header.setVisibility(isFirst ? View.VISIBLE : View.GONE);

            // Converted to the device's default time zone, then formatted as day without padding,
            // short month name, four-digit year and 24-hour time with a dot between hours and
            // minutes.
            date.setText(quotationModel
                    .getUpdatedAt()
                    .toDateTime(DateTimeZone.getDefault())
                    .toString("d MMM yyyy - HH.mm"));
            name.setText(quotationModel.getTitle());
            vendorName.setText(quotationModel.getSender().getName());
            // Currency and formatted total joined by one space.
            price.setText(String.format("%s %s", quotationModel.getCurrency(), StringUtils.formatCurrency(quotationModel.getTotalAmount())));
            // Each case sets text, color and background together; a status outside 0–7 matches no
            // case and leaves whatever the recycled view showed before.
            switch (quotationModel.getStatus()) {
                case 4:
                    status.setText(R.string.quotation_detail_rejected_status);
                    status.setTextColor(ContextCompat.getColor(status.getContext(), R.color.softRed));
                    status.setBackground(ContextCompat.getDrawable(status.getContext(), R.drawable.background_quotation_status_rejected));
                    break;
                case 6:
                    status.setText(R.string.quotation_detail_partially_paid_status);
                    status.setTextColor(ContextCompat.getColor(status.getContext(), R.color.tosca));
                    status.setBackground(ContextCompat.getDrawable(status.getContext(), R.drawable.background_quotation_status_fully_paid));
                    break;
                case 7:
                    status.setText(R.string.quotation_detail_fully_paid_status);
                    status.setTextColor(ContextCompat.getColor(status.getContext(), R.color.tosca));
                    status.setBackground(ContextCompat.getDrawable(status.getContext(), R.drawable.background_quotation_status_fully_paid));
                    break;
                case 0:
                case 1:
                case 2:
                case 3:
                case 5:
                    status.setText(R.string.quotation_detail_unpaid_status);
                    status.setTextColor(ContextCompat.getColor(status.getContext(), R.color.dark_gray_3));
                    status.setBackground(ContextCompat.getDrawable(status.getContext(), R.drawable.background_quotation_status_gray_rounded));
                    break;
            }

            PaymentSchedule nextPayment = quotationModel.getActivePayment();
            // Shown only for status 3 or 6 that also has an active payment; its text is still
            // filled below when hidden.
            nextPaymentContainer.setVisibility((
                    quotationModel.getStatus() == 3
                            || quotationModel.getStatus() == 6)
                    && nextPayment != null ? View.VISIBLE : View.GONE);
            if (nextPayment != null) {
                nextPaymentDescription.setText(nextPayment.getDescription());

                // positive when the due date has passed, negative when it is still ahead
                int numberOfDueDays = Days.daysBetween(nextPayment.getDueDate(), DateTime.now().toLocalDate()).getDays();
                // Days are counted between calendar dates, with today taken in the device's
                // default time zone, so the time of day has no effect.
                if (numberOfDueDays == 0) {
                    nextPaymentDue.setText(itemView.getContext().getString(R.string.my_quotation_due_today));
                    nextPaymentDue.setTextColor(ContextCompat.getColor(nextPaymentDue.getContext(), R.color.black));
                } else if (numberOfDueDays > 0) {
                    // A due date 3 days before today gives 3, shown as overdue in soft red.
                    nextPaymentDue.setText(itemView.getContext().getString(R.string.my_quotation_due_few_days_ago, numberOfDueDays));
                    nextPaymentDue.setTextColor(ContextCompat.getColor(nextPaymentDue.getContext(), R.color.softRed));
                } else if (numberOfDueDays < 0) {
                    // A due date 2 days ahead gives -2; the absolute value 2 is shown in black.
                    nextPaymentDue.setText(itemView.getContext().getString(R.string.my_quotation_due_in_few_days, Math.abs(numberOfDueDays)));
                    nextPaymentDue.setTextColor(ContextCompat.getColor(nextPaymentDue.getContext(), R.color.black));
                }
            }
        }
    }

    static class EmptyQuotationViewHolder extends RecyclerView.ViewHolder {
        private final ImageView emptyIcon;
        private final TextView emptyMessage;
        private final TextView emptyMessageDetail;
        private final Button buttonFindVendors;

        public EmptyQuotationViewHolder(@NonNull View itemView) {
            super(itemView);
            emptyIcon = itemView.findViewById(R.id.my_quotation_empty_icon);
            emptyMessage = itemView.findViewById(R.id.my_quotation_empty_message);
            emptyMessageDetail = itemView.findViewById(R.id.my_quotation_empty_message_detail);
            buttonFindVendors = itemView.findViewById(R.id.button_find_vendors);
        }

        public void bind(Listener listener) {
            // Only the button is wired; the other views keep the content from the layout.
            buttonFindVendors.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onClickFindVendors();
                }
            });
        }
    }

    static class LoadingViewHolder extends RecyclerView.ViewHolder {
        /**
         * Nothing is bound; the row shows only its inflated layout.
         */
        public LoadingViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
