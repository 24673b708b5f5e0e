/*
 * Contract for paying an order given its id and a package name, with the result reported to the
 * listener.
 */
package com.obvizo.v2.commerce.module.payment.paypal.interfaces;

import com.obvizo.v2.commerce.core.data.requests.interfaces.CommerceAPIManagerListener;

public interface IPaymentPaypalModuleInterface {
	void executePayment(String orderId, String packageName, CommerceAPIManagerListener listener);
}
