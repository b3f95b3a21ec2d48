package com.payu.ui.model.listeners;

/** Stand-in for PayU CheckoutPro's result listener (the stand-in only ever fails). */
public interface PayUCheckoutProListener {
    /**
     * This is the only callback here, while the library's listener also reports success, cancel
     * and errors.
     */
    void onPaymentFailure(Object response);
}
