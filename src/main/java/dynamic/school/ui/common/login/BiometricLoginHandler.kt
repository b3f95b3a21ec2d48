/*
 * Completes the biometric sign-in. The cipher unlocked by the prompt decrypts the stored
 * ciphertext, and the text is split into user name and password for LoginFragment.login.
 */
package dynamic.school.ui.common.login

import androidx.biometric.BiometricPrompt

/** Receives a successful biometric authentication: decrypts the stored credentials with the unlocked cipher and signs in. */
class BiometricLoginHandler(private val fragment: LoginFragment) : (BiometricPrompt.AuthenticationResult) -> Unit {
    override fun invoke(result: BiometricPrompt.AuthenticationResult) {
        val cipher = result.cryptoObject?.cipher ?: return
        val wrapper = fragment.ciphertextWrapper ?: return
        // A missing cipher, no stored credentials or a failed decryption all end here without a
        // message.
        val text = runCatching { String(cipher.doFinal(wrapper.ciphertext)) }.getOrNull() ?: return
        // The text is split at the first newline only, which matches how LoginFragment joins the
        // two parts before saving.
        val (user, password) = text.split('\n', limit = 2)
        fragment.login(user, password)
    }
}
