/*
 * Starts the game activity, wires one billing listener into both the SMS SDK and PayHelper, and
 * shows or hides a wait dialog around purchases.
 */
package com.cs.watergamea;

import android.app.ProgressDialog;
import android.os.Bundle;

import mm.sms.purchasesdk.SMSPurchase;

import org.cocos2dx.lib.Cocos2dxActivity;

public class watergamea extends Cocos2dxActivity {
	private ProgressDialog mProgressDialog;

	static {
		// Native code must be loaded before any native method runs.
		System.loadLibrary("game");
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		IAPListener listener = new IAPListener(this, new IAPHandler());
		SMSPurchase purchase = new SMSPurchase();
		purchase.smsInit(this, listener);
		new PayHelper(this, purchase, listener);
	}

	public void showProgressDialog() {
		mProgressDialog = ProgressDialog.show(this, null, "请稍候...");
	}

	public void dismissProgressDialog() {
		// Null before the first show, so an early dismiss does nothing.
		if (mProgressDialog != null && mProgressDialog.isShowing()) {
			mProgressDialog.dismiss();
		}
	}
}
