/*
 * Feeds a horizontal list of story cards to a RecyclerView, optionally followed by one "view all"
 * card. The constructor decides once whether that trailing card exists by comparing the total
 * result count with the number of stories held. getItemCount, getItemViewType and
 * onCreateViewHolder all key off that flag, and onBindViewHolder then dispatches on the holder
 * class. Taps on either kind of card go to one Listener, which may be null.
 */
package com.bellavex.user.mvp.home.dashboard.view.story;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bellavex.android.api.oldModel.mvp.home.dashboard.Story;
import com.bellavex.android.media.transformation.Transformation;
import com.bellavex.android.widget.utility.ViewUtils;
import com.bellavex.user.R;
import com.squareup.picasso.Picasso;

import java.util.List;

public class HomeStoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  /**
   * True when resultSize exceeds the number of stories given. It is fixed at construction, so a
   * later change to the list or the count needs a new adapter.
   */
  private final boolean hasMoreStory;
  private final Listener listener;
  private final List<Story> stories;

  public HomeStoryAdapter(List<Story> stories, int resultSize, Listener listener) {
    this.stories = stories;
    this.listener = listener;
    // Example: 5 stories with resultSize 12 gives true and 6 items, while resultSize 5 or less
    // gives false and no trailing card. The list must be non-null, since size() is called here.
    hasMoreStory = resultSize > stories.size();
  }

  @NonNull
  @Override public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    // View types are layout resource ids, so the id returned by getItemViewType selects the layout
    // to inflate. Any other type falls through to a story card.
    if (viewType == R.layout.layout_home_more_story_item) {
      return new MoreStoryViewHolder(LayoutInflater.from(parent.getContext())
              .inflate(R.layout.layout_home_more_story_item, parent, false));
    }

    return new StoryViewHolder(LayoutInflater.from(parent.getContext())
        .inflate(R.layout.layout_home_story_item, parent, false));
  }

  @Override public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    // Dispatching on the holder class rather than the position keeps the trailing card from
    // reading the list, where its index would be out of range.
    if (holder instanceof MoreStoryViewHolder) {
      ((MoreStoryViewHolder) holder).bind(listener);
    } else {
      ((StoryViewHolder) holder).bind(stories.get(position), listener);
    }
  }

  @Override public int getItemViewType(int position) {
    // The trailing card sits at index stories.size(), one past the last story, and only when the
    // flag is set.
    if (hasMoreStory && position == stories.size()) {
      return R.layout.layout_home_more_story_item;
    }
    return R.layout.layout_home_story_item;
  }

  @Override public int getItemCount() {
    // one extra trailing item for "view all" when more stories exist
    return stories.size() + (hasMoreStory ? 1 : 0);
  }

  /**
   * Receives story taps and view-all taps from both holder types.
   */
  public interface Listener{
    void onClickStory(Story dashboardStory);
    void onClickViewAllStory();
  }

  public static class StoryViewHolder extends RecyclerView.ViewHolder {

    private final Context context;
    private final View container;
    private final ImageView imageViewCover;
    private final ImageView imageViewPlannedByHilda;
    private final TextView textViewDescription;
    private final TextView textViewTitle;

    StoryViewHolder(View itemView) {
      super(itemView);
      context = itemView.getContext();
      container = itemView.findViewById(R.id.container);
      imageViewCover = itemView.findViewById(R.id.imageViewCover);
      textViewDescription = itemView.findViewById(R.id.textViewDescription);
      textViewTitle = itemView.findViewById(R.id.textViewTitle);
      imageViewPlannedByHilda = itemView.findViewById(R.id.imageViewPlannedByHilda);
    }

    private int calculateCoverHeight() {
      return 490;
    }

    public void bind(final Story data, final Listener listener) {
      String date = data.getPublishDate().toString("MMM, dd YYYY");

      // INVISIBLE rather than GONE keeps the badge's space, so cards with and without it lay out
      // alike.
      imageViewPlannedByHilda.setVisibility(data.isHilda() ? View.VISIBLE : View.INVISIBLE);

      // Picasso loads a cover URI built from the story's cover with a fixed height, fill scaling,
      // PNG extension and 0.8 quality, and shows the placeholder until the image arrives.
      Picasso.get()
          .load(new Transformation.Image(data.getCover()).height(calculateCoverHeight())
              .scaleMode("fill")
              .extension(".png")
              .quality(0.8f)
              .buildUri())
          .placeholder(R.drawable.ic_image_placeholder)
          .into(imageViewCover);
      // The plural form is chosen by the view count, which is also passed as the third format
      // argument after category and date. The resulting string is parsed as HTML, so markup in the
      // resource is rendered.
      textViewDescription.setText(Html.fromHtml(context.getResources()
          .getQuantityString(R.plurals.home_dashboard_story_description, data.getViewCount(),
              data.getCategoryName(), date, String.valueOf(data.getViewCount()))));
      textViewTitle.setText(data.getTitle());
      // With a null listener, taps are ignored rather than failing.
      container.setOnClickListener(view -> {
        if (listener != null){
          listener.onClickStory(data);
        }
      });
    }
  }

  public static class MoreStoryViewHolder extends RecyclerView.ViewHolder {
    private final ImageView imageViewMore;

    public MoreStoryViewHolder(@NonNull View itemView) {
      super(itemView);
      imageViewMore = itemView.findViewById(R.id.container);
    }

    public void bind(HomeStoryAdapter.Listener listener){
      // backgrounds
      imageViewMore.setBackground(ViewUtils.generateBackgroundWithShadow(imageViewMore,
              R.color.lib_widget_white,
              R.dimen.home_image_radius,
              R.color.lib_widget_dark_grey,
              R.dimen.home_image_elevation,
              80));

      // The whole card, not only the image, reacts to taps and routes them to onClickViewAllStory.
      itemView.setOnClickListener(view -> {
        if (listener != null){
          listener.onClickViewAllStory();
        }
      });
    }
  }
}
