/*
 * One eagerly created CommerceRepository gives access to a single BagRepository, whose
 * payment-flow stat writes only an info line tagged BagRepository to the Android log.
 */
package com.obvizo.v2.commerce.core.data;

import android.util.Log;

import com.obvizo.v2.core.data.stats.StatsManager;

public class CommerceRepository {
	private static final CommerceRepository sInstance = new CommerceRepository();
	private final BagRepository mBagRepository = new BagRepository();

	public static CommerceRepository getInstance() {
		return sInstance;
	}

	public BagRepository getBagRepository() {
		return mBagRepository;
	}

	// Stand-in for the analytics service: stats go to the Android log
	public static class BagRepository {
		public void registStartPaymentFlow(StatsManager.PaymentMethod method, StatsManager.CheckoutPath path) {
			// The enum names build the message, e.g. "startPaymentFlow PAYPAL REGULAR".
			Log.i("BagRepository", "startPaymentFlow " + method + " " + path);
		}
	}
}
