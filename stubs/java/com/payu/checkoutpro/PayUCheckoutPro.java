package com.payu.checkoutpro;

import android.content.Context;

import com.payu.ui.model.listeners.PayUCheckoutProListener;

/** Stand-in for PayU CheckoutPro (a billing service that is not served): every checkout answers unpaid. */
public final class PayUCheckoutPro {
    public static final String UNPAID = "Online payment is not available";

    public static void open(Context context, Object paymentParams, PayUCheckoutProListener listener) {
        // The listener runs before open returns, with no checkout screen, where the library opens
        // its checkout first.
        listener.onPaymentFailure(UNPAID);
    }
}
