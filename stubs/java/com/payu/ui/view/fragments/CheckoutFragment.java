package com.payu.ui.view.fragments;

import androidx.fragment.app.Fragment;

/** A PayU CheckoutPro screen with its view model. */
public class CheckoutFragment extends Fragment {
    public Object viewModel;
}
