/*
 * Inflates a layout holding a RecyclerView and fills it with the 26 letters A to Z, reporting a
 * tapped letter to a caller-supplied listener. The list stays empty until setAlphabetClickListener
 * runs, since that call installs both the layout manager and an Adapter bound to the listener.
 * ViewHolder.bind binds each row by mapping the adapter position to a letter.
 */
package com.bellavex.user.uiCustom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bellavex.user.R;

public final class AlphabetScroller extends RelativeLayout {

    private RecyclerView mAlphabetRecyclerView;

    private ClickListener mClickListener;

    private Adapter mAdapter;

    public AlphabetScroller(Context context) {
        super(context);
        initialize();
    }

    public AlphabetScroller(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    public AlphabetScroller(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize();
    }

    private void initialize() {
        setClipChildren(true);
        // Passing true attaches the inflated scroller layout as a child of this view, so
        // findViewById below can find the recycler view.
        LayoutInflater.from(getContext()).inflate(R.layout.alphabet_scroller, this, true);
        mAlphabetRecyclerView = findViewById(R.id.alpha_scroller_recycler_view);
    }

    /**
     * Each call builds a new Adapter that replaces any earlier one, so only the latest listener
     * receives clicks.
     */
    public void setAlphabetClickListener(ClickListener clickListener) {
        mAlphabetRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mClickListener = clickListener;
        mAdapter = new Adapter(mClickListener);
        mAlphabetRecyclerView.setAdapter(mAdapter);
    }

    public interface ClickListener {
        void onClickAlphabet(char alphabet);
    }

    public static class Adapter extends RecyclerView.Adapter<ViewHolder> {

        private final ClickListener mClickListener;

        public Adapter(ClickListener clickListener) {
            mClickListener = clickListener;
        }

        /**
         * The view type is the layout resource id returned by getItemViewType, so it is inflated
         * directly.
         */
        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Create a new view
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(viewType, parent, false);
            return new ViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            holder.bind(position, mClickListener);
        }

        @Override
        public int getItemCount() {
            // One row per letter, matching the length of the chars array in ViewHolder.
            return 26; // 26 alphabet
        }

        @Override
        public int getItemViewType(int position) {
            return R.layout.item_alphabet_scroller;
        }
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {

        private final TextView mTextView;

        /**
         * Upper-case letters indexed by adapter position: 0 gives 'A' and 25 gives 'Z'.
         */
        char[] chars = "abcdefghijklmnopqrstuvwxyz".toUpperCase().toCharArray();

        public ViewHolder(View v) {
            super(v);
            mTextView = v.findViewById(R.id.item_alphabet);
        }

        public void bind(final int position, final ClickListener clickListener) {
            final char alphabet = chars[position];
            mTextView.setText(String.valueOf(alphabet));
            // With a null listener no click handler is set, so tapping the letter does nothing.
            if (clickListener != null) {
                mTextView.setOnClickListener(view -> {
                    clickListener.onClickAlphabet(alphabet);
                });
            }
        }
    }
}
