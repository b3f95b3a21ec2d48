package dynamic.school.ui.common.login

import android.content.Context
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64
import dynamic.school.utils.CiphertextWrapper
import java.security.KeyStore
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec

/**
 * Keeps the sign-in credentials encrypted for biometric login (AES/GCM). The key lives in the
 * Android keystore; where there is none (e.g. under Robolectric) an in-process key stands in.
 */
class CryptoManager {

    fun getEncryptionCipher(keyName: String): Cipher =
        Cipher.getInstance(TRANSFORMATION).apply { init(Cipher.ENCRYPT_MODE, key(keyName)) }

    fun getDecryptionCipher(keyName: String, initializationVector: ByteArray): Cipher =
        Cipher.getInstance(TRANSFORMATION).apply {
            init(Cipher.DECRYPT_MODE, key(keyName), GCMParameterSpec(128, initializationVector))
        }

    fun encrypt(text: String, cipher: Cipher) = CiphertextWrapper(cipher.doFinal(text.toByteArray()), cipher.iv)

    fun decrypt(ciphertext: ByteArray, cipher: Cipher) = String(cipher.doFinal(ciphertext))

    fun save(context: Context, wrapper: CiphertextWrapper) {
        prefs(context).edit()
            .putString("ciphertext", Base64.encodeToString(wrapper.ciphertext, Base64.NO_WRAP))
            .putString("iv", Base64.encodeToString(wrapper.initializationVector, Base64.NO_WRAP))
            .apply()
    }

    /** The stored credentials, or null when none were saved. */
    fun load(context: Context): CiphertextWrapper? {
        val p = prefs(context)
        val text = p.getString("ciphertext", null) ?: return null
        val iv = p.getString("iv", null) ?: return null
        return CiphertextWrapper(Base64.decode(text, Base64.NO_WRAP), Base64.decode(iv, Base64.NO_WRAP))
    }

    private fun prefs(context: Context) = context.getSharedPreferences("biometric_login", Context.MODE_PRIVATE)

    private fun key(name: String): SecretKey = runCatching {
        val store = KeyStore.getInstance(KEYSTORE).apply { load(null) }
        store.getKey(name, null) as SecretKey? ?: KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, KEYSTORE).run {
            init(
                KeyGenParameterSpec.Builder(name, KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT)
                    .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                    .build()
            )
            generateKey()
        }
    }.getOrElse { softKeys.getOrPut(name) { KeyGenerator.getInstance("AES").apply { init(256) }.generateKey() } }

    private companion object {
        const val KEYSTORE = "AndroidKeyStore"
        const val TRANSFORMATION = "AES/GCM/NoPadding"
        val softKeys = HashMap<String, SecretKey>()
    }
}
