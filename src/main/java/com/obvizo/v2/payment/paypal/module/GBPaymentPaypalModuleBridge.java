/*
 * Starts a PayPal payment by passing the order id and package name to
 * CheckoutAPIManager.payOrderPaypal. When the response arrives, it records a PayPal payment-flow
 * start on the regular checkout path and then hands the same response to the caller's listener.
 */
package com.obvizo.v2.payment.paypal.module;

import com.obvizo.v2.commerce.core.data.CommerceRepository;
import com.obvizo.v2.commerce.core.data.requests.CheckoutAPIManager;
import com.obvizo.v2.commerce.core.data.requests.data.CommerceAPIResponse;
import com.obvizo.v2.commerce.core.data.requests.interfaces.CommerceAPIManagerListener;
import com.obvizo.v2.commerce.module.payment.paypal.interfaces.IPaymentPaypalModuleInterface;
import com.obvizo.v2.core.data.commerce.models.GBPaymentResponse;
import com.obvizo.v2.core.data.stats.StatsManager;

public class GBPaymentPaypalModuleBridge implements IPaymentPaypalModuleInterface {
    static final private String TAG = GBPaymentPaypalModuleBridge.class.getSimpleName();

    @Override
    public void executePayment(String orderId, String packageName, final CommerceAPIManagerListener listener) {
        CheckoutAPIManager.payOrderPaypal(orderId, packageName, new CommerceAPIManagerListener<GBPaymentResponse>() {
            @Override public void onRequestResponse(CommerceAPIResponse<GBPaymentResponse> response) {
                // The response is never inspected, so the flow start is recorded whether or not
                // the payment succeeded.
                CommerceRepository.getInstance().getBagRepository().registStartPaymentFlow(StatsManager.PaymentMethod.PAYPAL, StatsManager.CheckoutPath.REGULAR);
                listener.onRequestResponse(response);
            }
        });
    }
}
