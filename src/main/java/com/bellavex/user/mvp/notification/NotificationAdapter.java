/*
 * Backs a notification list: a SortedList keeps entries newest-first by creation time, and an
 * optional loading row can be added at the end. Layout resource ids double as view types, so the
 * loading row is inflated from its own id and gets no binding. The SortedList callback is bound to
 * this adapter, so additions and removals send their own change notifications.
 */
package com.bellavex.user.mvp.notification;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SortedList;
import androidx.recyclerview.widget.SortedListAdapterCallback;

import com.bellavex.user.R;
import com.bellavex.user.mvp.notification.viewmodel.NotificationViewModel;

import java.util.List;

public class NotificationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  private OnItemClickedListener listener;
  private boolean mShowLoading;
  /**
   * Sorts by createdAt descending: with 2000 and 1000 ms, compare(1000, 2000) is positive, so the
   * 2000 entry comes first.
   */
  private final SortedList<NotificationViewModel> notificationViewModels
      = new SortedList<NotificationViewModel>(NotificationViewModel.class,
      new SortedListAdapterCallback<NotificationViewModel>(this) {
        @Override
        public int compare(NotificationViewModel o1, NotificationViewModel o2) {
          return Long.compare(o2.getCreatedAt()
              .getMillis(), o1.getCreatedAt()
              .getMillis());
        }

        @Override
        public boolean areContentsTheSame(NotificationViewModel oldItem, NotificationViewModel newItem) {
          if (oldItem == newItem) {
            return true;
          }

          // Content counts as unchanged when the update time and read flag match.
          return newItem != null
              && oldItem.getUpdatedAt() == newItem.getUpdatedAt()
                && oldItem.isRead() == newItem.isRead();
        }

        @Override
        public boolean areItemsTheSame(NotificationViewModel item1, NotificationViewModel item2) {
          // Entries with the same id count as one entry, so the list updates it in place.
          return item1.getId() == item2.getId();
        }
      });

  public NotificationAdapter() {
  }

  public void add(NotificationViewModel notificationViewModel) {
    int position = notificationViewModels.add(notificationViewModel);

    // The insert is already notified by the callback, and this also rebinds the row at the
    // returned index.
    if (position != -1) {
      notifyItemChanged(position);
    }
  }

  public void addAll(List<NotificationViewModel> items) {
    notificationViewModels.addAll(items);
  }

  public void clear() {
    notificationViewModels.clear();
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // Any other view type is a layout id, which is inflated as a plain holder that binding skips.
    if (viewType == R.layout.notification_list_item) {
      View view = LayoutInflater.from(parent.getContext())
          .inflate(R.layout.notification_list_item, parent, false);
      return new NotificationViewHolder(view, listener);
    } else {
      // loading
      View view = LayoutInflater.from(parent.getContext())
          .inflate(viewType, parent, false);
      return new RecyclerView.ViewHolder(view) {

      };
    }
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    if (holder instanceof NotificationViewHolder) {
      NotificationViewModel item = notificationViewModels.get(position);
      ((NotificationViewHolder) holder).bind(item);
    }
  }

  @Override
  public int getItemCount() {
    // The loading row adds one to the count, past the last notification.
    return mShowLoading ? notificationViewModels.size() + 1 : notificationViewModels.size();
  }

  public int getNotificationCount() {
    return notificationViewModels.size();
  }

  public void showLoading() {
    mShowLoading = true;
    // A full refresh adds or removes the extra footer row.
    notifyDataSetChanged();
  }

  public void hideLoading() {
    mShowLoading = false;
    notifyDataSetChanged();
  }

  @Override
  public int getItemViewType(int position) {
    // Any position at or past the list size is the loading footer.
    return position >= notificationViewModels.size()
        ? R.layout.loading_bellavex
        : R.layout.notification_list_item;
  }

  public void setListener(OnItemClickedListener listener) {
    this.listener = listener;
  }

  public NotificationViewModel getNotificationAt(int position) {
    // Returns null only when the list is empty, and otherwise the position must be in range.
    return notificationViewModels.size() == 0 ? null : notificationViewModels.get(position);
  }

  public interface OnItemClickedListener {
    void onNotificationClicked(NotificationViewModel notificationViewModel);
  }
}
