/*
 * Supplies two pages for one voucher: a detail fragment at position 0 and a terms fragment at
 * position 1. getCount is fixed at 2, so the pager only asks for those two positions.
 */
package com.bellavex.user.hilda.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.bellavex.android.api.oldModel.hilda.pojo.Voucher;
import com.bellavex.user.hilda.ui.fragment.VoucherDetailFragment;
import com.bellavex.user.hilda.ui.fragment.VoucherTermsFragment;

public class VoucherPagerAdapter extends FragmentPagerAdapter {

  /**
   * The same voucher is passed to both fragments' newInstance factories.
   */
  private final Voucher voucher;

  public VoucherPagerAdapter(FragmentManager fm, Voucher voucher) {
    super(fm);

    this.voucher = voucher;
  }

  @Override
  public Fragment getItem(int position) {
    if (position == 0) {
      return VoucherDetailFragment.newInstance(voucher);
    } else if (position == 1) {
      return VoucherTermsFragment.newInstance(voucher);
    } else {
      return null;
    }
  }

  @Override
  public int getCount() {
    return 2;
  }
}
