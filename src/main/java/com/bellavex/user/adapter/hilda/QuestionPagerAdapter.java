/*
 * Supplies one HildaInvitationQuestionFragment per QuestionModel to a pager, passing the model
 * wrapped by Parceler under the key "question". setQuestionModels must be called before the pager
 * asks for the count or an item. instantiateItem and destroyItem keep a map from position to
 * fragment tag, so getFragment can fetch the fragment shown at a position from the
 * FragmentManager.
 */
package com.bellavex.user.adapter.hilda;

import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.bellavex.android.api.oldModel.hilda.QuestionModel;
import com.bellavex.user.fragment.hilda.HildaInvitationQuestionFragment;
import com.google.inject.Inject;

import java.util.ArrayList;
import java.util.HashMap;

import org.parceler.Parcels;

public class QuestionPagerAdapter extends FragmentPagerAdapter {

    private final Context mContext;
    private final FragmentManager mFragmentManager;
    private final HashMap<Integer, String> mPageReferenceMap;
    private ArrayList<QuestionModel> mQuestionModels;

    @Inject
    public QuestionPagerAdapter(FragmentManager fm, Context context) {
        super(fm);
        this.mContext = context;
        this.mFragmentManager = fm;
        this.mPageReferenceMap = new HashMap<>();
    }

    public void setQuestionModels(ArrayList<QuestionModel> questionModels) {
        this.mQuestionModels = questionModels;
    }

    @Override
    public Fragment getItem(int position) {
        Bundle args = new Bundle();
        args.putParcelable("question", Parcels.wrap(mQuestionModels.get(position)));
        return Fragment.instantiate(mContext, HildaInvitationQuestionFragment.class.getName(), args);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The base class may reuse a fragment already in the manager instead of calling getItem,
        // so the tag is recorded whichever way the fragment came.
        Object object = super.instantiateItem(container, position);
        if (object instanceof Fragment) {
            String tag = ((Fragment) object).getTag();
            mPageReferenceMap.put(position, tag);
        }
        return object;
    }

    @Override
    public int getCount() {
        return mQuestionModels.size();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
        // Dropping the entry makes getFragment return null for a page the pager has destroyed.
        mPageReferenceMap.remove(position);
    }

    public Fragment getFragment(int key) {
        String tag = mPageReferenceMap.get(key);
        // Null when that position has never been created or has since been destroyed.
        if (tag == null) {
            return null;
        }

        return mFragmentManager.findFragmentByTag(tag);
    }

}
