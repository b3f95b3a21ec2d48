/*
 * Covers signing in: the password form for each user group and its refusals, the fingerprint path
 * that decrypts a saved login, a typed login code and the password change. The top-level at()
 * extension is also used by the other test files in this package. It names the current navigation
 * destination, and each test checks where the app ended up after driving it with login, click and
 * settle.
 */
package dynamic.school.ui.core

import androidx.biometric.BiometricPrompt
import dynamic.school.ScreenTest
import dynamic.school.butwShrNaySecSch.R
import dynamic.school.ui.common.login.BiometricLoginHandler
import dynamic.school.ui.common.login.LoginFragment
import dynamic.school.ui.common.login.ScanToLoginFragment
import dynamic.school.ui.common.login.UpdatePasswordFragment
import dynamic.school.ui.student.home.StudentHomeFragment
import org.junit.Assert.*
import org.junit.Test
import org.robolectric.shadows.ShadowToast.getTextOfLatestToast as toast

/**
 * Turns the id of the current destination into its resource entry name, such as loginFragment2;
 * the !! fails the test when no destination is set.
 */
fun ScreenTest.at(): String = activity.resources.getResourceEntryName(activity.navController.currentDestination!!.id)

/** Signing in by password, fingerprint or login code, the refusals, changing the password. */
class LoginTest : ScreenTest() {
    // Toast text shown when the server refuses the credentials.
    private val refused = "User Name and Password does not match."

    @Test
    fun eachGroupOpensItsHome() {
        for ((user, home) in mapOf("admin" to "adminHome", "teacher" to "teacherHome", "student" to "studentHome", "parent" to "studentHome")) {
            login(user)
            // removeSuffix lets destinations named with or without a trailing Fragment match the
            // same short name; parents land on studentHome too.
            assertEquals(home, at().removeSuffix("Fragment"))
            // Only the student login must set isRStudent to true; a parent reaches the same screen
            // with it false or unset.
            assertEquals(user == "student", (fragment() as? StudentHomeFragment)?.navArgs?.isRStudent == true)
        }
    }

    @Test
    fun wrongPasswordAndEmptyFieldsAreRefused() {
        login("admin", "nope")
        assertEquals(refused, toast())
        val f = fragment() as LoginFragment
        // Clearing the name field triggers local validation, which sets the field error and keeps
        // the app on loginFragment2.
        f.binding.etUserName.setText("")
        f.binding.btnLogin.performClick()
        assertEquals("Enter user name", f.binding.etUserName.error)
        assertEquals("loginFragment2", at())
    }

    @Test
    fun serverDownShowsItsMessage() {
        // The base URL points at port 1 on the local host, where nothing answers, so the login
        // fails at the network and the toast must differ from the refusal text.
        serve()
        System.setProperty("school.baseUrl", "http://127.0.0.1:1/")
        login("admin")
        assertNotEquals(refused, toast())
    }

    @Test
    fun fingerprintSignsInWithTheSavedLogin() {
        login("teacher")
        // The earlier teacher login must have left ciphertextWrapper set; the !! below depends on
        // it.
        activity.navController.navigate(R.id.loginFragment2)
        settle()
        val f = fragment() as LoginFragment
        // Builds the decryption cipher from the key alias and the saved initialization vector.
        val cipher = f.cryptoManager.getDecryptionCipher("biometric_secretKey", f.ciphertextWrapper!!.initializationVector)
        // AuthenticationResult is built through its first declared constructor, opened by
        // reflection, from the crypto object and the int 2.
        val result = BiometricPrompt.AuthenticationResult::class.java.declaredConstructors[0].apply { isAccessible = true }
        // BiometricLoginHandler is called directly as a function with that result, so no prompt UI
        // is involved.
        BiometricLoginHandler(f)(result.newInstance(BiometricPrompt.CryptoObject(cipher), 2) as BiometricPrompt.AuthenticationResult)
        settle { at() == "teacherHomeFragment" }
        assertEquals("teacherHomeFragment", at())
    }

    @Test
    fun loginCodeSignsIn() {
        login("admin", "nope")
        click("Scan QR code")
        click("Log in")
        // Logging in with the scan field still empty is refused as not a login code.
        assertEquals("Not a login code", toast())
        (fragment() as ScanToLoginFragment).binding.etScanText.setText("student:student123")
        // A text of the form user:password is accepted as a login code and opens the student home.
        click("Log in")
        assertEquals("studentHome", at())
    }

    @Test
    fun passwordIsChanged() {
        // The update request is recorded under changes and answered with success.
        serve("""{"writes":{"api/UpdatePassword":{"to":"changes","reply":{"isSuccess":true,"msg":"Password updated."}}}}""")
        val b = (open("student", "updatePasswordFragment") as UpdatePasswordFragment).binding
        b.etOldPassword.setText("student123")
        b.etNewPassword.setText("secret99")
        b.btnUpdatePassword.performClick()
        // With no confirmation typed, validation stops on the confirm field.
        assertEquals("Passwords do not match", b.tilConfirmPassword.error)
        b.etConfirmPassword.setText("secret99")
        b.btnUpdatePassword.performClick()
        // On success the app returns to the student home.
        settle { at() == "studentHome" }
        assertEquals("Password updated.", toast())
        // Exactly one request was sent, holding only the old and the new password.
        assertEquals("""[{"oldPassword":"student123","newPassword":"secret99"}]""", stored("changes"))
    }
}
