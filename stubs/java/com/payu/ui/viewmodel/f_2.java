package com.payu.ui.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/** PayU CheckoutPro's view model under the name the files use; {@code I0} is set when the user closes the checkout. */
public class f_2 extends ViewModel {
    public final MutableLiveData<Boolean> I0 = new MutableLiveData<>();
}
