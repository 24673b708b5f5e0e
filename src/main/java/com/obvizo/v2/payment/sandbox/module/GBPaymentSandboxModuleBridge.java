/*
 * Starts a test payment for an order through CheckoutAPIManager.payOrderSandbox, which takes no
 * package name. On each response it records a payment-flow start with the TEST method on the
 * regular path, then passes the response unchanged to the caller's listener.
 */
package com.obvizo.v2.payment.sandbox.module;

import com.obvizo.v2.commerce.core.data.CommerceRepository;
import com.obvizo.v2.commerce.core.data.requests.CheckoutAPIManager;
import com.obvizo.v2.commerce.core.data.requests.data.CommerceAPIResponse;
import com.obvizo.v2.commerce.core.data.requests.interfaces.CommerceAPIManagerListener;
import com.obvizo.v2.commerce.module.payment.sandbox.GBPaymentSandboxModuleManager;
import com.obvizo.v2.commerce.module.payment.sandbox.interfaces.IPaymentSandboxModuleInterface;
import com.obvizo.v2.core.data.commerce.models.GBPaymentResponse;
import com.obvizo.v2.core.data.stats.StatsManager;

public class GBPaymentSandboxModuleBridge implements IPaymentSandboxModuleInterface {
    static final private String TAG = GBPaymentSandboxModuleManager.class.getSimpleName();

    @Override
    public void executePayment(String orderId, final CommerceAPIManagerListener listener) {
        CheckoutAPIManager.payOrderSandbox(orderId, new CommerceAPIManagerListener<GBPaymentResponse>() {
            @Override public void onRequestResponse(CommerceAPIResponse<GBPaymentResponse> response) {
                // Recording comes before the callback, so the flow start is stored even if the
                // listener throws. The response's content is never checked.
                CommerceRepository.getInstance().getBagRepository().registStartPaymentFlow(StatsManager.PaymentMethod.TEST, StatsManager.CheckoutPath.REGULAR);
                listener.onRequestResponse(response);
            }
        });
    }
}
