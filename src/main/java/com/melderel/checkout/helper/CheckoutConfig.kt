package com.melderel.checkout.helper

/** Who pays and what for; [amount] 0 lets the payer type the amount. */
data class CheckoutConfig(
    val payerId: Int = 0,
    val payerName: String = "",
    val description: String = "School fee",
    val amount: Double = 0.0,
)
