/*
 * Plain toolbar whose left button can switch between back and close icons or be hidden, looking
 * the button up by id among its children on each call.
 */
package com.bellavex.user.toolbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.bellavex.user.R;

public class HildaToolbar extends Toolbar {

    private TextView mTitleToolbar;
    private ImageView mImageLeftButton;
    private RelativeLayout mContainerLeftButton;
    private ImageView mImageHildaTitle;

    public HildaToolbar(Context context) {
        super(context);
    }

    public HildaToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HildaToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setLeftButton(LeftButton leftButtonType) {
        if (leftButtonType == LeftButton.BACK) {
            // Only the icon changes and visibility is left as it is, so a button hidden by
            // hideLeftButton stays hidden.
            getBackButton().setImageResource(R.drawable.toolbar_back);
        } else if (leftButtonType == LeftButton.CLOSE) {
            getBackButton().setImageResource(R.drawable.toolbar_close);
        }
    }

    public ImageView getBackButton() {
        return (ImageView) this.findViewById(R.id.toolbar_left_button);
    }

    public void hideLeftButton() {
        getBackButton().setVisibility(GONE);
    }


    public enum LeftButton {
        BACK,
        CLOSE
    }
}
