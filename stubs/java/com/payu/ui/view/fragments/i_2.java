package com.payu.ui.view.fragments;

import androidx.fragment.app.Fragment;

/** A PayU CheckoutPro screen under the name the files use; {@code x0} is its view model. */
public class i_2 extends Fragment {
    public Object x0;
}
