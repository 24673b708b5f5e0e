/*
 * Contract for paying an order by its id alone, with the result going to the listener.
 */
package com.obvizo.v2.commerce.module.payment.sandbox.interfaces;

import com.obvizo.v2.commerce.core.data.requests.interfaces.CommerceAPIManagerListener;

public interface IPaymentSandboxModuleInterface {
	void executePayment(String orderId, CommerceAPIManagerListener listener);
}
