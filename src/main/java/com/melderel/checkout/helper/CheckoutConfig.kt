package com.melderel.checkout.helper

/** Who pays, what for and how much. */
data class CheckoutConfig(val payerId: Int = 0, val payerName: String = "", val description: String = "School fee", val amount: Double = 0.0)
