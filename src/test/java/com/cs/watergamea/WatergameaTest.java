/*
 * Checks the billing round trip under Robolectric, with PayHelper's native callback replaced by a
 * shadow that records each report. Tests either enter from the native side through the private
 * nativeInit or call the listener directly. They then compare the recorded paycode, trade ID and
 * state triples and check that the wait dialog is closed. The reports list is static, so start
 * clears it before each test builds a fresh activity.
 */
package com.cs.watergamea;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = WatergameaTest.ShadowPayHelper.class)
public class WatergameaTest {
	/** Plays the native side: records what native receives. */
	@Implements(PayHelper.class)
	public static class ShadowPayHelper {
		/**
		 * Static because the shadowed method is static, so it is shared across tests.
		 */
		static final List<List<String>> reports = new ArrayList<List<String>>();

		@Implementation
		protected static void onSuccesChanged(String Paycode, String TradeID, String state) {
			reports.add(Arrays.asList(Paycode, TradeID, state));
		}
	}

	private watergamea activity;

	@Before
	public void start() {
		ShadowPayHelper.reports.clear();
		activity = Robolectric.buildActivity(watergamea.class).setup().get();
	}

	@Test
	public void anOrderFromNativeReachesNativeUnpaid() throws Exception {
		Method nativeInit = PayHelper.class.getDeclaredMethod("nativeInit", String.class, String.class);
		nativeInit.setAccessible(true);
		// The stub SDK answers every order unpaid, so one faild report with the same paycode and
		// trade ID is expected.
		nativeInit.invoke(null, "30000001", "T1");
		// Idling runs work posted to the main looper before the assertions read the reports.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(Arrays.asList(Arrays.asList("30000001", "T1", "faild")), ShadowPayHelper.reports);
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
	}

	@Test
	public void listenerReportsByCodeAndClosesTheDialog() {
		IAPListener listener = new IAPListener(activity, new IAPHandler());
		HashMap<String, String> paid = new HashMap<String, String>();
		paid.put("Paycode", "30000002");
		paid.put("TradeID", "T2");
		int[] codes = {1001, 1001, 1002};
		// Three calls give only two expected reports: the paid map's success, then one faild
		// report with both fields set to "0".
		HashMap[] maps = {paid, null, null};
		for (int i = 0; i < codes.length; i++) {
			activity.showProgressDialog();
			listener.onBillingFinish(codes[i], maps[i]);
			assertFalse(ShadowDialog.getLatestDialog().isShowing());
		}
		assertEquals(Arrays.asList(Arrays.asList("30000002", "T2", "success"), Arrays.asList("0", "0", "faild")),
				ShadowPayHelper.reports);
	}
}
