package com.bellavex.user.mvp.search.result.model;

import com.bellavex.user.R;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

@Parcel
public class FilterPayment extends Filter {

    @ParcelConstructor
    public FilterPayment(String name, String slug) {
        // Payment filters always carry id -1 and differ only by name and slug.
        super(-1L, name, slug);
    }

    public static FilterPayment bellavexPay() {
        return new FilterPayment("Example Pay", "bspay");
    }

    public boolean isBellavexPay() {
        // A null slug yields false instead of throwing. The "bspay" literal must match the one in
        // bellavexPay().
        return slug != null && slug.equals("bspay");
    }

    @Override
    public int getIconResId() {
        return R.drawable.ic_search_payment;
    }

    @Override
    public int getType() {
        return 4;
    }
}
