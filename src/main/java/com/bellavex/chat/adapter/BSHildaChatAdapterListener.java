/*
 * Adds handlers for brief, type-form brief, consultancy fee, voucher and cashback card clicks to
 * the message callbacks. It also adds two notifications raised when user-left or guest-left
 * messages are received rather than clicked.
 */
package com.bellavex.chat.adapter;

import com.bellavex.chat.viewmodel.BriefMessageViewModel;
import com.bellavex.chat.viewmodel.CashbackMessageViewModel;
import com.bellavex.chat.viewmodel.ConsultancyFeeMessageViewModel;
import com.bellavex.chat.viewmodel.GuestLeftMessageViewModel;
import com.bellavex.chat.viewmodel.TypeFormBriefViewModel;
import com.bellavex.chat.viewmodel.UserLeftMessageViewModel;
import com.bellavex.chat.viewmodel.VoucherMessageViewModel;

public interface BSHildaChatAdapterListener extends BSChatAdapterListener {

    void onClickBriefMessage(BriefMessageViewModel briefMessageViewModel);

    void onClickTypeFormBriefMessage(TypeFormBriefViewModel typeFormBriefViewModel);

    void onClickConsultancyFeeCardMessage(ConsultancyFeeMessageViewModel consultancyFeeMessageViewModel);

    /**
     * Unlike the click methods, these two report that a left message arrived.
     */
    void onReceiveUserLeftMessage(UserLeftMessageViewModel userLeftMessageViewModel);

    void onReceivedGuestLeftMessage(GuestLeftMessageViewModel guestLeftMessageViewModel);

    void onClickVoucherMessage(VoucherMessageViewModel voucherMessageViewModel);

    void onClickCashbackMessage(CashbackMessageViewModel cashbackMessageViewModel);
}
