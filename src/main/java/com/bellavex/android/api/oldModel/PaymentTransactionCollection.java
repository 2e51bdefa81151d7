/*
 * Holds one page of payment transactions, which Gson reads from "paymentsTransactions", together
 * with paging details from "meta". The BaseJSONModel setData and getData act on the transaction
 * list, and getMeta returns the paging object.
 */
package com.bellavex.android.api.oldModel;

import com.bellavex.android.api.oldModel.base.BaseJSONModel;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PaymentTransactionCollection implements
		BaseJSONModel<List<PaymentTransactionModel>> {
	@SerializedName("paymentsTransactions")
	private List<PaymentTransactionModel> paymentsTransactions;
	@SerializedName("meta")
	private Meta meta;

	@Override
	public void setData(List<PaymentTransactionModel> paymentsTransactions) {
		this.paymentsTransactions = paymentsTransactions;
	}

	@Override
	public List<PaymentTransactionModel> getData() {
		return paymentsTransactions;
	}

	public Meta getMeta() {
		return meta;
	}

	/**
	 * Paging details read by Gson: "total" is read into displayCount, "currentPage" into
	 * curentPage, and "totalPage" and "invoiceUri" into fields of the same names.
	 */
	public class Meta {
		@SerializedName("total")
		private int displayCount;

		@SerializedName("invoiceUri")
		private String invoiceUri;

		@SerializedName("currentPage")
		private int curentPage;

		@SerializedName("totalPage")
		private int totalPage;

		public int getCurentPage() {
			return curentPage;
		}

		public int getTotalPage() {
			return totalPage;
		}

		public int getDisplayCount() {
			return displayCount;
		}

		public String getInvoiceUri() {
			return invoiceUri;
		}
	}
}
