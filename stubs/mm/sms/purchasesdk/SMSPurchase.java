// Stand-in for the SMS billing SDK: no SMS billing here, so every order is answered unpaid
// (never 1001, the paid code), echoing the order's Paycode and TradeID.
package mm.sms.purchasesdk;

import android.content.Context;

import java.util.HashMap;

public class SMSPurchase {
	public static final int NO_SMS_BILLING = 1002;

	public void smsInit(Context context, OnSMSPurchaseListener listener) {
		listener.onInitFinish(NO_SMS_BILLING);
	}

	public void smsOrder(Context context, String paycode, OnSMSPurchaseListener listener, String tradeID) {
		HashMap<String, String> order = new HashMap<String, String>();
		order.put("Paycode", paycode);
		order.put("TradeID", tradeID);
		listener.onBillingFinish(NO_SMS_BILLING, order);
	}

	public static String getReason(int code) {
		return "code " + code + ": unpaid, this stand-in has no SMS billing";
	}
}
