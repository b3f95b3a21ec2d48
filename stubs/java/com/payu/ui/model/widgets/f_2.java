package com.payu.ui.model.widgets;

import com.payu.checkoutpro.PayUCheckoutPro;
import com.payu.ui.model.listeners.PayUCheckoutProListener;

/**
 * PayU CheckoutPro's pay button under the name the files use: {@code r} is whether it is
 * enabled, {@code d()} pays, which the stand-in answers with failure.
 */
public class f_2 {
    public boolean r;
    private final PayUCheckoutProListener listener;

    public f_2(PayUCheckoutProListener listener) {
        this.listener = listener;
    }

    public void d() {
        listener.onPaymentFailure(PayUCheckoutPro.UNPAID);
    }
}
