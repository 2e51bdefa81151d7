/*
 * Loads one fee from the API with a stored token and unwraps the response item into a
 * ConsultancyFee.
 */
package com.bellavex.user.mvp.hilda.consultancyfee.detail;

import com.bellavex.android.api.HildaApi;
import com.bellavex.android.api.oldModel.hilda.network.response.hilda.Item;
import com.bellavex.android.api.oldModel.hilda.pojo.ConsultancyFee;

import rx.Observable;

public class ConsultancyFeeDetailInteractor implements ConsultancyFeeDetailContract.Interactor {

    final HildaApi mHildaApi;
    final String mHildaToken;

    public ConsultancyFeeDetailInteractor(HildaApi hildaApi, String hildaToken) {
        this.mHildaApi = hildaApi;
        this.mHildaToken = hildaToken;
    }

    @Override
    public Observable<ConsultancyFee> getConsultancyFeeDetail(long id) {
        // The token, the id and the fixed string "payment_code,payment_confirmation" are passed as
        // they are. map takes each response Item's data out as the fee.
        return mHildaApi.getConsultancyFeeDetails(mHildaToken, id, "payment_code,payment_confirmation").map(Item::getData);
    }

}
