/*
 * Shows the terms text for one voucher, with the vendor name inserted into a string resource, on a
 * background picked from the voucher status. newInstance stores the Voucher directly as a
 * Parcelable under "voucher", and onViewCreated reads it back the same way.
 */
package com.bellavex.user.hilda.ui.fragment;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bellavex.android.api.oldModel.hilda.pojo.Voucher;
import com.bellavex.user.R;
import com.bellavex.user.hilda.view.base.HildaBaseFragment;

public class VoucherTermsFragment extends HildaBaseFragment {

    public static VoucherTermsFragment newInstance(Voucher voucher) {

        VoucherTermsFragment fragment = new VoucherTermsFragment();

        Bundle args = new Bundle();
        // The voucher is stored as a plain Parcelable, not through Parcels.wrap as in
        // VoucherDetailFragment, so it is read back with getParcelable and no unwrap.
        args.putParcelable("voucher", voucher);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_voucher_terms, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Voucher voucher = getArguments().getParcelable("voucher");

        ((TextView) view.findViewById(R.id.voucher_terms_title)).setTypeface(null, Typeface.BOLD);
        ((TextView) view.findViewById(R.id.voucher_terms)).setText(getString(R.string.voucher_terms_conditions, voucher.getVendorName()));

        // This uses the same status table as VoucherDetailFragment: statuses 2 through 7 and 13
        // give the unpurchased background, 10 the refunded one, and all others a transparent
        // colour.
        if (voucher.getStatus() == 3 || voucher.getStatus() == 6 || voucher.getStatus() == 7 || voucher.getStatus() == 13 ||
                voucher.getStatus() == 5 || voucher.getStatus() == 4 || voucher.getStatus() == 2 ) {
            view.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.bg_unpurchased_voucher));
        } else if (voucher.getStatus() == 10) {
            view.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.bg_refunded_voucher));
        } else {
            view.setBackgroundColor(ContextCompat.getColor(getActivity(), android.R.color.transparent));
        }
    }
}
