package com.bellavex.user.hilda.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.bellavex.android.api.oldModel.hilda.brief.pojo.PageModel;
import com.bellavex.user.hilda.brief.view.fragment.PageFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * One PageFragment per brief page. getItem returns the same fragment for a position every time,
 * so the screen can ask the page it shows for its answers.
 */
public class BriefPagerAdapter extends FragmentPagerAdapter {

  private final List<PageModel> pages;
  private final List<PageFragment> fragments = new ArrayList<>();

  public BriefPagerAdapter(FragmentManager fm, List<PageModel> pages) {
    super(fm);
    this.pages = new ArrayList<>(pages);
    for (PageModel page : this.pages) {
      fragments.add(PageFragment.newInstance(page));
    }
  }

  @Override
  public Fragment getItem(int position) {
    return fragments.get(position);
  }

  @Override
  public int getCount() {
    return fragments.size();
  }

  /**
   * Puts an answered page model back in its place (page numbers start at 1), so a page built
   * again later starts from the given answers.
   */
  public void updateModel(PageModel model) {
    int index = model.getPageNumber() - 1;
    if (index < 0 || index >= pages.size()) {
      return;
    }
    pages.set(index, model);
    if (!fragments.get(index).isAdded()) {
      fragments.set(index, PageFragment.newInstance(model));
    }
  }
}
