/*
 * Renders the dashboard discovery section in an Epoxy list: a fixed title, a more button and a
 * horizontal list of category names. The model holds a HomeDiscovery and a listener, and bind
 * passes only the discovery's category list and that listener to the holder. One listener serves
 * both the more button, through onClickSeeMoreCategory, and item taps, through onClickCategory.
 * bindView must run first so that the holder's context and views are cached.
 */
package com.bellavex.user.mvp.home.dashboard.view.category;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.bellavex.android.api.oldModel.mvp.home.dashboard.Category;
import com.bellavex.android.api.oldModel.mvp.home.dashboard.HomeDiscovery;
import com.bellavex.user.R;
import com.bellavex.user.mvp.home.dashboard.VerticalDivider;

import java.util.List;

@EpoxyModelClass(layout = R.layout.layout_home_discovery)
public abstract class HomeDiscoveryModel extends EpoxyModelWithHolder<HomeDiscoveryModel.HomeDiscoveryViewHolder> {

    @EpoxyAttribute
    HomeDiscovery discovery;

    /**
     * DoNotHash keeps the listener out of equality and hashing beyond whether it is null, so a new
     * instance alone does not mark the section as changed.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    HomeDiscoveryAdapter.Listener onClickItemListener;

    @Override
    public void bind(HomeDiscoveryViewHolder holder) {
        // discovery must be non-null; only its category list reaches the holder.
        holder.bind(discovery.getCategories(), onClickItemListener);
    }

    public static class HomeDiscoveryViewHolder extends EpoxyHolder {

        private Context context;
        private TextView textViewTitle;
        private ImageView imageViewMore;
        private RecyclerView recyclerViewCategory;

        @Override
        protected void bindView(View itemView) {
            context = itemView.getContext();

            textViewTitle = itemView.findViewById(R.id.textViewTitle);
            imageViewMore = itemView.findViewById(R.id.imageViewMore);
            recyclerViewCategory = itemView.findViewById(R.id.recyclerView);
        }

        void bind(List<Category> categories, HomeDiscoveryAdapter.Listener onClickItemListener) {
            // The title is always the same resource string, whatever the discovery data holds.
            textViewTitle.setText(context.getString(R.string.home_dashboard_discovery_title));

            imageViewMore.setOnClickListener(view -> {
                if (onClickItemListener != null) {
                    onClickItemListener.onClickSeeMoreCategory();
                }
            });

            // The layout manager and adapter are replaced on every bind, while the divider is
            // added only when the RecyclerView has no decoration, because decorations accumulate
            // across rebinds.
            recyclerViewCategory.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            if (recyclerViewCategory.getItemDecorationCount() == 0) {
                recyclerViewCategory.addItemDecoration(new VerticalDivider(context, 16f));
            }
            // The same listener is used both for item taps in the adapter and for the more button
            // above.
            recyclerViewCategory.setAdapter(new HomeDiscoveryAdapter(categories, onClickItemListener));
        }
    }
}
