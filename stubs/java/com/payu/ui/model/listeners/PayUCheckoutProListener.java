package com.payu.ui.model.listeners;

/** Stand-in for PayU CheckoutPro's result listener (the SDK is not served). */
public interface PayUCheckoutProListener {
    void onPaymentSuccess(Object response);

    void onPaymentFailure(Object response);

    void onPaymentCancel(boolean isTxnInitiated);
}
