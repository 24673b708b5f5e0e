/*
 * Robolectric tests for checkout views, widget cell styling and the three payment bridges. Each
 * payment test runs a bridge against a local HTTP server that knows only order-1 and never marks
 * it paid, and points CheckoutAPIManager at that server. It then polls until the listener fires.
 * The reply text is joined with the BagRepository log lines, so one string checks both the API
 * answer and the recorded stat.
 */
package com.obvizo.v2;

import static org.junit.Assert.*;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import androidx.fragment.app.FragmentActivity;

import com.sun.net.httpserver.HttpServer;

import com.obvizo.shoppingapp.R;
import com.obvizo.v2.commerce.core.checkout.data.CommerceCheckoutPaymentMethod;
import com.obvizo.v2.commerce.core.checkout.views.CommerceCheckoutBaseView;
import com.obvizo.v2.commerce.core.data.requests.CheckoutAPIManager;
import com.obvizo.v2.commerce.core.data.requests.data.CommerceAPIResponse;
import com.obvizo.v2.commerce.core.data.requests.interfaces.CommerceAPIManagerListener;
import com.obvizo.v2.core.data.commerce.models.GBPaymentResponse;
import com.obvizo.v2.core.widgets.social.views.WSocialCell;
import com.obvizo.v2.payment.paypal.module.GBPaymentPaypalModuleBridge;
import com.obvizo.v2.payment.sandbox.module.GBPaymentSandboxModuleBridge;
import com.obvizo.v2.payment.stripe.module.GBPaymentStripeModuleBridge;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.Consumer;

import commerceapi.CommerceAPIServer;

@RunWith(RobolectricTestRunner.class)
public class JobsTest {
	/**
	 * JUnit builds a new test instance for every test method, so each test gets a freshly set-up
	 * activity.
	 */
	private final FragmentActivity mActivity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
	/**
	 * Written by the listener on the main looper and read back by pay.
	 */
	private CommerceAPIResponse<GBPaymentResponse> mAnswer;

	@Test
	public void checkoutViewsShareTheirSectionViewModelAndPadBySideMargins() {
		CommerceCheckoutBaseView shipping = new CommerceCheckoutBaseView(mActivity), shippingToo = new CommerceCheckoutBaseView(mActivity), payment = new CommerceCheckoutBaseView(mActivity);
		shipping.initUI("shipping");
		shippingToo.initUI("shipping");
		payment.initUI("payment");
		assertSame(shipping.getViewModel(), shippingToo.getViewModel());
		assertNotSame(shipping.getViewModel(), payment.getViewModel());
		shipping.initUI(null);
		assertSame(shippingToo.getViewModel(), shipping.getViewModel());
		int margins = mActivity.getResources().getDimensionPixelSize(R.dimen.commerce_checkout_side_margins);
		for (int padding : new int[]{shipping.getPaddingLeft(), shipping.getPaddingTop(), shipping.getPaddingRight(), shipping.getPaddingBottom()})
			assertEquals(margins, padding);
	}

	@Test
	public void socialCellShowsTheSettingsColoursAndMarginsOrTheDefaults() {
		float density = mActivity.getResources().getDisplayMetrics().density;
		// An opacity of 0.5 rounds to alpha 0x80, so #336699 becomes 0x80336699. The margins of 4
		// and 6 dp are expected in pixels, scaled by density.
		assertCell(new WSocialCell(mActivity), "{widgetbackgroundcolor:'#336699',widgetbackgroundopacity:0.5,bordercolor:'#FF0000',margintop:4,marginbottom:6}",
				0x80336699, Color.RED, Math.round(4 * density), Math.round(6 * density));
		// The other two constructors, given text that is not JSON, must show white, black and zero
		// margins.
		for (WSocialCell cell : new WSocialCell[]{new WSocialCell(mActivity, null), new WSocialCell(mActivity, null, 0)})
			assertCell(cell, "", Color.WHITE, Color.BLACK, 0, 0);
	}

	/**
	 * The content view must carry the background colour and every border the border colour. Top
	 * and bottom padding are compared as one string so that a failure shows both, and the
	 * container must sit directly inside the content view.
	 */
	private static void assertCell(WSocialCell cell, String settings, int background, int border, int top, int bottom) {
		cell.initUI(new WSocialCell.WSocialUIParameters().generateWidgetParameters("social", settings));
		for (int id : new int[]{R.id.widget_content, R.id.widget_left_border, R.id.widget_top_border, R.id.widget_right_border, R.id.widget_bottom_border})
			assertEquals(id == R.id.widget_content ? background : border, ((ColorDrawable) cell.findViewById(id).getBackground()).getColor());
		assertEquals(top + " " + bottom, cell.getPaddingTop() + " " + cell.getPaddingBottom());
		assertSame(cell.findViewById(R.id.widget_content), cell.getContainer().getParent());
	}

	@Test
	public void paypalPaysAKnownOrderAndReportsAnUnknownOne() throws Exception {
		// order-2 is unknown to the server, which answers 404, so the error text comes back; the
		// stat line is logged in both cases.
		assertEquals("order-1 unpaid, startPaymentFlow PAYPAL REGULAR", pay(listener -> new GBPaymentPaypalModuleBridge().executePayment("order-1", "com.shop", listener)));
		assertEquals("Unknown order order-2, startPaymentFlow PAYPAL REGULAR", pay(listener -> new GBPaymentPaypalModuleBridge().executePayment("order-2", "com.shop", listener)));
	}

	@Test
	public void sandboxPaysTheOrder() throws Exception {
		assertEquals("order-1 unpaid, startPaymentFlow TEST REGULAR", pay(listener -> new GBPaymentSandboxModuleBridge().executePayment("order-1", listener)));
	}

	@Test
	public void stripePaysByCardOneClickOrRegular() throws Exception {
		CommerceCheckoutPaymentMethod card = new CommerceCheckoutPaymentMethod();
		card.mId = "card-1";
		assertEquals("order-1 unpaid, startPaymentFlow CREDIT_CARD ONE_CLICK", pay(listener -> new GBPaymentStripeModuleBridge().executePayment("order-1", "com.shop", card, true, listener)));
		// A null one-click flag is expected to log the REGULAR path.
		assertEquals("order-1 unpaid, startPaymentFlow CREDIT_CARD REGULAR", pay(listener -> new GBPaymentStripeModuleBridge().executePayment("order-1", "com.shop", card, null, listener)));
	}

	private String pay(Consumer<CommerceAPIManagerListener> payment) throws Exception {
		// Every call starts a new server on a free port, so sBaseUrl must be set again each time.
		HttpServer server = CommerceAPIServer.start("order-1");
		CheckoutAPIManager.sBaseUrl = "http://localhost:" + server.getAddress().getPort();
		// Clearing the log leaves only this payment's stat lines to append.
		ShadowLog.clear();
		mAnswer = null;
		payment.accept(response -> mAnswer = response);
		// Waits at most 500 × 10 ms = 5 s; idling the main looper runs the posted listener.
		for (int i = 0; i < 500 && mAnswer == null; i++) {
			Thread.sleep(10);
			ShadowLooper.idleMainLooper();
		}
		server.stop(0);
		// An error takes precedence; a success reads as "order-1 unpaid".
		String outcome = mAnswer.mError != null ? mAnswer.mError : mAnswer.mData.mOrderId + " " + mAnswer.mData.mStatus;
		for (ShadowLog.LogItem stat : ShadowLog.getLogsForTag("BagRepository"))
			outcome += ", " + stat.msg;
		return outcome;
	}
}
