/*
 * Asks the user to confirm the charge in an AlertDialog. Only the Pay button builds the PayU
 * parameters from the config and opens CheckoutPro. A null config falls back to the defaults of
 * CheckoutConfig.
 */
package com.melderel.checkout.helper

import android.content.Context
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.payu.checkoutpro.PayUCheckoutPro

/** The online-payment sheet: confirms the amount and hands the payment to PayU CheckoutPro; the outcome is toasted. */
class MelderelCheckOut(private val context: Context, private val config: CheckoutConfig?) {
    fun show() {
        val c = config ?: CheckoutConfig()
        AlertDialog.Builder(context).setTitle("Pay online").setMessage("${c.description}: Rs. ${c.amount}")
            .setNegativeButton("Cancel", null)
            .setPositiveButton("Pay") { _, _ ->
                val params = mapOf("txnid" to "TXN${c.payerId}", "amount" to c.amount, "productinfo" to c.description, "firstname" to c.payerName)
                // The transaction id is TXN plus the payer id, so payer 42 gives TXN42.
                PayUCheckoutPro.open(context, params) { Toast.makeText(context, "Payment failed: $it", Toast.LENGTH_SHORT).show() }
            }.show()
    }
}
