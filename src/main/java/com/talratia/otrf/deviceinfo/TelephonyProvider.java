/*
 * Supplies the TelephonyManager system service as the lookup result for any key, and the evaluator
 * then reads paths against it. The key itself is ignored.
 */
package com.talratia.otrf.deviceinfo;

import android.content.Context;
import android.telephony.TelephonyManager;

final class TelephonyProvider extends InfoProvider {

	public TelephonyProvider(Context context) {
		super(context);
	}

	@Override
	public final Object lookup(String teleponyManagerExpression) {
		synchronized (this) {
			TelephonyManager telephonyManager = null;
			telephonyManager = (TelephonyManager) context
					.getSystemService(Context.TELEPHONY_SERVICE);
			return telephonyManager;
		}
	}

}
