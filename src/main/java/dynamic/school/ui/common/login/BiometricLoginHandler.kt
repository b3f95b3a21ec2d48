package dynamic.school.ui.common.login

import android.widget.Toast
import androidx.biometric.BiometricPrompt

/**
 * Receives a successful biometric authentication for [fragment]: decrypts the stored credentials
 * with the unlocked cipher and signs in with them.
 */
class BiometricLoginHandler(private val fragment: LoginFragment) : (BiometricPrompt.AuthenticationResult) -> Unit {

    override fun invoke(result: BiometricPrompt.AuthenticationResult) {
        val cipher = result.cryptoObject?.cipher ?: return
        val wrapper = fragment.ciphertextWrapper ?: return
        val credentials = runCatching { fragment.cryptoManager.decrypt(wrapper.ciphertext, cipher) }.getOrNull()
            ?.split('\n', limit = 2)
        if (credentials?.size != 2) {
            Toast.makeText(fragment.requireContext(), "Stored login could not be read", Toast.LENGTH_SHORT).show()
            return
        }
        fragment.login(credentials[0], credentials[1])
    }
}
