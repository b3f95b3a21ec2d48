package com.payu.ui.view.activities;

import android.app.Activity;

/** Stand-in for PayU CheckoutPro's checkout screen; the stand-in never opens it. */
public class CheckoutActivity extends Activity {
    public static int w0;
}
