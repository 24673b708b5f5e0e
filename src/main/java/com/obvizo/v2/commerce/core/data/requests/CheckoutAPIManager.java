/*
 * Sends order payments to the commerce API. Each public method names a payment method and its
 * extra fields, and payOrder posts them as JSON to sBaseUrl + "/orders/" + orderId + "/payment" on
 * a new background thread. The reply becomes a CommerceAPIResponse holding either a
 * GBPaymentResponse or an error text, which is handed to the listener on the main looper. sBaseUrl
 * is shared static state and must be set before any call; while it is null the URL is malformed
 * and the listener gets that exception's text as the error.
 */
package com.obvizo.v2.commerce.core.data.requests;

import android.os.Handler;
import android.os.Looper;

import com.obvizo.v2.commerce.core.checkout.data.CommerceCheckoutPaymentMethod;
import com.obvizo.v2.commerce.core.data.requests.data.CommerceAPIResponse;
import com.obvizo.v2.commerce.core.data.requests.interfaces.CommerceAPIManagerListener;
import com.obvizo.v2.core.data.commerce.models.GBPaymentResponse;

import org.json.JSONObject;

import java.net.HttpURLConnection;
import java.net.URL;

public class CheckoutAPIManager {
	public static String sBaseUrl;

	public static void payOrderPaypal(String orderId, String packageName, CommerceAPIManagerListener<GBPaymentResponse> listener) {
		payOrder(orderId, listener, "method", "paypal", "package_name", packageName);
	}

	public static void payOrderSandbox(String orderId, CommerceAPIManagerListener<GBPaymentResponse> listener) {
		payOrder(orderId, listener, "method", "sandbox");
	}

	public static void payOrderCreditCard(String orderId, String packageName, CommerceCheckoutPaymentMethod paymentMethod, Boolean isPayOneClick, CommerceAPIManagerListener<GBPaymentResponse> listener) {
		// With org.json, putting a null isPayOneClick removes the key, so "one_click" is then left
		// out of the body.
		payOrder(orderId, listener, "method", "credit_card", "package_name", packageName, "payment_method_id", paymentMethod.mId, "one_click", isPayOneClick);
	}

	/**
	 * fields alternate key and value, so ("method", "sandbox") becomes {"method":"sandbox"}; an
	 * odd count throws inside the try and is reported as an error.
	 */
	private static void payOrder(String orderId, CommerceAPIManagerListener<GBPaymentResponse> listener, Object... fields) {
		new Thread(() -> {
			CommerceAPIResponse<GBPaymentResponse> response = new CommerceAPIResponse<>();
			try {
				JSONObject body = new JSONObject();
				for (int i = 0; i < fields.length; i += 2)
					body.put((String) fields[i], fields[i + 1]);
				HttpURLConnection connection = (HttpURLConnection) new URL(sBaseUrl + "/orders/" + orderId + "/payment").openConnection();
				connection.setDoOutput(true);
				connection.getOutputStream().write(body.toString().getBytes());
				// Below 400 the body is read as order_id and status; a 4xx or 5xx reply is read
				// from the error stream and must carry an "error" key.
				boolean ok = connection.getResponseCode() < 400;
				JSONObject answer = new JSONObject(new String((ok ? connection.getInputStream() : connection.getErrorStream()).readAllBytes()));
				if (ok) {
					response.mData = new GBPaymentResponse();
					response.mData.mOrderId = answer.getString("order_id");
					response.mData.mStatus = answer.getString("status");
				} else {
					response.mError = answer.getString("error");
				}
			} catch (Exception e) {
				response.mError = e.toString();
			}
			// Posting to the main looper runs the listener on the UI thread, once per request.
			new Handler(Looper.getMainLooper()).post(() -> listener.onRequestResponse(response));
		}).start();
	}
}
