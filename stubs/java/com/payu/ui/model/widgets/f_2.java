package com.payu.ui.model.widgets;

import com.payu.ui.model.adapters.a_2;
import com.payu.ui.model.listeners.PayUCheckoutProListener;

/** PayU CheckoutPro's pay button under the name the files use: {@code r} enabled, {@code d()} pays (answers unpaid). */
public class f_2 extends a_2 {
    public boolean r;

    public f_2(PayUCheckoutProListener listener) {
        super(listener);
    }

    public void d() {
        e();
    }
}
