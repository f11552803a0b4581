// Stand-in for the SMS billing SDK's listener: only the members the game calls.
package mm.sms.purchasesdk;

import java.util.HashMap;

public interface OnSMSPurchaseListener {
	void onInitFinish(int code);

	void onBillingFinish(int code, HashMap orderInfo);
}
