/*
 * An AppCompatButton built from layout XML with its attributes that routes clicks through
 * SharedClickListener, which reads config when each click happens.
 */
package com.melderel.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import com.melderel.checkout.helper.CheckoutConfig;

/** A "pay online" button: a click opens the Melderel checkout with {@link #config} (may be null). */
public class MelderelButton extends AppCompatButton {
    public CheckoutConfig config;

    public MelderelButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(new SharedClickListener(this));
    }
}
