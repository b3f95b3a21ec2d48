package com.payu.checkoutpro;

import android.content.Context;

import com.payu.ui.model.listeners.PayUCheckoutProListener;

/**
 * Stand-in for PayU CheckoutPro (a billing service that is not served). No payment can be made
 * through it: every checkout answers failure, so nothing is ever paid.
 */
public final class PayUCheckoutPro {
    public static final String UNPAID = "Online payment is not available";

    private PayUCheckoutPro() {}

    public static void open(Context context, Object paymentParams, PayUCheckoutProListener listener) {
        listener.onPaymentFailure(UNPAID);
    }
}
