/*
 * The order id and status that CheckoutAPIManager reads from a successful payment reply.
 */
package com.obvizo.v2.core.data.commerce.models;

public class GBPaymentResponse {
	public String mOrderId;
	public String mStatus;
}
