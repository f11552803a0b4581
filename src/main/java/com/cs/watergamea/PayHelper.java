/*
 * Turns native purchase requests into SMS orders run on the handler's thread. The static
 * nativeInit wraps the pay code and trade ID in an InitMessage and posts it to the static handler,
 * which calls init. init shows the progress dialog and starts smsOrder with the shared
 * IAPListener, which reports back to native code. A PayHelper must be built before nativeInit is
 * called, because mHandler is set only in the constructor.
 */
package com.cs.watergamea;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

import mm.sms.purchasesdk.SMSPurchase;

import org.cocos2dx.lib.Cocos2dxActivity;

public class PayHelper {

	public static class InitMessage {
		public InitMessage(String Paycode, String TradeID) {
			this.Paycode = Paycode;
			this.TradeID = TradeID;
		}
		public String Paycode;
		public String TradeID;
	}
	
	protected SMSPurchase purchase;
	
	protected Cocos2dxActivity mActivity;
	protected IAPListener mListener;
	
	protected static final int PAY_HELPER_INIT = 0x0;
	protected static final int PAY_HELPER_DELETE = 0x1;
	
	protected static Handler mHandler;
	
	public PayHelper(Cocos2dxActivity activity, SMSPurchase _purchase, IAPListener _mListener) {
		mActivity = activity;
		mListener = _mListener;
		purchase = _purchase;
		// This registers the helper with the listener so the two objects refer to each other.
		mListener.setPayHelper(this);
		
		// A weak reference lets native code reach this object without keeping it alive.
		this.initJNI(new WeakReference<PayHelper>(this));
		
		// A Handler built without a Looper binds to the constructing thread's looper. Because
		// mHandler is static, a later PayHelper replaces it for every posted message.
		mHandler = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				switch (msg.what) {
				case PAY_HELPER_INIT: {
					InitMessage msgBody = (InitMessage) msg.obj;
					PayHelper.this.init(msgBody.Paycode, msgBody.TradeID);
					break;
				}
				// Delete messages are received but take no action.
				case PAY_HELPER_DELETE: {
					break;
				}
				}
		
				super.handleMessage(msg);
			}
		};
		
		
	}
	
	
	
	private native void initJNI(Object weakThiz);
	
	public void init(String Paycode, String TradeID) {
		try {
			((watergamea) mActivity).showProgressDialog();
			purchase.smsOrder(mActivity, Paycode, mListener, TradeID);
		} catch (Exception e) {
			e.printStackTrace();
		}
	} 
	
	private static void nativeInit(String Paycode, String TradeID) {
		// The message is built on the calling thread, and the order starts only when the handler
		// processes it.
		Message msg = new Message();
		msg.what = PAY_HELPER_INIT;
		msg.obj = new InitMessage(Paycode, TradeID);
		mHandler.sendMessage(msg);
	}
	
	private static void nativeDelete() {
		Message msg = new Message();
		msg.what = PAY_HELPER_DELETE;
		mHandler.sendMessage(msg);
	}
	
	public static native void onSuccesChanged(String Paycode, String TradeID, String state);
}
