/*
 * Handles clicks on the login screen, with the behaviour fixed by the mode given at construction.
 * Mode 0 starts a biometric prompt that unlocks a decryption cipher for the credentials the
 * fragment has stored, and its result goes through BiometricCallback to a BiometricLoginHandler
 * for the same fragment. Any other mode navigates to the scan-to-login destination.
 */
package dynamic.school.ui.common.login;

import android.view.View;

import androidx.biometric.BiometricPrompt;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import dynamic.school.butwShrNaySecSch.R;
import dynamic.school.utils.BiometricCallback;
import dynamic.school.utils.BiometricInfoBuilder;
import dynamic.school.utils.CiphertextWrapper;

import java.util.concurrent.Executor;

import javax.crypto.Cipher;

public final class LoginClickListener implements View.OnClickListener {

    public final LoginFragment fragment;
    /**
     * 0 selects biometric login; every other value selects navigation.
     */
    public final int mode;


    public LoginClickListener(LoginFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }


    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0:
                // Biometric login with the stored encrypted credentials
                CiphertextWrapper wrapper = fragment.getCiphertextWrapper();
                // With no stored credentials the click does nothing.
                if (wrapper != null) {
                    // The cipher is set up with the key alias and the initialization vector saved
                    // beside the ciphertext, so it can decrypt that same ciphertext.
                    Cipher cipher = fragment.cryptoManager.getDecryptionCipher("biometric_secretKey", wrapper.getInitializationVector());
                    BiometricPrompt.PromptInfo promptInfo = BiometricInfoBuilder.create(fragment.requireContext());
                    FragmentActivity activity = fragment.requireActivity();
                    BiometricLoginHandler handler = new BiometricLoginHandler(fragment);
                    // Callbacks run on the main thread, so the handler can touch the UI.
                    Executor executor = ContextCompat.getMainExecutor(activity);
                    BiometricCallback callback = new BiometricCallback(handler);
                    // Wrapping the cipher in a CryptoObject ties its use to the user's
                    // authentication, and the prompt hands it back in the success result.
                    new BiometricPrompt(activity, executor, callback).authenticate(promptInfo, new BiometricPrompt.CryptoObject(cipher));
                }
                break;
            // Case 1 and the default branch navigate to the same destination.
            case 1:
                androidx.navigation.fragment.NavHostFragment.findNavController(fragment).navigate(R.id.action_loginFragment2_to_scanToLoginFragment2, null, null);
                break;
            default:
                androidx.navigation.fragment.NavHostFragment.findNavController(fragment).navigate(R.id.action_loginFragment2_to_scanToLoginFragment2, null, null);
                break;
        }
    }
}
