package com.payu.ui.model.widgets;

import com.payu.checkoutpro.PayUCheckoutPro;
import com.payu.ui.model.listeners.PayUCheckoutProListener;

/** PayU CheckoutPro's pay button: once enabled, paying answers unpaid. */
public class PayButton {
    private final PayUCheckoutProListener listener;
    public boolean payEnabled;

    public PayButton(PayUCheckoutProListener listener) {
        this.listener = listener;
    }

    public void pay() {
        listener.onPaymentFailure(PayUCheckoutPro.UNPAID);
    }
}
