/*
 * Shows a vendor's other works as square thumbnails, building a transformed image URL for each
 * item from its type and loading it with Picasso. The thumbnail side is the smaller of a third of
 * the screen width and a third of the max_width_pixel integer resource. Each bind resets the
 * placeholder, error and play-icon views before the load, and the Picasso callback then reveals
 * either the image, with a play icon for videos, or a not-found message. Taps reach the listener
 * with the position read at click time.
 */
package com.bellavex.user.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bellavex.android.api.oldModel.WorkModel;
import com.bellavex.android.media.transformation.Transformation;
import com.bellavex.user.R;
import com.bellavex.user.ktx.extension.ContextExtensionKt;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.List;

public class OtherWorkAdapter extends RecyclerView.Adapter<OtherWorkAdapter.AllWorkViewHolder> {

	private final Context mContext;
	private final List<WorkModel> mWorkModelList;
	private OtherWorkItemClickListener mListener;
	/**
	 * The initial 320 is always replaced in the constructor by a third of the max_width_pixel
	 * resource.
	 */
	private int maxWidth = 320;

	public OtherWorkAdapter(final Context context, final List<WorkModel> workModelList) {
		this.mContext  = context;
		this.mWorkModelList = workModelList;
		this.maxWidth  = context.getResources().getInteger(R.integer.max_width_pixel) / 3;
	}

	@Override
	public AllWorkViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		final View view = LayoutInflater.from(mContext).inflate(R.layout.other_work_image_item, null);
		// The holder keeps the listener present at its creation, so setListener has to be called
		// before the first holders are made for image taps to be wired.
		return new AllWorkViewHolder(view, mListener);
	}

	@Override
	public void onBindViewHolder(AllWorkViewHolder holder, int position) {
		final WorkModel workModel = mWorkModelList.get(position);
		int maxWidth;
		// Takes the smaller side; e.g. a 1080-pixel-wide screen gives 360, and with a cap of 320
		// the request uses 320.
		if (ContextExtensionKt.getScreenWidth(mContext) / 3
				<= this.maxWidth)
			maxWidth = ContextExtensionKt.getScreenWidth(mContext) / 3;
		else
			maxWidth = this.maxWidth;

		String imageUrl = "";
		// Type is compared case-insensitively; images are requested as PNG and videos as WebP, a
		// video uses its own image URL when present and falls back to a frame from its video URL
		// only when that is empty, and a type that is neither leaves the URL empty.
		if (workModel.getType().equalsIgnoreCase("image"))
			imageUrl = new Transformation.Image(workModel.getImageUrl())
					.width(maxWidth)
					.height(maxWidth)
					.scaleMode("fill")
					.faceFocus(true)
					.quality(0.5f)
					.extension(".png")
					.buildUri();
		else if(workModel.getType().equalsIgnoreCase("video"))
			imageUrl = TextUtils.isEmpty(workModel.getImageUrl())
					? new Transformation.Video(workModel.getVideoUrl())
					.width(maxWidth)
					.height(maxWidth)
					.faceFocus(true)
					.scaleMode("fill")
					.quality(0.5f)
					.extension(".webp")
					.buildUri()
					: new Transformation.Image(workModel.getImageUrl())
					.width(maxWidth)
					.height(maxWidth)
					.faceFocus(true)
					.scaleMode("fill")
					.quality(0.5f)
					.extension(".webp")
					.buildUri();

		// These resets are needed because holders are recycled and an earlier bind may have left
		// the error message, gray background or play icon showing.
		holder.mImageView.setBackgroundResource(R.color.transparent);
		holder.mImageNotFoundMessage.setVisibility(View.GONE);
		holder.mPlayIcon.setVisibility(View.GONE);
		holder.mPlaceholder.setVisibility(View.VISIBLE);

		Picasso
				.get()
				.load(imageUrl)
				.fit()
				.centerCrop()
				.into(holder.mImageView, new Callback() {
					@Override
					public void onSuccess() {
						if (workModel.getType().equalsIgnoreCase("video"))
							holder.mPlayIcon.setVisibility(View.VISIBLE);
						holder.mPlaceholder.setVisibility(View.GONE);
					}

					@Override
					public void onError(Exception e) {
						if(workModel.getType().equalsIgnoreCase("video"))
							holder.mPlayIcon.setVisibility(View.GONE);
						holder.mImageNotFoundMessage.setVisibility(View.VISIBLE);
						holder.mImageView.setBackgroundResource(R.color.light_gray_1);
						holder.mPlaceholder.setVisibility(View.GONE);
					}
				});

	}

	@Override
	public int getItemCount() {
		return mWorkModelList.size();
	}

	public void setListener(OtherWorkItemClickListener listener) {
		mListener = listener;
	}

	public WorkModel getItem(int position){
		return mWorkModelList.get(position);
	}

	class AllWorkViewHolder extends RecyclerView.ViewHolder {
		ImageView mImageView;
		ImageView mPlayIcon;
		View mImageNotFoundMessage;
		ImageView mPlaceholder;

		public AllWorkViewHolder(View itemView, final OtherWorkItemClickListener listener) {
			super(itemView);

			mImageView = itemView.findViewById(R.id.work_image);
			mPlayIcon  = itemView.findViewById(R.id.work_play_icon);
			mImageNotFoundMessage = itemView.findViewById(R.id.image_not_found_warning);
			mPlaceholder = itemView.findViewById(R.id.placeholder);
			if (listener != null){
				// The position is read when the tap happens rather than captured at bind time.
				mImageView.setOnClickListener(v -> listener.onOtherWorkClicked(getAdapterPosition()));
			}
		}
	}

	/**
	 * Appends to the list passed to the constructor, so the caller's list grows too.
	 */
	public void addItem(List<WorkModel> workModelList) {
		mWorkModelList.addAll(workModelList);
		notifyDataSetChanged();
	}

	public interface OtherWorkItemClickListener{
		void onOtherWorkClicked(int position);
	}
}
