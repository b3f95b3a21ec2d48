package com.payu.ui.model.adapters;

import com.payu.checkoutpro.PayUCheckoutPro;
import com.payu.ui.model.listeners.PayUCheckoutProListener;

/** PayU CheckoutPro's payment-option list; choosing an option answers unpaid. */
public class PaymentOptionsAdapter {
    private final PayUCheckoutProListener listener;

    public PaymentOptionsAdapter(PayUCheckoutProListener listener) {
        this.listener = listener;
    }

    public void onOptionClick() {
        listener.onPaymentFailure(PayUCheckoutPro.UNPAID);
    }
}
