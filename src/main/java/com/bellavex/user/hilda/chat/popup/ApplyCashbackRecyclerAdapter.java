/*
 * Shows bookings in a popup list, each with the vendor's name, category and a circular cover
 * image, and reports the tapped booking to a Listener. The list arrives from a ReplaySubject
 * through a ListSubscription. That subscription is given the RecyclerView whenever the adapter
 * attaches to or detaches from one, and each emitted list replaces the rows shown.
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

import com.bellavex.android.api.oldModel.hilda.cashback.pojo.Booking;
import com.bellavex.user.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subjects.ReplaySubject;

public class ApplyCashbackRecyclerAdapter extends RecyclerView.Adapter<ApplyCashbackRecyclerAdapter.ViewHolder> {

	private final Context context;
	private final Listener listener;
	private final ListSubscription subscription;
	private List<Booking> items;

	public class ViewHolder extends RecyclerView.ViewHolder {
		private final ImageView imageViewIcon;
		private final TextView textViewName;
		private final TextView textViewCategory;
		View view;

		public ViewHolder(View itemView) {
			super(itemView);
			imageViewIcon = (ImageView) itemView.findViewById(R.id.image_view_icon);
			textViewName = (TextView) itemView.findViewById(R.id.text_view_vendor_name);
			textViewCategory = (TextView) itemView.findViewById(R.id.text_view_vendor_category);
			view = itemView;
		}
	}

	public interface Listener {
		void onClickBooking(Booking booking);
	}

	public ApplyCashbackRecyclerAdapter(Context context, ReplaySubject<List<Booking>> replaySubject, Listener listener) {
		this.context = context;
		this.listener = listener;

		// The lambda builds the subscription without starting it. Emissions are delivered on the
		// main thread because setItems refreshes views; errors are only printed and completion is
		// ignored. Because a ReplaySubject replays earlier lists, a new subscription ends on the
		// most recent one.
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
		Booking booking = items.get(position);

		holder.textViewName.setText(booking.getVendor().getName());
		holder.textViewCategory.setText(booking.getVendor().getCategoryName());

		// A missing cover is passed as an empty string, and the placeholder avatar shows while the
		// image loads.
		Glide.with(context)
				.load((booking.getVendor().getCover() == null) ? "" : booking.getVendor().getCover())
				.asBitmap()
				.centerCrop()
				.placeholder(R.drawable.hilda_avatar)
				.into(new BitmapImageViewTarget(holder.imageViewIcon) {
					// Wraps the center-cropped bitmap in a circular drawable, so covers appear as
					// round avatars.
					@Override
					protected void setResource(Bitmap resource) {
						RoundedBitmapDrawable circularBitmapDrawable =
								RoundedBitmapDrawableFactory.create(context.getResources(), resource);
						circularBitmapDrawable.setCircular(true);
						holder.imageViewIcon.setImageDrawable(circularBitmapDrawable);
					}
				});


		// Reports the booking captured when this row was bound.
		holder.view.setOnClickListener(v -> {
			listener.onClickBooking(booking);
		});
	}

	@Override
	public int getItemCount() {
		// Before the first list is emitted, items is null and the count is 0.
		return (items == null) ? 0 : items.size();
	}

	public void setItems(List<Booking> items) {
		this.items = items;
		notifyDataSetChanged();
	}

}
