/*
 * Lays out a home stream list as an optional banner row at position 0, then the content items,
 * then at most one footer that is either a loading spinner or a suggestion block. Subclasses
 * create and bind the content rows; this class routes every other row type and keeps positions
 * consistent with the banner offset. The two footer setters clear each other's flag and refresh
 * the whole list. The session and event bus are injected through RoboGuice in the constructor.
 */
package com.bellavex.user.adapter.home.homestream;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bellavex.android.api.oldModel.BannerModel;
import com.bellavex.android.api.oldModel.FilterSuggestionModel;
import com.bellavex.android.api.oldModel.base.WorkBaseModel;
import com.bellavex.android.api.storage.UserSession;
import com.bellavex.user.R;
import com.bellavex.user.adapter.HomeStreamItemClickListener;
import com.bellavex.user.adapter.home.BannerViewHolder;
import com.bellavex.user.events.view.homestream.SuggestionClickEvent;
import com.bellavex.user.ktx.extension.ContextExtensionKt;
import com.bellavex.user.view.home.SuggestionViewItem;
import com.google.inject.Inject;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import roboguice.RoboGuice;

public abstract class HomeStreamListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  /**
   * View type ids; the loading type is also what onCreateViewHolder builds for any unrecognised
   * type.
   */
  protected static final int CONTENT_VIEW_TYPE = 2;
  protected static final int SUGGESTION_VIEW_TYPE = 1;
  protected static final int LOADING_VIEW_TYPE = 3;
  protected static final int BANNER_TYPE = 5;
  protected Context mContext;
  protected List<WorkBaseModel> items;
  protected boolean showFooterLoading;
  protected boolean isVendor;
  protected boolean showFooterSuggestion;
  protected boolean isEmptyState;

  protected HomeStreamItemClickListener mListener;
  protected List<FilterSuggestionModel> filterSuggestionCollection;
  protected List<BannerModel> mBanners;

  @Inject protected UserSession mUserSession;
  @Inject protected EventBus eventBus;


  public HomeStreamListAdapter(Context context, List<WorkBaseModel> items, boolean isVendor) {
    this.mContext = context;
    this.items = items;
    this.isVendor = isVendor;
    // Fills the @Inject fields; eventBus must be set before any suggestion row is bound.
    RoboGuice.getInjector(context).injectMembersWithoutViews(this);
  }

  @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    if (viewType == CONTENT_VIEW_TYPE) {
      return onCreateContentViewHolder(parent, viewType);
    } else if (viewType == SUGGESTION_VIEW_TYPE) {
      View view = LayoutInflater.from(parent.getContext())
          .inflate(R.layout.footer_suggestion_homestream_list_item, parent, false);
      return new SuggestionViewHolder(view);
    } else if (viewType == BANNER_TYPE) {
      View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.banner_layout, parent, false);
      return new BannerViewHolder(view);
    } else {
      View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.loading_bellavex, parent, false);
      return new FooterViewHolder(view);
    }
  }

  @Override public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
    if (holder instanceof SuggestionViewHolder) {
      SuggestionViewHolder viewHolder = (SuggestionViewHolder) holder;
      viewHolder.imageSuggestion.setVisibility(View.GONE);
      viewHolder.textTitle.setText(R.string.homestream_run_out_suggestion_title);
      // Padding values are raw pixels, not dp.
      viewHolder.itemView.setPadding(0, 100, 0, 150);

      // The suggestion chips are rebuilt on every bind; a tap posts a SuggestionClickEvent on the
      // event bus rather than calling the item listener.
      new SuggestionViewItem.Builder(mContext)
          .setSuggestionItems(filterSuggestionCollection)
          .setSuggestionClickListener(filterSuggestionModel -> eventBus.post(new SuggestionClickEvent(filterSuggestionModel)))
          .create(viewHolder.suggestionContainer);
    } else if (holder instanceof BannerViewHolder) {
      ((BannerViewHolder) holder).bindBannerData(mBanners, ContextExtensionKt.getScreenWidth(mContext), mListener);
    } else if (!(holder instanceof FooterViewHolder)) {
      // Receives the raw adapter position, which includes the banner offset; getItem converts it
      // to an item index.
      onBindContentViewHolder(holder, position);
    }
  }

  @Override public int getItemCount() {
    // Example: 10 items with banners and a loading footer give 12 rows.
    int count = items.size();

    if (withBanner()) {
      count++;
    }

    if (showFooterLoading || showFooterSuggestion) {
      count++;
    }
    return count;
  }

  protected abstract void onBindContentViewHolder(RecyclerView.ViewHolder holder, int position);

  protected abstract RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent, int viewType);

  @Override public int getItemViewType(int position) {
    // Footer checks run first, so the footer row wins over content whenever a footer flag is on.
    if (isLoadingPosition(position)) {
      return LOADING_VIEW_TYPE;
    } else if (isSuggestionPosition(position)) {
      return SUGGESTION_VIEW_TYPE;
    } else if (isBannerPosition(position)) {
      return BANNER_TYPE;
    } else {
      return CONTENT_VIEW_TYPE;
    }
  }

  public void addItems(List<WorkBaseModel> addedItems) {
    // Does not notify the RecyclerView; the caller must.
    items.addAll(addedItems);
  }

  public void addItem(int index, WorkBaseModel item) {
    items.add(index, item);
  }

  public void clear() {
    // Swaps in a new list, so a list passed to the constructor or returned earlier by getHomeItems
    // is no longer the one shown.
    items = new ArrayList<>();
    notifyDataSetChanged();
  }

  public int getTotalItem() {
    return items.size();
  }

  public WorkBaseModel getItem(int index) {
    // Shifts the adapter position past the banner row; positions beyond the last item, such as the
    // footer, map to the last item. Example: with a banner and 5 items, position 3 gives items[2]
    // and position 6 gives items[4].
    if (withBanner()) {
      index -= 1;

      if (index < items.size()) {
        return items.get(index);
      } else {
        return items.get(items.size() - 1);
      }
    } else {
      if (index < items.size()) {
        return items.get(index);
      } else {
        return items.get(items.size() - 1);
      }
    }
  }

  public List<WorkBaseModel> getHomeItems() {
    // Returns the live backing list, not a copy.
    return items;
  }

  public void setOnItemClickListener(HomeStreamItemClickListener mListener) {
    this.mListener = mListener;
  }

  private boolean isBannerPosition(int position) {
    return withBanner() && position == 0;
  }

  private boolean withBanner() {
    // Banners count only when the list is non-empty, so setting an empty list removes the banner
    // row.
    return mBanners != null && !mBanners.isEmpty();
  }

  public void setBanners(List<BannerModel> banners) {
    mBanners = banners;
    notifyDataSetChanged();
  }


  private static class FooterViewHolder extends RecyclerView.ViewHolder {

    FooterViewHolder(View itemView) {
      super(itemView);
    }
  }

  private boolean isSuggestionPosition(int position) {
    if (withBanner() && showFooterSuggestion) {
      // The footer sits right after the last item, one row later when the banner occupies position
      // 0.
      return position == (items.size() + 1);
    }

    if (showFooterSuggestion) {
      return position == items.size();
    }

    return false;
  }

  public void setFilterSuggestionCollection(List<FilterSuggestionModel> filterSuggestionCollection) {
    this.filterSuggestionCollection = filterSuggestionCollection;

    // Turns the suggestion footer on only when there are items and at least one suggestion;
    // otherwise the collection is stored and the footer state is left as it is.
    if (items.size() > 0
        && filterSuggestionCollection != null
        && filterSuggestionCollection.size() > 0) {
      setShowFooterSuggestion(true, false);
    }
  }

  public void setShowFooterSuggestion(boolean showFooterSuggestion, boolean isEmpty) {
    // Showing or hiding suggestions always removes the loading footer.
    this.showFooterLoading = false;
    this.isEmptyState = isEmpty;
    this.showFooterSuggestion = showFooterSuggestion;
    notifyDataSetChanged();
  }

  public boolean isSuggestionShow() {
    return showFooterSuggestion;
  }

  public void setShowFooterLoading(boolean showFooterLoading) {
    // The loading footer always replaces the suggestion footer.
    this.showFooterSuggestion = false;
    this.showFooterLoading = showFooterLoading;
    notifyDataSetChanged();
  }

  private boolean isLoadingPosition(int position) {
    if (withBanner() && showFooterLoading) {
      return position == (items.size() + 1);
    }

    if (showFooterLoading) {
      return position == items.size();
    }

    return false;
  }

  public boolean isStillLoading() {
    return showFooterLoading;
  }

  private class SuggestionViewHolder extends RecyclerView.ViewHolder {

    TextView textHowever;
    LinearLayout suggestionContainer;
    TextView textTitle;
    ImageView imageSuggestion;

    SuggestionViewHolder(View itemView) {
      super(itemView);
      textHowever = itemView.findViewById(R.id.text_however);
      suggestionContainer = itemView.findViewById(R.id.container_suggestion_item);
      textTitle = itemView.findViewById(R.id.text_title);
      imageSuggestion = itemView.findViewById(R.id.image_suggestion);
    }
  }
}
