/*
 * Renders one separator row in an Epoxy list: the holder looks up its label TextView once when its
 * view is attached, and each bind copies the separator's label into it, while HomeSeparatorModel_
 * creates the holder and adds the setters.
 */
package com.bellavex.user.mvp.home.dashboard.view.separator;

import android.view.View;
import android.widget.TextView;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.bellavex.android.api.oldModel.mvp.home.dashboard.Separator;
import com.bellavex.user.R;

@EpoxyModelClass(layout = R.layout.layout_home_separator)
public abstract class HomeSeparatorModel extends EpoxyModelWithHolder<HomeSeparatorModel.HomeSeparatorViewHolder> {
    @EpoxyAttribute
    Separator separator;

    @Override
    public void bind(HomeSeparatorViewHolder holder) {
        // The separator must be set before binding, because a null separator makes getLabel throw
        // a NullPointerException.
        holder.bind(separator);
    }

    public static class HomeSeparatorViewHolder extends EpoxyHolder {
        private TextView textViewSeparator;

        @Override
        protected void bindView(View itemView) {
            textViewSeparator = itemView.findViewById(R.id.textViewSeparator);
        }

        void bind(Separator separator) {
            textViewSeparator.setText(separator.getLabel());
        }
    }
}
