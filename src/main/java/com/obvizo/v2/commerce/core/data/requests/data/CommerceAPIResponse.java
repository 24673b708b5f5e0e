/*
 * Result of one API call: mData on success, otherwise mError text.
 */
package com.obvizo.v2.commerce.core.data.requests.data;

public class CommerceAPIResponse<T> {
	public T mData;
	public String mError;
}
