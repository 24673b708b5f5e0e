/*
 * Starts a credit card payment through CheckoutAPIManager.payOrderCreditCard, passing the order,
 * package name, chosen payment method and one-click flag. When the response arrives, it records a
 * credit card payment-flow start tagged ONE_CLICK or REGULAR by the flag, then forwards the
 * untouched response to the caller's listener.
 */
package com.obvizo.v2.payment.stripe.module;

import com.obvizo.v2.commerce.core.checkout.data.CommerceCheckoutPaymentMethod;
import com.obvizo.v2.commerce.core.data.CommerceRepository;
import com.obvizo.v2.commerce.core.data.requests.CheckoutAPIManager;
import com.obvizo.v2.commerce.core.data.requests.data.CommerceAPIResponse;
import com.obvizo.v2.commerce.core.data.requests.interfaces.CommerceAPIManagerListener;
import com.obvizo.v2.commerce.module.payment.stripe.interfaces.IPaymentStripeModuleInterface;
import com.obvizo.v2.core.data.commerce.models.GBPaymentResponse;
import com.obvizo.v2.core.data.stats.StatsManager;

public class GBPaymentStripeModuleBridge implements IPaymentStripeModuleInterface {
    static final private String TAG = GBPaymentStripeModuleBridge.class.getSimpleName();

    @Override
    public void executePayment(String orderId, String packageName, CommerceCheckoutPaymentMethod paymentMethod, Boolean isPayOneClick, final CommerceAPIManagerListener listener) {
        CheckoutAPIManager.payOrderCreditCard(orderId, packageName, paymentMethod, isPayOneClick, new CommerceAPIManagerListener<GBPaymentResponse>() {
            @Override public void onRequestResponse(CommerceAPIResponse<GBPaymentResponse> response) {
                // A null isPayOneClick counts as a regular payment.
                if(Boolean.TRUE.equals(isPayOneClick)){
                    CommerceRepository.getInstance().getBagRepository().registStartPaymentFlow(StatsManager.PaymentMethod.CREDIT_CARD, StatsManager.CheckoutPath.ONE_CLICK);
                } else {
                    CommerceRepository.getInstance().getBagRepository().registStartPaymentFlow(StatsManager.PaymentMethod.CREDIT_CARD, StatsManager.CheckoutPath.REGULAR);
                }
                // In both branches the response is forwarded only after the flow start has been
                // recorded, and the response itself is never inspected.
                listener.onRequestResponse(response);
            }
        });
    }
}
