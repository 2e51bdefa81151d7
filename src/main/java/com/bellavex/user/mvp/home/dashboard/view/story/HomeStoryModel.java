/*
 * Epoxy model for the home story section. It holds the story list, the total result count and
 * click listeners as attributes, and on bind hands them to its view holder. The holder sets a
 * fixed title, hides the description and more icon, and attaches a new horizontal HomeStoryAdapter
 * to its inner RecyclerView. Views are looked up once in bindView and reused on each bind.
 */
package com.bellavex.user.mvp.home.dashboard.view.story;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.bellavex.android.api.oldModel.mvp.home.dashboard.Story;
import com.bellavex.user.R;
import com.bellavex.user.mvp.home.dashboard.VerticalDivider;

import java.util.List;

@EpoxyModelClass(layout = R.layout.layout_home_story)
public abstract class HomeStoryModel extends EpoxyModelWithHolder<HomeStoryModel.HomeStoryViewHolder> {

  @EpoxyAttribute
  List<Story> stories;
  @EpoxyAttribute
  int resultSize;
  /**
   * DoNotHash keeps the listeners out of equality except for null versus non-null, so recreating a
   * listener does not count as a model change.
   */
  @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
  HomeStoryAdapter.Listener onClickItemListener;
  @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
  View.OnClickListener onClickSeeMore;

  @Override public void bind(HomeStoryViewHolder holder) {
    holder.bind(stories, resultSize, onClickItemListener);
  }

  public static class HomeStoryViewHolder extends EpoxyHolder {
    private Context context;
    private RecyclerView recyclerViewCategory;
    private TextView textViewDescription;
    private TextView textViewTitle;
    private ImageView imageViewMore;

    @Override protected void bindView(@NonNull View itemView) {
      context = itemView.getContext();
      textViewTitle = itemView.findViewById(R.id.textViewTitle);
      textViewDescription = itemView.findViewById(R.id.textViewDescription);
      imageViewMore = itemView.findViewById(R.id.imageViewMore);

      recyclerViewCategory = itemView.findViewById(R.id.recyclerView);
    }

    void bind(List<Story> dashboardStories, int resultSize, HomeStoryAdapter.Listener onClickItemListener) {
      textViewTitle.setText(context.getString(R.string.home_dashboard_story_title));
      textViewDescription.setVisibility(View.GONE);
      imageViewMore.setVisibility(View.GONE);

      // A horizontal, non-reversed layout makes the cards scroll sideways.
      recyclerViewCategory.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));

      // Holders are rebound, so the divider is added only on the first bind; without the check,
      // each rebind would add another divider.
      if (recyclerViewCategory.getItemDecorationCount() == 0) {
        recyclerViewCategory.addItemDecoration(new VerticalDivider(context, 16.0f));
      }
      // A fresh adapter on every bind picks up the current list and result count, since the
      // adapter fixes its trailing-card flag at construction.
      recyclerViewCategory.setAdapter(new HomeStoryAdapter(dashboardStories, resultSize, onClickItemListener));
    }
  }
}
