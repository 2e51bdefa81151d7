package com.bellavex.conversation.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bellavex.conversation.viewmodel.BaseViewModel;

/**
 * A row of the conversation list, bound to one view model at a time.
 */
public abstract class BaseViewHolder<VM extends BaseViewModel> extends RecyclerView.ViewHolder {

  public BaseViewHolder(View itemView) {
    super(itemView);
  }

  public abstract void bind(VM viewModel);
}
