/*
 * Lists brief categories in a popup with a name and an optional icon, and reports taps to a
 * Listener. A category with a single brief is reported as that brief, and any other category as
 * the category itself. Rows come from a ReplaySubject through a ListSubscription that follows the
 * RecyclerView's attach and detach, and each emitted list replaces the rows.
 */
package com.bellavex.user.hilda.chat.popup;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bellavex.android.api.oldModel.hilda.brief.pojo.TypeFormBrief;
import com.bellavex.android.api.oldModel.hilda.brief.pojo.TypeFormBriefCategory;
import com.bellavex.android.media.transformation.Transformation;
import com.bellavex.user.R;
import com.bumptech.glide.Glide;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subjects.ReplaySubject;

public class FindVendorsRecyclerAdapter extends RecyclerView.Adapter<FindVendorsRecyclerAdapter.ViewHolder> {

	private final Context context;
	private final Listener listener;
	private final ListSubscription subscription;
	private List<TypeFormBriefCategory> items;

	public class ViewHolder extends RecyclerView.ViewHolder {
		private final ImageView imageViewIcon;
		private final TextView textViewName;
		View view;

		public ViewHolder(View itemView) {
			super(itemView);
			imageViewIcon = itemView.findViewById(R.id.image_view_icon);
			textViewName = itemView.findViewById(R.id.textViewTitle);
			view = itemView;
		}
	}

	public interface Listener {
		void onClickBriefCategory(TypeFormBriefCategory typeFormBriefCategory);

		void onClickBrief(TypeFormBriefCategory typeFormBriefCategory, TypeFormBrief typeFormBrief);
	}

	public FindVendorsRecyclerAdapter(Context context, ReplaySubject<List<TypeFormBriefCategory>> replaySubject, Listener listener) {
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
		View view = LayoutInflater.from(context).inflate(R.layout.popup_recycler_view_item1, parent, false);
		return new ViewHolder(view);
	}

	@Override
	public void onBindViewHolder(final ViewHolder holder, int position) {
		TypeFormBriefCategory typeFormBriefCategory = items.get(position);

		holder.textViewName.setText(typeFormBriefCategory.getName());

		if (typeFormBriefCategory.getIcon() != null) {
			// The icon is sized by a dimension resource whose float pixel value is truncated by
			// the int cast, then loaded from the URI that Transformation.Image builds.
			Transformation.Image image = new Transformation.Image(typeFormBriefCategory.getIcon())
					.width((int) context.getResources().getDimension(R.dimen.find_vendors_icon_size))
					.height((int) context.getResources().getDimension(R.dimen.find_vendors_icon_size));

			Glide.with(context)
					.load(image.buildUri())
					.into(holder.imageViewIcon);
		} else {
			// Without an icon, any pending Glide request on this reused view is cancelled and the
			// image is cleared. This stops an icon from a row previously bound to this holder from
			// staying or arriving late.
			Glide.clear(holder.imageViewIcon);
			holder.imageViewIcon.setImageDrawable(null);
		}


		holder.view.setOnClickListener(v -> {

			// Exactly one brief opens that brief directly; null, empty or several briefs open the
			// category. For example, 1 brief calls onClickBrief and 3 call onClickBriefCategory.
			if (typeFormBriefCategory.getBriefs() != null && typeFormBriefCategory.getBriefs().size() == 1) {
				listener.onClickBrief(typeFormBriefCategory, typeFormBriefCategory.getBriefs().get(0));
			} else {
				listener.onClickBriefCategory(typeFormBriefCategory);
			}
		});
	}

	@Override
	public int getItemCount() {
		// Before the first list is emitted, items is null and the count is 0.
		return (items == null) ? 0 : items.size();
	}

	public void setItems(List<TypeFormBriefCategory> items) {
		this.items = items;
		notifyDataSetChanged();
	}

}
