package com.melderel.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import com.google.android.play.core.appupdate.j_2;
import com.melderel.checkout.helper.CheckoutConfig;

/** A "pay online" button: a click opens the Melderel checkout with {@link #config} (may be null). */
public class MelderelButton extends AppCompatButton {
    public CheckoutConfig config;

    public MelderelButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        a_2 holder = new a_2(this);
        holder.a = new j_2(holder);
        setOnClickListener(new com.melderel.widget.a_2(holder));
    }

    /** The click holder: {@code a} leads back to it through a j_2; {@code this$0} is the button. */
    public static final class a_2 {
        public Object a;
        public final MelderelButton this$0;

        a_2(MelderelButton button) {
            this$0 = button;
        }
    }
}
