package dynamic.school.utils

import android.util.Log
import androidx.biometric.BiometricPrompt

/** Hands a successful biometric authentication (with its unlocked cipher) to [onSuccess]. */
class BiometricCallback(private val onSuccess: (BiometricPrompt.AuthenticationResult) -> Unit) :
    BiometricPrompt.AuthenticationCallback() {

    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
        onSuccess(result)
    }

    override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
        Log.d("BiometricCallback", "error $errorCode: $errString")
    }
}
