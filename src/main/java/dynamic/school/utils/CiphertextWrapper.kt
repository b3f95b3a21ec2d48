package dynamic.school.utils

/** Credentials encrypted for biometric login, with the IV their cipher needs to decrypt them. */
data class CiphertextWrapper(val ciphertext: ByteArray, val initializationVector: ByteArray)
