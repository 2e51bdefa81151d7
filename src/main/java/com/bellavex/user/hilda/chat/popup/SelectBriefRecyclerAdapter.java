/*
 * Lists the briefs of one category in a RecyclerView, rebinding the whole list whenever the
 * subject emits a new category, and passes the category together with the tapped brief to its
 * listener. The subscription is wrapped in a supplier and handed to ListSubscription, whose follow
 * method is called with true on attach and false on detach.
 */
package com.bellavex.user.hilda.chat.popup;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bellavex.android.api.oldModel.hilda.brief.pojo.TypeFormBrief;
import com.bellavex.android.api.oldModel.hilda.brief.pojo.TypeFormBriefCategory;
import com.bellavex.user.R;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subjects.ReplaySubject;

public class SelectBriefRecyclerAdapter extends RecyclerView.Adapter<SelectBriefRecyclerAdapter.ViewHolder> {

    private final Context context;
    private final Listener listener;
    private final ListSubscription subscription;
    /**
     * Null until the first emission, which getItemCount treats as an empty list.
     */
    private TypeFormBriefCategory item;

    public SelectBriefRecyclerAdapter(Context context, ReplaySubject<TypeFormBriefCategory> subject, Listener listener) {
        this.context = context;
        this.listener = listener;

        subscription = new ListSubscription(() -> subject.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        this::setItem,
                        Throwable::printStackTrace,
                        () -> {}
                ));
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        subscription.follow(recyclerView, true);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        subscription.follow(recyclerView, false);
    }

    public void setItem(TypeFormBriefCategory item) {
        this.item = item;

        // A new category can change both the number and the order of briefs, so every row is
        // rebound.
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.popup_recycler_view_item2, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Reads the current item's briefs on each bind, so an emitted category needs a non-null
        // briefs list; positions stay below getItemCount.
        final TypeFormBrief brief = item.getBriefs().get(position);

        holder.textViewName.setText(brief.getName());

        // Captures the category bound at this moment; setItem rebinds every row, so the pair
        // passed on a tap matches the current category.
        holder.view.setOnClickListener(v -> listener.onClickBrief(item, brief));
    }

    @Override
    public int getItemCount() {
        return item == null ? 0 : item.getBriefs().size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        View view;

        TextView textViewName;

        public ViewHolder(View itemView) {
            super(itemView);

            this.view = itemView;

            this.textViewName = itemView.findViewById(R.id.textViewTitle);
        }
    }

    public interface Listener {
        void onClickBrief(TypeFormBriefCategory category, TypeFormBrief brief);
    }

}
