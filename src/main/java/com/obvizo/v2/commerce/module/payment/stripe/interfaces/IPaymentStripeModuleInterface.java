/*
 * Contract for paying an order with a chosen payment method and a one-click flag. The Boolean may
 * be null, which the tests expect to be logged as a REGULAR checkout path.
 */
package com.obvizo.v2.commerce.module.payment.stripe.interfaces;

import com.obvizo.v2.commerce.core.checkout.data.CommerceCheckoutPaymentMethod;
import com.obvizo.v2.commerce.core.data.requests.interfaces.CommerceAPIManagerListener;

public interface IPaymentStripeModuleInterface {
	void executePayment(String orderId, String packageName, CommerceCheckoutPaymentMethod paymentMethod, Boolean isPayOneClick, CommerceAPIManagerListener listener);
}
