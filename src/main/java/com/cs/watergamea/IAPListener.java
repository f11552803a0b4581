/*
 * Receives the result of each SMS purchase order and hands it to native code through
 * PayHelper.onSuccesChanged, passing the pay code, the trade ID and a state string. It then hides
 * the progress dialog that PayHelper.init showed when the order started.
 */
package com.cs.watergamea;

import android.content.Context;
import android.util.Log;

import java.util.HashMap;

import mm.sms.purchasesdk.OnSMSPurchaseListener;
import mm.sms.purchasesdk.SMSPurchase;

public class IAPListener implements OnSMSPurchaseListener {
	private watergamea context;
	private IAPHandler iapHandler;
	private final String TAG = "IAPListener";
	PayHelper doPayHelper;

	public PayHelper getPayHelper() {
		return doPayHelper;
	}

	public void setPayHelper(PayHelper payHelper) {
		doPayHelper = payHelper;
	}

	public IAPListener(Context context, IAPHandler mHandler) {
		// The context is cast to watergamea, so it must be that activity, because
		// dismissProgressDialog is called on it after every billing result.
		this.context = (watergamea)context;
		this.iapHandler = mHandler;		
	}

	@Override
	public void onInitFinish(int code) {

	}

	@Override
	public void onBillingFinish(int code, HashMap orderInfo) {
		Log.d(TAG, "billing finish, status code = " + code);
		String result="订购结果：";
		iapHandler.obtainMessage(10001);
		String paycode;
		String tradeID;
		if (code == 1001) {// 购买道具成功，获得如下的返回数据，第一个为paycode，第二个为成功订购序列号（tradeid）
			// With code 1001 but a null orderInfo, no result reaches native code, yet the dialog
			// is still dismissed.
			if (orderInfo != null) {
				paycode = (String) orderInfo.get("Paycode");
				if(paycode!=null && paycode.trim().length()!=0) result +=",Paycode:"+paycode;
			
				tradeID = (String) orderInfo.get("TradeID");
				if(tradeID!=null && tradeID.trim().length()!=0) result +=",tradeid:"+tradeID;
				
				PayHelper.onSuccesChanged(paycode, tradeID, "success");
			
			}
			
		} else {// 返回错误码。描述错误的具体信息
			// These "0" defaults reach native code only when orderInfo is null; otherwise the
			// map's values, which may be null, replace them.
			paycode="0";
			String tradeid="0";
			if (orderInfo != null) {
				paycode = (String) orderInfo.get("Paycode");
				tradeid=(String) orderInfo.get("TradeID");
			}
			PayHelper.onSuccesChanged(paycode, tradeid, "faild");
			result ="订购结果：" + SMSPurchase.getReason(code);
		
		}
		context.dismissProgressDialog();
	}
	
}
