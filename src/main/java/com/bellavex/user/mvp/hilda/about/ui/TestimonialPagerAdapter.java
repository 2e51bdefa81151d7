/*
 * Builds the pages of a circular testimonial pager, each showing an avatar, a name and the
 * testimonial text for one model. A tap anywhere on a page calls the optional listener, which
 * takes no arguments, so the host learns only that some testimonial was tapped. Page views are
 * removed on destroy and matched to their key by identity.
 */
package com.bellavex.user.mvp.hilda.about.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bellavex.android.api.oldModel.hilda.HildaTestimonialModel;
import com.bellavex.user.R;
import com.bellavex.user.utils.circularviewpager.BaseCircularViewPagerAdapter;
import com.squareup.picasso.Picasso;

import java.util.List;

import javax.annotation.Nullable;

public class TestimonialPagerAdapter extends BaseCircularViewPagerAdapter<HildaTestimonialModel> {
    private final Context mContext;
    private final OnClickTestimonialListener listener;

    public TestimonialPagerAdapter(Context context, List<HildaTestimonialModel> items, @Nullable OnClickTestimonialListener listener) {
        super(items);
        this.mContext = context;
        this.listener = listener;
    }

    @Override
    protected View getViewForItem(int position, HildaTestimonialModel item, ViewGroup container) {
        LayoutInflater layoutInflater = LayoutInflater.from(mContext);
        View view = layoutInflater.inflate(R.layout.hilda_testimonial_item, container, false);

        ImageView avatarImageView = view.findViewById(R.id.testimonial_avatar);
        TextView testimonialNameTextView = view.findViewById(R.id.testimonial_name);
        TextView testimonialContentTextView = view.findViewById(R.id.testimonial_content);

        // Unlike the story pager, this binds from the item passed in rather than looking it up by
        // position.
        Picasso.get().load(item.getAvatarUrl()).into(avatarImageView);
        testimonialNameTextView.setText(item.getTestimoniName());
        testimonialContentTextView.setText(item.getTestimaoniContent());

        // The whole page is clickable; the null check allows an adapter built without a listener,
        // and then taps do nothing.
        view.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClickTestimonial();
            }
        });

        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);

    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Identity match, so the page key must be the view itself.
        return view == object;
    }

    /**
     * Fired on any testimonial tap; it carries no data about which page was tapped.
     */
    public interface OnClickTestimonialListener {
        void onClickTestimonial();
    }
}
