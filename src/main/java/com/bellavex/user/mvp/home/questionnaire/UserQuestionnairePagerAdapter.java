/*
 * Supplies the six questionnaire step fragments to a ViewPager and keeps a way to find the live
 * instance of each page. Each page's FragmentManager tag is recorded when the page is instantiated
 * and dropped when it is destroyed. getFragment looks the fragment up by that tag and returns null
 * for any position without a recorded tag.
 */
package com.bellavex.user.mvp.home.questionnaire;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.bellavex.user.mvp.home.questionnaire.step1.UserQuestionnaireStep1Fragment;
import com.bellavex.user.mvp.home.questionnaire.step2.UserQuestionnaireStep2Fragment;
import com.bellavex.user.mvp.home.questionnaire.step3.UserQuestionnaireStep3Fragment;
import com.bellavex.user.mvp.home.questionnaire.step4.UserQuestionnaireStep4Fragment;
import com.bellavex.user.mvp.home.questionnaire.step5.UserQuestionnaireStep5Fragment;
import com.bellavex.user.mvp.home.questionnaire.step6.UserQuestionnaireStep6Fragment;

import java.util.HashMap;

public class UserQuestionnairePagerAdapter extends FragmentPagerAdapter {

    private final FragmentManager fragmentManager;
    /**
     * Maps pager position to fragment tag for the pages currently instantiated.
     */
    private final HashMap<Integer, String> pageReferenceMap;

    public UserQuestionnairePagerAdapter(FragmentManager fm) {
        super(fm);
        this.fragmentManager = fm;
        this.pageReferenceMap = new HashMap<>();
    }

    @Override
    public Fragment getItem(int position) {
        // Positions 0 to 4 map to steps 1 to 5, and every other position, including 5, yields step
        // 6; getCount keeps positions within 0 to 5.
        if (position == 0) {
            return UserQuestionnaireStep1Fragment.newInstance();
        } else if (position == 1) {
            return UserQuestionnaireStep2Fragment.newInstance();
        } else if (position == 2) {
            return UserQuestionnaireStep3Fragment.newInstance();
        } else if (position == 3) {
            return UserQuestionnaireStep4Fragment.newInstance();
        } else if (position == 4) {
            return UserQuestionnaireStep5Fragment.newInstance();
        } else {
            return UserQuestionnaireStep6Fragment.newInstance();
        }
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The superclass may return a fragment the FragmentManager already holds, for example one
        // restored after recreation, without calling getItem. The tag is therefore read from
        // whatever it returns.
        Object obj = super.instantiateItem(container, position);
        if (obj instanceof Fragment) {
            // record the fragment tag here.
            Fragment fragment = (Fragment) obj;
            String tag = fragment.getTag();
            pageReferenceMap.put(position, tag);
        }
        return obj;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
        // Once the tag is removed, getFragment returns null for this position until the page is
        // instantiated again.
        pageReferenceMap.remove(position);
    }

    public Fragment getFragment(int key) {
        String tag = pageReferenceMap.get(key);
        if (tag == null) {
            return null;
        }
        return fragmentManager.findFragmentByTag(tag);
    }

    @Override
    public int getCount() {
        return 6;
    }
}
