package com.bellavex.user.utils.listpaginator;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bellavex.user.utils.listpaginator.recyclerview.RecyclerViewPaginator;

import java.util.HashMap;
import java.util.Map;

/**
 * Hands out the paginator of a list on screen. Asking again for the same list gives the same
 * paginator, with its page and listener.
 */
public class ListPaginator {

    private final Map<View, RecyclerViewPaginator> mPaginators = new HashMap<>();

    public RecyclerViewPaginator forRecyclerView(Activity activity, int recyclerViewId) {
        RecyclerView recyclerView = (RecyclerView) activity.findViewById(recyclerViewId);
        RecyclerViewPaginator paginator = mPaginators.get(recyclerView);
        if (paginator == null) {
            paginator = new RecyclerViewPaginator(recyclerView);
            mPaginators.put(recyclerView, paginator);
        }
        return paginator;
    }
}
