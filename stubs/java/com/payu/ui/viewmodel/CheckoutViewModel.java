package com.payu.ui.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/** PayU CheckoutPro's view model; {@code closeCheckout} is set when the user closes the checkout. */
public class CheckoutViewModel extends ViewModel {
    public final MutableLiveData<Boolean> closeCheckout = new MutableLiveData<>();
}
