package com.melderel.checkout.helper

import android.content.Context
import android.text.InputType
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.payu.checkoutpro.PayUCheckoutPro
import com.payu.ui.model.listeners.PayUCheckoutProListener
import java.util.Locale

/**
 * The online-payment sheet: confirms the amount and hands the payment to PayU CheckoutPro (the
 * PayU fields `txnid`, `amount`, `productinfo`, `firstname`); the outcome is toasted.
 */
class MelderelCheckOut(private val context: Context, private val config: CheckoutConfig?) {

    fun show() {
        val payment = config ?: CheckoutConfig()
        val amountField = EditText(context).apply {
            inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
            hint = "Amount"
            if (payment.amount > 0) setText(String.format(Locale.ENGLISH, "%.2f", payment.amount))
        }
        AlertDialog.Builder(context)
            .setTitle("Pay online: ${payment.description}")
            .setView(amountField)
            .setPositiveButton("Pay") { _, _ -> pay(payment, amountField.text.toString().toDoubleOrNull()) }
            .setNegativeButton("Cancel", null)
            .show()
    }

    private fun pay(payment: CheckoutConfig, amount: Double?) {
        if (amount == null || amount <= 0) return toast("Enter the amount to pay")
        val params = mapOf(
            "txnid" to "TXN${payment.payerId}-${System.currentTimeMillis()}",
            "amount" to String.format(Locale.ENGLISH, "%.2f", amount),
            "productinfo" to payment.description,
            "firstname" to payment.payerName,
        )
        PayUCheckoutPro.open(context, params, object : PayUCheckoutProListener {
            override fun onPaymentSuccess(response: Any?) = toast("Payment successful")

            override fun onPaymentFailure(response: Any?) = toast("Payment failed: $response")

            override fun onPaymentCancel(isTxnInitiated: Boolean) = toast("Payment cancelled")
        })
    }

    private fun toast(text: String) = Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
}
