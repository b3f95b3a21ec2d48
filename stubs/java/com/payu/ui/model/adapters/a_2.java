package com.payu.ui.model.adapters;

import com.payu.checkoutpro.PayUCheckoutPro;
import com.payu.ui.model.listeners.PayUCheckoutProListener;

/** PayU CheckoutPro's payment-option list under the name the files use; choosing one ({@code e()}) answers unpaid. */
public class a_2 {
    private final PayUCheckoutProListener listener;

    public a_2(PayUCheckoutProListener listener) {
        this.listener = listener;
    }

    public void e() {
        listener.onPaymentFailure(PayUCheckoutPro.UNPAID);
    }
}
