/*
 * CheckoutAPIManager posts each response to this once, on the main looper.
 */
package com.obvizo.v2.commerce.core.data.requests.interfaces;

import com.obvizo.v2.commerce.core.data.requests.data.CommerceAPIResponse;

public interface CommerceAPIManagerListener<T> {
	void onRequestResponse(CommerceAPIResponse<T> response);
}
