/*
 * Base holder for the assisted-weddings list, so the adapter can bind an article row or a project
 * row through the same bind call.
 */
package com.bellavex.user.mvp.hilda.about.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bellavex.android.api.oldModel.hilda.AssistedWedding;

public abstract class AssistedWeddingViewHolder extends RecyclerView.ViewHolder {

    public AssistedWeddingViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void bind(AssistedWedding assistedWedding);
}
