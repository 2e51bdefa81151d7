/*
 * Builds the row of Hilda navigation tabs (Chat, Inquiries, Cashback & Vouchers, Media Gallery
 * and, for sessions that are not guests, Invite People) and binds each one to an icon, a label and
 * an unread badge. Callers mark one tab active with setActiveFragment and push badge counts with
 * setCounter. Both change the shared item objects in place and ask RecyclerView to rebind. Each
 * count change also emits the new total on a replaying relay, so other screens can show an overall
 * badge. Taps go to an optional Listener.
 */
package com.bellavex.user.hilda.chat.navigation;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bellavex.android.api.storage.UserSession;
import com.bellavex.user.R;
import com.bumptech.glide.Glide;
import com.google.inject.Inject;
import com.jakewharton.rxrelay.ReplayRelay;

import java.util.ArrayList;
import java.util.List;

import roboguice.RoboGuice;

/**
 * Adapter to manage Hilda navigation bar.
 */
public class HildaNavigationAdapter extends RecyclerView.Adapter<HildaNavigationAdapter.ViewHolder> {

	private List<HildaNavigationItem> items;

	private Listener listener;

	@Inject
	private UserSession mUserSession;

	private final Activity activity;
	/**
	 * Replays emitted totals to subscribers, so one that subscribes after construction still
	 * receives the starting total.
	 */
	private final ReplayRelay<Integer> notificationCounterSignal = ReplayRelay.create(1);

	public class ViewHolder extends RecyclerView.ViewHolder {

		private final RelativeLayout container;
		private final ImageView navigationIcon;
		private final TextView navigationText;
		private final TextView navigationCounter;

		public ViewHolder(View itemView) {
			super(itemView);
			this.container = itemView.findViewById(R.id.relative_layout_item_navigation_hilda);
			this.navigationIcon = itemView.findViewById(R.id.image_view_navigation_hilda_icon);
			this.navigationText = itemView.findViewById(R.id.text_view_navigation_hilda_text);
			this.navigationCounter = itemView.findViewById(R.id.text_view_navigation_hilda_counter);
		}
	}

	public interface Listener {
		void onItemClickListener(HildaNavigationItem item);
	}

	public HildaNavigationAdapter(Activity activity) {
		// Injection must run before generateNavigationItems, because that method reads
		// mUserSession to decide whether the invite tab is added.
		RoboGuice.getInjector(activity).injectMembersWithoutViews(this);
		this.activity = activity;
		this.items = generateNavigationItems();
		// Seeds the relay with the sum of the initial counters, which is 0 because every generated
		// item starts at 0.
		notificationCounterSignal.call(totalCounter());
	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_navigation_hilda, parent, false);
		return new ViewHolder(view);
	}

	@Override
	public void onBindViewHolder(ViewHolder holder, int position) {
		HildaNavigationItem item = items.get(position);

		// The active tab loads its enabled icon and every other tab its disabled one, so
		// setActiveFragment only has to flip flags and rebind.
		Glide.with(activity)
				.load((item.isEnabled() ? item.getIconEnabled() : item.getIconDisabled()))
				.into(holder.navigationIcon);

		holder.navigationText.setText(item.getText());

		// Zero hides the badge, and large counts are capped only in the text: 7 shows "7" and 150
		// shows "99+".
		if (item.getCounter() == 0) {
			holder.navigationCounter.setVisibility(View.GONE);
		} else {
			holder.navigationCounter.setText((item.getCounter() > 99) ? "99+" : String.valueOf(item.getCounter()));
			holder.navigationCounter.setVisibility(View.VISIBLE);
		}

		// The listener is read at click time, so one set after binding still receives clicks; when
		// none is set, taps do nothing.
		holder.container.setOnClickListener(v -> {
			if (listener != null) {
				listener.onItemClickListener(item);
			}
		});
	}

	/**
	 * Items are added in the order of the HildaNavigationItem constants, so each item's list
	 * position equals its fragment value; setCounter relies on this.
	 */
	private List<HildaNavigationItem> generateNavigationItems() {
		List<HildaNavigationItem> items = new ArrayList<>();
		items.add(new HildaNavigationItem(
				R.drawable.ic_hilda_nav_chat_active,
				R.drawable.ic_hilda_nav_chat_inactive,
				"Chat",
				0,
				HildaNavigationItem.CHAT
		));
		items.add(new HildaNavigationItem(
				R.drawable.ic_hilda_nav_inquiries_active,
				R.drawable.ic_hilda_nav_inquiries_inactive,
				"Inquiries",
				0,
				HildaNavigationItem.INQUIRIES
		));
		items.add(new HildaNavigationItem(
				R.drawable.ic_hilda_nav_deals_active,
				R.drawable.ic_hilda_nav_deals_inactive,
				"Cashback & Vouchers",
				0,
				HildaNavigationItem.CASHBACKS_VOUCHERS
		));
		items.add(new HildaNavigationItem(
				R.drawable.ic_hilda_nav_media_gallery_active,
				R.drawable.ic_hilda_nav_media_gallery_inactive,
				"Media Gallery",
				0,
				HildaNavigationItem.MEDIA_GALLERY
		));
		// Guests get four tabs and everyone else five.
		if (!mUserSession.isHildaGuest()) {
			items.add(new HildaNavigationItem(
					R.drawable.ic_hilda_nav_invite_active,
					R.drawable.ic_hilda_nav_invite_inactive,
					"Invite People",
					0,
					HildaNavigationItem.INVITE_GUEST
			));
		}
		return items;
	}

	public void setCounter(int counter, @HildaNavigationItem.Fragment int fragment) {
		// The fragment value is used as a list position; a guest list has four entries, so a count
		// for INVITE_GUEST (4) is ignored here.
		if (fragment >= items.size()) {
			return;
		}
		HildaNavigationItem cloneItem = items.get(fragment);
		cloneItem.setCounter(counter);
		items.set(fragment, cloneItem);

		// Only the changed row is rebound, then the new total is published uncapped. For example,
		// 3 on Chat and 120 on Inquiries emit 123.
		notifyItemChanged(fragment);
		notificationCounterSignal.call(totalCounter());
	}

	public void setActiveFragment(@HildaNavigationItem.Fragment int fragment) {
		// Each item is enabled only when its fragment matches, so at most one tab is active;
		// DEFAULT (-1) matches no generated item and disables them all. The new list holds the
		// same item objects.
		ArrayList<HildaNavigationItem> cloneItems = new ArrayList<>();
		for (HildaNavigationItem item : items) {
			item.setEnabled(item.getFragment() == fragment);
			cloneItems.add(item);
		}
		items = cloneItems;
		// A full rebind is needed because any row's icon may change.
		notifyDataSetChanged();
	}

	private int totalCounter() {
		int total = 0;
		for (HildaNavigationItem item : items) {
			total += item.getCounter();
		}
		return total;
	}

	@Override
	public int getItemCount() {
		// A null list passed to setItems gives zero rows instead of failing.
		return (items == null) ? 0 : items.size();
	}

	public void setItems(List<HildaNavigationItem> items) {
		this.items = items;
		notifyDataSetChanged();
	}

	public void setListener(Listener listener) {
		this.listener = listener;
	}

	public ReplayRelay<Integer> getNotificationCounterSignal() {
		return notificationCounterSignal;
	}
}
