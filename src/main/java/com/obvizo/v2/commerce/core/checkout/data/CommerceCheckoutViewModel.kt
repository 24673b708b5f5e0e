/*
 * An AndroidX ViewModel that holds no state or behaviour of its own.
 */
package com.obvizo.v2.commerce.core.checkout.data

import androidx.lifecycle.ViewModel

class CommerceCheckoutViewModel : ViewModel()
