/*
 * Adds nothing to Handler; the no-argument constructor binds it to the creating thread's Looper.
 */
package com.cs.watergamea;

import android.os.Handler;

public class IAPHandler extends Handler {
}
