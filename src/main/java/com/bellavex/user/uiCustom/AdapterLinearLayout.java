/*
 * Shows every item of a ListAdapter as a direct child of a LinearLayout, with no scrolling or
 * recycling. setAdapter stores the adapter, builds the children at once and registers an observer
 * so that each onChanged rebuilds them through refreshView.
 */
package com.bellavex.user.uiCustom;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListAdapter;

public class AdapterLinearLayout extends LinearLayout{
    private ListAdapter listAdapter;
    private View[] convertViews;
    private DataSetObserver dataSetObserver;

    public AdapterLinearLayout(Context context){
        super(context);
    }

    public AdapterLinearLayout(Context context, AttributeSet attr){
        super(context, attr, 0);
    }

    public AdapterLinearLayout(Context context, AttributeSet attr, int deffStyle){
        super(context, attr, deffStyle, 0);
    }

    public AdapterLinearLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public void setAdapter(ListAdapter listAdapter){
        // Detaches the observer from the previous adapter so that its later changes no longer
        // rebuild this layout.
        if(this.listAdapter != null && dataSetObserver != null){
            this.listAdapter.unregisterDataSetObserver(dataSetObserver);
            dataSetObserver = null;
        }
        this.listAdapter = listAdapter;
        refreshView();
        dataSetObserver = new DataSetObserver() {
            @Override
            public void onChanged() {
                super.onChanged();
                refreshView();
            }
        };
        listAdapter.registerDataSetObserver(dataSetObserver);
    }


    public void refreshView() {
        // Each refresh discards all children and makes a fresh array, so getView always receives
        // null as its convertView and the adapter gets no old view to reuse. For a count of 3, the
        // layout ends with exactly 3 children.
        convertViews = new View[listAdapter.getCount()];
        removeAllViews();

        for(int i = 0; i < listAdapter.getCount(); i++){
            convertViews[i] = listAdapter.getView(i, convertViews[i], this);
            addView(convertViews[i]);
        }
    }

    public ListAdapter getListAdapter() {
        return listAdapter;
    }
}
