/*
 * Encrypts and decrypts the stored login text with AES/GCM. save encrypts under the fixed key and
 * writes the ciphertext and IV as Base64 to a preferences file, and load reads them back.
 * getDecryptionCipher builds a cipher from a key name and that IV for the biometric prompt. key
 * looks up or creates the keystore key, and falls back to an in-memory key when the keystore
 * cannot be used.
 */
package dynamic.school.ui.common.login

import android.content.Context
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties.PURPOSE_DECRYPT
import android.security.keystore.KeyProperties.PURPOSE_ENCRYPT
import android.util.Base64
import dynamic.school.utils.CiphertextWrapper
import java.security.KeyStore
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec

/** Keeps the sign-in credentials AES/GCM-encrypted for biometric login, keyed in the Android keystore (else, e.g. under Robolectric, in-process). */
class CryptoManager {
    /**
     * The IV must be the one saved with the ciphertext. GCM checks a 128-bit tag, so a wrong IV or
     * key makes doFinal fail.
     */
    fun getDecryptionCipher(keyName: String, iv: ByteArray): Cipher =
        Cipher.getInstance(AES).apply { init(Cipher.DECRYPT_MODE, key(keyName), GCMParameterSpec(128, iv)) }

    /** Encrypts [text] under the login key and stores it with its IV. */
    fun save(context: Context, text: String) {
        // No IV is given, so the cipher picks a fresh one, which is read back from cipher.iv.
        val cipher = Cipher.getInstance(AES).apply { init(Cipher.ENCRYPT_MODE, key(KEY)) }
        // Each save replaces the previous ciphertext and IV.
        prefs(context).edit().putString("ciphertext", encode(cipher.doFinal(text.toByteArray()))).putString("iv", encode(cipher.iv)).apply()
    }

    /** The stored credentials, or null when none were saved. */
    fun load(context: Context): CiphertextWrapper? {
        val p = prefs(context)
        val text = p.getString("ciphertext", null) ?: return null
        // Only the ciphertext decides whether anything is stored.
        return CiphertextWrapper(Base64.decode(text, 0), Base64.decode(p.getString("iv", ""), 0))
    }

    private fun encode(bytes: ByteArray) = Base64.encodeToString(bytes, 0)

    private fun prefs(context: Context) = context.getSharedPreferences("biometric_login", 0)

    private fun key(name: String): SecretKey = runCatching {
        // A key already in the store is reused. Otherwise a GCM, no-padding key for both
        // encryption and decryption is generated there.
        KeyStore.getInstance(STORE).apply { load(null) }.getKey(name, null) as SecretKey? ?: KeyGenerator.getInstance("AES", STORE).run {
            init(KeyGenParameterSpec.Builder(name, PURPOSE_ENCRYPT or PURPOSE_DECRYPT).setBlockModes("GCM").setEncryptionPaddings("NoPadding").build())
            generateKey()
        }
    }.getOrElse { softKeys.getOrPut(name) { KeyGenerator.getInstance("AES").generateKey() } }

    companion object {
        const val KEY = "biometric_secretKey"
        private const val STORE = "AndroidKeyStore"
        private const val AES = "AES/GCM/NoPadding"
        /**
         * Shared by all CryptoManager instances through the companion.
         */
        private val softKeys = HashMap<String, SecretKey>()
    }
}
