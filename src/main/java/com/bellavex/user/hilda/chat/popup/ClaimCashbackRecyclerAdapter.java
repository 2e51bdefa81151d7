/*
 * Lists cashbacks in a popup with each booking's vendor name, category, circular cover and a
 * status line, and reports the tapped cashback to a Listener. Rows come from a ReplaySubject
 * through a ListSubscription that follows the RecyclerView's attach and detach. The status line
 * shows a grey note for cashbacks whose claim was requested. For any other status it shows a red
 * countdown to the claim end date, in the largest non-zero unit of days, hours or minutes.
 */
package com.bellavex.user.hilda.chat.popup;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.recyclerview.widget.RecyclerView;

import com.bellavex.android.api.oldModel.hilda.cashback.pojo.Cashback;
import com.bellavex.user.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;

import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.Period;
import org.joda.time.PeriodType;
import org.joda.time.format.PeriodFormatter;
import org.joda.time.format.PeriodFormatterBuilder;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subjects.ReplaySubject;

public class ClaimCashbackRecyclerAdapter extends RecyclerView.Adapter<ClaimCashbackRecyclerAdapter.ViewHolder> {

	private final Context context;
	private final Listener listener;
	private final ListSubscription subscription;
	private List<Cashback> items;

	public class ViewHolder extends RecyclerView.ViewHolder {
		private final ImageView imageViewIcon;
		private final TextView textViewName;
		private final TextView textViewCategory;
		private final ImageView imageViewTimeIcon;
		private final TextView textViewTimeRemaining;
		View view;

		public ViewHolder(View itemView) {
			super(itemView);
			imageViewIcon = (ImageView) itemView.findViewById(R.id.image_view_icon);
			textViewName = (TextView) itemView.findViewById(R.id.text_view_vendor_name);
			textViewCategory = (TextView) itemView.findViewById(R.id.text_view_vendor_category);
			imageViewTimeIcon = (ImageView) itemView.findViewById(R.id.image_view_icon_time);
			textViewTimeRemaining = (TextView) itemView.findViewById(R.id.text_view_vendor_time_remaining);
			view = itemView;
		}
	}

	public interface Listener {
		void onClickCashback(Cashback cashback);
	}

	public ClaimCashbackRecyclerAdapter(Context context, ReplaySubject<List<Cashback>> replaySubject, Listener listener) {
		this.context = context;
		this.listener = listener;

		// Builds the subscription lazily, delivering each list to setItems on the main thread;
		// errors are only printed and completion is ignored.
		subscription = new ListSubscription(() -> replaySubject
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(this::setItems, Throwable::printStackTrace, () -> {

				}));
	}

	@Override
	public void onAttachedToRecyclerView(RecyclerView recyclerView) {
		super.onAttachedToRecyclerView(recyclerView);
		// Passes true on attach and false on detach, together with the RecyclerView.
		subscription.follow(recyclerView, true);
	}

	@Override
	public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
		super.onDetachedFromRecyclerView(recyclerView);
		subscription.follow(recyclerView, false);
	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(context).inflate(R.layout.popup_recycler_view_item3, parent, false);
		return new ViewHolder(view);
	}

	@Override
	public void onBindViewHolder(final ViewHolder holder, int position) {
		Cashback cashback = items.get(position);

		holder.textViewName.setText(cashback.getBooking().getVendor().getName());
		holder.textViewCategory.setText(cashback.getBooking().getVendor().getCategoryName());

		// The vendor is reached through the cashback's booking; a null cover becomes an empty
		// string, and the placeholder avatar shows while loading.
		Glide.with(context)
				.load((cashback.getBooking().getVendor().getCover() == null) ? "" : cashback.getBooking().getVendor().getCover())
				.asBitmap()
				.centerCrop()
				.placeholder(R.drawable.hilda_avatar)
				.into(new BitmapImageViewTarget(holder.imageViewIcon) {
					// Wraps the center-cropped bitmap in a circular drawable to draw a round
					// avatar.
					@Override
					protected void setResource(Bitmap resource) {
						RoundedBitmapDrawable circularBitmapDrawable =
								RoundedBitmapDrawableFactory.create(context.getResources(), resource);
						circularBitmapDrawable.setCircular(true);
						holder.imageViewIcon.setImageDrawable(circularBitmapDrawable);
					}
				});

		// A requested claim shows fixed grey text instead of a countdown, and every other status
		// counts down. getStatus must not be null, since equals is called on it.
		if (cashback.getStatus().equals(Cashback.Status.CLAIM_REQUESTED)) {
			holder.textViewTimeRemaining.setText(context.getString(R.string.deal_item_cashback_status_awaiting_final_payment));
			holder.textViewTimeRemaining.setTextColor(context.getResources().getColor(R.color.hilda_grey));
			holder.textViewTimeRemaining.setVisibility(View.VISIBLE);
		} else {
			DateTime startTime = DateTime.now();
			DateTime endTime = cashback.getClaimEndDate();
			// An end date that has already passed is clamped to now, so the period is zero and the
			// minutes branch is taken.
			if (startTime.isAfter(endTime)) {
				endTime = startTime;
			}
			// The dayTime type has no years, months or weeks, so long spans stay in days: 40 days
			// ahead gives getDays() of 40.
			Period period = new Period(startTime, endTime, PeriodType.dayTime());
			PeriodFormatter periodPrinter;
			// Only the largest non-zero unit is printed. 2 days 5 hours gives "2 DAYS LEFT", 3
			// hours 20 minutes gives "3 HOURS LEFT" and 45 minutes gives "45 MINUTES LEFT"; the
			// singular suffix is used only for a value of 1.
			if (period.getDays() > 0) {
				periodPrinter = new PeriodFormatterBuilder().appendDays().appendSuffix(" DAY LEFT", " DAYS LEFT").toFormatter();
			} else if (period.getHours() > 0) {
				periodPrinter = new PeriodFormatterBuilder().appendHours().appendSuffix(" HOUR LEFT", " HOURS LEFT").toFormatter();
			} else {
				periodPrinter = new PeriodFormatterBuilder().appendMinutes().appendSuffix(" MINUTE LEFT", " MINUTES LEFT").toFormatter();
			}

			// The clock icon and the red text are made visible each time this branch binds.
			holder.imageViewTimeIcon.setVisibility(View.VISIBLE);
			holder.textViewTimeRemaining.setText(periodPrinter.print(period));
			holder.textViewTimeRemaining.setTextColor(context.getResources().getColor(R.color.hilda_red));
			holder.textViewTimeRemaining.setVisibility(View.VISIBLE);
		}

		// Reports the cashback captured when this row was bound.
		holder.view.setOnClickListener(v -> {
			listener.onClickCashback(cashback);
		});
	}

	@Override
	public int getItemCount() {
		// Before the first list is emitted, items is null and the count is 0.
		return (items == null) ? 0 : items.size();
	}

	public void setItems(List<Cashback> items) {
		this.items = items;
		notifyDataSetChanged();
	}

}
