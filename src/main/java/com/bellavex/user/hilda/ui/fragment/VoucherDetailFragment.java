/*
 * Renders one voucher as a detail card. newInstance wraps the Voucher with Parceler and stores it
 * under "voucher", and onViewCreated unwraps it to fill the injected views. Those views show a
 * background chosen from the status, a stamp shown for a single status, and the vendor, title,
 * number and customer name. The value and minimum booking amounts each carry a currency label.
 * Unlike the terms fragment, this one stores the voucher through Parcels.wrap, so the two
 * fragments' arguments cannot be read with the same call.
 */
package com.bellavex.user.hilda.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bellavex.android.api.oldModel.hilda.pojo.Voucher;
import com.bellavex.user.R;
import com.bellavex.user.commons.helper.hilda.utils.StringUtils;
import com.bellavex.user.hilda.view.base.HildaBaseFragment;

import java.text.DecimalFormat;

import org.parceler.Parcels;

import roboguice.inject.InjectView;

public class VoucherDetailFragment extends HildaBaseFragment {

    /**
     * RoboGuice view injection fills these fields from the given ids, and this fragment reads them
     * only after super.onViewCreated.
     */
    @InjectView(R.id.voucher_background)
    ViewGroup voucherContainer;

    @InjectView(R.id.purchased_stamp)
    ImageView purchasedStampImageView;

    @InjectView(R.id.vendor_name)
    TextView vendorNameTextView;

    @InjectView(R.id.value)
    TextView valueTextView;

    @InjectView(R.id.title)
    TextView titleTextView;

    @InjectView(R.id.number)
    TextView numberTextView;

    @InjectView(R.id.customer_name)
    TextView customerNameTextView;

    @InjectView(R.id.min_booking_value)
    TextView minBookingValueTextView;

    @InjectView(R.id.valid_until)
    TextView validUntilTextView;

    /**
     * Groups thousands and keeps no fraction digits, rounding half-even: 1500000 formats as
     * "1,500,000" in an English locale, because the separator follows the default locale.
     */
    private final DecimalFormat valueFormat = new DecimalFormat("#,###");

    public static VoucherDetailFragment newInstance(Voucher voucher) {

        VoucherDetailFragment fragment = new VoucherDetailFragment();

        Bundle args = new Bundle();
        args.putParcelable("voucher", Parcels.wrap(voucher));
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_voucher_detail, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Parcels.unwrap reverses the Parcels.wrap done in newInstance; a bundle built any other
        // way does not yield a Voucher here.
        Voucher voucher = (Voucher) Parcels.unwrap(getArguments().getParcelable("voucher"));

        // Statuses 2 through 7 and 13 share the unpurchased background, 10 gets the refunded one,
        // and any other status, 8 included, gets a transparent background; VoucherTermsFragment
        // uses the same table.
        if (voucher.getStatus() == 3|| voucher.getStatus() == 2 ||voucher.getStatus() == 6 || voucher.getStatus() == 7 || voucher.getStatus() == 13 ||
                voucher.getStatus() == 5 || voucher.getStatus() == 4) {
            voucherContainer.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.bg_unpurchased_voucher));
        } else if (voucher.getStatus() == 10) {
            voucherContainer.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.bg_refunded_voucher));
        } else {
            voucherContainer.setBackground(ContextCompat.getDrawable(getActivity(), android.R.color.transparent));
        }

        // This is set apart from the background: status 8 shows the stamp and any other status
        // hides it.
        purchasedStampImageView.setVisibility(voucher.getStatus() == 8 ? View.VISIBLE : View.GONE);

        vendorNameTextView.setText(voucher.getVendorName());

        // Currency code 0 maps to "IDR" and any other code to "USD", so a value of 250000 with
        // code 0 reads "IDR 250,000".
        String valueCurrency = voucher.getValueCurrencyCode() == 0 ? "IDR" : "USD";
        valueTextView.setText(String.format("%s %s", valueCurrency, valueFormat.format(voucher.getValue())));

        titleTextView.setText(voucher.getTitle());

        customerNameTextView.setText(StringUtils.capitalizeFirstLetterOfEachWords(voucher.getUsername()));
        numberTextView.setText(voucher.getNumber());

        // This uses the same mapping as the value but applies it separately, so the two amounts
        // can carry different labels.
        String minimumBookingCurrency = voucher.getMinimumBookingCurrencyCode() == 0 ? "IDR" : "USD";
        minBookingValueTextView.setText(String.format("%s %s", minimumBookingCurrency, valueFormat.format(voucher.getMinimumBooking())));

        // The localized label and the raw validUntil value are joined with one space, with no date
        // formatting applied.
        validUntilTextView.setText(String.format("%s %s", getActivity().getString(R.string.valid_until), voucher.getValidUntil()));
    }
}
