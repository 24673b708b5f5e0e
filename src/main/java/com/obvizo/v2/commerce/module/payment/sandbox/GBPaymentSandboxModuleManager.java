/*
 * Declares an empty class with no fields or methods of its own.
 */
package com.obvizo.v2.commerce.module.payment.sandbox;

public class GBPaymentSandboxModuleManager {
}
