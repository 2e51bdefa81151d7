/*
 * Fills a circular pager of story pages, each showing a thumbnail, a name and a profession; a tap
 * on the thumbnail reports that page's model to the listener. The base adapter supplies the item
 * list and calls getViewForItem for each page, while destroyItem and isViewFromObject treat the
 * inflated view itself as the page's key.
 */
package com.bellavex.user.mvp.hilda.about.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bellavex.android.api.oldModel.hilda.HildaHerStoryModel;
import com.bellavex.android.media.transformation.Transformation;
import com.bellavex.user.R;
import com.bellavex.user.utils.circularviewpager.BaseCircularViewPagerAdapter;
import com.squareup.picasso.Picasso;

import java.util.List;

public class HerStoryPagerAdapter extends BaseCircularViewPagerAdapter<HildaHerStoryModel> {

    private final Context mContext;
    private final HerStoryPagerAdapter.OnClickListener mListener;

    /**
     * Lets the host react to a tap on a story thumbnail; it receives the model of the tapped page.
     */
    public interface OnClickListener {
        void onClickHildaStoryThumbnail(HildaHerStoryModel herStoryModel);
    }

    public HerStoryPagerAdapter(Context context, List<HildaHerStoryModel> items,
                                HerStoryPagerAdapter.OnClickListener listener) {
        super(items);

        mContext = context;
        mListener = listener;
    }

    @Override
    protected View getViewForItem(int position, HildaHerStoryModel item, ViewGroup container) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View view = inflater.inflate(R.layout.hilda_her_story_layout, container, false);

        ImageView imageView = (ImageView) view.findViewById(R.id.her_story_image);
        TextView nameTextView = (TextView) view.findViewById(R.id.her_story_name);
        TextView professionTextView = (TextView) view.findViewById(R.id.her_story_profession);

        HildaHerStoryModel herStoryModel = mItems.get(position);

        // The thumbnail image comes from a URI built out of the story's video URL and is loaded
        // asynchronously by Picasso into the image view.
        String url = new Transformation.Video(herStoryModel.getVideoUrl()).buildUri();
        Picasso.get().load(url).into(imageView);
        imageView.setOnClickListener(v -> mListener.onClickHildaStoryThumbnail(item));

        // The trailing comma and space let the name run into the profession text beside it.
        nameTextView.setText(herStoryModel.getName() + ", ");
        professionTextView.setText(herStoryModel.getProfession());

        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);

    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Identity match, so this holds only when the page key is the view returned by
        // getViewForItem.
        return view == object;
    }
}
