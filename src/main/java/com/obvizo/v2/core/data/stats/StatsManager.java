/*
 * Enums naming the payment method and the checkout path logged for a payment flow.
 */
package com.obvizo.v2.core.data.stats;

public class StatsManager {
	public enum PaymentMethod { PAYPAL, CREDIT_CARD, TEST }

	public enum CheckoutPath { REGULAR, ONE_CLICK }
}
