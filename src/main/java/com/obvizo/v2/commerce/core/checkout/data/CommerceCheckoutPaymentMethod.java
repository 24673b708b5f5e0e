/*
 * Holds a stored payment method's id, sent as payment_method_id for card payments.
 */
package com.obvizo.v2.commerce.core.checkout.data;

public class CommerceCheckoutPaymentMethod {
	public String mId;
}
