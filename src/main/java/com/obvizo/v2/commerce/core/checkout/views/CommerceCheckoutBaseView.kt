/*
 * Lays out a checkout section: initUI stores the section ID, binds a CommerceCheckoutViewModel
 * held by the host activity under that ID, and pads all sides by the checkout side margin;
 * getViewModel exposes the bound model.
 */
package com.obvizo.v2.commerce.core.checkout.views

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProviders
import com.obvizo.shoppingapp.GBCommerceModule.R
import com.obvizo.v2.commerce.core.checkout.data.CommerceCheckoutViewModel

open class CommerceCheckoutBaseView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : RelativeLayout(context, attrs, defStyle) {

    /**
     * Data
     */
    protected var mSectionID: String? = null

    /**
     * View Model
     */
    var mViewModel: CommerceCheckoutViewModel? = null

    /**
     * A null ID leaves mViewModel as it was, but padding is still applied.
     */
    open fun initUI(sectionID: String?) {
        mSectionID = sectionID

        // Init Actual View Model object
        if (sectionID != null)
            // Keying by section ID gives views sharing an ID in one activity the same model; the
            // context must be a FragmentActivity or the cast throws.
            mViewModel = ViewModelProviders.of(context as FragmentActivity).get(sectionID, CommerceCheckoutViewModel::class.java)

        // Set padding from the checkout side margins
        val margins = resources.getDimensionPixelSize(R.dimen.commerce_checkout_side_margins)

        setPadding(margins, margins, margins, margins)
    }

    fun getViewModel(): CommerceCheckoutViewModel? {
        return mViewModel
    }
}
