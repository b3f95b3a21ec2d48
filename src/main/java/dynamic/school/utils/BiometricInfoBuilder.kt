/*
 * Describes the biometric login prompt.
 */
package dynamic.school.utils

import android.content.Context
import androidx.biometric.BiometricPrompt

/** Builds the biometric login prompt. */
object BiometricInfoBuilder {
    /**
     * Device credentials are not allowed here, so the builder requires this negative button;
     * tapping it ends the prompt with an error.
     */
    @JvmStatic
    fun create(context: Context): BiometricPrompt.PromptInfo = BiometricPrompt.PromptInfo.Builder()
        .setTitle("Biometric login")
        .setNegativeButtonText("Use account password")
        .build()
}
