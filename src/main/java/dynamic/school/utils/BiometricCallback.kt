/*
 * Adapts the biometric prompt's callback to a single success lambda.
 */
package dynamic.school.utils

import androidx.biometric.BiometricPrompt

/** Hands a successful biometric authentication (with its unlocked cipher) to [onSuccess]. */
class BiometricCallback(private val onSuccess: (BiometricPrompt.AuthenticationResult) -> Unit) :
    BiometricPrompt.AuthenticationCallback() {
    /**
     * Errors and failed attempts go to the base callback, whose methods do nothing.
     */
    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) = onSuccess(result)
}
